/*
 * Holds the two views of the diet description layout, found once by id when bound. inflate creates
 * the layout without attaching it, optionally adds it to the parent, and hands it to bind. bind
 * looks up each required view and, if any is absent, fails with the resource name of the missing
 * id.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * View binding for activity_diet_record_description: the scrolling root holds fl_container, whose
 * FrameLayout child iv_description shows the description picture.
 */
public final class ActivityDietRecordDescriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivDescription;

  private ActivityDietRecordDescriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView ivDescription) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivDescription = ivDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDietRecordDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietRecordDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so bind always gets the
    // layout's own root rather than the parent. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_diet_record_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietRecordDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still holding the view that was missing,
    // so the message below names it.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_description;
      AppCompatImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      // The cast expects the root to be the layout's NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityDietRecordDescriptionBinding((NestedScrollView) rootView, flContainer,
          ivDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
