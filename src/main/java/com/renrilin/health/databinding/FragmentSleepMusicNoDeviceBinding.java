/*
 * Declares typed view references for fragment_sleep_music_no_device, plus commonTitle, a nested
 * binding for an included title layout, and static factories. A subclass resolves all fifteen
 * references and passes them to the protected constructor, which assigns each final field once.
 * The non-deprecated inflate and bind overloads only add DataBindingUtil's default component and
 * forward to the deprecated ones. Those hand this layout id to ViewDataBinding, and the library
 * picks the concrete class.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.widget.MusicProgressBar;

/**
 * Declares no variables, so an instance only gives access to views.
 */
public abstract class FragmentSleepMusicNoDeviceBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View: its own fields reach into the included title layout, and
   * its root is the view of that include.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RelativeLayout flCountDown;

  @NonNull
  public final AppCompatImageView ivAdd15;

  @NonNull
  public final AppCompatImageView ivMainBg;

  @NonNull
  public final AppCompatImageView ivReduce15;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * A custom progress widget from the app's widget package; the layout must declare this type at
   * that slot for the subclass cast to succeed.
   */
  @NonNull
  public final MusicProgressBar musicProgressBar;

  @NonNull
  public final RelativeLayout rlMarkOne;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvMusicLeftTime;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @NonNull
  public final AppCompatTextView tvMusicTotalTime;

  @NonNull
  public final AppCompatTextView tvStepTwoContinue;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * The arguments after _localFieldCount follow the order of the field declarations. Six are
   * AppCompatTextView and four are AppCompatImageView, so a swap within either group still
   * compiles but assigns the wrong view.
   */
  protected FragmentSleepMusicNoDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding commonTitle, RelativeLayout flCountDown,
      AppCompatImageView ivAdd15, AppCompatImageView ivMainBg, AppCompatImageView ivReduce15,
      AppCompatImageView ivSwitch, LinearLayoutCompat llBottom, MusicProgressBar musicProgressBar,
      RelativeLayout rlMarkOne, AppCompatTextView tvCountDown, AppCompatTextView tvMusicLeftTime,
      AppCompatTextView tvMusicName, AppCompatTextView tvMusicTotalTime,
      AppCompatTextView tvStepTwoContinue, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.flCountDown = flCountDown;
    this.ivAdd15 = ivAdd15;
    this.ivMainBg = ivMainBg;
    this.ivReduce15 = ivReduce15;
    this.ivSwitch = ivSwitch;
    this.llBottom = llBottom;
    this.musicProgressBar = musicProgressBar;
    this.rlMarkOne = rlMarkOne;
    this.tvCountDown = tvCountDown;
    this.tvMusicLeftTime = tvMusicLeftTime;
    this.tvMusicName = tvMusicName;
    this.tvMusicTotalTime = tvMusicTotalTime;
    this.tvStepTwoContinue = tvStepTwoContinue;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentSleepMusicNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>This code is deprecated. You should use the version with 3 parameters:
   * FragmentSleepMusicNoDeviceBinding.inflate(inflater, parent, attachToParent);
   */
  @NonNull
  @Deprecated
  public static FragmentSleepMusicNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates into parent, attaches only when attachToParent is true, and returns
    // the binding registered for this layout id.
    return ViewDataBinding.<FragmentSleepMusicNoDeviceBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_no_device, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSleepMusicNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Applies the same defaulting to the form that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>This code is deprecated. You should use the version with 1 parameter:
   * FragmentSleepMusicNoDeviceBinding.inflate(inflater);
   */
  @NonNull
  @Deprecated
  public static FragmentSleepMusicNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the root detached, leaving its layout params for the
    // caller's container to supply.
    return ViewDataBinding.<FragmentSleepMusicNoDeviceBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_no_device, null, false, component);
  }

  @NonNull
  public static FragmentSleepMusicNoDeviceBinding bind(@NonNull View view) {
    // For an already inflated view tree; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>This code is deprecated. You should use the version with 1 parameter:
   * FragmentSleepMusicNoDeviceBinding.bind(view);
   */
  @Deprecated
  public static FragmentSleepMusicNoDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast relies on view being the root of this layout.
    return (FragmentSleepMusicNoDeviceBinding)bind(component, view, R.layout.fragment_sleep_music_no_device);
  }
}
