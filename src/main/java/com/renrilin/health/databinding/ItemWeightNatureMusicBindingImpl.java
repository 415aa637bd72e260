/*
 * Fills a music item's circular image, status icon and title from a DataDTO entry. setData stores
 * the entry, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the object lock. If either bit was set, it
 * loads the image, sets the icon's selected state and writes the music name.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWeightNatureMusicBindingImpl extends ItemWeightNatureMusicBinding {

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

  private long mDirtyFlags = -1L;
  public ItemWeightNatureMusicBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root layout, and 1 to 3 are the image, status icon and title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemWeightNatureMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1, 2 and 3 go to the base constructor in the order of its parameters, so civMusic,
    // ivMusicStatus and txtTitle are assigned before the tags below are cleared.
    super(bindingComponent, root, 0
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // Each mapped view has its tag cleared once it is held in a field.
    this.civMusic.setTag(null);
    this.ivMusicStatus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    // Queues the first pass so the views are set even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit that the 0x3 mask in executeBindings also covers.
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
    // Only id 12 is handled. Other ids return false, and a value of another type makes the cast
    // throw ClassCastException.
    if (12 == variableId) {
      setData((com.renrilin.health.network.result.GetDecompressionMusicListResult.DataDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.renrilin.health.network.result.GetDecompressionMusicListResult.DataDTO Data) {
    this.mData = Data;
    synchronized(this) {
      // Or-ing keeps any pending 0x2. Right after construction, a setData leaves the flags at 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change to id 12 before the rebind is scheduled.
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
      // Copying and zeroing under one lock means a setData racing with this pass keeps its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataIsSelected = false;
    java.lang.String dataMusicName = null;
    java.lang.String dataMusicImg = null;
    com.renrilin.health.network.result.GetDecompressionMusicListResult.DataDTO data = mData;

    // Either bit in 0x3 triggers a full read. Only one variable exists, so there is no finer split
    // by field.
    if ((dirtyFlags & 0x3L) != 0) {



          // With null data the icon gets false and the image and name get null, replacing whatever
          // the previous entry showed.
          if (data != null) {
            // read data.isSelected
            dataIsSelected = data.isSelected();
            // read data.musicName
            dataMusicName = data.getMusicName();
            // read data.musicImg
            dataMusicImg = data.getMusicImg();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The image, icon state and title are applied together in one branch, so they always come
      // from the same entry.
      com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.loadImg(this.civMusic, dataMusicImg);
      com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.ivMusicStatus, dataIsSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataMusicName);
    }
  }
}
