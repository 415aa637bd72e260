/*
 * Declares the data-binding type for fragment_body_component, with fields for the included title
 * and date layouts and a RecyclerView. The inflate and bind methods delegate to ViewDataBinding,
 * which creates the concrete binding for this layout id. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;

public abstract class FragmentBodyComponentBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentBodyComponentBindingImpl passes 0.
   */
  protected FragmentBodyComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding commonTitle, CommomDateLayoutBinding includeDate,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.includeDate = includeDate;
    this.rv = rv;
  }

  @NonNull
  public static FragmentBodyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root has to be a container that can take the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBodyComponentBinding>inflateInternal(inflater, R.layout.fragment_body_component, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBodyComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as the single-argument inflate does.
    return ViewDataBinding.<FragmentBodyComponentBinding>inflateInternal(inflater, R.layout.fragment_body_component, null, false, component);
  }

  public static FragmentBodyComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the lookup yields this layout's binding; the cast holds only for
    // a view inflated from fragment_body_component.
    return (FragmentBodyComponentBinding)bind(component, view, R.layout.fragment_body_component);
  }
}
