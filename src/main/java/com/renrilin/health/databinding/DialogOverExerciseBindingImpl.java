/*
 * Implements the dialog_over_exercise binding. The constructor collects the inflated tree into a
 * five-slot array, passes the slots to the base class, and then marks the binding dirty. The
 * layout has no variables and no observed fields, so a rebind only clears mDirtyFlags and changes
 * no view. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class DialogOverExerciseBindingImpl extends DialogOverExerciseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slot indices in the array that mapBindings fills. Slot 0 is not listed
    // here, and it is the slot passed as flContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_container, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_over, 3);
    sViewsWithIds.put(R.id.txt_continue, 4);
  }

  /**
   * Starts with all bits set. invalidateAll then sets it to 1 and executeBindings sets it back to
   * 0, so any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public DialogOverExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 5 covers slot 0 plus the four ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogOverExerciseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds. For example, txt_title maps to 2, so bindings[2] becomes
    // txtTitle. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (FrameLayout) bindings[0], 
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]
        );
    this.flContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind asks the library to run executeBindings later, after the flag has been set.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
