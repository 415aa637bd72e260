/*
 * Abstract data-binding type for the item_help layout that exposes its CardView and three image
 * views as final fields. The static inflate and bind helpers pass R.layout.item_help and a binding
 * component to ViewDataBinding, which returns a concrete subclass instance such as
 * ItemHelpBindingImpl. Overloads without a component resolve the default one from DataBindingUtil
 * and then delegate.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class ItemHelpBinding extends ViewDataBinding {
  @NonNull
  public final CardView constraintLayoutItem;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRemove;

  /**
   * _localFieldCount goes to ViewDataBinding; ItemHelpBindingImpl passes 0.
   */
  protected ItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView constraintLayoutItem, ImageView ivAddIcon, ImageView ivPic, ImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutItem = constraintLayoutItem;
    this.ivAddIcon = ivAddIcon;
    this.ivPic = ivPic;
    this.ivRemove = ivRemove;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_help tells ViewDataBinding which binding type to construct for the inflated
    // tree.
    return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, null, false, component);
  }

  public static ItemHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_help; the layout ID selects the binding class.
    return (ItemHelpBinding)bind(component, view, R.layout.item_help);
  }
}
