/*
 * Declares the typed view fields and two bindable variables for the temperature input layout,
 * along with static factories that inflate or bind that layout. Subclasses implement setVm and
 * setOnClick, and the getters return mVm and mOnClick directly. The inflate and bind overloads
 * without a component fall back to DataBindingUtil's default component before delegating.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.temperature.TemperatureInputViewModel;
import com.renrilin.health.widget.RulerView;

public abstract class ActivityTemperatureInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The shared title bar is held as an included binding rather than a plain view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ConstraintLayout constraintMeasuringDate;

  @NonNull
  public final ConstraintLayout constraintMeasuringTime;

  @NonNull
  public final FrameLayout llHighRuler;

  @NonNull
  public final RulerView rulerTemperaturePressure;

  @NonNull
  public final TextView txtTemperatureNum;

  @NonNull
  public final TextView txtUnit;

  /**
   * Set through the abstract setVm. getVm returns it as it stands, which may be null.
   */
  @Bindable
  protected TemperatureInputViewModel mVm;

  @Bindable
  protected OnClickEvent mOnClick;

  protected ActivityTemperatureInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, CommonTitleBinding commonTitle,
      ConstraintLayout constraintMeasuringDate, ConstraintLayout constraintMeasuringTime,
      FrameLayout llHighRuler, RulerView rulerTemperaturePressure, TextView txtTemperatureNum,
      TextView txtUnit) {
    // _localFieldCount tells the base class how many observable slots the subclass will watch. The
    // views are then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.commonTitle = commonTitle;
    this.constraintMeasuringDate = constraintMeasuringDate;
    this.constraintMeasuringTime = constraintMeasuringTime;
    this.llHighRuler = llHighRuler;
    this.rulerTemperaturePressure = rulerTemperaturePressure;
    this.txtTemperatureNum = txtTemperatureNum;
    this.txtUnit = txtUnit;
  }

  public abstract void setVm(@Nullable TemperatureInputViewModel vm);

  @Nullable
  public TemperatureInputViewModel getVm() {
    return mVm;
  }

  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityTemperatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form, which inflates
    // activity_temperature_input into root according to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureInputBinding>inflateInternal(inflater, R.layout.activity_temperature_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view itself.
    return ViewDataBinding.<ActivityTemperatureInputBinding>inflateInternal(inflater, R.layout.activity_temperature_input, null, false, component);
  }

  public static ActivityTemperatureInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemperatureInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for a view that has already been inflated. The cast assumes the view
    // came from activity_temperature_input.
    return (ActivityTemperatureInputBinding)bind(component, view, R.layout.activity_temperature_input);
  }
}
