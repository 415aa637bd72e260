/*
 * Wraps an inflated sleep-plan list item and keeps direct references to its card, background image
 * and two text views, so callers need no view lookups of their own. Both inflate overloads inflate
 * the item layout detached and pass its root to bind. bind finds each required view by id and
 * throws with that id's resource name if any view is absent. The root ConstraintLayout serves both
 * as the root and as constraintBg.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * Recommended Sleep Plan Layout
 * 睡眠推荐方案
 */
public final class ItemRecommendSleepPlanBinding implements ViewBinding {
  /**
   * Same object as constraintBg, because bind casts the given root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPeopleNum;

  private ItemRecommendSleepPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintBg,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtPeopleNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintBg = constraintBg;
    this.ivBg = ivBg;
    this.txtName = txtName;
    this.txtPeopleNum = txtPeopleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSleepPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSleepPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the item root itself rather than
    // the parent, and any attaching is then done by hand. Passing parent still lets the inflater
    // build layout params from it.
    View root = inflater.inflate(R.layout.item_recommend_sleep_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSleepPlanBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // constraintBg needs no lookup because it is the root itself. A root of another type raises
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout constraintBg = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_people_num;
      AppCompatTextView txtPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPeopleNum == null) {
        break missingId;
      }

      return new ItemRecommendSleepPlanBinding((ConstraintLayout) rootView, cardView,
          constraintBg, ivBg, txtName, txtPeopleNum);
    }
    // Reached only through a break, while id still holds the last id tried. For example, if the
    // card is found but not the image, id is R.id.iv_bg, so the message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
