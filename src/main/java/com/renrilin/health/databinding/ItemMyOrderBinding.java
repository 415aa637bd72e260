/*
 * Exposes the views of the item_my_order layout as public final fields, and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate and bind overload without a component argument fetches the default component from
 * DataBindingUtil. It then forwards to its deprecated Object-taking counterpart, which hands this
 * layout id to the ViewDataBinding base for the real work. The layout has no bindable variables,
 * so callers set content on the views directly.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class ItemMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPayNum;

  @NonNull
  public final AppCompatTextView tvRealPay;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View vDivider;

  /**
   * A subclass supplies every view reference once. The fields are final, so a binding stays tied
   * to the single view tree it was built from. The local field count goes unchanged to the base
   * class.
   */
  protected ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImg, ConstraintLayout constraint, AppCompatImageView ivCopy,
      AppCompatImageView ivIcon, AppCompatImageView ivImg, AppCompatTextView tvDate,
      AppCompatTextView tvName, AppCompatTextView tvNum, AppCompatTextView tvPayNum,
      AppCompatTextView tvRealPay, AppCompatTextView tvStatus, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.constraint = constraint;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPayNum = tvPayNum;
    this.tvRealPay = tvRealPay;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, root still supplies layout parameters but the
    // view stays detached, which is the usual LayoutInflater contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are delegated to the base class with this layout id. The component may
    // be null.
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, null, false, component);
  }

  public static ItemMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view using this layout id. The cast holds only when the view came from
    // item_my_order.
    return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
  }
}
