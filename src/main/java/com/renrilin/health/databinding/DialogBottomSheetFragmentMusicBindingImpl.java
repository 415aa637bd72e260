/*
 * Concrete binding for the music bottom-sheet layout. It records which of its two variables
 * changed as bits in mDirtyFlags and pushes those changes onto the RecyclerView when the framework
 * runs executeBindings. Each setter stores its value, sets its bit, notifies property listeners
 * and requests a rebind. executeBindings takes and clears the flags under the lock, then applies
 * the adapter through CommonBindingAdapter.adapter and the layout manager through
 * setLayoutManager. A full invalidation sets a third bit that makes both steps run.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogBottomSheetFragmentMusicBindingImpl extends DialogBottomSheetFragmentMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBottomSheetFragmentMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 2 bound views and returns them in an array. Index 0 is
        // the root ConstraintLayout and index 1 is the RecyclerView; the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetFragmentMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views, so the views no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass applies both variables, even if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because executeBindings tests the masks 0x5 and 0x6,
                // and both include this bit. Both the adapter and the layout manager are therefore
                // reapplied, null values included.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 27 match the ids the setters pass to notifyPropertyChanged. Any other id
        // leaves everything unchanged and returns false. A value of the wrong type fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        // The flag is updated under the same lock executeBindings uses. A change made during a
        // pass therefore lands in the next pass rather than being wiped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs after this point
            // keeps its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter mAdapter = this.mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager = this.mLayoutManager;

        // 0x5 is the adapter bit or the full-invalidation bit. After only setAdapter the flags are
        // 0x1, so this branch runs while the layout-manager check (0x1 & 0x6 = 0) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerview, mAdapter);
        }
        // 0x6 is the layout-manager bit or the full-invalidation bit. After only setLayoutManager
        // the flags are 0x2, so 0x2 & 0x5 = 0 and the adapter is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
                this.recyclerview.setLayoutManager(mLayoutManager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): null
    flag mapping end*/
}
