/*
 * Declares the data-binding layer for the fragment_set_step_target layout. It has final fields for
 * a title include, two ConstraintLayout sections, three seek bars, and three LinearLayoutCompat
 * rows with low, middle and large labels (unsuffixed, Cal and Dis), plus number and target texts,
 * a confirm view and a SetStepViewModel variable. The class is abstract. Its static inflate and
 * bind methods go through ViewDataBinding, which returns the concrete implementation mapped to
 * this layout id, and that implementation supplies setVm. A caller obtains a binding first and
 * then passes in the view model through setVm.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.ui.me.step.SetStepViewModel;

public abstract class FragmentSetStepTargetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clStep;

  /**
   * Nested binding for the included title layout.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final LinearLayoutCompat llDisLevel;

  @NonNull
  public final LinearLayoutCompat llLevel;

  @NonNull
  public final LinearLayoutCompat llLevelCal;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarCal;

  @NonNull
  public final SeekBar seekBarDis;

  @NonNull
  public final AppCompatTextView tvCalNumber;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDistanceNumber;

  @NonNull
  public final AppCompatTextView tvDistanceTarget;

  @NonNull
  public final AppCompatTextView tvLarge;

  @NonNull
  public final AppCompatTextView tvLargeCal;

  @NonNull
  public final AppCompatTextView tvLargeDis;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvLowCal;

  @NonNull
  public final AppCompatTextView tvLowDis;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvMiddleCal;

  @NonNull
  public final AppCompatTextView tvMiddleDis;

  @NonNull
  public final AppCompatTextView tvStepNumber;

  @NonNull
  public final AppCompatTextView tvTarget;

  @NonNull
  public final AppCompatTextView tvTargetCal;

  @Bindable
  protected SetStepViewModel mVm;

  protected FragmentSetStepTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDistance, ConstraintLayout clStep, CommonTitleBinding includeTitle,
      LinearLayoutCompat llDisLevel, LinearLayoutCompat llLevel,
      LinearLayoutCompat llLevelCal, SeekBar seekBar, SeekBar seekBarCal, SeekBar seekBarDis,
      AppCompatTextView tvCalNumber, AppCompatTextView tvConfirm, AppCompatTextView tvDistanceNumber,
      AppCompatTextView tvDistanceTarget, AppCompatTextView tvLarge, AppCompatTextView tvLargeCal,
      AppCompatTextView tvLargeDis, AppCompatTextView tvLow, AppCompatTextView tvLowCal,
      AppCompatTextView tvLowDis, AppCompatTextView tvMiddle, AppCompatTextView tvMiddleCal,
      AppCompatTextView tvMiddleDis, AppCompatTextView tvStepNumber, AppCompatTextView tvTarget,
      AppCompatTextView tvTargetCal) {
    // The base class uses _bindingComponent for binding adapters and _localFieldCount for the
    // number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDistance = clDistance;
    this.clStep = clStep;
    this.includeTitle = includeTitle;
    this.llDisLevel = llDisLevel;
    this.llLevel = llLevel;
    this.llLevelCal = llLevelCal;
    this.seekBar = seekBar;
    this.seekBarCal = seekBarCal;
    this.seekBarDis = seekBarDis;
    this.tvCalNumber = tvCalNumber;
    this.tvConfirm = tvConfirm;
    this.tvDistanceNumber = tvDistanceNumber;
    this.tvDistanceTarget = tvDistanceTarget;
    this.tvLarge = tvLarge;
    this.tvLargeCal = tvLargeCal;
    this.tvLargeDis = tvLargeDis;
    this.tvLow = tvLow;
    this.tvLowCal = tvLowCal;
    this.tvLowDis = tvLowDis;
    this.tvMiddle = tvMiddle;
    this.tvMiddleCal = tvMiddleCal;
    this.tvMiddleDis = tvMiddleDis;
    this.tvStepNumber = tvStepNumber;
    this.tvTarget = tvTarget;
    this.tvTargetCal = tvTargetCal;
  }

  /**
   * Abstract; the concrete subclass that inflate and bind return decides how vm is stored and when
   * the views are refreshed.
   */
  public abstract void setVm(@Nullable SetStepViewModel vm);

  @Nullable
  public SetStepViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetStepTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetStepTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the implementation for this
    // layout id; the result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSetStepTargetBinding>inflateInternal(inflater, R.layout.fragment_set_step_target, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetStepTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetStepTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<FragmentSetStepTargetBinding>inflateInternal(inflater, R.layout.fragment_set_step_target, null, false, component);
  }

  public static FragmentSetStepTargetBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetStepTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation; the cast assumes view is the root of
    // fragment_set_step_target.
    return (FragmentSetStepTargetBinding)bind(component, view, R.layout.fragment_set_step_target);
  }
}
