/*
 * Binds a dialog layout whose root is a CardView to typed references for two action texts, a
 * title, a content text and four plain views. Callers either inflate the layout through an inflate
 * overload or pass an existing root to bind, and both paths end in bind. It looks up every child
 * by id and fails at once if any is absent, so a binding object only exists when all eight
 * children were found.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * Holds the root and the children found once at bind time; every field is final, so a binding
 * always reflects the view tree it was built from.
 */
public final class DialogDidoCommonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTop;

  private DialogDidoCommonBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtConfirm,
      @NonNull TextView txtContent, @NonNull TextView txtTitle, @NonNull View vBottom,
      @NonNull View vCenter, @NonNull View vDivider, @NonNull View vTop) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.vBottom = vBottom;
    this.vCenter = vCenter;
    this.vDivider = vDivider;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDidoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDidoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned and bound,
    // then adds it by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dido_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDidoCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of the labelled block
    // on the first miss leaves that view's id behind. For example, if txt_title is absent, the
    // search stops after four lookups and the exception names txt_title.
    missingId: {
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

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type throws ClassCastException even
      // when all eight children are present.
      return new DialogDidoCommonBinding((CardView) rootView, txtCancel, txtConfirm, txtContent,
          txtTitle, vBottom, vCenter, vDivider, vTop);
    }
    // Turns the numeric id of the first missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
