/*
 * Keeps three text views in step with three LiveData values on PeriodViewModel: the state string,
 * the current day count and the cycle length. Setting the model, or a change in any of those
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and rewrites only the text views whose masks match.
 * updateLiveDataRegistration ties each LiveData to local field slots 0 to 2, so onFieldChange can
 * map a change back to its flag. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentPeriodHomeBindingImpl extends FragmentPeriodHomeBinding  {

    /**
     * No nested layout is merged by the mapper; the included title is bound on its own in the
     * constructor from its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slots 0 to 3 are
        // absent because the root and the three expression-bound text views are found by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 4);
        sViewsWithIds.put(R.id.v_toolbar, 5);
        sViewsWithIds.put(R.id.iv_pre_month, 6);
        sViewsWithIds.put(R.id.txt_month_day, 7);
        sViewsWithIds.put(R.id.iv_next_month, 8);
        sViewsWithIds.put(R.id.calendarView, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_no_record, 11);
        sViewsWithIds.put(R.id.ll_days, 12);
        sViewsWithIds.put(R.id.ll_circle_days, 13);
        sViewsWithIds.put(R.id.tv_des, 14);
        sViewsWithIds.put(R.id.tv_re_confirm, 15);
        sViewsWithIds.put(R.id.card, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPeriodHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots in all: the root, three tagged text views and thirteen id-mapped views, at
        // indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPeriodHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields, one per observed LiveData. The array indexes follow the id map:
        // for example, slot 9 is the calendar and slot 1 is the state text.
        super(bindingComponent, root, 3
            , (com.haibin.calendarview.CalendarView) bindings[9]
            , (com.renrilin.health.ui.ai_health.CustomHealthCard) bindings[16]
            , (bindings[4] != null) ? CommonTitleBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these four views, so getTag
        // returns null for them afterwards.
        this.mboundView0.setTag(null);
        this.tvCircleDays.setTag(null);
        this.tvDays.setTag(null);
        this.tvState.setTag(null);
        // Stores this binding on the root, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Forces a first full bind; without it the texts would keep their inflated values until
        // some other flag was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, yet every update mask in executeBindings (0x19, 0x1a, 0x1c)
                // includes 0x10, so all three text views are refreshed. Assigning instead of
                // OR-ing drops other pending bits, which this bit already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the lock matches the one the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same variable id that setVm notifies with; any other id is not handled and
        // returns false.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.period.PeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.ui.period.PeriodViewModel Vm) {
        // The field is written before the flag, so executeBindings, which reads mVm after taking
        // the flags, sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three update masks, so a new model rereads all three LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed LiveData in slot localFieldId emits. Slots
        // match the updateLiveDataRegistration calls: 0 is the state, 1 the current days and 2 the
        // cycle days. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentStateLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurrentDaysLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCycleDays((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentStateLD(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentStateLD, int fieldId) {
        // fieldId 0 is a whole-value change, which is how LiveData updates arrive. For example, a
        // new current-days value sets 0x2; only the 0x1a mask matches it, so only tvDays is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDaysLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurrentDaysLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCycleDays(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCycleDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a flag set while bindings run is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String intCurrentDaysJavaLangString = null;
        java.lang.String vmCurrentStateLDGetValue = null;
        com.renrilin.health.ui.period.PeriodViewModel vm = mVm;
        java.lang.String intCycleDaysJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCycleDays = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurrentDaysLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentStateLD = null;
        java.lang.Integer vmCurrentDaysLDGetValue = null;
        java.lang.Integer vmCycleDaysGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: the state LiveData changed, the model changed, or a full
            // invalidate was requested.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.currentStateLD
                        vmCurrentStateLD = vm.getCurrentStateLD();
                    }
                    // Re-attaches slot 0's observer to the current LiveData, or detaches it when
                    // the model or its LiveData is null, so a replaced model no longer drives the
                    // view.
                    updateLiveDataRegistration(0, vmCurrentStateLD);


                    if (vmCurrentStateLD != null) {
                        // read vm.currentStateLD.getValue()
                        vmCurrentStateLDGetValue = vmCurrentStateLD.getValue();
                    }
            }
            // 0x1a is flags 1, 3 and 4: the current-days LiveData, the model, or a full
            // invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.currentDaysLD
                        vmCurrentDaysLD = vm.getCurrentDaysLD();
                    }
                    updateLiveDataRegistration(1, vmCurrentDaysLD);


                    if (vmCurrentDaysLD != null) {
                        // read vm.currentDaysLD.getValue()
                        vmCurrentDaysLDGetValue = vmCurrentDaysLD.getValue();
                    }


                    // read String.valueOf(vm.currentDaysLD.getValue())
                    intCurrentDaysJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentDaysLDGetValue));
            }
            // 0x1c is flags 2, 3 and 4: the cycle-days LiveData, the model, or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.cycleDays
                        vmCycleDays = vm.getCycleDays();
                    }
                    updateLiveDataRegistration(2, vmCycleDays);


                    if (vmCycleDays != null) {
                        // read vm.cycleDays.getValue()
                        vmCycleDaysGetValue = vmCycleDays.getValue();
                    }


                    // read String.valueOf(vm.cycleDays.getValue())
                    intCycleDaysJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmCycleDaysGetValue));
            }
        }
        // Writes to the views with the same masks used for reading, so each text view receives
        // only the value computed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleDays, intCycleDaysJavaLangString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, intCurrentDaysJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, vmCurrentStateLDGetValue);
        }
    }
    /**
     * Starts with every bit set, so any pass run before the constructor finishes treats everything
     * as dirty; invalidateAll in the constructor then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentStateLD
        flag 1 (0x2L): vm.currentDaysLD
        flag 2 (0x4L): vm.cycleDays
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
