/*
 * Holds the views of the sleep-day detail layout: two LinearLayouts, a SleepDayView and five text
 * views, set once in the constructor from a subclass's lookup. No bindable variable or getter is
 * declared, so values reach these views only through the public fields. Every inflate and bind
 * overload goes through ViewDataBinding with R.layout.item_sleep_day_detail. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.widget.SleepDayView;

public abstract class ItemSleepDayDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeDuration;

  @NonNull
  public final SleepDayView sleepDay;

  @NonNull
  public final TextView tvSleepEndTime;

  @NonNull
  public final TextView tvSleepHeart;

  @NonNull
  public final TextView tvSleepQuantity;

  @NonNull
  public final TextView tvSleepStartTime;

  @NonNull
  public final TextView tvSleepTime;

  protected ItemSleepDayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime, LinearLayout llTimeDuration, SleepDayView sleepDay,
      TextView tvSleepEndTime, TextView tvSleepHeart, TextView tvSleepQuantity,
      TextView tvSleepStartTime, TextView tvSleepTime) {
    // The subclass passes 0 here, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.llTimeDuration = llTimeDuration;
    this.sleepDay = sleepDay;
    this.tvSleepEndTime = tvSleepEndTime;
    this.tvSleepHeart = tvSleepHeart;
    this.tvSleepQuantity = tvSleepQuantity;
    this.tvSleepStartTime = tvSleepStartTime;
    this.tvSleepTime = tvSleepTime;
  }

  @NonNull
  public static ItemSleepDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters; the root is attached to it only when attachToParent
    // is true.
    return ViewDataBinding.<ItemSleepDayDetailBinding>inflateInternal(inflater, R.layout.item_sleep_day_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSleepDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemSleepDayDetailBinding>inflateInternal(inflater, R.layout.item_sleep_day_detail, null, false, component);
  }

  public static ItemSleepDayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepDayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_sleep_day_detail.
    return (ItemSleepDayDetailBinding)bind(component, view, R.layout.item_sleep_day_detail);
  }
}
