/*
 * Binds the dialog_weight_plan_generation layout: two image views, three text views and a divider
 * under a ConstraintLayout root. Both inflate overloads pass the inflated root to bind. bind looks
 * up the six children in a fixed order and either builds the binding or throws an exception naming
 * the first missing id.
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

/**
 * A view binding class for the layout dialog_weight_plan_generation.xml.
 */
public final class DialogWeightPlanGenerationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final AppCompatTextView txtTip;

  /**
   * Typed as plain View, so any view class with id v_divider passes the lookup in bind.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private: instances come only from bind, once every view has been found.
   */
  private DialogWeightPlanGenerationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDismiss, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtConfirm,
      @NonNull AppCompatTextView txtTip, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.ivError = ivError;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTip = txtTip;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightPlanGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightPlanGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_weight_plan_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightPlanGenerationBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    // Lookups run in this order. If iv_error and txt_tip are both absent, only iv_error is
    // reported, since the block is left at the first miss.
    missingId: {
      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_error;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      AppCompatTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      AppCompatTextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast beyond View applies, so this lookup fails only when the id is absent.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogWeightPlanGenerationBinding((ConstraintLayout) rootView, ivDismiss, ivError,
          txtCancel, txtConfirm, txtTip, vDivider);
    }
    // id names the first missing view, for example R.id.txt_confirm when the views before it were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
