/*
 * Fills one generation item's card, title, content and image views from a DataDTO entry. setData
 * stores the entry, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the object lock. If either bit is set, it
 * reads the entry's image, selection, title and content and pushes them to the four views.
 * mDirtyFlags is the state these calls share, and every access to it holds the lock on this.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWeightGenerationBindingImpl extends ItemWeightGenerationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView4;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass reads it.
   */
  private long mDirtyFlags = -1L;
  public ItemWeightGenerationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for five slots, indices 0 to 4, which the private constructor then casts to
    // the root layout, the card and three child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemWeightGenerationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 holds the card and is passed up so that the public cardSit field is assigned.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[1]
      );
    // Each mapped view has its tag cleared once it is held in a field.
    this.cardSit.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Queues the first binding pass, so the views are set even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 12 is recognised. Any other id leaves the binding untouched and returns
    // false. A value of the wrong type makes the cast throw ClassCastException.
    if (12 == variableId) {
      setData((com.renrilin.health.network.result.GetPhysicalActivityIntensityListResult.DataDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.renrilin.health.network.result.GetPhysicalActivityIntensityListResult.DataDTO Data) {
    this.mData = Data;
    synchronized(this) {
      // Ors in bit 0x1 instead of overwriting, so a pending full invalidation (0x2) is kept. For
      // example, right after construction the flags become 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told about id 12 before requestRebind schedules executeBindings.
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
      // The flags are copied and zeroed under the same lock setData uses. A setData arriving
      // during the pass therefore sets a fresh bit that stays pending for a later pass instead of
      // being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataIsSelected = false;
    java.lang.String dataImage = null;
    com.renrilin.health.network.result.GetPhysicalActivityIntensityListResult.DataDTO data = mData;
    java.lang.String dataTitle = null;
    java.lang.String dataContent = null;

    // Mask 0x3 matches either the data bit or the invalidate bit. With flags at 0x3, 0x3 & 0x3 is
    // nonzero and all four fields are read.
    if ((dirtyFlags & 0x3L) != 0) {



          // With null data the defaults remain: false for selection and null for image, title and
          // content. These defaults are handed to the views rather than the views keeping the
          // previous entry's values.
          if (data != null) {
            // read data.image
            dataImage = data.getImage();
            // read data.isSelected
            dataIsSelected = data.isSelected();
            // read data.title
            dataTitle = data.getTitle();
            // read data.content
            dataContent = data.getContent();
          }
    }
    // All four views are updated under the same mask, so one pass never updates only some of them.
    if ((dirtyFlags & 0x3L) != 0) {

      com.renrilin.health.adapter.binding_adapter.DifferentBindingAdapter.setCardElevation20Or0(this.cardSit, dataIsSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContent);
      com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.loadImg(this.mboundView4, dataImage);
    }
  }
}
