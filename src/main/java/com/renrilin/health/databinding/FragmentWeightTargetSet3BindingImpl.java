/*
 * Keeps the weight-target step-three screen in sync with its view model and click handler. setVm,
 * setOnClick and the two ObservableField callbacks only OR bits into mDirtyFlags under the lock
 * and request a rebind. executeBindings then takes and clears the bits in one step and updates
 * only the views those bits affect. The view model's wakeUpTime and sleepStartTime fields are
 * watched through registration slots 0 and 1, so a change to either string rewrites one text view
 * without touching the others.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentWeightTargetSet3BindingImpl extends FragmentWeightTargetSet3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 hold views that have only an id. Slots 0 to 7 hold the root, the two text
        // views and the clickable views, which are located by tag, giving 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.constraint, 11);
        sViewsWithIds.put(R.id.ll_progress, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentWeightTargetSet3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWeightTargetSet3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable-field slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.llSleep.setTag(null);
        this.llWake.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtNextStep.setTag(null);
        this.txtPreviousStep.setTag(null);
        this.viewSleepSettingBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x10L;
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
        // 48 is the id of vm and 35 is the id of onClick; any other id returns false.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.plan.targetset.view_model.WeightTargetSetViewModel) variable);
        }
        else if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.ui.plan.targetset.view_model.WeightTargetSetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm dirties bit 0x4, which both text paths test. Both strings are therefore
            // reread, and both registrations move to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWakeUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSleepStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWakeUpTime(androidx.databinding.ObservableField<java.lang.String> VmWakeUpTime, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports on set. Only that id
        // marks bit 0x1, and returning true tells ViewDataBinding that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSleepStartTime(androidx.databinding.ObservableField<java.lang.String> VmSleepStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.ui.plan.targetset.view_model.WeightTargetSetViewModel vm = mVm;
        java.lang.String vmSleepStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWakeUpTime = null;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.String> vmSleepStartTime = null;
        java.lang.String vmWakeUpTimeGet = null;

        // Worked case: only wakeUpTime changed, so the flags are 0x1. Both 0x1 & 0x17 and 0x1 &
        // 0x15 are non-zero, while 0x1 & 0x16 and 0x1 & 0x18 are zero, so only mboundView5 is
        // rewritten.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.wakeUpTime
                        vmWakeUpTime = vm.wakeUpTime;
                    }
                    // This runs even when vm is null. Passing null drops the old watcher at slot
                    // 0, while a non-null field is watched so that its later set calls reach
                    // onChangeVmWakeUpTime.
                    updateRegistration(0, vmWakeUpTime);


                    if (vmWakeUpTime != null) {
                        // read vm.wakeUpTime.get()
                        vmWakeUpTimeGet = vmWakeUpTime.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.sleepStartTime
                        vmSleepStartTime = vm.sleepStartTime;
                    }
                    // Slot 1 is the sleep start watcher, and its changes are routed to
                    // onChangeVmSleepStartTime.
                    updateRegistration(1, vmSleepStartTime);


                    if (vmSleepStartTime != null) {
                        // read vm.sleepStartTime.get()
                        vmSleepStartTimeGet = vmSleepStartTime.get();
                    }
            }
        }
        // 0x18 is the onClick bit plus the full-refresh bit. All five clickable views share one
        // handler, which receives the clicked view to tell them apart. A null handler clears all
        // five listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llSleep.setOnClickListener(onClick);
            this.llWake.setOnClickListener(onClick);
            this.txtNextStep.setOnClickListener(onClick);
            this.txtPreviousStep.setOnClickListener(onClick);
            this.viewSleepSettingBg.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // With a null vm or a null field, the text is set to null and the view shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSleepStartTimeGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmWakeUpTimeGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.wakeUpTime
        flag 1 (0x2L): vm.sleepStartTime
        flag 2 (0x4L): vm
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
