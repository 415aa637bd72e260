// Stand-in for AMap's AMapLocationQualityReport (com.amap.api.location), location host not served: the GPS state when a fix was made.
package com.amap.api.location;

public final class AMapLocationQualityReport {
    public static final int GPS_STATUS_OK = 0;
    public static final int GPS_STATUS_NOGPSPROVIDER = 1;
    public static final int GPS_STATUS_OFF = 2;
    public static final int GPS_STATUS_NOGPSPERMISSION = 4;
    private final int gpsStatus;

    AMapLocationQualityReport(int gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public int getGPSStatus() {
        return gpsStatus;
    }
}
