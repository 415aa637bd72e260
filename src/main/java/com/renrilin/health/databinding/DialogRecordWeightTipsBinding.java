/*
 * Provides a view binding for the dialog_record_weight_tips layout: a FrameLayout root holding an
 * image and a confirm text. inflate builds the view tree and defers to bind, which finds both
 * children by id. bind either returns a new instance or throws for the first one missing.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogRecordWeightTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView txtConfirm;

  private DialogRecordWeightTipsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView txtConfirm) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordWeightTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordWeightTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The explicit addView
    // then attaches the root only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_weight_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordWeightTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it identifies the child that was absent. A
    // missing iv_img is reported before txt_confirm is checked at all.
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      AppCompatTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or the cast throws.
      return new DialogRecordWeightTipsBinding((FrameLayout) rootView, ivImg, txtConfirm);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
