/*
 * Binds the fragment_device_hardware_info layout, a LinearLayout root with four TextViews exposed
 * as tvDeviceName, tvMac, tvSn and tvType. Either inflate overload builds the tree and calls bind,
 * which looks up the four ids in that order. bind throws a NullPointerException naming the first
 * one missing, so a returned binding never holds a null field.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentDeviceHardwareInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private FragmentDeviceHardwareInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMac, @NonNull TextView tvSn,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvMac = tvMac;
    this.tvSn = tvSn;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceHardwareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceHardwareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind can cast, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_hardware_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceHardwareInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the id that was looked up last.
    int id;
    missingId: {
      // If tv_device_name is found and tv_mac is missing, the break leaves id at R.id.tv_mac. The
      // message then names tv_mac, and tv_sn and tv_type are never looked up.
      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentDeviceHardwareInfoBinding((LinearLayout) rootView, tvDeviceName, tvMac,
          tvSn, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
