/*
 * Concrete binding that shows a device record's name in a text view and its image in an image
 * view. setData, reached directly or through setVariable, stores the record, sets bit 0x1 of the
 * dirty flags and requests a rebind; invalidateAll sets bit 0x2 instead. When the rebind runs,
 * executeBindings takes and clears the flags under a lock on this binding. If either bit was set,
 * it reads both values from the current record and writes them to the views.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSleepSelectDeviceBindingImpl extends ItemSleepSelectDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, the root and both child views are located through their binding
        // tags rather than by resource id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemSleepSelectDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root layout, the name text view and the image view, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSleepSelectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending data bit, but the 0x3 mask in executeBindings still
                // matches, so both views are rewritten.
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
        // 12 is the generated id of the data variable
        if (12 == variableId) {
            // The cast throws ClassCastException if the value given for id 12 is not a device
            // record.
            setData((com.renrilin.health.network.result.GetDeviceByBizTypeResult.Data) variable);
        }
        else {
            // For an unknown id, the stored state is left untouched and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrilin.health.network.result.GetDeviceByBizTypeResult.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Uses OR rather than assignment so that a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 12 are notified before the rebind is scheduled.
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
            // Copying and clearing in one locked step means a setData that arrives during the view
            // writes sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so that both values come from the same record even if setData
        // runs during this pass.
        com.renrilin.health.network.result.GetDeviceByBizTypeResult.Data data = mData;
        java.lang.String dataDeviceImg = null;
        java.lang.String dataDeviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record both strings stay null, and those nulls are what the views
                // receive.
                if (data != null) {
                    // read data.deviceImg
                    dataDeviceImg = data.getDeviceImg();
                    // read data.deviceName
                    dataDeviceName = data.getDeviceName();
                }
        }
        // Example: after a setData call the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name
        // goes to mboundView1 and the image source goes to loadImg for mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDeviceName);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.loadImg(this.mboundView2, dataDeviceImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
