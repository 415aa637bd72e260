/*
 * Declares the typed view fields and bindable variables for the weight-target step-three layout,
 * plus the entry points that create a binding for it. The inflate and bind overloads without a
 * component pass the default component on to the deprecated overloads, which call into
 * ViewDataBinding with the fragment_weight_target_set3 layout. The concrete subclass supplies the
 * setters and fills the protected fields that the getters return.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.plan.targetset.view_model.WeightTargetSetViewModel;

public abstract class FragmentWeightTargetSet3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llWake;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtNextStep;

  @NonNull
  public final AppCompatButton txtPreviousStep;

  @NonNull
  public final LinearLayoutCompat viewSleepSettingBg;

  /**
   * Holds the last handler passed to the subclass's setOnClick. getOnClick returns it, and it is
   * null until set.
   */
  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * Holds the last view model passed to setVm. The subclass reads its sleep and wake time fields
   * from it when rebinding.
   */
  @Bindable
  protected WeightTargetSetViewModel mVm;

  /**
   * The views arrive already located by the subclass, in this parameter order. _localFieldCount is
   * the number of observable fields the subclass can watch, and it is passed straight to
   * ViewDataBinding.
   */
  protected FragmentWeightTargetSet3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ConstraintLayout constraintTitle, ImageView ivBack,
      LinearLayoutCompat llProgress, LinearLayout llSleep, LinearLayout llWake, TextView tvTitle,
      AppCompatTextView txtNextStep, AppCompatButton txtPreviousStep,
      LinearLayoutCompat viewSleepSettingBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.constraintTitle = constraintTitle;
    this.ivBack = ivBack;
    this.llProgress = llProgress;
    this.llSleep = llSleep;
    this.llWake = llWake;
    this.tvTitle = tvTitle;
    this.txtNextStep = txtNextStep;
    this.txtPreviousStep = txtPreviousStep;
    this.viewSleepSettingBg = viewSleepSettingBg;
  }

  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  public abstract void setVm(@Nullable WeightTargetSetViewModel vm);

  @Nullable
  public WeightTargetSetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWeightTargetSet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightTargetSet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightTargetSet3Binding>inflateInternal(inflater, R.layout.fragment_weight_target_set3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightTargetSet3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightTargetSet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentWeightTargetSet3Binding>inflateInternal(inflater, R.layout.fragment_weight_target_set3, null, false, component);
  }

  public static FragmentWeightTargetSet3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightTargetSet3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, and the result is cast to this type.
    return (FragmentWeightTargetSet3Binding)bind(component, view, R.layout.fragment_weight_target_set3);
  }
}
