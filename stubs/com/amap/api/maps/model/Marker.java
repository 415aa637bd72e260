// Stand-in for AMap's Marker (com.amap.api.maps.model), map host not served: a marker kept by the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public int getPeriod() {
        return options.period;
    }

    public void remove() {
        owner.remove(this);
    }
}
