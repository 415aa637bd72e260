/*
 * pathOptimize feeds each pass's output into the next pass. Lists of two or fewer points, and any
 * intensity of 0 or below, come back as the same list object.
 */
package com.renrilin.health.util;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a GPS track with a one-dimensional Kalman filter on latitude and longitude, run
 * `intensity` times; more passes give a smoother, more lagging line.
 */
public class PathSmoothTool {
    private static final double PROCESS_NOISE = 1e-6;
    private static final double MEASURE_NOISE = 1e-5;
    private int intensity = 3;

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public List<LatLng> pathOptimize(List<LatLng> points) {
        List<LatLng> path = points;
        for (int i = 0; i < intensity && path.size() > 2; i++) {
            path = kalman(path);
        }
        return path;
    }

    private static List<LatLng> kalman(List<LatLng> points) {
        List<LatLng> out = new ArrayList<>(points.size());
        double lat = points.get(0).latitude;
        double lng = points.get(0).longitude;
        // p starts at 1, far above MEASURE_NOISE, so the second point gets a gain k of about
        // 0.99999 and is followed almost exactly. After that, p is about 1e-5, so the third point
        // gets k of about 0.52, and later points are trusted less.
        double p = 1;
        // The first point is kept as given, so every pass starts the smoothed line at the original
        // starting point.
        out.add(points.get(0));
        for (int i = 1; i < points.size(); i++) {
            p += PROCESS_NOISE;
            double k = p / (p + MEASURE_NOISE);
            lat += k * (points.get(i).latitude - lat);
            lng += k * (points.get(i).longitude - lng);
            p *= 1 - k;
            out.add(new LatLng(lat, lng));
        }
        return out;
    }
}
