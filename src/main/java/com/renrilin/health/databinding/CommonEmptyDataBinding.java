/*
 * Data-binding base class for the common_empty_data layout. It exposes the FrameLayout and a
 * single bindable view model whose setter a subclass supplies. Every static inflate and bind
 * method defers to ViewDataBinding, using either the component it is given or DataBindingUtil's
 * default.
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

public abstract class CommonEmptyDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameEmpty;

  /**
   * Null until setBaseDidoViewModel is called; the getter returns this stored value unchanged.
   */
  @Bindable
  protected BaseDidoViewModel mBaseDidoViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields this binding can track.
   */
  protected CommonEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameEmpty = frameEmpty;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind so that the layout
   * reflects it.
   */
  public abstract void setBaseDidoViewModel(@Nullable BaseDidoViewModel baseDidoViewModel);

  @Nullable
  public BaseDidoViewModel getBaseDidoViewModel() {
    return mBaseDidoViewModel;
  }

  @NonNull
  public static CommonEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the mapper registers for
    // its layout id.
    return ViewDataBinding.<CommonEmptyDataBinding>inflateInternal(inflater, R.layout.common_empty_data, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller attaches the returned root itself.
    return ViewDataBinding.<CommonEmptyDataBinding>inflateInternal(inflater, R.layout.common_empty_data, null, false, component);
  }

  @NonNull
  public static CommonEmptyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for this layout id.
    return (CommonEmptyDataBinding)bind(component, view, R.layout.common_empty_data);
  }
}
