/*
 * Gives typed access to the root and six child views of the item_diet_plan_body layout. Both
 * inflate overloads create the view tree and pass it to bind, which finds each child by id once
 * and stores it in final fields. bind can also be called directly on a tree inflated elsewhere.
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

public final class ItemDietPlanBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView txtCalorie;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWeight;

  @NonNull
  public final View vDivider;

  private ItemDietPlanBodyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView txtCalorie,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtWeight,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.txtCalorie = txtCalorie;
    this.txtTitle = txtTitle;
    this.txtWeight = txtWeight;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietPlanBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietPlanBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters. When
    // attachToParent is true the parent must be non-null, or the addView call below fails.
    View root = inflater.inflate(R.layout.item_diet_plan_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietPlanBodyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The lookup order decides which id is reported: if both iv_img and txt_title are absent, the
    // break at iv_img fires first and only iv_img is named.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.txt_calorie;
      AppCompatTextView txtCalorie = ViewBindings.findChildViewById(rootView, id);
      if (txtCalorie == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      AppCompatTextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This line runs only when all six children exist, and the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemDietPlanBodyBinding((ConstraintLayout) rootView, cardView, ivImg, txtCalorie,
          txtTitle, txtWeight, vDivider);
    }
    // getResourceName turns the int id into a text name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
