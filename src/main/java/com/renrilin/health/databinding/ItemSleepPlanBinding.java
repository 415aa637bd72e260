/*
 * Binds the sleep-plan card: a CardView root holding a BlurView from the blurview library, a
 * background image, a VIP marker image, and description and name text views. inflate inflates
 * item_sleep_plan without attaching, adds it to the parent only when attachToParent is true, and
 * then calls bind. bind looks up the five children by id in a fixed order. It throws a
 * NullPointerException naming the first missing one, so a binding is returned only when every
 * child exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

import eightbitlab.com.blurview.BlurView;

public final class ItemSleepPlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivIsVip;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemSleepPlanBinding(@NonNull CardView rootView, @NonNull BlurView blurView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivIsVip,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ivBg = ivBg;
    this.ivIsVip = ivIsVip;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the card gets matching layout parameters; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_sleep_plan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each missing child ends the block with id still set to that child's id. Example: if
    // iv_is_vip is absent, blurView and ivBg are found and then dropped, and the error names
    // iv_is_vip.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      AppCompatImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.txt_des;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemSleepPlanBinding((CardView) rootView, blurView, ivBg, ivIsVip, txtDes,
          txtName);
    }
    // Converts the id to its full resource name so the exception text tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
