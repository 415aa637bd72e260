/*
 * Binds the item_sleep_select_device layout to one bindable device record and exposes no view as a
 * field. The record lives in mData. setData is left to the concrete subclass, which stores the
 * value and schedules a rebind. getData returns whatever was last set, or null before any call.
 * The static inflate and bind methods create the binding or attach it to an existing view for that
 * layout, and the short overloads forward the default binding component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetDeviceByBizTypeResult;

public abstract class ItemSleepSelectDeviceBinding extends ViewDataBinding {
  /**
   * Marked bindable so the setter can notify listeners about this property by its id.
   */
  @Bindable
  protected GetDeviceByBizTypeResult.Data mData;

  protected ItemSleepSelectDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the record and request a rebind; null is accepted.
   */
  public abstract void setData(@Nullable GetDeviceByBizTypeResult.Data data);

  @Nullable
  public GetDeviceByBizTypeResult.Data getData() {
    return mData;
  }

  @NonNull
  public static ItemSleepSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id routes inflation to the concrete binding for this layout, and attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<ItemSleepSelectDeviceBinding>inflateInternal(inflater, R.layout.item_sleep_select_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSleepSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached and the caller adds it.
    return ViewDataBinding.<ItemSleepSelectDeviceBinding>inflateInternal(inflater, R.layout.item_sleep_select_device, null, false, component);
  }

  public static ItemSleepSelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepSelectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_sleep_select_device, because the result is cast to this type.
    return (ItemSleepSelectDeviceBinding)bind(component, view, R.layout.item_sleep_select_device);
  }
}
