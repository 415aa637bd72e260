/*
 * Gives typed access to the thirteen views of the fragment_me_tab layout, whose root must be a
 * FrameLayout. inflate creates the hierarchy and hands its root to bind, which resolves each id in
 * declaration order. bind either builds the binding through the private constructor or throws
 * naming the first absent id, so a caller never holds a binding with a null field.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentMeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  /**
   * ivPhoto and ivVip are looked up as AppCompatImageView, and tvUserId and tvUserName as
   * AppCompatTextView, so the inflated views at those ids must be of those types or subclasses. A
   * plain ImageView or TextView there fails at the assignment in bind with a ClassCastException,
   * not with the missing-view message.
   */
  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llHealthReport;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private and unchecked; bind is the only caller and supplies only non-null views.
   */
  private FragmentMeTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMessage,
      @NonNull AppCompatImageView ivPhoto, @NonNull ImageView ivSetting,
      @NonNull AppCompatImageView ivVip, @NonNull LinearLayout llFamily,
      @NonNull LinearLayout llHealthReport, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llService,
      @NonNull LinearLayout llWallet, @NonNull TextView tvNum,
      @NonNull AppCompatTextView tvUserId, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivPhoto = ivPhoto;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.llFamily = llFamily;
    this.llHealthReport = llHealthReport;
    this.llHelp = llHelp;
    this.llOrder = llOrder;
    this.llService = llService;
    this.llWallet = llWallet;
    this.tvNum = tvNum;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes produce no LayoutParams until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentMeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is the layout root that bind
   * expects, then attaches by hand. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentMeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must receive the layout's root view. The FrameLayout cast runs only after all thirteen lookups
   * succeed.
   */
  @NonNull
  public static FragmentMeTabBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one breaks out with its id.
    int id;
    // Example: if ll_help is absent, the lookups from iv_message through ll_health_report succeed,
    // id becomes R.id.ll_help, its lookup returns null and the break skips the return. The thrown
    // message then names ll_help, and ll_order onward are never checked.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_family;
      LinearLayout llFamily = ViewBindings.findChildViewById(rootView, id);
      if (llFamily == null) {
        break missingId;
      }

      id = R.id.ll_health_report;
      LinearLayout llHealthReport = ViewBindings.findChildViewById(rootView, id);
      if (llHealthReport == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentMeTabBinding((FrameLayout) rootView, ivMessage, ivPhoto, ivSetting, ivVip,
          llFamily, llHealthReport, llHelp, llOrder, llService, llWallet, tvNum, tvUserId,
          tvUserName);
    }
    // Converts the integer id to its package:type/entry resource name so the exception identifies
    // the id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
