// Stand-in for AMap's AMapLocation (com.amap.api.location), location host not served: a fix from Android's LocationManager, or an error; its address from the host stand-in at the health.server setting (none without it).
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_GOOD = 1;
    public static final int GPS_ACCURACY_UNKNOWN = -1;
    /** Worst horizontal accuracy, in metres, that still counts as a good GPS fix. */
    private static final float GOOD_ACCURACY_M = 20f;

    private final int errorCode;
    private final AMapLocationQualityReport qualityReport;
    private JsonObject address;

    AMapLocation(Location fix, int gpsStatus) {
        super(fix);
        errorCode = LOCATION_SUCCESS;
        qualityReport = new AMapLocationQualityReport(gpsStatus);
    }

    AMapLocation(int errorCode, int gpsStatus) {
        super("lbs");
        this.errorCode = errorCode;
        qualityReport = new AMapLocationQualityReport(gpsStatus);
    }

    public String getAdCode() {
        return address("adcode");
    }

    public String getCity() {
        return address("city");
    }

    /** A part of this fix's address, looked up on the host once, when first asked for. */
    private String address(String part) {
        String server = System.getProperty("health.server");
        if (errorCode != LOCATION_SUCCESS || server == null) return null;
        if (address == null) {
            try (InputStreamReader in = new InputStreamReader(new URL(server + "/thirdparty/amap/v3/geocode/regeo?location="
                    + getLongitude() + "," + getLatitude()).openStream(), StandardCharsets.UTF_8)) {
                JsonObject r = JsonParser.parseReader(in).getAsJsonObject();
                address = r.has("regeocode") ? r.getAsJsonObject("regeocode").getAsJsonObject("addressComponent") : new JsonObject();
            } catch (Exception e) {
                return null;
            }
        }
        return address.has(part) ? address.get(part).getAsString() : null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGpsAccuracyStatus() {
        if (errorCode != LOCATION_SUCCESS || !LocationManager.GPS_PROVIDER.equals(getProvider()) || !hasAccuracy()) return GPS_ACCURACY_UNKNOWN;
        return getAccuracy() <= GOOD_ACCURACY_M ? GPS_ACCURACY_GOOD : GPS_ACCURACY_BAD;
    }

    public AMapLocationQualityReport getLocationQualityReport() {
        return qualityReport;
    }
}
