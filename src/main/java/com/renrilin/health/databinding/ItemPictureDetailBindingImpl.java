/*
 * Shows the path of a LocalMedia in the PhotoView. setData stores the item, sets dirty bit 0,
 * notifies listeners and schedules a rebind. executeBindings later takes the flags and clears them
 * under the instance lock. When bit 0 or bit 1 is set, it reads the path and passes it to
 * CommonBindingAdapter.loadImg. Several setData calls before one rebind therefore produce a single
 * load of the latest item.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.entity.LocalMedia;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;

public class ItemPictureDetailBindingImpl extends ItemPictureDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ItemPictureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 covers the root FrameLayout in slot 0 and the PhotoView in slot 1, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemPictureDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PhotoView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.photoView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 without marking data as changed. executeBindings masks with 0x3, so this
        // alone still reloads the image.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the id that setData also passes to notifyPropertyChanged. Any other id returns
    // false and leaves the binding unchanged.
    if (12 == variableId) {
      setData((LocalMedia) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable LocalMedia Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing the bit keeps a pending bit 1 from invalidateAll, so the full rebind is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LocalMedia mData = this.mData;
    String dataPath = null;

    // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the path is read. The initial
    // all-ones value passes as well.
    if ((dirtyFlags & 0x3L) != 0) {



      // With no data, dataPath stays null, and loadImg still receives that null.
      if (mData != null) {
        // read data.path
        dataPath = mData.getPath();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      CommonBindingAdapter.loadImg(this.photoView, dataPath);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
