/*
 * Wraps the item_oxygen_recorded_data_body_provider layout, whose root is a ConstraintLayout, and
 * exposes its children as final fields. Inflation never lets the inflater attach the root. Instead
 * it adds the root to the parent itself when asked, and every path ends in bind. bind looks up
 * each required child by id in a fixed order and fails on the first one not found. A binding
 * therefore exists only when all five children are present.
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

public final class ItemOxygenRecordedDataBodyProviderBinding implements ViewBinding {
  /**
   * After bind, this field and constraint hold the same view, because the root itself is cast for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vDivider;

  private ItemOxygenRecordedDataBodyProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivCheck = ivCheck;
    this.ivNext = ivNext;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOxygenRecordedDataBodyProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOxygenRecordedDataBodyProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added afterwards when requested. The
    // parent still supplies layout parameters either way.
    View root = inflater.inflate(R.layout.item_oxygen_recorded_data_body_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOxygenRecordedDataBodyProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The labeled block lets any missing child jump straight to the error path, with id still
    // holding the id just looked up. The success path leaves through the return inside the block.
    missingId: {
      // The root itself serves as constraint, with no lookup. This cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      // A null result means no child carries this id. The view type comes from the local
      // variable's declared type.
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemOxygenRecordedDataBodyProviderBinding((ConstraintLayout) rootView, constraint,
          ivCheck, ivNext, txtTime, txtTitle, vDivider);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than a bare integer. The exception is unchecked, so callers need no try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
