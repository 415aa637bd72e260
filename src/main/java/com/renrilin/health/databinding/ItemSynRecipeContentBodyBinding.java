/*
 * Holds direct references to the six child views of the item_syn_recipe_content_body layout, which
 * is rooted at a ConstraintLayout and has no data-binding variables. inflate creates the view tree
 * and hands it to bind. bind looks up each child by id and fails at once if any is absent, and the
 * constructor only stores what bind found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.renrilin.health.R;

public final class ItemSynRecipeContentBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cardView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView txtCalorie;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWeight;

  @NonNull
  public final View vBg;

  private ItemSynRecipeContentBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cardView, @NonNull AppCompatImageView check,
      @NonNull AppCompatTextView txtCalorie, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtWeight, @NonNull View vBg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.check = check;
    this.txtCalorie = txtCalorie;
    this.txtTitle = txtTitle;
    this.txtWeight = txtWeight;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynRecipeContentBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynRecipeContentBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from it, while attaching
    // is left to the flag. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_syn_recipe_content_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynRecipeContentBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so on a break id names the first missing view. The
    // check order is card_view, check, txt_calorie, txt_title, txt_weight, v_bg; for example, if
    // only check is absent, the message names check.
    missingId: {
      id = R.id.card_view;
      ShapeableImageView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, R.id.check);
      if (check == null) {
        break missingId;
      }

      id = R.id.txt_calorie;
      AppCompatTextView txtCalorie = ViewBindings.findChildViewById(rootView, R.id.txt_calorie);
      if (txtCalorie == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      AppCompatTextView txtWeight = ViewBindings.findChildViewById(rootView, R.id.txt_weight);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, R.id.v_bg);
      if (vBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemSynRecipeContentBodyBinding((ConstraintLayout) rootView, cardView, check,
          txtCalorie, txtTitle, txtWeight, vBg);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
