/*
 * Declares the data-binding contract for the item_ci_jiu_list layout: public access to
 * txtUseStatus and a bindable bean whose setter a concrete subclass supplies, as
 * ItemCiJiuListBindingImpl does. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout's id, using the default binding
 * component unless one is passed. Callers set the bean, and the subclass stores it and schedules
 * the view update.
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
import com.renrilin.health.network.result.GetMagneticListResult;

public abstract class ItemCiJiuListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtUseStatus;

  @Bindable
  protected GetMagneticListResult.DataDao mBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields the
   * binding tracks; the subclass in this document passes 0.
   */
  protected ItemCiJiuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtUseStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtUseStatus = txtUseStatus;
  }

  public abstract void setBean(@Nullable GetMagneticListResult.DataDao bean);

  @Nullable
  public GetMagneticListResult.DataDao getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCiJiuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which is null unless the
    // application has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCiJiuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, and the layout id decides which binding
    // class the library builds.
    return ViewDataBinding.<ItemCiJiuListBinding>inflateInternal(inflater, R.layout.item_ci_jiu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCiJiuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCiJiuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the view.
    return ViewDataBinding.<ItemCiJiuListBinding>inflateInternal(inflater, R.layout.item_ci_jiu_list, null, false, component);
  }

  @NonNull
  public static ItemCiJiuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCiJiuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for item_ci_jiu_list.
    return (ItemCiJiuListBinding)bind(component, view, R.layout.item_ci_jiu_list);
  }
}
