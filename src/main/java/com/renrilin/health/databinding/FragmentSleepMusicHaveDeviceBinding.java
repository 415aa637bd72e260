/*
 * Holds typed references to the views of the fragment_sleep_music_have_device layout, and offers
 * static factories that create or attach such a holder. The protected constructor sets each public
 * final field once, so a concrete subclass must find every view before it calls super. The
 * non-deprecated inflate and bind overloads only add DataBindingUtil's default component and
 * forward to their deprecated counterparts. Those pass R.layout.fragment_sleep_music_have_device
 * to ViewDataBinding's inflateInternal or bind, and the library maps that layout id to the
 * concrete binding class.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.widget.DidoLineChartView;
import com.renrilin.health.widget.DidoLineChartViewTable;

/**
 * Declares no variables or setters, so an instance only gives access to views; the abstract
 * ViewDataBinding hooks are left to a subclass.
 */
public abstract class FragmentSleepMusicHaveDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flCountDown;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMainBg;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatImageView ivSleep;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final ImageView ivTitleRight2;

  @NonNull
  public final AppCompatImageView ivWaveBg;

  /**
   * A custom chart widget from the app's widget package; the view declared in the layout must have
   * this type, or the subclass cast fails when the binding is built.
   */
  @NonNull
  public final DidoLineChartView lineChartView;

  @NonNull
  public final DidoLineChartViewTable lineTable;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final AppCompatSeekBar progressMusic;

  @NonNull
  public final RelativeLayout rlCountTime;

  @NonNull
  public final FrameLayout rlMarkOne;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvCountLeft;

  @NonNull
  public final AppCompatTextView tvMusicLeftTime;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @NonNull
  public final AppCompatTextView tvMusicState;

  @NonNull
  public final AppCompatTextView tvSleepPoint;

  @NonNull
  public final AppCompatTextView tvStepTwoContinue;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  /**
   * The parameters after _localFieldCount follow the order of the field declarations exactly. Nine
   * of them are AppCompatTextView and several others share a type, so swapping two arguments still
   * compiles but puts the wrong view in a field.
   */
  protected FragmentSleepMusicHaveDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flCountDown, FrameLayout flToolbar,
      HorizontalScrollView horizontalScrollView, ImageView ivBack, AppCompatImageView ivMainBg,
      AppCompatImageView ivPower, AppCompatImageView ivSleep, AppCompatImageView ivSwitch,
      ImageView ivTitleRight2, AppCompatImageView ivWaveBg, DidoLineChartView lineChartView,
      DidoLineChartViewTable lineTable, LinearLayoutCompat llBottom, LinearLayout llTitleRight,
      AppCompatSeekBar progressMusic, RelativeLayout rlCountTime, FrameLayout rlMarkOne,
      AppCompatTextView tvCountDown, AppCompatTextView tvCountLeft,
      AppCompatTextView tvMusicLeftTime, AppCompatTextView tvMusicName,
      AppCompatTextView tvMusicState, AppCompatTextView tvSleepPoint,
      AppCompatTextView tvStepTwoContinue, AppCompatTextView tvTip,
      AppCompatTextView txtSubTitle) {
    // ViewDataBinding needs the component, the root and the number of observable local fields
    // before any field here is assigned; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCountDown = flCountDown;
    this.flToolbar = flToolbar;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivMainBg = ivMainBg;
    this.ivPower = ivPower;
    this.ivSleep = ivSleep;
    this.ivSwitch = ivSwitch;
    this.ivTitleRight2 = ivTitleRight2;
    this.ivWaveBg = ivWaveBg;
    this.lineChartView = lineChartView;
    this.lineTable = lineTable;
    this.llBottom = llBottom;
    this.llTitleRight = llTitleRight;
    this.progressMusic = progressMusic;
    this.rlCountTime = rlCountTime;
    this.rlMarkOne = rlMarkOne;
    this.tvCountDown = tvCountDown;
    this.tvCountLeft = tvCountLeft;
    this.tvMusicLeftTime = tvMusicLeftTime;
    this.tvMusicName = tvMusicName;
    this.tvMusicState = tvMusicState;
    this.tvSleepPoint = tvSleepPoint;
    this.tvStepTwoContinue = tvStepTwoContinue;
    this.tvTip = tvTip;
    this.txtSubTitle = txtSubTitle;
  }

  @NonNull
  public static FragmentSleepMusicHaveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component so that every three-argument inflation runs
    // through the single four-argument path below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>This code is deprecated. You should use the version with 3 parameters:
   * FragmentSleepMusicHaveDeviceBinding.inflate(inflater, parent, attachToParent);
   */
  @NonNull
  @Deprecated
  public static FragmentSleepMusicHaveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaches the result only when
    // attachToParent is true, and returns the binding the library links to this layout id; the
    // type witness fixes the generic result.
    return ViewDataBinding.<FragmentSleepMusicHaveDeviceBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_have_device, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSleepMusicHaveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Applies the same defaulting as above to the form that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>This code is deprecated. You should use the version with 1 parameter:
   * FragmentSleepMusicHaveDeviceBinding.inflate(inflater);
   */
  @NonNull
  @Deprecated
  public static FragmentSleepMusicHaveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the root detached, so its layout_
    // attributes produce no layout params until the caller adds it to a container.
    return ViewDataBinding.<FragmentSleepMusicHaveDeviceBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_have_device, null, false, component);
  }

  @NonNull
  public static FragmentSleepMusicHaveDeviceBinding bind(@NonNull View view) {
    // For a view tree that already exists; the default component is supplied just as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>This code is deprecated. You should use the version with 1 parameter:
   * FragmentSleepMusicHaveDeviceBinding.bind(view);
   */
  @Deprecated
  public static FragmentSleepMusicHaveDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with this layout id; the downcast relies on
    // view being the root of this layout.
    return (FragmentSleepMusicHaveDeviceBinding)bind(component, view, R.layout.fragment_sleep_music_have_device);
  }
}
