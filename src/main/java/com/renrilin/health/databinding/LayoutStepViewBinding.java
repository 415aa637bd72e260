/*
 * Holds direct references to the views of the layout_step_view layout, using view binding with no
 * data binding runtime. inflate creates the tree with the parent only supplying layout parameters,
 * optionally adds it to that parent, then hands it to bind. bind treats the root itself as
 * clStepView and looks up the remaining thirteen views one by one below the root. It builds the
 * binding only if every lookup succeeds; the first view not found ends the search with a
 * NullPointerException naming its resource.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.MultiRingProgressView;

public final class LayoutStepViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clStepView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStepView;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final View line;

  @NonNull
  public final MultiRingProgressView progressRing;

  @NonNull
  public final AppCompatTextView tvDistance1;

  @NonNull
  public final AppCompatTextView tvDistanceV;

  @NonNull
  public final AppCompatTextView tvHeat;

  @NonNull
  public final AppCompatTextView tvHeat1;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvTargetStep;

  @NonNull
  public final View viewClick;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only views it has
   * checked for null.
   */
  private LayoutStepViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStepView, @NonNull AppCompatImageView ivEdit, @NonNull View line,
      @NonNull MultiRingProgressView progressRing, @NonNull AppCompatTextView tvDistance1,
      @NonNull AppCompatTextView tvDistanceV, @NonNull AppCompatTextView tvHeat,
      @NonNull AppCompatTextView tvHeat1, @NonNull AppCompatTextView tvKcal,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvStep,
      @NonNull AppCompatTextView tvStep1, @NonNull AppCompatTextView tvTargetStep,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.clStepView = clStepView;
    this.ivEdit = ivEdit;
    this.line = line;
    this.progressRing = progressRing;
    this.tvDistance1 = tvDistance1;
    this.tvDistanceV = tvDistanceV;
    this.tvHeat = tvHeat;
    this.tvHeat1 = tvHeat1;
    this.tvKcal = tvKcal;
    this.tvKm = tvKm;
    this.tvStep = tvStep;
    this.tvStep1 = tvStep1;
    this.tvTargetStep = tvTargetStep;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are dropped and the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is set, so bind always receives the
    // layout's own root rather than the parent. Calling with attachToParent true and a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepViewBinding bind(@NonNull View rootView) {
    int id;
    // Every successful lookup falls through to the next. A break jumps past the return to the
    // error path, with id still holding the id that failed.
    missingId: {
      // The root itself is clStepView, so no lookup is made for it; a root of another type throws
      // ClassCastException here.
      ConstraintLayout clStepView = (ConstraintLayout) rootView;

      // id is assigned before each search so that after a break it names the missing view. Lookups
      // run in this order and only the first missing one is reported.
      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      MultiRingProgressView progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tv_distance1;
      AppCompatTextView tvDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance1 == null) {
        break missingId;
      }

      id = R.id.tv_distance_v;
      AppCompatTextView tvDistanceV = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceV == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      AppCompatTextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_heat1;
      AppCompatTextView tvHeat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat1 == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      AppCompatTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_target_step;
      AppCompatTextView tvTargetStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetStep == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new LayoutStepViewBinding((ConstraintLayout) rootView, clStepView, ivEdit, line,
          progressRing, tvDistance1, tvDistanceV, tvHeat, tvHeat1, tvKcal, tvKm, tvStep, tvStep1,
          tvTargetStep, viewClick);
    }
    // getResourceName gives the full resource name; for example, a missing tv_heat yields a
    // message ending in the package name followed by :id/tv_heat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
