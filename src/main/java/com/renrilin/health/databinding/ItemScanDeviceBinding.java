/*
 * Binds the scan-device item layout: a LinearLayout root holding a connect button, a device image
 * and two text views. inflate inflates item_scan_device without attaching, adds it to the parent
 * only when attachToParent is true, and then calls bind. bind looks up the four children by id in
 * a fixed order. If any is absent it throws a NullPointerException naming the first missing id, so
 * a binding is returned only when all are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemScanDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConnect;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView testMac;

  @NonNull
  public final TextView tvDeviceName;

  private ItemScanDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConnect, @NonNull ImageView ivDevice, @NonNull TextView testMac,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.ivDevice = ivDevice;
    this.testMac = testMac;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the layout get matching layout parameters while the attach is done
    // separately.
    View root = inflater.inflate(R.layout.item_scan_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves the block with id still set to that view's id. Example: if
    // iv_device is absent, id holds R.id.iv_device and the button found first is discarded.
    missingId: {
      id = R.id.btn_connect;
      AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.test_mac;
      TextView testMac = ViewBindings.findChildViewById(rootView, id);
      if (testMac == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemScanDeviceBinding((LinearLayout) rootView, btnConnect, ivDevice, testMac,
          tvDeviceName);
    }
    // getResourceName gives the full package:type/name form, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
