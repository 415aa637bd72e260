/*
 * Binds the fragment_device_tab layout: inflate creates the view tree, and bind finds fourteen
 * child views by ID before the private constructor stores them with the root. No instance exists
 * unless all fourteen are found, so every field is non-null. Several IDs, such as iv_get_device,
 * iv_quantity, recy_watch_windows, tv_more_watch_windows and tv_quantity, are also bound by
 * FragmentDeviceInfoBinding. Each bind searches only below its own root, so the two bindings
 * resolve these IDs in separate view trees.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentDeviceTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with ID constraint_device must be a ConstraintLayout or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout constraintDevice;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivGetDevice;

  @NonNull
  public final ImageView ivQuantity;

  @NonNull
  public final LinearLayout llAddDeviceUnconnect;

  @NonNull
  public final LinearLayout llChangeDevice;

  @NonNull
  public final LinearLayout llConnected;

  @NonNull
  public final FrameLayout llUnConnect;

  @NonNull
  public final LinearLayout llUsage;

  @NonNull
  public final RecyclerView recyWatchWindows;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMoreWatchWindows;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only with all
   * fourteen views found.
   */
  private FragmentDeviceTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintDevice, @NonNull ImageView ivDevice,
      @NonNull ImageView ivGetDevice, @NonNull ImageView ivQuantity,
      @NonNull LinearLayout llAddDeviceUnconnect, @NonNull LinearLayout llChangeDevice,
      @NonNull LinearLayout llConnected, @NonNull FrameLayout llUnConnect,
      @NonNull LinearLayout llUsage, @NonNull RecyclerView recyWatchWindows,
      @NonNull TextView tvConnectState, @NonNull TextView tvDeviceName,
      @NonNull TextView tvMoreWatchWindows, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.constraintDevice = constraintDevice;
    this.ivDevice = ivDevice;
    this.ivGetDevice = ivGetDevice;
    this.ivQuantity = ivQuantity;
    this.llAddDeviceUnconnect = llAddDeviceUnconnect;
    this.llChangeDevice = llChangeDevice;
    this.llConnected = llConnected;
    this.llUnConnect = llUnConnect;
    this.llUsage = llUsage;
    this.recyWatchWindows = recyWatchWindows;
    this.tvConnectState = tvConnectState;
    this.tvDeviceName = tvDeviceName;
    this.tvMoreWatchWindows = tvMoreWatchWindows;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams, and whoever adds
    // the root must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind and
    // getRoot see that root rather than the parent. The parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_device_tab, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the constructor to the throw below, with id naming the view
    // that was not found.
    missingId: {
      // Order matters only for which missing view is reported. For example, if constraint_device
      // and iv_device are found but iv_get_device is not, id equals R.id.iv_get_device at the
      // break, and the remaining views are skipped.
      id = R.id.constraint_device;
      ConstraintLayout constraintDevice = ViewBindings.findChildViewById(rootView, id);
      if (constraintDevice == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_get_device;
      ImageView ivGetDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivGetDevice == null) {
        break missingId;
      }

      id = R.id.iv_quantity;
      ImageView ivQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantity == null) {
        break missingId;
      }

      id = R.id.ll_add_device_unconnect;
      LinearLayout llAddDeviceUnconnect = ViewBindings.findChildViewById(rootView, id);
      if (llAddDeviceUnconnect == null) {
        break missingId;
      }

      id = R.id.ll_change_device;
      LinearLayout llChangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (llChangeDevice == null) {
        break missingId;
      }

      id = R.id.ll_connected;
      LinearLayout llConnected = ViewBindings.findChildViewById(rootView, id);
      if (llConnected == null) {
        break missingId;
      }

      id = R.id.ll_un_connect;
      // The generic lookup is cast to FrameLayout at this assignment, so the view with ID
      // ll_un_connect must be a FrameLayout or a subclass, or ClassCastException is thrown.
      FrameLayout llUnConnect = ViewBindings.findChildViewById(rootView, id);
      if (llUnConnect == null) {
        break missingId;
      }

      id = R.id.ll_usage;
      LinearLayout llUsage = ViewBindings.findChildViewById(rootView, id);
      if (llUsage == null) {
        break missingId;
      }

      id = R.id.recy_watch_windows;
      RecyclerView recyWatchWindows = ViewBindings.findChildViewById(rootView, id);
      if (recyWatchWindows == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_more_watch_windows;
      TextView tvMoreWatchWindows = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWatchWindows == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FragmentDeviceTabBinding((LinearLayout) rootView, constraintDevice, ivDevice,
          ivGetDevice, ivQuantity, llAddDeviceUnconnect, llChangeDevice, llConnected, llUnConnect,
          llUsage, recyWatchWindows, tvConnectState, tvDeviceName, tvMoreWatchWindows, tvQuantity);
    }
    // Turns the failing ID into its full resource name, such as one ending in id/iv_get_device, so
    // the NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
