/*
 * Binds a UserPlanBean to the single text view of item_lose_fat_plan. setData stores the bean,
 * sets flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes
 * and clears the flags, then reads the day text and selected state when either flag is set. It
 * writes the text and passes the state to CommonBindingAdapter.setSelected.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Binds the number of days and marks the chosen one selected.
 */
public class ItemLoseFatPlanBindingImpl extends ItemLoseFatPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id: the text view is found by its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemLoseFatPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the bound text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoseFatPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the marker tag that let mapBindings find the text view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full pass, separate from 0x1, which records a new bean.
                mDirtyFlags = 0x2L;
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
        // Only id 12 reaches setData; any other id returns false.
        if (12 == variableId) {
            setData((com.renrilin.health.bean.UserPlanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrilin.health.bean.UserPlanBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any pending 0x2, so the first pass after construction and setData sees
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property 12 changed before the pass is scheduled.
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
        // The flags are taken and cleared under the lock, so a setData arriving during the pass
        // queues a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDay = null;
        boolean dataSelected = false;
        com.renrilin.health.bean.UserPlanBean data = mData;

        // Either flag triggers the read. For example, with flags 0x1 after a new bean, day and
        // selected are read; a null bean leaves day null and selected false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.day
                    dataDay = data.getDay();
                    // read data.selected
                    dataSelected = data.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDay);
            // Receives false for a null bean, so a row without data is handed the unselected
            // state.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.mboundView1, dataSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
