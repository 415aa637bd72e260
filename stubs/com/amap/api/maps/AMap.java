// Stand-in for AMap's AMap (com.amap.api.maps), map host not served: keeps markers, lines and the camera; draws nothing.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10f;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Only stores the flag; the SDK shows the own-location dot and starts locating when this is
     * true.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options);
        polylines.add(line);
        return line;
    }

    /** Removes every marker and line; the own-location dot is not an overlay here, so the flag changes nothing. */
    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.zoom != null) {
            zoom = clampZoom(update.zoom);
        } else if (update.bounds != null && update.bounds.southwest != null) {
            fit(update.bounds, update.padding);
        }
    }

    private void fit(LatLngBounds b, int padding) {
        target = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
        double w = view.getWidth() - 2.0 * padding, h = view.getHeight() - 2.0 * padding;
        double lngSpan = b.northeast.longitude - b.southwest.longitude;
        double ySpan = mercatorY(b.northeast.latitude) - mercatorY(b.southwest.latitude);
        if (w <= 0 || h <= 0) return;
        double zx = lngSpan > 0 ? log2(w / 256 * 360 / lngSpan) : MAX_ZOOM;
        double zy = ySpan > 0 ? log2(h / 256 * 2 * Math.PI / ySpan) : MAX_ZOOM;
        zoom = clampZoom((float) Math.min(zx, zy));
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 * Math.log((1 + s) / (1 - s));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clampZoom(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }

    /**
     * Listeners are only stored and nothing here calls them, whereas the SDK calls them when a
     * marker is tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (!markerClickListeners.contains(listener)) markerClickListeners.add(listener);
    }

    public void removeOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
