/*
 * Shows a fixed route on an AMap MapView. The copied points are drawn once, when the view is
 * created, as a polyline with start and end markers, and the camera is moved so that all of them
 * fit. The fragment's lifecycle calls are forwarded to the MapView so that the map renders and
 * frees its resources.
 */
package com.renrilin.health.ui.exercise;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.renrilin.health.R;
import com.renrilin.health.databinding.FragmentExerciseTrackBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The last workout's track on the home card: the line through its points with start and end marks, the camera
 * fitted to them. The points are handed over before the fragment is attached.
 */
public class FragmentExerciseTrack extends Fragment {
    private FragmentExerciseTrackBinding binding;
    /**
     * A private copy, so later changes to the caller's list do not reach the map; it is read only
     * in onCreateView, so calling initLocations after that has no visible effect.
     */
    private final List<LatLng> locations = new ArrayList<>();

    public void initLocations(List<LatLng> data) {
        locations.clear();
        if (data != null) {
            locations.addAll(data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExerciseTrackBinding.inflate(inflater, container, false);
        binding.map.onCreate(savedInstanceState);
        drawTrack(binding.map.getMap());
        return binding.getRoot();
    }

    private void drawTrack(AMap aMap) {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // With no points the map keeps its default view, with no line, markers or camera move.
        if (locations.isEmpty()) {
            return;
        }
        aMap.addPolyline(new PolylineOptions().geodesic(true).width(15).color(Color.parseColor("#ff1fa2ff")))
                .setPoints(new ArrayList<>(locations));
        aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start)).position(locations.get(0)));
        aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_end)).position(locations.get(locations.size() - 1)));
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : locations) {
            builder.include(latLng);
        }
        // The bounds include every point, and a margin of 60 around them keeps markers at the
        // edges in view.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // binding is null before onCreateView, and state may be saved before the map exists.
        if (binding != null) {
            binding.map.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.map.onDestroy();
    }
}
