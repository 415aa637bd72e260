/*
 * Plain view binding for the ExoPlayer video layout, whose root is a FrameLayout holding an
 * ExoPlayerView and a TextureView. inflate builds the view tree and hands it to bind. bind looks
 * up both children by id and either returns a binding holding them or throws, naming the first id
 * it could not find.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.ExoPlayerView;

public final class ActivityLoseFatExoPlayerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExoPlayerView playerView;

  @NonNull
  public final TextureView surfaceView;

  private ActivityLoseFatExoPlayerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ExoPlayerView playerView, @NonNull TextureView surfaceView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoseFatExoPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoseFatExoPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent still supplies the root's layout params, then
    // adds the root explicitly; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_lose_fat_exo_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoseFatExoPlayerVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the missing view.
    missingId: {
      id = R.id.player_view;
      ExoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.surface_view;
      TextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's FrameLayout root.
      return new ActivityLoseFatExoPlayerVideoBinding((FrameLayout) rootView, playerView,
          surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
