/*
 * Abstract data binding for the plan calendar item layout. It exposes a background container and
 * two text views, plus one bindable UserPlanListResult.DataDTO entry. The static inflate and bind
 * factories pass this layout id to the ViewDataBinding base and return the instance it builds. The
 * non-deprecated overloads fill in the default component. The subclass implements setData, which
 * mirrors the entry's selected state onto the views, and getData returns whatever was last set.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.UserPlanListResult;

public abstract class ItemPlanCalenderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Null until setData runs. The subclass writes it before it schedules a rebind.
   */
  @Bindable
  protected UserPlanListResult.DataDTO mData;

  /**
   * The three views arrive already located from the subclass's bindings array. This constructor
   * only stores them.
   */
  protected ItemPlanCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llBg, AppCompatTextView txtContent, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable UserPlanListResult.DataDTO data);

  @Nullable
  public UserPlanListResult.DataDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemPlanCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers who have none need not look one up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPlanCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to the base class with this layout id. The component may be
    // null.
    return ViewDataBinding.<ItemPlanCalenderBinding>inflateInternal(inflater, R.layout.item_plan_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPlanCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemPlanCalenderBinding>inflateInternal(inflater, R.layout.item_plan_calender, null, false, component);
  }

  public static ItemPlanCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPlanCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_plan_calender.
    return (ItemPlanCalenderBinding)bind(component, view, R.layout.item_plan_calender);
  }
}
