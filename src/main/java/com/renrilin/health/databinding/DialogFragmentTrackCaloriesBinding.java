/*
 * Declares typed view fields and two bindable variables, a TrackCaloriesViewModel and an
 * OnClickEvent, for the dialog_fragment_track_calories layout. How those variables reach the views
 * is left to a concrete subclass. The static inflate and bind methods hand the layout id and a
 * component object to the data-binding library, which creates the concrete binding. Callers then
 * set vm and onClick through the abstract setters, and views get their values only after a rebind
 * runs.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.TrackCaloriesViewModel;
import com.renrilin.health.widget.NoSwipeViewPager;
import com.renrilin.health.widget.RulerView;

/**
 * The view fields are assigned once in the constructor; only mVm and mOnClick change after
 * construction.
 */
public abstract class DialogFragmentTrackCaloriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddDinner;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final AppCompatImageView ivMealEdit;

  @NonNull
  public final LinearLayout llMeal;

  @NonNull
  public final FrameLayout llRuler;

  @NonNull
  public final RulerView rulerCalories;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtDinnerNum;

  @NonNull
  public final TextView txtInputRemark;

  @NonNull
  public final TextView txtKcal;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtRecordDescription;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final AppCompatButton txtUpdate;

  @NonNull
  public final NoSwipeViewPager viewPager;

  @NonNull
  public final View viewShadow;

  /**
   * Protected so the subclass setter can assign it; getVm returns whatever was last set, which is
   * null until setVm is called.
   */
  @Bindable
  protected TrackCaloriesViewModel mVm;

  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
   * in the order given, so a subclass must pass them in exactly this parameter order.
   */
  protected DialogFragmentTrackCaloriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAddDinner, ImageView ivDown,
      AppCompatImageView ivMealEdit, LinearLayout llMeal, FrameLayout llRuler,
      RulerView rulerCalories, SlidingTabLayout slidingTabLayout, TextView txtAdd,
      TextView txtCancel, TextView txtComplete, TextView txtDinnerNum, TextView txtInputRemark,
      TextView txtKcal, TextView txtNum, TextView txtRecordDescription, TextView txtRemark,
      TextView txtUnit, AppCompatButton txtUpdate, NoSwipeViewPager viewPager, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDinner = ivAddDinner;
    this.ivDown = ivDown;
    this.ivMealEdit = ivMealEdit;
    this.llMeal = llMeal;
    this.llRuler = llRuler;
    this.rulerCalories = rulerCalories;
    this.slidingTabLayout = slidingTabLayout;
    this.txtAdd = txtAdd;
    this.txtCancel = txtCancel;
    this.txtComplete = txtComplete;
    this.txtDinnerNum = txtDinnerNum;
    this.txtInputRemark = txtInputRemark;
    this.txtKcal = txtKcal;
    this.txtNum = txtNum;
    this.txtRecordDescription = txtRecordDescription;
    this.txtRemark = txtRemark;
    this.txtUnit = txtUnit;
    this.txtUpdate = txtUpdate;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  /**
   * Abstract so the subclass can mark its state dirty and request a rebind along with storing the
   * value.
   */
  public abstract void setVm(@Nullable TrackCaloriesViewModel vm);

  @Nullable
  public TrackCaloriesViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm: the subclass stores the handler and schedules the views to pick it up.
   */
  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the library's default component; attachToRoot is passed through to the library inflate
   * rather than handled here.
   */
  @NonNull
  public static DialogFragmentTrackCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply its own component object; every inflate path
   * ends in inflateInternal with this one layout id.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentTrackCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTrackCaloriesBinding>inflateInternal(inflater, R.layout.dialog_fragment_track_calories, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTrackCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTrackCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<DialogFragmentTrackCaloriesBinding>inflateInternal(inflater, R.layout.dialog_fragment_track_calories, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static DialogFragmentTrackCaloriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTrackCaloriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can pick the binding class for it; the result is cast
    // back to this type.
    return (DialogFragmentTrackCaloriesBinding)bind(component, view, R.layout.dialog_fragment_track_calories);
  }
}
