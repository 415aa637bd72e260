/*
 * Holds typed references to the views of layout_empty_view_contact: a ConstraintLayout root that
 * also serves as emptyView, plus an image and three text views. inflate builds the tree and passes
 * it to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing. getRoot and emptyView return the same object.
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

public final class LayoutEmptyViewContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatImageView ivEmptyResult;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final AppCompatTextView txtEmpty;

  @NonNull
  public final AppCompatTextView txtEmpty2;

  private LayoutEmptyViewContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull AppCompatImageView ivEmptyResult,
      @NonNull AppCompatTextView tvGo, @NonNull AppCompatTextView txtEmpty,
      @NonNull AppCompatTextView txtEmpty2) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivEmptyResult = ivEmptyResult;
    this.tvGo = tvGo;
    this.txtEmpty = txtEmpty;
    this.txtEmpty2 = txtEmpty2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      // Lookups run in this order and the first null wins. For example, if both tv_go and
      // txt_empty were absent, id would still hold tv_go when the block exits, so only that name
      // appears in the message.
      id = R.id.iv_empty_result;
      AppCompatImageView ivEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyResult == null) {
        break missingId;
      }

      id = R.id.tv_go;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      AppCompatTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_empty_2;
      AppCompatTextView txtEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty2 == null) {
        break missingId;
      }

      return new LayoutEmptyViewContactBinding((ConstraintLayout) rootView, emptyView,
          ivEmptyResult, tvGo, txtEmpty, txtEmpty2);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
