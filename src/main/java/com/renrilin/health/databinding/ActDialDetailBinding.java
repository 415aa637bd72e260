/*
 * Binds the act_dial_detail layout to typed final fields: a ConstraintLayout root, fifteen child
 * views, and a nested CommonTitleBinding for the included title. inflate creates the view tree
 * detached, attaches it to the parent if asked, and then calls bind. bind looks up each ID in a
 * fixed order and either builds the binding or throws an exception that names the first ID it
 * could not find. Each field is set once, so a binding reflects the views that exist when bind
 * runs.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ActDialDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupDes;

  /**
   * This is a nested binding, not a View: bind wraps the included layout's root with
   * CommonTitleBinding.bind, so the title's child views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivDial;

  @NonNull
  public final AppCompatImageView ivDialVip;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvBuyDial;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDialDes;

  @NonNull
  public final AppCompatTextView tvDialDesHint;

  @NonNull
  public final AppCompatTextView tvDialName;

  @NonNull
  public final AppCompatTextView tvDialStatus;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ActDialDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupDes,
      @NonNull CommonTitleBinding includeTitle, @NonNull AppCompatImageView ivDial,
      @NonNull AppCompatImageView ivDialVip, @NonNull View line, @NonNull LinearLayout llVip,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView tvBuyDial,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDialDes,
      @NonNull AppCompatTextView tvDialDesHint, @NonNull AppCompatTextView tvDialName,
      @NonNull AppCompatTextView tvDialStatus, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvVip, @NonNull View view) {
    this.rootView = rootView;
    this.groupDes = groupDes;
    this.includeTitle = includeTitle;
    this.ivDial = ivDial;
    this.ivDialVip = ivDialVip;
    this.line = line;
    this.llVip = llVip;
    this.progress = progress;
    this.tvBuyDial = tvBuyDial;
    this.tvConfirm = tvConfirm;
    this.tvDialDes = tvDialDes;
    this.tvDialDesHint = tvDialDesHint;
    this.tvDialName = tvDialName;
    this.tvDialStatus = tvDialStatus;
    this.tvProgress = tvProgress;
    this.tvVip = tvVip;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs for its ConstraintLayout cast. With attach set to true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.act_dial_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDialDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each step stores its ID in id before the lookup, so a break leaves id holding
    // exactly the ID that failed, and the code after the block reports it. The success path
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.group_des;
      Group groupDes = ViewBindings.findChildViewById(rootView, id);
      if (groupDes == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is looked up as a plain View because its root type is set by the included
      // layout.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This is bound right after its null check, so a problem inside the included layout surfaces
      // in CommonTitleBinding.bind before the remaining IDs are checked.
      CommonTitleBinding binding_includeTitle = CommonTitleBinding.bind(includeTitle);

      id = R.id.iv_dial;
      AppCompatImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.iv_dial_vip;
      AppCompatImageView ivDialVip = ViewBindings.findChildViewById(rootView, id);
      if (ivDialVip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_buy_dial;
      AppCompatTextView tvBuyDial = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDial == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dial_des;
      AppCompatTextView tvDialDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialDes == null) {
        break missingId;
      }

      id = R.id.tv_dial_des_hint;
      AppCompatTextView tvDialDesHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDialDesHint == null) {
        break missingId;
      }

      id = R.id.tv_dial_name;
      AppCompatTextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      id = R.id.tv_dial_status;
      AppCompatTextView tvDialStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDialStatus == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Passing another view type that has
      // all of these child IDs throws ClassCastException here.
      return new ActDialDetailBinding((ConstraintLayout) rootView, groupDes, binding_includeTitle,
          ivDial, ivDialVip, line, llVip, progress, tvBuyDial, tvConfirm, tvDialDes, tvDialDesHint,
          tvDialName, tvDialStatus, tvProgress, tvVip, view);
    }
    // Example: if only tv_vip is absent, the loop breaks with id set to R.id.tv_vip,
    // getResourceName returns its full package:id/tv_vip name, and the exception message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
