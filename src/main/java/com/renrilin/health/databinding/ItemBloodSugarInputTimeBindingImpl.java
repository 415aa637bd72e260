/*
 * Shows the time slot's name in the layout's TextView. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. If any relevant bit is set, it reads data.getName() when data is non-null and
 * passes the name, or null, to CommonBindingAdapter.setText.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ItemBloodSugarInputTimeBindingImpl extends ItemBloodSugarInputTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the image view in slot 2 of the mapped array, which the private constructor reads
        // as bindings[2].
        sViewsWithIds.put(R.id.iv_pic, 2);
    }

    // views
    @NonNull
    private final TextView mboundView1;

    // variables
    private long mDirtyFlags = -1L;

    public ItemBloodSugarInputTimeBindingImpl(
        @Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        // The array has 3 slots: the root in 0, the bound TextView in 1, the image view in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBloodSugarInputTimeBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view, so the view's tag no longer
        // holds it.
        this.constraint.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first binding pass fills the TextView even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale and bit 0x1 means data changed;
                // executeBindings masks with 0x3, so either bit triggers a refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including one set by setData after the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id setData passes to notifyPropertyChanged; any other id returns false so
        // the caller knows this binding has no such variable.
        if (12 == variableId) {
            setData((com.renrilin.health.network.result.GetGluTimeSlotListResult.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable final com.renrilin.health.network.result.GetGluTimeSlotListResult.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the view update waits for the scheduled
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setData during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.renrilin.health.network.result.GetGluTimeSlotListResult.DataDTO data = mData;

        // For example, after setData the flags are 0x1, and 0x1 & 0x3 = 1 is non-zero; after the
        // constructor they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null data leaves dataName null, and that null is still handed to the adapter
                // below.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
}
