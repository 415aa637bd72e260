// Stand-in for AMap's PolylineOptions (com.amap.api.maps.model), map host not served.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    /**
     * There is no add method here, so every polyline starts without points.
     */
    final List<LatLng> points = new ArrayList<>();
    boolean geodesic;
    float width = 10f;
    int color = 0xff000000;

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }
}
