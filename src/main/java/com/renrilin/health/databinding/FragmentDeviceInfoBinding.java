/*
 * Holds typed references to the views of the fragment_device_info layout so callers can reach them
 * without doing their own lookups. Instances come only from bind, which both inflate overloads
 * reach after inflating the layout. bind looks up twenty-six child views by resource ID in a fixed
 * order and passes them, with the root, to the private constructor. Construction fails with an
 * exception unless every lookup succeeds, so each public field of an existing instance is non-null
 * and set once. The root must be a LinearLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout's fields.
 */
public final class FragmentDeviceInfoBinding implements ViewBinding {
  /**
   * The layout root that bind received, kept private and exposed only through getRoot with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGetDevice;

  @NonNull
  public final ImageView ivProduce;

  @NonNull
  public final ImageView ivQuantity;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llBtStatus;

  @NonNull
  public final LinearLayout llDeviceMessage;

  @NonNull
  public final LinearLayout llDeviceSetting;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llFire;

  @NonNull
  public final LinearLayout llHardwareUpdate;

  @NonNull
  public final LinearLayout llMarketDial;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final RecyclerView recyFunction;

  @NonNull
  public final RecyclerView recyWatchWindows;

  @NonNull
  public final TextView tvAllCalory;

  @NonNull
  public final TextView tvAllCaloryUnit;

  @NonNull
  public final TextView tvAllDistance;

  @NonNull
  public final TextView tvAllDistanceUnit;

  @NonNull
  public final TextView tvAllStep;

  @NonNull
  public final TextView tvAllStepUnit;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with ID tv_bt_status must be an
   * AppCompatTextView or a subclass. A plain TextView there fails the cast in bind at the
   * assignment.
   */
  @NonNull
  public final AppCompatTextView tvBtStatus;

  @NonNull
  public final TextView tvMoreWatchWindows;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Private so that bind is the only way to create an instance. The constructor only stores
   * references and checks nothing, relying on bind having found every view.
   */
  private FragmentDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGetDevice, @NonNull ImageView ivProduce, @NonNull ImageView ivQuantity,
      @NonNull LinearLayout llAddDevice, @NonNull LinearLayout llBtStatus,
      @NonNull LinearLayout llDeviceMessage, @NonNull LinearLayout llDeviceSetting,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llFire,
      @NonNull LinearLayout llHardwareUpdate, @NonNull LinearLayout llMarketDial,
      @NonNull LinearLayout llReset, @NonNull LinearLayout llStep,
      @NonNull RecyclerView recyFunction, @NonNull RecyclerView recyWatchWindows,
      @NonNull TextView tvAllCalory, @NonNull TextView tvAllCaloryUnit,
      @NonNull TextView tvAllDistance, @NonNull TextView tvAllDistanceUnit,
      @NonNull TextView tvAllStep, @NonNull TextView tvAllStepUnit,
      @NonNull AppCompatTextView tvBtStatus, @NonNull TextView tvMoreWatchWindows,
      @NonNull TextView tvName, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGetDevice = ivGetDevice;
    this.ivProduce = ivProduce;
    this.ivQuantity = ivQuantity;
    this.llAddDevice = llAddDevice;
    this.llBtStatus = llBtStatus;
    this.llDeviceMessage = llDeviceMessage;
    this.llDeviceSetting = llDeviceSetting;
    this.llDistance = llDistance;
    this.llFire = llFire;
    this.llHardwareUpdate = llHardwareUpdate;
    this.llMarketDial = llMarketDial;
    this.llReset = llReset;
    this.llStep = llStep;
    this.recyFunction = recyFunction;
    this.recyWatchWindows = recyWatchWindows;
    this.tvAllCalory = tvAllCalory;
    this.tvAllCaloryUnit = tvAllCaloryUnit;
    this.tvAllDistance = tvAllDistance;
    this.tvAllDistanceUnit = tvAllDistanceUnit;
    this.tvAllStep = tvAllStep;
    this.tvAllStepUnit = tvAllStepUnit;
    this.tvBtStatus = tvBtStatus;
    this.tvMoreWatchWindows = tvMoreWatchWindows;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // the root's LayoutParams. Attaching through addView below keeps the inflated root as the view
    // handed to bind, instead of the parent that inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.fragment_device_info, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the single failure path: control skips the constructor
    // call and reaches the throw with id still holding the ID whose lookup returned null.
    missingId: {
      // Lookups run in declaration order and stop at the first missing view. For example, if
      // iv_back is found but iv_get_device is not, id equals R.id.iv_get_device at the break, and
      // the views after it are never searched.
      id = R.id.iv_back;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the ID. Its generic result is cast to ImageView at this assignment, so a view of
      // another type under this ID throws ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_get_device;
      ImageView ivGetDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivGetDevice == null) {
        break missingId;
      }

      id = R.id.iv_produce;
      ImageView ivProduce = ViewBindings.findChildViewById(rootView, id);
      if (ivProduce == null) {
        break missingId;
      }

      id = R.id.iv_quantity;
      ImageView ivQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantity == null) {
        break missingId;
      }

      id = R.id.ll_add_device;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_bt_status;
      LinearLayout llBtStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBtStatus == null) {
        break missingId;
      }

      id = R.id.ll_device_message;
      LinearLayout llDeviceMessage = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceMessage == null) {
        break missingId;
      }

      id = R.id.ll_device_setting;
      LinearLayout llDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceSetting == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_fire;
      LinearLayout llFire = ViewBindings.findChildViewById(rootView, id);
      if (llFire == null) {
        break missingId;
      }

      id = R.id.ll_hardware_update;
      LinearLayout llHardwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llHardwareUpdate == null) {
        break missingId;
      }

      id = R.id.ll_market_dial;
      LinearLayout llMarketDial = ViewBindings.findChildViewById(rootView, id);
      if (llMarketDial == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.recy_function;
      RecyclerView recyFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyFunction == null) {
        break missingId;
      }

      id = R.id.recy_watch_windows;
      RecyclerView recyWatchWindows = ViewBindings.findChildViewById(rootView, id);
      if (recyWatchWindows == null) {
        break missingId;
      }

      id = R.id.tv_all_calory;
      TextView tvAllCalory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCalory == null) {
        break missingId;
      }

      id = R.id.tv_all_calory_unit;
      TextView tvAllCaloryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCaloryUnit == null) {
        break missingId;
      }

      id = R.id.tv_all_distance;
      TextView tvAllDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDistance == null) {
        break missingId;
      }

      id = R.id.tv_all_distance_unit;
      TextView tvAllDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_all_step;
      TextView tvAllStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStep == null) {
        break missingId;
      }

      id = R.id.tv_all_step_unit;
      TextView tvAllStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_bt_status;
      AppCompatTextView tvBtStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBtStatus == null) {
        break missingId;
      }

      id = R.id.tv_more_watch_windows;
      TextView tvMoreWatchWindows = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWatchWindows == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The cast requires rootView to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FragmentDeviceInfoBinding((LinearLayout) rootView, ivBack, ivGetDevice, ivProduce,
          ivQuantity, llAddDevice, llBtStatus, llDeviceMessage, llDeviceSetting, llDistance, llFire,
          llHardwareUpdate, llMarketDial, llReset, llStep, recyFunction, recyWatchWindows,
          tvAllCalory, tvAllCaloryUnit, tvAllDistance, tvAllDistanceUnit, tvAllStep, tvAllStepUnit,
          tvBtStatus, tvMoreWatchWindows, tvName, tvQuantity);
    }
    // getResourceName turns the failing ID into its full resource name ending in id/ and the
    // entry, such as id/iv_get_device, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
