/*
 * Declares typed references to the sleep tab layout's views for a data-binding class, plus static
 * factories that all route to ViewDataBinding's inflateInternal or bind with that layout's
 * resource id. A concrete subclass supplies the views through the protected constructor, and
 * callers receive it as this abstract type. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent(); the deprecated ones let the caller pass one
 * explicitly.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.widget.CircleProgress;

public abstract class FragmentSleepTabBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;

  /**
   * Nested binding for the included title layout; its inner views are reached through that object
   * rather than as fields here.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final AppCompatImageView ivPlan;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayoutCompat llPlan;

  @NonNull
  public final ConstraintLayout llProgress;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  @NonNull
  public final AppCompatTextView tvPlanType;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStepTitle;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtProgress;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for change
   * notifications.
   */
  protected FragmentSleepTabBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CircleProgress circleProgress,
      @NonNull CommonTitleBinding commonTitle, @NonNull AppCompatImageView ivPlan,
      @NonNull LinearLayoutCompat llData, @NonNull LinearLayoutCompat llPlan,
      @NonNull ConstraintLayout llProgress, @NonNull RecyclerView rvStep,
      @NonNull AppCompatTextView tvPlanTitle, @NonNull AppCompatTextView tvPlanType,
      @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvStepTitle,
      @NonNull TextView txtPercent, @NonNull TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.commonTitle = commonTitle;
    this.ivPlan = ivPlan;
    this.llData = llData;
    this.llPlan = llPlan;
    this.llProgress = llProgress;
    this.rvStep = rvStep;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanType = tvPlanType;
    this.tvStart = tvStart;
    this.tvStepTitle = tvStepTitle;
    this.txtPercent = txtPercent;
    this.txtProgress = txtProgress;
  }

  @NonNull
  public static FragmentSleepTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using the process-wide default component, which stays null
    // unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepTabBinding>inflateInternal(inflater, R.layout.fragment_sleep_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSleepTabBinding>inflateInternal(inflater, R.layout.fragment_sleep_tab, null, false, component);
  }

  public static FragmentSleepTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout's id, which yields the concrete binding for
    // that view; the cast narrows the ViewDataBinding result to this type.
    return (FragmentSleepTabBinding)bind(component, view, R.layout.fragment_sleep_tab);
  }
}
