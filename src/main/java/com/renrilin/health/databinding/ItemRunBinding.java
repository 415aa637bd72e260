/*
 * Abstract data-binding base for the run item layout. It exposes the card, the icon and three text
 * views, and holds the bindable mMyBean model, while a subclass supplies setMyBean and the binding
 * pass. Every static inflate and bind overload passes R.layout.item_run to ViewDataBinding, which
 * builds the concrete binding. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.ExerciseDataVoListDao;

public abstract class ItemRunBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView txtCalorie;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtName;

  @Bindable
  protected ExerciseDataVoListDao mMyBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views arrive already resolved, so
   * this constructor does no lookups.
   */
  protected ItemRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView ivIcon, AppCompatTextView txtCalorie,
      AppCompatTextView txtDes, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.txtCalorie = txtCalorie;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  public abstract void setMyBean(@Nullable ExerciseDataVoListDao myBean);

  @Nullable
  public ExerciseDataVoListDao getMyBean() {
    return mMyBean;
  }

  @NonNull
  public static ItemRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_run and returns the binding the library builds for
    // it. A null root with attachToRoot false gives a detached item.
    return ViewDataBinding.<ItemRunBinding>inflateInternal(inflater, R.layout.item_run, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRunBinding>inflateInternal(inflater, R.layout.item_run, null, false, component);
  }

  public static ItemRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind receives the layout id so it can build the binding for item_run, and the
    // cast narrows its result to this type.
    return (ItemRunBinding)bind(component, view, R.layout.item_run);
  }
}
