/*
 * Declares the view handles of the health monitoring layout together with its vm variable, and
 * supplies static factories that inflate or bind that layout. The constructor takes every view as
 * a separate argument and stores it in a public final field; a concrete subclass collects those
 * views from its bindings array and fixes their order. setVm is abstract, so the subclass decides
 * how a new view model is stored and rebound, while getVm reads the shared protected field. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the overloads that take one. Those overloads hand R.layout.fragment_health_monitoring to the
 * ViewDataBinding helpers.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.common.BaseDidoViewModel;

public abstract class FragmentHealthMonitoringBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned; the NonNull
   * annotation states an expectation only, as the constructor stores whatever it is given without
   * checking.
   */
  @NonNull
  public final ImageView ivBlood;

  @NonNull
  public final ImageView ivBloodSugar;

  @NonNull
  public final ImageView ivBp;

  @NonNull
  public final ImageView ivDrinkWater;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivOg;

  @NonNull
  public final ImageView ivPressure;

  @NonNull
  public final ImageView ivPrivateBloodCompo;

  @NonNull
  public final ImageView ivPrivateBloodSugar;

  @NonNull
  public final ImageView ivPrivateBp;

  @NonNull
  public final ImageView ivSSleep;

  @NonNull
  public final ImageView ivSedentary;

  /**
   * These three fields use AppCompatImageView rather than ImageView, so the subclass must cast
   * their slots to that type.
   */
  @NonNull
  public final AppCompatImageView ivSetPrivateBg;

  @NonNull
  public final AppCompatImageView ivSetPrivateBloodCompo;

  @NonNull
  public final AppCompatImageView ivSetPrivateBp;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final View lineDrinkWater;

  @NonNull
  public final View lineLongSeat;

  @NonNull
  public final View lineSSleep;

  @NonNull
  public final LinearLayout llBlood;

  @NonNull
  public final LinearLayout llBloodSugar;

  @NonNull
  public final LinearLayout llBp;

  @NonNull
  public final LinearLayout llDrinkWater;

  @NonNull
  public final LinearLayout llLongSeat;

  @NonNull
  public final LinearLayout llOxgen;

  @NonNull
  public final LinearLayout llPrivateBloodCompo;

  @NonNull
  public final LinearLayout llPrivateBloodSugar;

  @NonNull
  public final LinearLayout llPrivateBp;

  @NonNull
  public final LinearLayout llSSleep;

  @NonNull
  public final LinearLayout llTemper;

  @NonNull
  public final TextView tvAutoBp;

  @NonNull
  public final TextView tvAutoSugar;

  @NonNull
  public final View vBloodSugar;

  @NonNull
  public final View vBp;

  @NonNull
  public final View vPrivateBp;

  @NonNull
  public final View vVBlood;

  @NonNull
  public final View vVPrivateBloodCompo;

  @NonNull
  public final View vVPrivateBloodSugar;

  @NonNull
  public final View viewTemper;

  /**
   * Written by the subclass's setVm and read by getVm; Bindable marks it as a property whose
   * change the subclass announces with notifyPropertyChanged.
   */
  @Bindable
  protected BaseDidoViewModel mVm;

  /**
   * Many arguments share a type, so a caller that swaps two of them still compiles but wires the
   * wrong view into a field; the caller's order must match this list exactly.
   */
  protected FragmentHealthMonitoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBlood, ImageView ivBloodSugar, ImageView ivBp,
      ImageView ivDrinkWater, ImageView ivHeart, ImageView ivOg, ImageView ivPressure,
      ImageView ivPrivateBloodCompo, ImageView ivPrivateBloodSugar, ImageView ivPrivateBp,
      ImageView ivSSleep, ImageView ivSedentary, AppCompatImageView ivSetPrivateBg,
      AppCompatImageView ivSetPrivateBloodCompo, AppCompatImageView ivSetPrivateBp,
      ImageView ivTemperature, View lineDrinkWater, View lineLongSeat, View lineSSleep,
      LinearLayout llBlood, LinearLayout llBloodSugar, LinearLayout llBp, LinearLayout llDrinkWater,
      LinearLayout llLongSeat, LinearLayout llOxgen, LinearLayout llPrivateBloodCompo,
      LinearLayout llPrivateBloodSugar, LinearLayout llPrivateBp, LinearLayout llSSleep,
      LinearLayout llTemper, TextView tvAutoBp, TextView tvAutoSugar, View vBloodSugar, View vBp,
      View vPrivateBp, View vVBlood, View vVPrivateBloodCompo, View vVPrivateBloodSugar,
      View viewTemper) {
    // The third argument is the number of observable fields the subclass tracks, which the
    // subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlood = ivBlood;
    this.ivBloodSugar = ivBloodSugar;
    this.ivBp = ivBp;
    this.ivDrinkWater = ivDrinkWater;
    this.ivHeart = ivHeart;
    this.ivOg = ivOg;
    this.ivPressure = ivPressure;
    this.ivPrivateBloodCompo = ivPrivateBloodCompo;
    this.ivPrivateBloodSugar = ivPrivateBloodSugar;
    this.ivPrivateBp = ivPrivateBp;
    this.ivSSleep = ivSSleep;
    this.ivSedentary = ivSedentary;
    this.ivSetPrivateBg = ivSetPrivateBg;
    this.ivSetPrivateBloodCompo = ivSetPrivateBloodCompo;
    this.ivSetPrivateBp = ivSetPrivateBp;
    this.ivTemperature = ivTemperature;
    this.lineDrinkWater = lineDrinkWater;
    this.lineLongSeat = lineLongSeat;
    this.lineSSleep = lineSSleep;
    this.llBlood = llBlood;
    this.llBloodSugar = llBloodSugar;
    this.llBp = llBp;
    this.llDrinkWater = llDrinkWater;
    this.llLongSeat = llLongSeat;
    this.llOxgen = llOxgen;
    this.llPrivateBloodCompo = llPrivateBloodCompo;
    this.llPrivateBloodSugar = llPrivateBloodSugar;
    this.llPrivateBp = llPrivateBp;
    this.llSSleep = llSSleep;
    this.llTemper = llTemper;
    this.tvAutoBp = tvAutoBp;
    this.tvAutoSugar = tvAutoSugar;
    this.vBloodSugar = vBloodSugar;
    this.vBp = vBp;
    this.vPrivateBp = vPrivateBp;
    this.vVBlood = vVBlood;
    this.vVPrivateBloodCompo = vVPrivateBloodCompo;
    this.vVPrivateBloodSugar = vVPrivateBloodSugar;
    this.viewTemper = viewTemper;
  }

  /**
   * The subclass decides whether setting the view model also marks dirty bits and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable BaseDidoViewModel Vm);

  @Nullable
  public BaseDidoViewModel getVm() {
    // Returns the last value given to setVm, or null if setVm was never called.
    return mVm;
  }

  @NonNull
  public static FragmentHealthMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHealthMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentHealthMonitoringBinding>inflateInternal(inflater, R.layout.fragment_health_monitoring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHealthMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so layout parameters that depend on a parent
    // are not applied to the root.
    return ViewDataBinding.<FragmentHealthMonitoringBinding>inflateInternal(inflater, R.layout.fragment_health_monitoring, null, false, component);
  }

  public static FragmentHealthMonitoringBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHealthMonitoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given view and this layout, then casts it to this
    // type.
    return (FragmentHealthMonitoringBinding)bind(component, view, R.layout.fragment_health_monitoring);
  }
}
