/*
 * Declares the binding for run_empty_data: one FrameLayout field and a bindable BaseDidoViewModel
 * variable. The setter is abstract, so RunEmptyDataBindingImpl stores the model, marks it dirty
 * and schedules a rebind, while the getter here just returns what was stored. inflate and bind
 * reach the layout through the data-binding runtime. The overloads that lack a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.common.BaseDidoViewModel;

/**
 * Data-binding base for run_empty_data, the run list's empty view: shown or hidden by the view
 * model's isEmptyData.
 */
public abstract class RunEmptyDataBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final FrameLayout frameEmpty;

  /**
   * Stays null until setBaseDidoViewModel runs; with no model, the subclass sets the frame's
   * visibility to 0.
   */
  @Bindable
  protected BaseDidoViewModel mBaseDidoViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, one slot for the single observable it watches.
   */
  protected RunEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameEmpty = frameEmpty;
  }

  /**
   * Implemented by the subclass, which also notifies property listeners and requests a rebind.
   */
  public abstract void setBaseDidoViewModel(@Nullable BaseDidoViewModel baseDidoViewModel);

  @Nullable
  public BaseDidoViewModel getBaseDidoViewModel() {
    return mBaseDidoViewModel;
  }

  @NonNull
  public static RunEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RunEmptyDataBinding>inflateInternal(inflater, R.layout.run_empty_data, root, attachToRoot, component);
  }

  @NonNull
  public static RunEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RunEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RunEmptyDataBinding>inflateInternal(inflater, R.layout.run_empty_data, null, false, component);
  }

  @NonNull
  public static RunEmptyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RunEmptyDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (RunEmptyDataBinding)bind(component, view, R.layout.run_empty_data);
  }
}
