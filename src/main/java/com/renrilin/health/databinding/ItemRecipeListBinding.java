/*
 * Declares the one view and the data field of the item_recipe_list layout, along with static
 * factories that inflate it or bind an existing view. The concrete subclass gets the status text
 * through the constructor and implements setData. Instances come only from inflate or bind, which
 * hand the layout resource to the data binding library.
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
import com.renrilin.health.network.result.GetRecipeListResult;

public abstract class ItemRecipeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtUseStatus;

  @Bindable
  protected GetRecipeListResult.DataDTO mData;

  /**
   * Only the status text is exposed as a field; the other views in the layout stay inside the
   * subclass.
   */
  protected ItemRecipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtUseStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtUseStatus = txtUseStatus;
  }

  public abstract void setData(@Nullable GetRecipeListResult.DataDTO data);

  @Nullable
  public GetRecipeListResult.DataDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recipe_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and attachToRoot false.
    return ViewDataBinding.<ItemRecipeListBinding>inflateInternal(inflater, R.layout.item_recipe_list, null, false, component);
  }

  public static ItemRecipeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library select the binding class that matches item_recipe_list.
    return (ItemRecipeListBinding)bind(component, view, R.layout.item_recipe_list);
  }
}
