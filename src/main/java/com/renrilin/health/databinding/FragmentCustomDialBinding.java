/*
 * Binds the fragment_custom_dial layout, whose ConstraintLayout root holds eighteen required
 * children, each exposed as a public final field. The children include two ConstraintLayout
 * groups, a FrameLayout, a LinearLayout, four AppCompatImageViews, a ProgressBar and several text
 * and image views. Four ids come in pairs where one carries a _rectangle suffix, such as iv_bg and
 * iv_bg_rectangle, and both ids of each pair are required. inflate creates the view tree,
 * optionally adds it to a parent and hands it to bind, which resolves all eighteen ids in declared
 * order and returns a binding only when every one is found. Unlike the LinearLayout-rooted
 * bindings beside it, getRoot and the cast in bind use ConstraintLayout.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentCustomDialBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the root without the caller needing a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCustomDial and clCustomDialRectangle are both non-null in every binding; the binding itself
   * does not choose which one is shown.
   */
  @NonNull
  public final ConstraintLayout clCustomDial;

  @NonNull
  public final ConstraintLayout clCustomDialRectangle;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBgRectangle;

  @NonNull
  public final AppCompatImageView ivTimeBg;

  @NonNull
  public final AppCompatImageView ivTimeBgRectangle;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * tvProgress is a separate view from progressBar; the binding does not link them, so updating
   * one leaves the other unchanged.
   */
  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvSelectPicture;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeRectangle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight2;

  /**
   * Nineteen parameters, the root plus eighteen children, in the same order bind looks them up.
   * Adding a view to the layout means adding a field, a parameter, an assignment and a lookup
   * together.
   */
  private FragmentCustomDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCustomDial, @NonNull ConstraintLayout clCustomDialRectangle,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivBgRectangle, @NonNull AppCompatImageView ivTimeBg,
      @NonNull AppCompatImageView ivTimeBgRectangle, @NonNull ImageView ivTitleRight1,
      @NonNull LinearLayout llTitleRight, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvSelectPicture,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeRectangle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight2) {
    this.rootView = rootView;
    this.clCustomDial = clCustomDial;
    this.clCustomDialRectangle = clCustomDialRectangle;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBgRectangle = ivBgRectangle;
    this.ivTimeBg = ivTimeBg;
    this.ivTimeBgRectangle = ivTimeBgRectangle;
    this.ivTitleRight1 = ivTitleRight1;
    this.llTitleRight = llTitleRight;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvSelectPicture = tvSelectPicture;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeRectangle = tvTimeRectangle;
    this.tvTitle = tvTitle;
    this.tvTitleRight2 = tvTitleRight2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so its layout_width and
    // layout_height attributes take no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater returns this layout's root rather than parent;
    // that root is what the ConstraintLayout cast in bind expects.
    View root = inflater.inflate(R.layout.fragment_custom_dial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDialBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the id that was looked up last.
    int id;
    missingId: {
      // Lookups follow declaration order. For example, if every view up to iv_time_bg is present
      // but iv_time_bg_rectangle is not, id holds R.id.iv_time_bg_rectangle at the break, and that
      // name appears in the message.
      id = R.id.cl_custom_dial;
      ConstraintLayout clCustomDial = ViewBindings.findChildViewById(rootView, id);
      if (clCustomDial == null) {
        break missingId;
      }

      id = R.id.cl_custom_dial_rectangle;
      ConstraintLayout clCustomDialRectangle = ViewBindings.findChildViewById(rootView, id);
      if (clCustomDialRectangle == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_rectangle;
      AppCompatImageView ivBgRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRectangle == null) {
        break missingId;
      }

      id = R.id.iv_time_bg;
      AppCompatImageView ivTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeBg == null) {
        break missingId;
      }

      id = R.id.iv_time_bg_rectangle;
      AppCompatImageView ivTimeBgRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeBgRectangle == null) {
        break missingId;
      }

      // The id iv_title_right_1 fills ivTitleRight1, and tv_title_right_2 below fills
      // tvTitleRight2.
      id = R.id.iv_title_right_1;
      ImageView ivTitleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight1 == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_select_picture;
      AppCompatTextView tvSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_rectangle;
      AppCompatTextView tvTimeRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRectangle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right_2;
      TextView tvTitleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCustomDialBinding((ConstraintLayout) rootView, clCustomDial,
          clCustomDialRectangle, flToolbar, ivBack, ivBg, ivBgRectangle, ivTimeBg,
          ivTimeBgRectangle, ivTitleRight1, llTitleRight, progressBar, tvProgress, tvSelectPicture,
          tvStatus, tvTime, tvTimeRectangle, tvTitle, tvTitleRight2);
    }
    // The message reads Missing required view with ID: followed by the package-qualified resource
    // name, such as com.renrilin.health:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
