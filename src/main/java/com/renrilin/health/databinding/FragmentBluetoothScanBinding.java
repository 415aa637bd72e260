/*
 * Holds typed references to the views of the fragment_bluetooth_scan layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and call bind. bind looks up each child
 * by id, wraps include_title in a CommonTitleBinding, and builds the binding only if every lookup
 * found a view; otherwise it throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentBluetoothScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHandAdd;

  @NonNull
  public final AppCompatButton btnScanQr;

  /**
   * A nested binding for the included title layout, not a view, so the title's children are
   * reached through it.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView radarView;

  @NonNull
  public final RecyclerView recyDeviceList;

  @NonNull
  public final TextView tvConnectTips;

  @NonNull
  public final TextView tvTips;

  private FragmentBluetoothScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHandAdd, @NonNull AppCompatButton btnScanQr,
      @NonNull CommonTitleBinding includeTitle, @NonNull LinearLayout llBottom,
      @NonNull ImageView radarView, @NonNull RecyclerView recyDeviceList,
      @NonNull TextView tvConnectTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnHandAdd = btnHandAdd;
    this.btnScanQr = btnScanQr;
    this.includeTitle = includeTitle;
    this.llBottom = llBottom;
    this.radarView = radarView;
    this.recyDeviceList = recyDeviceList;
    this.tvConnectTips = tvConnectTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so LayoutParams come from parent while the returned
    // view is the layout's own root; attachToParent set to true then requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_bluetooth_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the root of fragment_bluetooth_scan; only views below it are searched.
   */
  @NonNull
  public static FragmentBluetoothScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order and each one updates id first, so when btn_hand_add and tv_tips
    // are both missing, the error names btn_hand_add.
    missingId: {
      id = R.id.btn_hand_add;
      AppCompatButton btnHandAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnHandAdd == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      AppCompatButton btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include's root is found as a plain View and bound to its own layout's binding only
      // after the null check.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_includeTitle = CommonTitleBinding.bind(includeTitle);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.radar_view;
      ImageView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.recy_device_list;
      RecyclerView recyDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (recyDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_connect_tips;
      TextView tvConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView is cast without a check; a root of another type throws ClassCastException instead
      // of the missing-view message.
      return new FragmentBluetoothScanBinding((ConstraintLayout) rootView, btnHandAdd, btnScanQr,
          binding_includeTitle, llBottom, radarView, recyDeviceList, tvConnectTips, tvTips);
    }
    // id names the view that triggered the break, so a missing tv_tips is reported as
    // com.renrilin.health:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
