/*
 * Declares typed references for the fragment_sleep_music_device_setting layout, including a nested
 * CommonTitleBinding for its title section. It also provides the inflate and bind entry points
 * that produce these references. Each entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout resource, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class FragmentSleepMusicDeviceSettingBinding extends ViewDataBinding {
  /**
   * Holds the binding of the title section rather than a single view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvPower;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Parameters must arrive in field order. ivImage and ivPower share a type, as do the three text
   * views, so a swapped argument would still compile.
   */
  protected FragmentSleepMusicDeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding commonTitle, AppCompatImageView ivImage,
      AppCompatImageView ivPower, AppCompatSeekBar seekbar, AppCompatTextView tvDeviceName,
      AppCompatTextView tvPower, AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.ivImage = ivImage;
    this.ivPower = ivPower;
    this.seekbar = seekbar;
    this.tvDeviceName = tvDeviceName;
    this.tvPower = tvPower;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentSleepMusicDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepMusicDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepMusicDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepMusicDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepMusicDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root view itself.
    return ViewDataBinding.<FragmentSleepMusicDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_device_setting, null, false, component);
  }

  public static FragmentSleepMusicDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepMusicDeviceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FragmentSleepMusicDeviceSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sleep_music_device_setting);
  }
}
