/*
 * Binds the dialog_vip_power layout: five image views and four text views under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which looks up the nine children in
 * a fixed order. bind either builds the binding with all of them or throws an exception naming the
 * first one absent.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * A view binding class for the layout dialog_vip_power.xml.
 */
public final class DialogVipPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * These nine public fields are set once in the constructor from views bind has already found, so
   * none is null.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Private: the only caller is bind, after all nine lookups succeed.
   */
  private DialogVipPowerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView ivBtn, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNotice, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.ivNotice = ivNotice;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNotice = tvNotice;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root to a container if
   * needed.
   */
  @NonNull
  public static DialogVipPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a given parent still supplies layout params, then attaches manually.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_vip_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPowerBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    // Lookups stop at the first absent id. With iv_close missing, the four views after it are
    // never searched and the message names iv_close.
    missingId: {
      id = R.id.iv_1;
      // Each lookup searches the views under rootView for the id, and the result is cast to the
      // declared type at assignment.
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      AppCompatImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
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

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new DialogVipPowerBinding((LinearLayoutCompat) rootView, iv1, iv2, ivBtn, ivClose,
          ivNotice, tv1, tv2, tvNotice, tvNumber);
    }
    // getResourceName turns the id into a "package:id/name" string, for example ending in
    // "id/tv_number" when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
