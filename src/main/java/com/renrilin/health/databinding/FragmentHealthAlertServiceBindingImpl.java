/*
 * Binds the health alert service fragment layout to its click listener and view model. The public
 * constructor maps an 11-slot view array and passes the typed views up to the parent. It then tags
 * the views and calls invalidateAll so a first rebind is scheduled. A long of dirty bits records
 * what changed: setOnClick sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears
 * those bits under the lock, then puts the current listener on ivHeartVip and tvSet whenever
 * either bit is set. setVm stores the view model but sets no bit and requests no rebind.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.R;

public class FragmentHealthAlertServiceBindingImpl extends FragmentHealthAlertServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array, covering slots 4 to 10; slots 0 to
        // 3, read in the constructor, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.ll_1, 5);
        sViewsWithIds.put(R.id.tv_f, 6);
        sViewsWithIds.put(R.id.ll_2, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.tv_3, 9);
        sViewsWithIds.put(R.id.tv_4, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.renrilin.health.databinding.CommonTitleBinding mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentHealthAlertServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, slots 0 to 10, which must match the highest slot
        // used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHealthAlertServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.ivHeartVip.setTag(null);
        // Slot 3 may be empty, in which case the title binding stays null and nothing else here
        // touches it.
        this.mboundView0 = (bindings[3] != null) ? com.renrilin.health.databinding.CommonTitleBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvSet.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR, because 0x4 already lies inside the 0x6 mask
                // that executeBindings checks, so every handled input is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 selects vm and 35 selects onClick; any other ID returns false to tell the caller this
        // binding has no such variable.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.heart.HealthAlertServiceVM) variable);
        }
        else if (35 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.ui.heart.HealthAlertServiceVM Vm) {
        // Only the field is written: no dirty bit, no notify, no rebind request, so a vm change
        // alone never reaches the views.
        this.mVm = Vm;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 must be set before the rebind request, or executeBindings could run with
            // clear flags and skip the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent was given 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear inside the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick
        android.view.View.OnClickListener OnClick = mOnClick;

        // Mask 0x6 is onClick (0x2) plus the initial bit (0x4); for example, after setOnClick the
        // flags are 0x2, 0x2 & 0x6 = 0x2, so both views receive the listener, and a null listener
        // is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {
                this.ivHeartVip.setOnClickListener(OnClick);
                this.tvSet.setOnClickListener(OnClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
