/*
 * Binds the recorded-data detail row. It keeps the root ConstraintLayout, which is also exposed as
 * constraint, and seven views found under it: a check image, a blood-sugar LinearLayoutCompat,
 * label, status, time and title texts, and a divider. inflate builds the row from its layout
 * without attaching it, adds it to the given parent if asked, and then hands the root to bind.
 * bind resolves the views in a fixed order and either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemRecordedDataDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate view: bind assigns the root here, so constraint and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayoutCompat llBloodSugar;

  /**
   * txtLabel and txtStatus are plain TextView, while txtTime and txtTitle are AppCompatTextView.
   * findChildViewById returns a generic type that is cast to the field type at assignment, so a
   * view of another type fails there with ClassCastException.
   */
  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as View, so any widget with the id v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ItemRecordedDataDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView ivCheck,
      @NonNull LinearLayoutCompat llBloodSugar, @NonNull TextView txtLabel,
      @NonNull TextView txtStatus, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivCheck = ivCheck;
    this.llBloodSugar = llBloodSugar;
    this.txtLabel = txtLabel;
    this.txtStatus = txtStatus;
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
  public static ItemRecordedDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone row: with no parent, no layout params are derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordedDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the returned root as the row even
    // when it is attached. Inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.item_recorded_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordedDataDetailBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is used directly here with no lookup, so a root of any other type fails with
      // ClassCastException.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_blood_sugar;
      LinearLayoutCompat llBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (llBloodSugar == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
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

      return new ItemRecordedDataDetailBinding((ConstraintLayout) rootView, constraint, ivCheck,
          llBloodSugar, txtLabel, txtStatus, txtTime, txtTitle, vDivider);
    }
    // For example, if every view up to txt_status exists but txt_time does not, id is
    // R.id.txt_time. getResourceName then supplies its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
