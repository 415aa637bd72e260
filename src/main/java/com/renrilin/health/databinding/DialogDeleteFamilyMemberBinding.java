/*
 * Holds typed references to the dialog_delete_family_member layout: a FrameLayout root, cancel and
 * confirm text buttons, a LinearLayout content container and a title. inflate creates the view
 * detached and attaches it only on request. bind then resolves the children by id in order and
 * throws, naming the first missing id, if any lookup fails. The root is exposed twice, through
 * getRoot and as outMostContainer.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogDeleteFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout outMostContainer;

  @NonNull
  public final TextView txtTitle;

  private DialogDeleteFamilyMemberBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnConfirm,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout outMostContainer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.contentContainer = contentContainer;
    this.outMostContainer = outMostContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break reports the id of the view that was missing.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // outMostContainer is not looked up: it is the root itself, so it can never be missing and
      // is the same object getRoot returns. The cast throws ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout outMostContainer = (FrameLayout) rootView;

      // This lookup runs after the root is taken, so a missing title still reports its own id
      // rather than an earlier one.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogDeleteFamilyMemberBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          contentContainer, outMostContainer, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
