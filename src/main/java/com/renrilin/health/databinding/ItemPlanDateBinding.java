/*
 * Abstract data binding for the plan date item layout. It exposes a day text, a week text and a
 * CircleProgress view, plus one bindable PlanDateBean. Callers get instances from the static
 * inflate or bind factories, which hand this layout id to the ViewDataBinding base. The overloads
 * without a component fetch the default one and forward to the deprecated Object-taking versions.
 * setData is left to a subclass, and getData returns the last value stored in mData.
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
import com.renrilin.health.bean.PlanDateBean;
import com.renrilin.health.widget.CircleProgress;

public abstract class ItemPlanDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final CircleProgress txtPlanProgress;

  @NonNull
  public final AppCompatTextView txtWeek;

  /**
   * Protected so that a subclass's setData can write it. It is null until something is set.
   */
  @Bindable
  protected PlanDateBean mData;

  /**
   * The three views are supplied by a subclass and only stored here. The local field count passes
   * unchanged to the base class.
   */
  protected ItemPlanDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtDay, CircleProgress txtPlanProgress, AppCompatTextView txtWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDay = txtDay;
    this.txtPlanProgress = txtPlanProgress;
    this.txtWeek = txtWeek;
  }

  /**
   * Left abstract so the subclass can record the bean and schedule a rebind. Null is an accepted
   * value.
   */
  public abstract void setData(@Nullable PlanDateBean data);

  @Nullable
  public PlanDateBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPlanDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, so all four-argument calls share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPlanDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base class with this layout id. With attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<ItemPlanDateBinding>inflateInternal(inflater, R.layout.item_plan_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPlanDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemPlanDateBinding>inflateInternal(inflater, R.layout.item_plan_date, null, false, component);
  }

  public static ItemPlanDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPlanDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view using this layout id. The cast holds only for a view inflated from
    // item_plan_date.
    return (ItemPlanDateBinding)bind(component, view, R.layout.item_plan_date);
  }
}
