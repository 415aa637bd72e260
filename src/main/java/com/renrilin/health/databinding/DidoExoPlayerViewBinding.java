/*
 * Binds the dido_exo_player_view layout, rooted at a FrameLayout, to four typed child views: an
 * AspectRatioFrameLayout content frame, a play icon, a SeekBar and a TextureView. inflate builds
 * the tree and passes its root to bind. bind resolves the four ids in order and throws on the
 * first one missing, so a returned binding holds all four views.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.renrilin.health.R;

public final class DidoExoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextureView surfaceView;

  private DidoExoPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull AppCompatImageView ivPlay,
      @NonNull SeekBar progress, @NonNull TextureView surfaceView) {
    this.rootView = rootView;
    this.exoContentFrame = exoContentFrame;
    this.ivPlay = ivPlay;
    this.progress = progress;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DidoExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DidoExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and adding the view afterwards keeps root as the
    // layout's own root for bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dido_exo_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DidoExoPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so the exception names the
    // first absent view. For example, it names iv_play when exo_content_frame exists but iv_play
    // does not.
    missingId: {
      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.surface_view;
      TextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new DidoExoPlayerViewBinding((FrameLayout) rootView, exoContentFrame, ivPlay, progress,
          surfaceView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
