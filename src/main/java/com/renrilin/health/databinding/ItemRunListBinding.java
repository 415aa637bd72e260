/*
 * Abstract data-binding base for the run list item. It exposes the txtUseStatus view and holds the
 * bindable RunDataBean in mData, whose setter a subclass implements. Every inflate and bind
 * overload resolves through ViewDataBinding with R.layout.item_run_list, and those without a
 * component argument use DataBindingUtil's default component.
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
import com.renrilin.health.ui.plan.view_model.RunDataBean;

public abstract class ItemRunListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtUseStatus;

  /**
   * Kept here so getData can return it. ItemRunListBindingImpl's setData assigns it and schedules
   * the rebind that copies its fields into views.
   */
  @Bindable
  protected RunDataBean mData;

  /**
   * Only txtUseStatus is a public field; the other views that the bindings write are kept private
   * in the subclass.
   */
  protected ItemRunListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtUseStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtUseStatus = txtUseStatus;
  }

  public abstract void setData(@Nullable RunDataBean data);

  @Nullable
  public RunDataBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRunListBinding>inflateInternal(inflater, R.layout.item_run_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the item is returned unattached and has no
    // parent-derived layout params.
    return ViewDataBinding.<ItemRunListBinding>inflateInternal(inflater, R.layout.item_run_list, null, false, component);
  }

  public static ItemRunListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRunListBinding)bind(component, view, R.layout.item_run_list);
  }
}
