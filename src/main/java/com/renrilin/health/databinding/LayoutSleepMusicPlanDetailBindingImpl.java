/*
 * Concrete binding for the sleep music plan detail layout. The public constructor collects the
 * layout's views into a seven-slot array and hands them to the abstract parent's constructor: slot
 * 0 holds the root, and slots 1 to 6 are keyed by id in sViewsWithIds. It declares no variables or
 * observable fields, so executeBindings has nothing to write and only clears the dirty flags.
 * mDirtyFlags is read and written under synchronized(this): invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings resets it to 0.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class LayoutSleepMusicPlanDetailBindingImpl extends LayoutSleepMusicPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. These numbers must match the
        // indexes read in the private constructor; for example, R.id.iv_show at 6 becomes ivShow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 1);
        sViewsWithIds.put(R.id.ll_bg, 2);
        sViewsWithIds.put(R.id.tv_plan_name, 3);
        sViewsWithIds.put(R.id.txt_duration, 4);
        sViewsWithIds.put(R.id.tv_plan_state, 5);
        sViewsWithIds.put(R.id.iv_show, 6);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public LayoutSleepMusicPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one slot for the root plus six id-mapped views. sIncludes is null, so no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSleepMusicPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (LinearLayoutCompat) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root view, which is not in sViewsWithIds; setRootTag below then records
        // this binding on root.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
