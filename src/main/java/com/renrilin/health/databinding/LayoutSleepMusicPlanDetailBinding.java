/*
 * Gives typed access to six views of the layout_sleep_music_plan_detail layout through the data
 * binding library, plus static factories that either inflate that layout or attach to an already
 * inflated view. The overloads without a component argument forward to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent(). As a result, every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The protected
 * constructor is the only place the view fields are set, and LayoutSleepMusicPlanDetailBindingImpl
 * in this document supplies them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class LayoutSleepMusicPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShow;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanState;

  @NonNull
  public final AppCompatTextView txtDuration;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks;
   * LayoutSleepMusicPlanDetailBindingImpl passes 0, so nothing here is observed.
   */
  protected LayoutSleepMusicPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivShow, LinearLayoutCompat llBg, AppCompatTextView tvIndex,
      AppCompatTextView tvPlanName, AppCompatTextView tvPlanState, AppCompatTextView txtDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShow = ivShow;
    this.llBg = llBg;
    this.tvIndex = tvIndex;
    this.tvPlanName = tvPlanName;
    this.tvPlanState = tvPlanState;
    this.txtDuration = txtDuration;
  }

  @NonNull
  public static LayoutSleepMusicPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepMusicPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds. With attachToRoot true the inflated
    // tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutSleepMusicPlanDetailBinding>inflateInternal(inflater, R.layout.layout_sleep_music_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSleepMusicPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepMusicPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false the result is detached, and the root element's layout parameters
    // from the XML are not applied.
    return ViewDataBinding.<LayoutSleepMusicPlanDetailBinding>inflateInternal(inflater, R.layout.layout_sleep_music_plan_detail, null, false, component);
  }

  public static LayoutSleepMusicPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSleepMusicPlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this class.
    return (LayoutSleepMusicPlanDetailBinding)bind(component, view, R.layout.layout_sleep_music_plan_detail);
  }
}
