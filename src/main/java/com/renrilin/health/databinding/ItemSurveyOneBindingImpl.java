/*
 * Binds one item layout to a SleepTabResult: the name goes into txtName, and the image and
 * description views are only located, never bound. setData and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and then pushes the name to the view.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ItemSurveyOneBindingImpl extends ItemSurveyOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 2 and 3 of the bindings array. Slot 0 is the root
        // and slot 1 is txtName, which mapBindings finds through its binding tag, so the array
        // size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.txt_des, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSurveyOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSurveyOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that marked the root and txtName for mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the invalidate bit 0x2. The 0x3 mask in
        // executeBindings still covers that bit, so the first pass binds whatever data is present
        // by then.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setData reports through notifyPropertyChanged; any other id is
        // ignored and answered with false.
        if (12 == variableId) {
            setData((com.renrilin.health.network.result.SleepTabResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrilin.health.network.result.SleepTabResult Data) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setData that lands during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.network.result.SleepTabResult data = mData;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataName stays null and txtName receives null. For example,
                // setData(null) sets bit 0x1, 0x1 & 0x3 is non-zero, and the text is replaced.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so no field change is ever
        // handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
