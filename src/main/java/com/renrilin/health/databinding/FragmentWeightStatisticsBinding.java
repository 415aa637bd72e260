/*
 * Declares the typed view fields for the fragment_weight_statistics layout and two bindable
 * variables, a WeightStatisticsViewModel and an OnClickEvent, whose setters a subclass implements.
 * Views are reached through the final fields that the constructor sets, and each getter hands back
 * whatever its setter last stored. Instances come from the static inflate and bind methods. The
 * short overloads supply DataBindingUtil's default component and forward to the component
 * overloads, which inflate or bind the layout resource and return the result as this type.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.WeightStatisticsViewModel;
import com.renrilin.health.widget.WeightTrendChart;

public abstract class FragmentWeightStatisticsBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set once by the constructor from the argument of
   * the same name, so the views stay fixed for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout constraintTime;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDateInterval;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivViewBodyFatRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBodyFatRateChange;

  @NonNull
  public final TextView txtBodyFatRateUnit;

  @NonNull
  public final AppCompatTextView txtChangeInterpret;

  @NonNull
  public final TextView txtDateInterval;

  @NonNull
  public final TextView txtNinetyDay;

  @NonNull
  public final TextView txtNoDataTipOne;

  @NonNull
  public final TextView txtNoDataTipTwo;

  @NonNull
  public final TextView txtSevenDay;

  @NonNull
  public final TextView txtThirtyDay;

  @NonNull
  public final TextView txtViewBodyFatRate;

  @NonNull
  public final TextView txtViewHistory;

  @NonNull
  public final TextView txtWeightChange;

  @NonNull
  public final AppCompatTextView txtWeightNotice;

  @NonNull
  public final TextView txtWeightUnit;

  /**
   * These fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vSevenBg;

  @NonNull
  public final View viewBodyFatChangeBg;

  @NonNull
  public final View viewBodyFatRateBg;

  @NonNull
  public final View viewInterpretBackground;

  @NonNull
  public final View viewWeightChangeBg;

  /**
   * Typed as the WeightTrendChart widget, so callers can use its own methods without a cast.
   */
  @NonNull
  public final WeightTrendChart weightTrendChart;

  /**
   * Holds the last view model given to setVm. getVm returns it as is, so it may be null before any
   * set.
   */
  @Bindable
  protected WeightStatisticsViewModel mVm;

  /**
   * Holds the last click handler given to setOnClick and may likewise be null.
   */
  @Bindable
  protected OnClickEvent mOnClick;

  protected FragmentWeightStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintTime, ConstraintLayout constraintTitle,
      ImageView ivBack, AppCompatImageView ivDateInterval, ImageView ivNotice,
      AppCompatImageView ivViewBodyFatRate, TextView tvTitle, TextView txtBodyFatRateChange,
      TextView txtBodyFatRateUnit, AppCompatTextView txtChangeInterpret, TextView txtDateInterval,
      TextView txtNinetyDay, TextView txtNoDataTipOne, TextView txtNoDataTipTwo,
      TextView txtSevenDay, TextView txtThirtyDay, TextView txtViewBodyFatRate,
      TextView txtViewHistory, TextView txtWeightChange, AppCompatTextView txtWeightNotice,
      TextView txtWeightUnit, View vSevenBg, View viewBodyFatChangeBg, View viewBodyFatRateBg,
      View viewInterpretBackground, View viewWeightChangeBg, WeightTrendChart weightTrendChart) {
    // _localFieldCount goes to the base class, which sizes its slots for observed fields from it.
    // The view arguments are then stored in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTime = constraintTime;
    this.constraintTitle = constraintTitle;
    this.ivBack = ivBack;
    this.ivDateInterval = ivDateInterval;
    this.ivNotice = ivNotice;
    this.ivViewBodyFatRate = ivViewBodyFatRate;
    this.tvTitle = tvTitle;
    this.txtBodyFatRateChange = txtBodyFatRateChange;
    this.txtBodyFatRateUnit = txtBodyFatRateUnit;
    this.txtChangeInterpret = txtChangeInterpret;
    this.txtDateInterval = txtDateInterval;
    this.txtNinetyDay = txtNinetyDay;
    this.txtNoDataTipOne = txtNoDataTipOne;
    this.txtNoDataTipTwo = txtNoDataTipTwo;
    this.txtSevenDay = txtSevenDay;
    this.txtThirtyDay = txtThirtyDay;
    this.txtViewBodyFatRate = txtViewBodyFatRate;
    this.txtViewHistory = txtViewHistory;
    this.txtWeightChange = txtWeightChange;
    this.txtWeightNotice = txtWeightNotice;
    this.txtWeightUnit = txtWeightUnit;
    this.vSevenBg = vSevenBg;
    this.viewBodyFatChangeBg = viewBodyFatChangeBg;
    this.viewBodyFatRateBg = viewBodyFatRateBg;
    this.viewInterpretBackground = viewInterpretBackground;
    this.viewWeightChangeBg = viewWeightChangeBg;
    this.weightTrendChart = weightTrendChart;
  }

  /**
   * Abstract: the implementing subclass decides how a new view model reaches the views.
   */
  public abstract void setVm(@Nullable WeightStatisticsViewModel vm);

  @Nullable
  public WeightStatisticsViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm. The subclass decides where the handler is attached.
   */
  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentWeightStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: when it is true the inflated layout is added to
    // root as a child, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which layout is inflated, and the result is returned typed as
    // this binding.
    return ViewDataBinding.<FragmentWeightStatisticsBinding>inflateInternal(inflater, R.layout.fragment_weight_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightStatisticsBinding>inflateInternal(inflater, R.layout.fragment_weight_statistics, null, false, component);
  }

  public static FragmentWeightStatisticsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to build for view, and the result is cast to
    // this type.
    return (FragmentWeightStatisticsBinding)bind(component, view, R.layout.fragment_weight_statistics);
  }
}
