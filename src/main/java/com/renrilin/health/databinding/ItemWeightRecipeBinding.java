/*
 * Exposes three text views of the item_weight_recipe layout, for calorie, name and number, plus
 * the GetHealthRecipeListResult.DataDTO entry behind them. setData is abstract and getData returns
 * the stored mData. The static methods create the binding by inflating the layout or wrapping an
 * existing view, forwarding to ViewDataBinding with the layout id and the default or a supplied
 * component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetHealthRecipeListResult;

public abstract class ItemWeightRecipeBinding extends ViewDataBinding {
  /**
   * The three text views are assigned once in the constructor and are final afterwards.
   */
  @NonNull
  public final TextView txtCalorie;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNum;

  /**
   * Read back by getData, and null until a concrete subclass stores an entry.
   */
  @Bindable
  protected GetHealthRecipeListResult.DataDTO mData;

  /**
   * The view arguments must arrive in this order: calorie, name, number text views.
   */
  protected ItemWeightRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCalorie, TextView txtName, TextView txtNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCalorie = txtCalorie;
    this.txtName = txtName;
    this.txtNum = txtNum;
  }

  /**
   * Abstract; a concrete subclass supplies the behaviour of storing and binding the entry.
   */
  public abstract void setData(@Nullable GetHealthRecipeListResult.DataDTO data);

  @Nullable
  public GetHealthRecipeListResult.DataDTO getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view to its
   * parent.
   */
  @NonNull
  public static ItemWeightRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant, passing R.layout.item_weight_recipe to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemWeightRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightRecipeBinding>inflateInternal(inflater, R.layout.item_weight_recipe, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach the result.
   */
  @NonNull
  public static ItemWeightRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeightRecipeBinding>inflateInternal(inflater, R.layout.item_weight_recipe, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_weight_recipe, using the default component.
   */
  @NonNull
  public static ItemWeightRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemWeightRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeightRecipeBinding)bind(component, view, R.layout.item_weight_recipe);
  }
}
