/*
 * Declares the view references for the new sleep-plan layout and the static entry points that
 * inflate or bind it. Each public final field holds one view and is set once by the protected
 * constructor, which a concrete subclass calls after locating the views;
 * FragmentSleepPlanNewBindingImpl is that subclass here. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_sleep_plan_new.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers receive
 * this abstract type and use the fields directly.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;

public abstract class FragmentSleepPlanNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final LinearLayoutCompat flToolbar;

  @NonNull
  public final FrameLayout flVip;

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
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llStartVip;

  @NonNull
  public final LinearLayout llTitleRight;

  /**
   * In FragmentSleepPlanNewBindingImpl this is bindings[0], the layout root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * This is a CoordinatorLayout, whereas FragmentSleepPlanBindingImpl passes a
   * ConsecutiveScrollerLayout for its scroller_layout slot, so code that casts this view must
   * match the layout in use.
   */
  @NonNull
  public final CoordinatorLayout scrollerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanType;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipFee;

  @NonNull
  public final View viewBottom;

  /**
   * Parameters come in alphabetical field order and are stored unchanged. A subclass must pass
   * them in exactly this order, because same-typed neighbours such as cardTop and cardView would
   * swap silently with no cast failure.
   */
  protected FragmentSleepPlanNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView cardTop, CardView cardView, FrameLayout flBg,
      LinearLayoutCompat flToolbar, FrameLayout flVip, ImageView ivBack, AppCompatImageView ivBg,
      AppCompatImageView ivQuestion, ImageView ivTitleRight1, ImageView ivTitleRight2,
      LinearLayoutCompat llDetail, LinearLayoutCompat llStartVip, LinearLayout llTitleRight,
      RelativeLayout rlContainer, RecyclerView rvPlan, CoordinatorLayout scrollerLayout,
      TabLayout tabLayout, CollapsingToolbarLayout toolbarLayout, AppCompatTextView tvPlanName,
      AppCompatTextView tvPlanType, AppCompatTextView tvStart, TextView tvTitle,
      AppCompatTextView tvVip, AppCompatTextView tvVipFee, View viewBottom) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass in this
    // document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardTop = cardTop;
    this.cardView = cardView;
    this.flBg = flBg;
    this.flToolbar = flToolbar;
    this.flVip = flVip;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivQuestion = ivQuestion;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRight2 = ivTitleRight2;
    this.llDetail = llDetail;
    this.llStartVip = llStartVip;
    this.llTitleRight = llTitleRight;
    this.rlContainer = rlContainer;
    this.rvPlan = rvPlan;
    this.scrollerLayout = scrollerLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvPlanName = tvPlanName;
    this.tvPlanType = tvPlanType;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVipFee = tvVipFee;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentSleepPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever component DataBindingUtil holds as the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for it. The cast assumes this layout resolves to this class.
    return (FragmentSleepPlanNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sleep_plan_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepPlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the layout_ attributes on the root get no parent
    // params, and the caller must add the view to a container itself.
    return (FragmentSleepPlanNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sleep_plan_new, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentSleepPlanNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepPlanNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for the given layout id on the existing view. The
    // view must come from fragment_sleep_plan_new for the cast to hold.
    return (FragmentSleepPlanNewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sleep_plan_new);
  }
}
