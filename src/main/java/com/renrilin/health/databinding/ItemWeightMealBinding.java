/*
 * Binds a GetFoodListResult.DataDTO.FoodListDTO entry to the item_weight_meal layout. The layout
 * exposes no named views, so the binding's only state is mData, which the subclass's setData
 * writes and getData returns. The static methods create the binding by inflating the layout or
 * wrapping an existing view, with the default component unless one is supplied.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetFoodListResult;

public abstract class ItemWeightMealBinding extends ViewDataBinding {
  /**
   * Null until setData is called. The subclass reads it during each binding pass.
   */
  @Bindable
  protected GetFoodListResult.DataDTO.FoodListDTO mData;

  /**
   * Takes no view parameters, since no child view is exposed as a public field.
   */
  protected ItemWeightMealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the entry, marks it dirty and requests a rebind, so the view changes on
   * the next pass.
   */
  public abstract void setData(@Nullable GetFoodListResult.DataDTO.FoodListDTO data);

  @Nullable
  public GetFoodListResult.DataDTO.FoodListDTO getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root supplies layout params without the view being added to it.
   */
  @NonNull
  public static ItemWeightMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.item_weight_meal and the explicit component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemWeightMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightMealBinding>inflateInternal(inflater, R.layout.item_weight_meal, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach the result.
   */
  @NonNull
  public static ItemWeightMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeightMealBinding>inflateInternal(inflater, R.layout.item_weight_meal, null, false, component);
  }

  /**
   * Wraps an existing view from item_weight_meal using the default component.
   */
  @NonNull
  public static ItemWeightMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemWeightMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeightMealBinding)bind(component, view, R.layout.item_weight_meal);
  }
}
