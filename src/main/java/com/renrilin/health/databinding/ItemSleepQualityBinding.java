/*
 * Binds the item_sleep_quality layout to a typed object. It holds an image view and four text
 * views, which form two pairs of a status label and its value. The inflate overloads build the
 * view tree and the binding in one step, and bind wraps a view already inflated from that layout.
 * The overloads without a component fetch the default one and forward to those that take it. A
 * subclass fills the final fields once through the protected constructor, and they do not change
 * after that.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class ItemSleepQualityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDetail;

  @NonNull
  public final TextView tvStatusDetailValue;

  @NonNull
  public final TextView tvStatusValue;

  /**
   * Fields are taken by position, so a subclass must pass each view in the matching slot; for
   * example, the detail value view goes in the fifth view parameter even though its id slot is 5
   * and the status value's is 3.
   */
  protected ItemSleepQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItem, TextView tvStatus, TextView tvStatusDetail,
      TextView tvStatusDetailValue, TextView tvStatusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvStatus = tvStatus;
    this.tvStatusDetail = tvStatusDetail;
    this.tvStatusDetailValue = tvStatusDetailValue;
    this.tvStatusValue = tvStatusValue;
  }

  @NonNull
  public static ItemSleepQualityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepQualityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id routes inflation to the concrete binding for this layout, and attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemSleepQualityBinding>inflateInternal(inflater, R.layout.item_sleep_quality, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSleepQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no parent layout parameters.
    return ViewDataBinding.<ItemSleepQualityBinding>inflateInternal(inflater, R.layout.item_sleep_quality, null, false, component);
  }

  public static ItemSleepQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_sleep_quality, since the result is cast to this
    // type.
    return (ItemSleepQualityBinding)bind(component, view, R.layout.item_sleep_quality);
  }
}
