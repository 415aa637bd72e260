/*
 * Holds typed references to the views of the fragment_sleep_plan layout, among them a
 * ConsecutiveScrollerLayout, a RecyclerView and a ProgressBar. A subclass finds each view and
 * passes it to the protected constructor, which stores it in a final field. Callers get an
 * instance from the static inflate or bind methods. Each inflate and bind form without a component
 * argument passes DataBindingUtil's default component on to the form that takes one.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.renrilin.health.R;

/**
 * Abstract because the rebinding hooks of ViewDataBinding are left to a subclass; this class only
 * declares and stores the views.
 */
public abstract class FragmentSleepPlanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flBg;

  /**
   * Typed as LinearLayoutCompat here, while the music share binding has a FrameLayout field with
   * the same name, so code moved between the two must change its type.
   */
  @NonNull
  public final LinearLayoutCompat flToolbar;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final ImageView ivTitleRight2;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llKnowAboutMore;

  @NonNull
  public final LinearLayoutCompat llStartVip;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * This view's class comes from the com.donkingliang.consecutivescroller library, not from the
   * platform or AndroidX.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvPlanIntroduce;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanType;

  @NonNull
  public final AppCompatTextView tvProgressNumber;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipFee;

  @NonNull
  public final View viewBottom;

  /**
   * After the three superclass arguments come 30 views, sorted alphabetically by field name.
   * Parameters of the same type, such as the ten AppCompatTextView ones from tvExpand to tvVipFee,
   * can be swapped without a compile error, so arguments must be matched by name.
   */
  protected FragmentSleepPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTop, CardView cardView, FrameLayout flBg, LinearLayoutCompat flToolbar,
      FrameLayout flVip, AppCompatImageView ivArrow, ImageView ivBack, AppCompatImageView ivBg,
      AppCompatImageView ivQuestion, ImageView ivTitleRight1, ImageView ivTitleRight2,
      LinearLayoutCompat llBottom, LinearLayoutCompat llKnowAboutMore,
      LinearLayoutCompat llStartVip, LinearLayout llTitleRight, ProgressBar progressBar,
      RelativeLayout rlContainer, RecyclerView rvPlan, ConsecutiveScrollerLayout scrollerLayout,
      AppCompatTextView tvExpand, AppCompatTextView tvPlanIntroduce, AppCompatTextView tvPlanName,
      AppCompatTextView tvPlanType, AppCompatTextView tvProgressNumber, AppCompatTextView tvStart,
      AppCompatTextView tvText, TextView tvTitle, AppCompatTextView tvVip,
      AppCompatTextView tvVipFee, View viewBottom) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields; only the views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.cardView = cardView;
    this.flBg = flBg;
    this.flToolbar = flToolbar;
    this.flVip = flVip;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivQuestion = ivQuestion;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRight2 = ivTitleRight2;
    this.llBottom = llBottom;
    this.llKnowAboutMore = llKnowAboutMore;
    this.llStartVip = llStartVip;
    this.llTitleRight = llTitleRight;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.rvPlan = rvPlan;
    this.scrollerLayout = scrollerLayout;
    this.tvExpand = tvExpand;
    this.tvPlanIntroduce = tvPlanIntroduce;
    this.tvPlanName = tvPlanName;
    this.tvPlanType = tvPlanType;
    this.tvProgressNumber = tvProgressNumber;
    this.tvStart = tvStart;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVipFee = tvVipFee;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentSleepPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null root with attachToRoot false gives a detached tree; a non-null root with true adds the
    // tree to that root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sleep_plan and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<FragmentSleepPlanBinding>inflateInternal(inflater, R.layout.fragment_sleep_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing the default component keeps this overload off the deprecated path for callers.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from its XML until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentSleepPlanBinding>inflateInternal(inflater, R.layout.fragment_sleep_plan, null, false, component);
  }

  public static FragmentSleepPlanBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from fragment_sleep_plan instead of creating new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (FragmentSleepPlanBinding)bind(component, view, R.layout.fragment_sleep_plan);
  }
}
