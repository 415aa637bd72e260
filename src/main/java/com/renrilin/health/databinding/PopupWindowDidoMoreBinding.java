/*
 * Abstract data binding for the popup_window_dido_more layout, exposing a CardView and a
 * RecyclerView. The static inflate and bind methods all end in ViewDataBinding with this layout
 * id. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the protected
 * constructor, which a concrete subclass must call.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;

public abstract class PopupWindowDidoMoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerview;

  protected PopupWindowDidoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static PopupWindowDidoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowDidoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupWindowDidoMoreBinding>inflateInternal(inflater, R.layout.popup_window_dido_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowDidoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowDidoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is detached and the root's XML layout parameters are
    // ignored.
    return ViewDataBinding.<PopupWindowDidoMoreBinding>inflateInternal(inflater, R.layout.popup_window_dido_more, null, false, component);
  }

  public static PopupWindowDidoMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowDidoMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this class.
    return (PopupWindowDidoMoreBinding)bind(component, view, R.layout.popup_window_dido_more);
  }
}
