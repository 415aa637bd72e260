/*
 * Binds the fragment_connect_device layout: a LinearLayout root holding a loading indicator, two
 * AppCompatButtons, an ImageView and three TextViews, each exposed as a public final field.
 * inflate either creates a detached tree or inflates against a parent, then hands the root to
 * bind. bind resolves the seven ids in a fixed order and constructs the binding only when all are
 * present. A single missing child aborts the whole bind with a NullPointerException, so no partly
 * filled binding is returned.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.renrilin.health.R;

public final class FragmentConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi2;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ImageView ivConnectState;

  @NonNull
  public final TextView tvConnectTips;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentConnectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi2, @NonNull AppCompatButton btnLeft,
      @NonNull AppCompatButton btnRight, @NonNull ImageView ivConnectState,
      @NonNull TextView tvConnectTips, @NonNull TextView tvDeviceName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.avi2 = avi2;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivConnectState = ivConnectState;
    this.tvConnectTips = tvConnectTips;
    this.tvDeviceName = tvDeviceName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, because addView below does
    // the attaching after inflation.
    View root = inflater.inflate(R.layout.fragment_connect_device, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the id that was looked up last.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters. For example, if avi2 and btn_left
      // are found but btn_right is not, id still holds R.id.btn_right at the break, so that name
      // is the one reported.
      id = R.id.avi2;
      AVLoadingIndicatorView avi2 = ViewBindings.findChildViewById(rootView, id);
      if (avi2 == null) {
        break missingId;
      }

      id = R.id.btn_left;
      AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_connect_state;
      ImageView ivConnectState = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectState == null) {
        break missingId;
      }

      id = R.id.tv_connect_tips;
      TextView tvConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentConnectDeviceBinding((LinearLayout) rootView, avi2, btnLeft, btnRight,
          ivConnectState, tvConnectTips, tvDeviceName, tvTips);
    }
    // getResourceName turns the int id back into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
