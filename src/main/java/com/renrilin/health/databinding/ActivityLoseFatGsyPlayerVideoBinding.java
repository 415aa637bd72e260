/*
 * View binding for the GSY player video layout, a ConstraintLayout root holding one
 * DidoStandardGSYVideoPlayer. inflate builds the tree and adds it to a parent if asked. bind then
 * finds the player by id and either returns the binding or throws with the missing id's resource
 * name.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.DidoStandardGSYVideoPlayer;

public final class ActivityLoseFatGsyPlayerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DidoStandardGSYVideoPlayer playerView;

  private ActivityLoseFatGsyPlayerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DidoStandardGSYVideoPlayer playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoseFatGsyPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoseFatGsyPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_lose_fat_gsy_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoseFatGsyPlayerVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the code after the block can name the view that was not
    // found.
    missingId: {
      id = R.id.player_view;
      DidoStandardGSYVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Assumes the bound view is the layout's ConstraintLayout root; any other type throws
      // ClassCastException.
      return new ActivityLoseFatGsyPlayerVideoBinding((ConstraintLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
