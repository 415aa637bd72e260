/*
 * Gives typed access to the nine child views of the fragment_device_setting layout, following the
 * same flow as FragmentDeviceInfoBinding: inflate builds the view tree, bind resolves each ID, and
 * the private constructor stores the results. An instance exists only when every lookup succeeds,
 * so its fields are never null. The root must be a LinearLayout for the final cast to pass.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisconnect;

  @NonNull
  public final ImageView ivSwitchHandle;

  @NonNull
  public final LinearLayout llBleNotify;

  @NonNull
  public final LinearLayout llFindDevice;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLightDuration;

  @NonNull
  public final LinearLayout llMusicControl;

  /**
   * Typed as AppCompatTextView, so the view with ID tv_duration must be an AppCompatTextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Private, so instances come only from bind after all nine views are found.
   */
  private FragmentDeviceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDisconnect, @NonNull ImageView ivSwitchHandle,
      @NonNull LinearLayout llBleNotify, @NonNull LinearLayout llFindDevice,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llLightDuration,
      @NonNull LinearLayout llMusicControl, @NonNull AppCompatTextView tvDuration,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivDisconnect = ivDisconnect;
    this.ivSwitchHandle = ivSwitchHandle;
    this.llBleNotify = llBleNotify;
    this.llFindDevice = llFindDevice;
    this.llLanguage = llLanguage;
    this.llLightDuration = llLightDuration;
    this.llMusicControl = llMusicControl;
    this.tvDuration = tvDuration;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams, and bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_device_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw, with id still set to the ID that was
    // not found.
    missingId: {
      // Lookups stop at the first missing view. For example, if ll_language is absent, id holds
      // R.id.ll_language at the break, and ll_light_duration and the later IDs are not checked.
      id = R.id.iv_disconnect;
      ImageView ivDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect == null) {
        break missingId;
      }

      id = R.id.iv_switch_handle;
      ImageView ivSwitchHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchHandle == null) {
        break missingId;
      }

      id = R.id.ll_ble_notify;
      LinearLayout llBleNotify = ViewBindings.findChildViewById(rootView, id);
      if (llBleNotify == null) {
        break missingId;
      }

      id = R.id.ll_find_device;
      LinearLayout llFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (llFindDevice == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_light_duration;
      LinearLayout llLightDuration = ViewBindings.findChildViewById(rootView, id);
      if (llLightDuration == null) {
        break missingId;
      }

      id = R.id.ll_music_control;
      LinearLayout llMusicControl = ViewBindings.findChildViewById(rootView, id);
      if (llMusicControl == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentDeviceSettingBinding((LinearLayout) rootView, ivDisconnect, ivSwitchHandle,
          llBleNotify, llFindDevice, llLanguage, llLightDuration, llMusicControl, tvDuration,
          tvLanguage);
    }
    // Converts the failing ID to its full resource name, such as one ending in id/ll_language, so
    // the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
