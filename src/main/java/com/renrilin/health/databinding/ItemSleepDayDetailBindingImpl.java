/*
 * Maps the sleep-day detail layout into nine array slots and hands eight of the views to the
 * parent. It keeps only the dirty-flag cycle: invalidateAll sets 0x1, and executeBindings clears
 * the flags without writing any view. Texts and the SleepDayView therefore keep whatever calling
 * code sets through the public fields. setVariable accepts any id and stores nothing.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.widget.SleepDayView;

public class ItemSleepDayDetailBindingImpl extends ItemSleepDayDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every child is mapped to a fixed slot by its id, from 1 to 8; slot 0 is taken by the
        // root.
        sViewsWithIds.put(R.id.ll_time, 1);
        sViewsWithIds.put(R.id.tv_sleep_time, 2);
        sViewsWithIds.put(R.id.tv_sleep_quantity, 3);
        sViewsWithIds.put(R.id.ll_time_duration, 4);
        sViewsWithIds.put(R.id.tv_sleep_start_time, 5);
        sViewsWithIds.put(R.id.tv_sleep_end_time, 6);
        sViewsWithIds.put(R.id.sleep_day, 7);
        sViewsWithIds.put(R.id.tv_sleep_heart, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSleepDayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight children listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSleepDayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: for example, slot 6 (tv_sleep_end_time) fills
        // tvSleepEndTime and slot 2 (tv_sleep_time) fills tvSleepTime.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (SleepDayView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flag, so hasPendingBindings turns false
        // afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted and ignores the value; nothing here stores a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags are cleared, but nothing reads the snapshot, so
            // no view changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
