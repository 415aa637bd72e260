/*
 * Provides a view binding for the dialog_record_weight layout: a ConstraintLayout root with a
 * confirm button, dismiss and shop icons, a bottom container, a list and a weight text. inflate
 * always routes through bind, so a layout inflated elsewhere can be bound the same way. bind
 * checks six ids in order and builds the instance only if all are found. Otherwise it throws,
 * naming the first absent id.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogRecordWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final AppCompatImageView ivGoShop;

  /**
   * llBottom is a nested ConstraintLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * The list view is exposed as it is. Its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtWeightNum;

  private DialogRecordWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ivDismiss,
      @NonNull AppCompatImageView ivGoShop, @NonNull ConstraintLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView txtWeightNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivDismiss = ivDismiss;
    this.ivGoShop = ivGoShop;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.txtWeightNum = txtWeightNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView below does the attaching when
    // asked. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_record_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordWeightBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break always leaves id naming the view that
    // was not found. Lookups search the descendants of rootView only.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_go_shop;
      AppCompatImageView ivGoShop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoShop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // This id uses camelCase, unlike the snake_case ids around it, and it must match the layout
      // exactly or the lookup fails.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_weight_num;
      AppCompatTextView txtWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightNum == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogRecordWeightBinding((ConstraintLayout) rootView, btnConfirm, ivDismiss,
          ivGoShop, llBottom, recyclerView, txtWeightNum);
    }
    // Builds the error text from the resource name of the first id whose lookup returned null,
    // then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
