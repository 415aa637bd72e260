// Stand-in for AMap's AMapLocation (com.amap.api.location), location host not served: a fix from Android's LocationManager, or an error.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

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
