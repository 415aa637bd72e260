/*
 * Gives typed access to the item_weight_generation layout and to the
 * GetPhysicalActivityIntensityListResult.DataDTO entry it shows. The static inflate and bind
 * methods load that layout through ViewDataBinding and return it as this type. The subclass
 * implements setData and fills the views from the stored entry. mData is the state shared between
 * the subclass's setData, which writes it, and getData, which reads it back.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetPhysicalActivityIntensityListResult;

public abstract class ItemWeightGenerationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSit;

  /**
   * Null until setData is called. The subclass reads this field during each binding pass.
   */
  @Bindable
  protected GetPhysicalActivityIntensityListResult.DataDTO mData;

  protected ItemWeightGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSit = cardSit;
  }

  /**
   * The subclass stores the entry, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable GetPhysicalActivityIntensityListResult.DataDTO data);

  @Nullable
  public GetPhysicalActivityIntensityListResult.DataDTO getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the caller adds the view to a parent itself.
   */
  @NonNull
  public static ItemWeightGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, passed together with
   * R.layout.item_weight_generation to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemWeightGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightGenerationBinding>inflateInternal(inflater, R.layout.item_weight_generation, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static ItemWeightGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeightGenerationBinding>inflateInternal(inflater, R.layout.item_weight_generation, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_weight_generation, using the default component.
   */
  @NonNull
  public static ItemWeightGenerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind, looked up by R.layout.item_weight_generation, is cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ItemWeightGenerationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeightGenerationBinding)bind(component, view, R.layout.item_weight_generation);
  }
}
