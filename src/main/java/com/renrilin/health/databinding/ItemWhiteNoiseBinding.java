/*
 * Base data binding for the item_white_noise layout, holding a MediaInfoVO and exposing the name
 * text view. The implementing class supplies setData and keeps the other views. Every inflate and
 * bind overload reaches ViewDataBinding with this layout's id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.MediaInfoVO;

public abstract class ItemWhiteNoiseBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the mapped views.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Set only through the implementing setData and read back by getData. It is null until then.
   */
  @Bindable
  protected MediaInfoVO mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for changes.
   */
  protected ItemWhiteNoiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable MediaInfoVO Data);

  @Nullable
  public MediaInfoVO getData() {
    return mData;
  }

  @NonNull
  public static ItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has not installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns its
    // binding typed to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_white_noise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhiteNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_white_noise, null, false, component);
  }

  public static ItemWhiteNoiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhiteNoiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_white_noise layout for the cast to succeed.
    return (ItemWhiteNoiseBinding)bind(component, view, R.layout.item_white_noise);
  }
}
