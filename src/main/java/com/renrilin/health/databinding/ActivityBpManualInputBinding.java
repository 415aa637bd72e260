/*
 * Typed access to the activity_bp_manual_input layout. It holds final references to a confirm
 * button, an included CommonTitleBinding, date and time rows, two RulerView controls in
 * FrameLayout holders for high and low pressure, and a number text view for each. Two bindable
 * variables, an OnClickEvent handler and a BpManualInputViewModel, are read back by the getters
 * and written through abstract setters that the concrete subclass implements to mark them dirty
 * and schedule a rebind. The static factories inflate or bind R.layout.activity_bp_manual_input
 * through ViewDataBinding.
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
import com.renrilin.health.ui.bp.BpManualInputViewModel;
import com.renrilin.health.widget.RulerView;

@SuppressWarnings("unchecked")
public abstract class ActivityBpManualInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * A binding object for the included title layout, not a View; its own fields give access to the
   * title's views.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Row for the measuring date, held as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintMeasuringDate;

  @NonNull
  public final ConstraintLayout constraintMeasuringTime;

  @NonNull
  public final FrameLayout llHighRuler;

  @NonNull
  public final FrameLayout llLowRuler;

  /**
   * The app's RulerView for high pressure, held inside the llHighRuler frame.
   */
  @NonNull
  public final RulerView rulerHighPressure;

  /**
   * The app's RulerView for low pressure, held inside the llLowRuler frame.
   */
  @NonNull
  public final RulerView rulerLowPressure;

  /**
   * Number text view for high pressure, kept as a field beside the rulers.
   */
  @NonNull
  public final TextView txtHighNum;

  @NonNull
  public final TextView txtLowNum;

  /**
   * Click handler of the app's OnClickEvent type; it stays null until setOnClick is called.
   */
  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * View model for this screen; it stays null until setVm is called.
   */
  @Bindable
  protected BpManualInputViewModel mVm;

  /**
   * Called only by the subclass with views already found in the inflated tree; _localFieldCount
   * sets how many observable slots the base class tracks.
   */
  protected ActivityBpManualInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, CommonTitleBinding commonTitle,
      ConstraintLayout constraintMeasuringDate, ConstraintLayout constraintMeasuringTime,
      FrameLayout llHighRuler, FrameLayout llLowRuler, RulerView rulerHighPressure,
      RulerView rulerLowPressure, TextView txtHighNum, TextView txtLowNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.commonTitle = commonTitle;
    this.constraintMeasuringDate = constraintMeasuringDate;
    this.constraintMeasuringTime = constraintMeasuringTime;
    this.llHighRuler = llHighRuler;
    this.llLowRuler = llLowRuler;
    this.rulerHighPressure = rulerHighPressure;
    this.rulerLowPressure = rulerLowPressure;
    this.txtHighNum = txtHighNum;
    this.txtLowNum = txtLowNum;
  }

  /**
   * Returns the last value given to setOnClick without touching any view.
   */
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  public BpManualInputViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass to store the handler and schedule a rebind rather than update
   * views at once.
   */
  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  public abstract void setVm(@Nullable BpManualInputViewModel vm);

  /**
   * Inflates with the default binding component; when attachToRoot is false the parent only
   * supplies layout params.
   */
  @NonNull
  public static ActivityBpManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBpManualInputBinding>inflateInternal(inflater, R.layout.activity_bp_manual_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityBpManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBpManualInputBinding>inflateInternal(inflater, R.layout.activity_bp_manual_input, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bp_manual_input instead of inflating again.
   */
  public static ActivityBpManualInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBpManualInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general binding, so it is cast to this layout's type.
    return (ActivityBpManualInputBinding)bind(component, view, R.layout.activity_bp_manual_input);
  }
}
