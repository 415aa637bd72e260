/*
 * Base data binding for the item_weight_starget_state layout, holding one bindable
 * GetTargetStatusListResult.DataDTO. It exposes no views; the implementing class keeps its own
 * references and supplies setData. Every inflate and bind variant ends in ViewDataBinding with
 * this layout's id, and the variants without a component pass DataBindingUtil's default component.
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
import com.renrilin.health.network.result.GetTargetStatusListResult;

public abstract class ItemWeightStargetStateBinding extends ViewDataBinding {
  /**
   * Written by the implementing setData and read by getData. It stays null until data is set.
   */
  @Bindable
  protected GetTargetStatusListResult.DataDTO mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches for
   * changes.
   */
  protected ItemWeightStargetStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable GetTargetStatusListResult.DataDTO Data);

  @Nullable
  public GetTargetStatusListResult.DataDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemWeightStargetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when the app has not set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightStargetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weight_starget_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeightStargetStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightStargetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weight_starget_state, null, false, component);
  }

  public static ItemWeightStargetStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeightStargetStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_weight_starget_state layout for the cast to
    // this type to hold.
    return (ItemWeightStargetStateBinding)bind(component, view, R.layout.item_weight_starget_state);
  }
}
