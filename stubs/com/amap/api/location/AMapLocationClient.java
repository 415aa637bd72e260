// Stand-in for AMap's AMapLocationClient (com.amap.api.location), location host not served: takes fixes from Android's LocationManager.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location fix) {
            if (option.locationPurpose == AMapLocationClientOption.AMapLocationPurpose.SignIn) stopLocation();
            deliver(new AMapLocation(fix, gpsStatus()));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        String provider = provider();
        if (provider == null) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, gpsStatus()));
            return;
        }
        // The update interval comes from the purpose alone: 1000 ms for Sport and 2000 ms
        // otherwise. The real option also takes its own interval through setInterval, which this
        // stub does not offer.
        long interval = option.locationPurpose == AMapLocationClientOption.AMapLocationPurpose.Sport ? 1000 : 2000;
        try {
            manager.requestLocationUpdates(provider, interval, 0f, platformListener, Looper.getMainLooper());
            started = true;
        } catch (SecurityException e) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, gpsStatus()));
        }
    }

    public void stopLocation() {
        manager.removeUpdates(platformListener);
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** GPS where the mode allows it and it is on; otherwise the network provider. */
    private String provider() {
        boolean gps = option.locationMode != AMapLocationClientOption.AMapLocationMode.Battery_Saving
                && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) return LocationManager.GPS_PROVIDER;
        if (option.locationMode != AMapLocationClientOption.AMapLocationMode.Device_Sensors
                && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) return LocationManager.NETWORK_PROVIDER;
        return null;
    }

    private int gpsStatus() {
        if (manager.getProvider(LocationManager.GPS_PROVIDER) == null) return AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER;
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return AMapLocationQualityReport.GPS_STATUS_OFF;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION;
        }
        return AMapLocationQualityReport.GPS_STATUS_OK;
    }

    private void deliver(AMapLocation location) {
        if (listener != null) listener.onLocationChanged(location);
    }
}
