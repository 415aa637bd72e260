/*
 * Looks up the single map view of the fragment_exercise_track layout and holds it beside the root
 * FrameLayout. Both inflate overloads end in bind, which searches the root for R.id.map. When that
 * view is absent, bind throws a NullPointerException whose message names the missing id. It holds
 * no data and runs no binding cycle.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.renrilin.health.R;

public final class FragmentExerciseTrackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureMapView map;

  private FragmentExerciseTrackBinding(@NonNull FrameLayout rootView, @NonNull TextureMapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards; with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exercise_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseTrackBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: break skips the return and falls through to the error path below.
    missingId: {
      id = R.id.map;
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a root of any other type throws
      // ClassCastException.
      return new FragmentExerciseTrackBinding((FrameLayout) rootView, map);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
