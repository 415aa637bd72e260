/*
 * Gives typed access to the views of the fragment_add_weight layout. It also holds two bindable
 * variables, an OnClickEvent and an AddWeightViewModel. The setters are abstract, so a subclass
 * decides how a new value is stored and applied to the views. The getters simply return the
 * protected fields. The static factories inflate or bind the layout, and those without a component
 * use DataBindingUtil's default one.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.AddWeightViewModel;

/**
 * Abstract: a subclass supplies the views through the constructor and implements both variable
 * setters.
 */
public abstract class FragmentAddWeightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBodyFatRate;

  @NonNull
  public final ConstraintLayout constraintDateOfMeasure;

  @NonNull
  public final ConstraintLayout constraintMeasuringTime;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ConstraintLayout constraintWeight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivWeigh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as an AppCompatButton, unlike the other txt or tv views, so it can be used as a
   * standard button.
   */
  @NonNull
  public final AppCompatButton txtConfirmAdd;

  /**
   * Written by the subclass's setOnClick implementation; stays null until a value is set.
   */
  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * Backing field for the vm variable; null until setVm has stored a model.
   */
  @Bindable
  protected AddWeightViewModel mVm;

  /**
   * View parameters run in alphabetical field order. A subclass must pass them in this order, and
   * same-typed constraint layouts could be swapped without a compile error.
   */
  protected FragmentAddWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBodyFatRate, ConstraintLayout constraintDateOfMeasure,
      ConstraintLayout constraintMeasuringTime, ConstraintLayout constraintTitle,
      ConstraintLayout constraintWeight, ImageView ivBack, AppCompatImageView ivWeigh,
      TextView tvTitle, AppCompatButton txtConfirmAdd) {
    // Base setup runs first, with the count of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBodyFatRate = constraintBodyFatRate;
    this.constraintDateOfMeasure = constraintDateOfMeasure;
    this.constraintMeasuringTime = constraintMeasuringTime;
    this.constraintTitle = constraintTitle;
    this.constraintWeight = constraintWeight;
    this.ivBack = ivBack;
    this.ivWeigh = ivWeigh;
    this.tvTitle = tvTitle;
    this.txtConfirmAdd = txtConfirmAdd;
  }

  /**
   * The abstract setter leaves storing the value and rebinding to the subclass; getOnClick sees
   * only what that implementation wrote to mOnClick.
   */
  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  /**
   * Returns the stored field directly; null before any value has been set.
   */
  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  /**
   * As with setOnClick, how the model reaches the views depends on the subclass implementation.
   */
  public abstract void setVm(@Nullable AddWeightViewModel vm);

  /**
   * Returns mVm as stored, or null if no model has been set.
   */
  @Nullable
  public AddWeightViewModel getVm() {
    return mVm;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null otherwise.
   */
  @NonNull
  public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_weight, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns a binding whose variables are still unset, so onClick and vm
    // are null until the setters are called.
    return ViewDataBinding.<FragmentAddWeightBinding>inflateInternal(inflater, R.layout.fragment_add_weight, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller places the root view.
   */
  @NonNull
  public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_weight, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentAddWeightBinding>inflateInternal(inflater, R.layout.fragment_add_weight, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; no views are created.
   */
  @NonNull
  public static FragmentAddWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this abstract type.
    return (FragmentAddWeightBinding)bind(component, view, R.layout.fragment_add_weight);
  }
}
