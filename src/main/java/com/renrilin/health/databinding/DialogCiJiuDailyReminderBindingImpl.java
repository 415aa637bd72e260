/*
 * Implements the reminder dialog binding by mapping the inflated views into a 15-slot array and
 * tracking dirty bits. setVm and LiveData changes only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and reads
 * vm.getSelectBean().getValue() with null checks at each step. It then writes the day count,
 * duration and intensity text into four text views and passes a flag to the adapter for a Group in
 * slot 1. Observation of selectBean is registered again on every pass, so swapping the model or
 * its LiveData moves the observer.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.network.result.GetMagneticListResult;

public class DialogCiJiuDailyReminderBindingImpl extends DialogCiJiuDailyReminderBinding {

    /**
     * No included layouts, so the bindings array has no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids go to slots 6 through 14. Slots 0 through 5 are filled by
        // mapBindings from the layout's binding tags, which is why those views have their tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.constraint_option, 7);
        sViewsWithIds.put(R.id.txt_daily_num, 8);
        sViewsWithIds.put(R.id.txt_intensity, 9);
        sViewsWithIds.put(R.id.txt_duration, 10);
        sViewsWithIds.put(R.id.v_divider_one, 11);
        sViewsWithIds.put(R.id.v_divider_two, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.btn_choose_plan, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public DialogCiJiuDailyReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest index, 14, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogCiJiuDailyReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches slot 0, which onFieldChange and
        // executeBindings use for selectBean.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clearing each tagged view's tag after mapping removes the binding marker from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.txtDailyNumNum.setTag(null);
        this.txtDurationNum.setTag(null);
        this.txtDurationNumTag.setTag(null);
        this.txtIntensityNum.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Requests the first full binding. Until it runs, the views show whatever the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough, because flag 2 alone passes the
                // 0x7 check in executeBindings and forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id accepted. Any other id returns false, so the caller can tell
        // the variable was not handled here.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.plan.view_model.CiJiuListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.ui.plan.view_model.CiJiuListViewModel Vm) {
        // The field is written before the bit is set and the rebind is requested, so the pass that
        // follows reads the new model. notifyPropertyChanged receives the same 48 that setVariable
        // routes here.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers for selectBean through
        // updateLiveDataRegistration(0, ...). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectBean((androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetMagneticListResult.DataDao>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectBean(androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetMagneticListResult.DataDao> VmSelectBean, int fieldId) {
        // Only fieldId 0 sets the selectBean bit. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed in one locked step. A change that arrives while the views
            // are being written therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectBeanIntensityStrGetValue = null;
        com.renrilin.health.ui.plan.view_model.CiJiuListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<GetMagneticListResult.DataDao> vmSelectBean = null;
        int vmSelectBeanDayCount = 0;
        com.renrilin.health.network.result.GetMagneticListResult.DataDao vmSelectBeanGetValue = null;
        java.lang.String stringValueOfVmSelectBeanDuration = null;
        java.lang.String stringValueOfVmSelectBeanDayCount = null;
        boolean vmSelectBeanDayCountAtMostOne = false;
        int vmSelectBeanDuration = 0;

        // Any of the three bits triggers a full recompute. There is no finer split, so a
        // selectBean change alone still rewrites all five targets.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null vm, vmSelectBean stays null and every value keeps its default.
                // dayCount 0 becomes "0", the check 0 <= 1 gives true, and the intensity text is
                // null.
                if (vm != null) {
                    // read vm.selectBean
                    vmSelectBean = vm.getSelectBean();
                }
            // Called even when vmSelectBean is null, so the observer on a previous LiveData is
            // dropped when the model or its LiveData changes.
            updateLiveDataRegistration(0, vmSelectBean);


                if (vmSelectBean != null) {
                    // read vm.selectBean.getValue()
                    vmSelectBeanGetValue = vmSelectBean.getValue();
                }


                // Example: a value with dayCount 3 and duration 20 gives "3" for the daily count,
                // "20" for both duration views and false for the at-most-one flag. A dayCount of 1
                // gives true.
                if (vmSelectBeanGetValue != null) {
                    // read vm.selectBean.getValue().intensityStr
                    vmSelectBeanIntensityStrGetValue = vmSelectBeanGetValue.getIntensityStr();
                    // read vm.selectBean.getValue().duration
                    vmSelectBeanDuration = vmSelectBeanGetValue.getDuration();
                    // read vm.selectBean.getValue().dayCount
                    vmSelectBeanDayCount = vmSelectBeanGetValue.getDayCount();
                }


                // read String.valueOf(vm.selectBean.getValue().duration)
                stringValueOfVmSelectBeanDuration = java.lang.String.valueOf(vmSelectBeanDuration);


                // read vm.selectBean.getValue().dayCount <= 1
                vmSelectBeanDayCountAtMostOne = (vmSelectBeanDayCount) <= (1);
                // read String.valueOf(vm.selectBean.getValue().dayCount)
                stringValueOfVmSelectBeanDayCount = java.lang.String.valueOf(vmSelectBeanDayCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The at-most-one flag goes to CommonBindingAdapter.setIsGone for the Group held in
            // slot 1.
            CommonBindingAdapter.setIsGone(this.mboundView1, vmSelectBeanDayCountAtMostOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDailyNumNum, stringValueOfVmSelectBeanDayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDurationNum, stringValueOfVmSelectBeanDuration);
            // The same duration string is written to both txtDurationNum and txtDurationNumTag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDurationNumTag, stringValueOfVmSelectBeanDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIntensityNum, vmSelectBeanIntensityStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
