// Stand-in for AMap's Polyline (com.amap.api.maps.model), map host not served: a line kept by the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<LatLng> points;

    public Polyline(PolylineOptions options) {
        this.options = options;
        points = new ArrayList<>(options.points);
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
    }
}
