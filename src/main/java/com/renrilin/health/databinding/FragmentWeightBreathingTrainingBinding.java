/*
 * Declares the typed views and two bindable variables, a click listener and a
 * WeightBreathingTrainingViewModel, for the breathing-training layout. setOnClick and setVm are
 * abstract, so the concrete binding decides how each value reaches the views; the getters only
 * return the stored fields. Each inflate and bind overload goes through ViewDataBinding with a
 * binding component, which defaults to DataBindingUtil.getDefaultComponent(), and casts the result
 * to this type. The instance has to be created through these static methods, because the
 * constructor is protected and the class is abstract.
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
import com.renrilin.health.ui.weight.view_model.WeightBreathingTrainingViewModel;
import com.renrilin.health.widget.MusicProgressBar;

public abstract class FragmentWeightBreathingTrainingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBreathBg;

  @NonNull
  public final MusicProgressBar musicProgressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatButton txtPlay;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * View model consumed by the layout's expressions; getVm returns it as stored, which may be
   * null.
   */
  @Bindable
  protected WeightBreathingTrainingViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding may
   * watch; the view arguments are stored as given, without checks.
   */
  protected FragmentWeightBreathingTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintTitle, ImageView ivBack,
      AppCompatImageView ivBreathBg, MusicProgressBar musicProgressBar, TextView tvTitle,
      AppCompatButton txtPlay, TextView txtTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitle = constraintTitle;
    this.ivBack = ivBack;
    this.ivBreathBg = ivBreathBg;
    this.musicProgressBar = musicProgressBar;
    this.tvTitle = tvTitle;
    this.txtPlay = txtPlay;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  public abstract void setVm(@Nullable WeightBreathingTrainingViewModel vm);

  @Nullable
  public WeightBreathingTrainingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWeightBreathingTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; like the other inflate overloads, it ends in inflateInternal
    // with the breathing-training layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBreathingTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBreathingTrainingBinding>inflateInternal(inflater, R.layout.fragment_weight_breathing_training, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightBreathingTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBreathingTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBreathingTrainingBinding>inflateInternal(inflater, R.layout.fragment_weight_breathing_training, null, false, component);
  }

  public static FragmentWeightBreathingTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightBreathingTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentWeightBreathingTrainingBinding)bind(component, view, R.layout.fragment_weight_breathing_training);
  }
}
