/*
 * Mirrors the selected flag of one plan entry onto three views. setData stores the entry, sets
 * dirty bit 0, notifies listeners and schedules a rebind. executeBindings swaps the flags out
 * under the instance lock. When bit 0 or bit 1 is set, it reads isSelected and calls
 * CommonBindingAdapter.setSelected with that one value on the background and on both texts. A null
 * entry is treated as not selected.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.network.result.UserPlanListResult;

public class ItemPlanCalenderBindingImpl extends ItemPlanCalenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final CardView mboundView0;

  public ItemPlanCalenderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 covers the root CardView in slot 0, the background in slot 1, the title in slot
    // 2 and the content in slot 3, as the casts read them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPlanCalenderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.llBg.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.txtContent.setTag(null);
    this.txtTitle.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1, which falls inside the 0x3 mask in executeBindings, so the three views are
        // refreshed even if no entry was ever set.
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
    // Accepts only the id that setData also announces through notifyPropertyChanged. Any other id
    // returns false.
    if (12 == variableId) {
      setData((UserPlanListResult.DataDTO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable UserPlanListResult.DataDTO Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing the bit keeps any pending bit 1, so an earlier invalidateAll still takes effect.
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
    UserPlanListResult.DataDTO mData = this.mData;
    // Starts as false, so a rebind with a null entry deselects all three views.
    boolean dataSelected = false;

    // Example: after the first bind, setData leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the
    // selected state is read. An invalidateAll value of 0x2 also passes the mask.
    if ((dirtyFlags & 0x3L) != 0) {



      if (mData != null) {
        // read data.selected
        dataSelected = mData.isSelected();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same value goes to all three views, so the background and both texts always change
      // selection together.
      CommonBindingAdapter.setSelected(this.llBg, dataSelected);
      CommonBindingAdapter.setSelected(this.txtContent, dataSelected);
      CommonBindingAdapter.setSelected(this.txtTitle, dataSelected);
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
