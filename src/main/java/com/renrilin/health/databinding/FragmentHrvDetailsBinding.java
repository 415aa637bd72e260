/*
 * Holds typed references to the LinearLayout-rooted layout R.layout.fragment_hrv_details and
 * seventeen named child views, so callers skip repeated id lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each child by id in a fixed order and
 * builds the instance only when every lookup succeeds. A caller that already holds the tree can
 * call bind directly. All fields are final and are set once by the private constructor, so an
 * instance never changes after bind returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.EcgView;

public final class FragmentHrvDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which returns the same LinearLayout that
   * bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EcgView ecgView;

  @NonNull
  public final FrameLayout frameEcg;

  @NonNull
  public final ImageView ivBackHrv;

  @NonNull
  public final ImageView ivGetBig;

  @NonNull
  public final ImageView ivShowTis;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final ImageView ivTitleRight2;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llHrvIllnessShow;

  @NonNull
  public final LinearLayout llIllness;

  @NonNull
  public final LinearLayout llIllnessSelect;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView recyHrvIllness;

  @NonNull
  public final RecyclerView recyHrvIllnessSelect;

  @NonNull
  public final TextView tvBmp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentHrvDetailsBinding(@NonNull LinearLayout rootView, @NonNull EcgView ecgView,
      @NonNull FrameLayout frameEcg, @NonNull ImageView ivBackHrv, @NonNull ImageView ivGetBig,
      @NonNull ImageView ivShowTis, @NonNull ImageView ivTitleRight1,
      @NonNull ImageView ivTitleRight2, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llHrvIllnessShow, @NonNull LinearLayout llIllness,
      @NonNull LinearLayout llIllnessSelect, @NonNull LinearLayout llTitleRight,
      @NonNull RecyclerView recyHrvIllness, @NonNull RecyclerView recyHrvIllnessSelect,
      @NonNull TextView tvBmp, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ecgView = ecgView;
    this.frameEcg = frameEcg;
    this.ivBackHrv = ivBackHrv;
    this.ivGetBig = ivGetBig;
    this.ivShowTis = ivShowTis;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRight2 = ivTitleRight2;
    this.llDetail = llDetail;
    this.llHrvIllnessShow = llHrvIllnessShow;
    this.llIllness = llIllness;
    this.llIllnessSelect = llIllnessSelect;
    this.llTitleRight = llTitleRight;
    this.recyHrvIllness = recyHrvIllness;
    this.recyHrvIllnessSelect = recyHrvIllnessSelect;
    this.tvBmp = tvBmp;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHrvDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHrvDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that parent type, while
    // false keeps the view detached. The two-step attach below keeps root as the layout root;
    // inflating with true would return the parent instead, and bind would then be looking in the
    // wrong tree.
    View root = inflater.inflate(R.layout.fragment_hrv_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrvDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // id is assigned before each lookup, so when a break leaves this block, id still holds the id
    // that failed. Only the first missing view in this order is reported: if ecg_view and tv_title
    // are both absent, the error names ecg_view.
    missingId: {
      id = R.id.ecg_view;
      // The result type is inferred from the variable, so a child that has this id but is not an
      // EcgView fails with ClassCastException here rather than with the missing-view error.
      EcgView ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.frame_ecg;
      FrameLayout frameEcg = ViewBindings.findChildViewById(rootView, id);
      if (frameEcg == null) {
        break missingId;
      }

      id = R.id.iv_back_hrv;
      ImageView ivBackHrv = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHrv == null) {
        break missingId;
      }

      id = R.id.iv_get_big;
      ImageView ivGetBig = ViewBindings.findChildViewById(rootView, id);
      if (ivGetBig == null) {
        break missingId;
      }

      id = R.id.iv_show_tis;
      ImageView ivShowTis = ViewBindings.findChildViewById(rootView, id);
      if (ivShowTis == null) {
        break missingId;
      }

      id = R.id.iv_title_right_1;
      ImageView ivTitleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight1 == null) {
        break missingId;
      }

      id = R.id.iv_title_right_2;
      ImageView ivTitleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight2 == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_hrv_illness_show;
      LinearLayout llHrvIllnessShow = ViewBindings.findChildViewById(rootView, id);
      if (llHrvIllnessShow == null) {
        break missingId;
      }

      id = R.id.ll_illness;
      LinearLayout llIllness = ViewBindings.findChildViewById(rootView, id);
      if (llIllness == null) {
        break missingId;
      }

      id = R.id.ll_illness_select;
      LinearLayout llIllnessSelect = ViewBindings.findChildViewById(rootView, id);
      if (llIllnessSelect == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.recy_hrv_illness;
      RecyclerView recyHrvIllness = ViewBindings.findChildViewById(rootView, id);
      if (recyHrvIllness == null) {
        break missingId;
      }

      id = R.id.recy_hrv_illness_select;
      RecyclerView recyHrvIllnessSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyHrvIllnessSelect == null) {
        break missingId;
      }

      id = R.id.tv_bmp;
      TextView tvBmp = ViewBindings.findChildViewById(rootView, id);
      if (tvBmp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; a root of another type throws
      // ClassCastException instead of reaching the missing-view error.
      return new FragmentHrvDetailsBinding((LinearLayout) rootView, ecgView, frameEcg, ivBackHrv,
          ivGetBig, ivShowTis, ivTitleRight1, ivTitleRight2, llDetail, llHrvIllnessShow, llIllness,
          llIllnessSelect, llTitleRight, recyHrvIllness, recyHrvIllnessSelect, tvBmp, tvTime,
          tvTitle);
    }
    // Reached only through a break, since the success path returns inside the block.
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a failed
    // ecg_view lookup reports a name ending in id/ecg_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the method with an exception instead of returning a binding, so no instance is ever
    // built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
