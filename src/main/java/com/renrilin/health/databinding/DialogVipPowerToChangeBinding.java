/*
 * Binds the dialog_vip_power_to_change layout: an editable number field, a close image and four
 * text views under a ConstraintLayout root. inflate produces the root and passes it to bind. bind
 * looks up all six children in order and throws with the first missing id, so a built binding
 * holds every view.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * A view binding class for the layout dialog_vip_power_to_change.xml.
 */
public final class DialogVipPowerToChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtNum;

  /**
   * iv_btn is a text view in this layout, while DialogVipPowerBinding binds the same id as an
   * image view. Each class follows its own layout, and a type mismatch throws ClassCastException
   * in bind.
   */
  @NonNull
  public final AppCompatTextView ivBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  /**
   * Private: bind is the only caller, after all six views are found.
   */
  private DialogVipPowerToChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtNum, @NonNull AppCompatTextView ivBtn,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3) {
    this.rootView = rootView;
    this.edtNum = edtNum;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPowerToChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPowerToChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done below so bind still gets the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.dialog_vip_power_to_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPowerToChangeBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    // edt_num is searched first. If it and tv_3 are both absent, the message names edt_num.
    missingId: {
      id = R.id.edt_num;
      AppCompatEditText edtNum = ViewBindings.findChildViewById(rootView, id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      // The lookup result is cast to AppCompatTextView here; a view of another class with this id
      // throws ClassCastException.
      AppCompatTextView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogVipPowerToChangeBinding((ConstraintLayout) rootView, edtNum, ivBtn, ivClose,
          tv1, tv2, tv3);
    }
    // id holds the lookup that failed, for example R.id.tv_2 when tv_1 was found but tv_2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
