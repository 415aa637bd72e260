/*
 * Holds session state process-wide in one eagerly created instance: the current user ID, the
 * band's MAC address and the listener that receives function announcements. Every field is
 * volatile, so a value set on one thread is seen by readers on any other. Setters simply
 * overwrite, so each new value replaces the previous one.
 */
package com.renrilin.ukprotocollibary.v2.moudle.connector;

/** Who is logged in on which band: the handlers stamp their records with it. */
public class BaseManager {
    private static final BaseManager instance = new BaseManager();

    private volatile String userID;
    private volatile String macAddress;
    /**
     * Null until setTempFunctionInfoListener is called, and the getter hands back whatever was
     * last set, null included.
     */
    private volatile TempFunctionInfoListener tempFunctionInfoListener;

    public static BaseManager getInstance() {
        return instance;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public TempFunctionInfoListener getTempFunctionInfoListener() {
        return tempFunctionInfoListener;
    }

    public void setTempFunctionInfoListener(TempFunctionInfoListener listener) {
        this.tempFunctionInfoListener = listener;
    }
}
