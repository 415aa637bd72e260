/*
 * Binds the popup_weight_meal layout, a FrameLayout root holding four parallel sets of views for
 * breakfast, lunch, dinner and an extra meal. Each set is a LinearLayoutCompat, an
 * AppCompatImageView and a TextView. inflate builds the tree, optionally adds it to the parent,
 * and passes it to bind. bind looks up all twelve views and builds the binding only when every one
 * is found; a missing view stops the lookups and raises a NullPointerException naming its
 * resource.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class PopupWeightMealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBreakfast;

  @NonNull
  public final AppCompatImageView ivDinner;

  @NonNull
  public final AppCompatImageView ivExtraMeal;

  @NonNull
  public final AppCompatImageView ivLunch;

  /**
   * The ll fields are separate views from the iv and txt fields of the same meal. bind looks each
   * one up by its own id and does not check how they are nested.
   */
  @NonNull
  public final LinearLayoutCompat llBreakfast;

  @NonNull
  public final LinearLayoutCompat llDinner;

  @NonNull
  public final LinearLayoutCompat llExtraMeal;

  @NonNull
  public final LinearLayoutCompat llLunch;

  @NonNull
  public final TextView txtBreakfast;

  @NonNull
  public final TextView txtDinner;

  @NonNull
  public final TextView txtExtraMeal;

  @NonNull
  public final TextView txtLunch;

  /**
   * Private: only bind calls it, after all twelve lookups succeed, so no field is null.
   */
  private PopupWeightMealBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBreakfast, @NonNull AppCompatImageView ivDinner,
      @NonNull AppCompatImageView ivExtraMeal, @NonNull AppCompatImageView ivLunch,
      @NonNull LinearLayoutCompat llBreakfast, @NonNull LinearLayoutCompat llDinner,
      @NonNull LinearLayoutCompat llExtraMeal, @NonNull LinearLayoutCompat llLunch,
      @NonNull TextView txtBreakfast, @NonNull TextView txtDinner,
      @NonNull TextView txtExtraMeal, @NonNull TextView txtLunch) {
    this.rootView = rootView;
    this.ivBreakfast = ivBreakfast;
    this.ivDinner = ivDinner;
    this.ivExtraMeal = ivExtraMeal;
    this.ivLunch = ivLunch;
    this.llBreakfast = llBreakfast;
    this.llDinner = llDinner;
    this.llExtraMeal = llExtraMeal;
    this.llLunch = llLunch;
    this.txtBreakfast = txtBreakfast;
    this.txtDinner = txtDinner;
    this.txtExtraMeal = txtExtraMeal;
    this.txtLunch = txtLunch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWeightMealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is detached and the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWeightMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout root. attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_weight_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWeightMealBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order images, then containers, then texts, each group alphabetical by
    // meal. Only the first missing view is reported, so if ll_lunch and txt_breakfast are both
    // absent, the message names ll_lunch.
    missingId: {
      // id is updated before every search, so after a break it still holds the id that failed.
      id = R.id.iv_breakfast;
      AppCompatImageView ivBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakfast == null) {
        break missingId;
      }

      id = R.id.iv_dinner;
      AppCompatImageView ivDinner = ViewBindings.findChildViewById(rootView, id);
      if (ivDinner == null) {
        break missingId;
      }

      id = R.id.iv_extra_meal;
      AppCompatImageView ivExtraMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraMeal == null) {
        break missingId;
      }

      id = R.id.iv_lunch;
      AppCompatImageView ivLunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLunch == null) {
        break missingId;
      }

      id = R.id.ll_breakfast;
      LinearLayoutCompat llBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (llBreakfast == null) {
        break missingId;
      }

      id = R.id.ll_dinner;
      LinearLayoutCompat llDinner = ViewBindings.findChildViewById(rootView, id);
      if (llDinner == null) {
        break missingId;
      }

      id = R.id.ll_extra_meal;
      LinearLayoutCompat llExtraMeal = ViewBindings.findChildViewById(rootView, id);
      if (llExtraMeal == null) {
        break missingId;
      }

      id = R.id.ll_lunch;
      LinearLayoutCompat llLunch = ViewBindings.findChildViewById(rootView, id);
      if (llLunch == null) {
        break missingId;
      }

      id = R.id.txt_breakfast;
      TextView txtBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (txtBreakfast == null) {
        break missingId;
      }

      id = R.id.txt_dinner;
      TextView txtDinner = ViewBindings.findChildViewById(rootView, id);
      if (txtDinner == null) {
        break missingId;
      }

      id = R.id.txt_extra_meal;
      TextView txtExtraMeal = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraMeal == null) {
        break missingId;
      }

      id = R.id.txt_lunch;
      TextView txtLunch = ViewBindings.findChildViewById(rootView, id);
      if (txtLunch == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every lookup, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new PopupWeightMealBinding((FrameLayout) rootView, ivBreakfast, ivDinner, ivExtraMeal,
          ivLunch, llBreakfast, llDinner, llExtraMeal, llLunch, txtBreakfast, txtDinner,
          txtExtraMeal, txtLunch);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
