/*
 * Shows one food entry in a single text view that is also the layout's root. setData stores the
 * entry, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those flags under the object lock. When either bit is set, it
 * applies the entry's selection state and name to that one view.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWeightMealBindingImpl extends ItemWeightMealBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The layout's root is this text view, so a single view carries both the selected state and the
   * name.
   */
  @NonNull
  private final android.widget.TextView mboundView0;

  private long mDirtyFlags = -1L;
  public ItemWeightMealBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, index 0, for the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemWeightMealBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. setData adds 0x1, and executeBindings tests both bits with
        // mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 12 is the only one accepted. Other ids return false and leave mData as it was.
    if (12 == variableId) {
      setData((com.renrilin.health.network.result.GetFoodListResult.DataDTO.FoodListDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.renrilin.health.network.result.GetFoodListResult.DataDTO.FoodListDTO Data) {
    this.mData = Data;
    synchronized(this) {
      // Or-ing keeps a pending 0x2, so after construction and then setData the flags read 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen together under the lock. A setData during the pass
      // therefore keeps its own bit for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renrilin.health.network.result.GetFoodListResult.DataDTO.FoodListDTO data = mData;
    boolean dataIsSelected = false;
    java.lang.String dataName = null;

    // With null data the view receives false and a null name.
    if ((dirtyFlags & 0x3L) != 0) {
          if (data != null) {
            // read data.isSelected
            dataIsSelected = data.isSelected();
            // read data.name
            dataName = data.getName();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both setters target mboundView0, with the selection applied before the text.
      com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.mboundView0, dataIsSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataName);
    }
  }
}
