/*
 * Implements the knowledge item binding by finding its views by id and handing them to the base
 * class's fields. With no bound variables, a binding pass has nothing to copy. executeBindings
 * only clears the dirty flags that invalidateAll sets.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ItemWeightKnowledgeBindingImpl extends ItemWeightKnowledgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
    // root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.txt_style, 2);
    sViewsWithIds.put(R.id.card_iv, 3);
    sViewsWithIds.put(R.id.v_divider, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemWeightKnowledgeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemWeightKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed by index, not in map order: 3 is the card, 2 the style text, 1 the title
    // and 4 the divider, matching the base constructor's parameter order.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (android.view.View) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since there is no variable bit to combine with it.
        mDirtyFlags = 0x1L;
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
    // No variable is stored; true is returned whatever id or value is passed.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all the pass does, after which hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
