/*
 * Drives the blood sugar input screen from its view model. Three text views show the
 * txtBloodSugar, birthday and date fields, a RecyclerView gets the adapter, layout manager and
 * commonList items, and the confirm button and both measuring containers share one click handler.
 * Each setter or observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, re-reads and re-registers only the fields whose masks match,
 * and makes only the matching view updates. Because every read goes through mVm, replacing the
 * view model sets the vm bit, which is in all four read masks.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.BR;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.blood_sugar.view_model.BloodSugarInputViewModel;

public class ActivityBloodSugarInputBindingImpl extends ActivityBloodSugarInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layout has a binding of its own here; the title is found by id and bound in
        // the constructor.
        sIncludes = null;
        // Slots 9 to 11 are found by view id; slots 0 to 8 are found from binding tags during the
        // same scan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 9);
        sViewsWithIds.put(R.id.txt_unit, 10);
        sViewsWithIds.put(R.id.ruler_blood_sugar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public ActivityBloodSugarInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBloodSugarInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observed fields 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (bindings[9] != null) ? CommonTitleBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.renrilin.health.widget.RulerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used to locate these views during mapBindings, so setTag is free again.
        this.btnConfirm.setTag(null);
        this.constraintMeasuringDate.setTag(null);
        this.constraintMeasuringTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtBloodSugarNum.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) is in every mask in executeBindings, so a full invalidation reads
                // all fields and updates every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child binding is checked here; only this binding's own bits count.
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
        // Each id matches the one its setter passes to notifyPropertyChanged: 48 for vm, 1 for
        // adapter, 27 for layoutManager, 35 for onClick. Other ids return false, and a value of
        // the wrong type throws ClassCastException on the cast.
        if (48 == variableId) {
            setVm((BloodSugarInputViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (35 == variableId) {
            setOnClick((OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BloodSugarInputViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four read masks, so a new view model re-reads every field and
            // moves the listeners off the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 matches both the adapter mask 0x120 and the list mask 0x132, so swapping
            // adapters also pushes the current list into the new one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x140, so this setter changes nothing but the list
            // view's layout manager.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnClick(@Nullable OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x80 matches only 0x180, so the pass resets the three click listeners and skips
            // every field read.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of the updateRegistration and
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTxtBloodSugar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 2 :
                return onChangeVmBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTxtBloodSugar(androidx.databinding.ObservableField<java.lang.String> VmTxtBloodSugar, int fieldId) {
        // ObservableField.set reports with BR._all, so a set on txtBloodSugar lands here and marks
        // bit 0x1; a report for any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        // A LiveData change is also reported with BR._all, setting bit 0x2 so the next pass
        // reloads the list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.databinding.ObservableField<java.lang.String> VmBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.lang.String> VmDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during the pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when vm is null, so the text views are cleared rather than
        // keeping stale values.
        java.lang.String vmTxtBloodSugarGet = null;
        java.util.List vmCommonListGetValue = null;
        java.lang.String vmBirthdayGet = null;
        com.renrilin.health.ui.blood_sugar.view_model.BloodSugarInputViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTxtBloodSugar = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.databinding.ObservableField<java.lang.String> vmBirthday = null;
        java.lang.String vmDateAndroidXDatabindingObservableFieldStringGet = null;
        OnClickEvent onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.String> vmDate = null;

        // 0x13f covers bits 0 to 5 and 8, so a pass caused only by onClick or layoutManager skips
        // every view-model read.
        if ((dirtyFlags & 0x13fL) != 0) {


            // 0x111 covers txtBloodSugar, vm and full rebind; the same mask later decides whether
            // txtBloodSugarNum is updated.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.txtBloodSugar
                        vmTxtBloodSugar = vm.txtBloodSugar;
                    }
                    // Moves the field 0 listener to the current observable; passing null removes
                    // the old one, so a replaced view model no longer triggers rebinds.
                    updateRegistration(0, vmTxtBloodSugar);


                    if (vmTxtBloodSugar != null) {
                        // read vm.txtBloodSugar.get()
                        vmTxtBloodSugarGet = vmTxtBloodSugar.get();
                    }
            }
            // The adapter bit 0x20 is in this mask because loading items needs the list and the
            // adapter together.
            if ((dirtyFlags & 0x132L) != 0) {

                    if (vm != null) {
                        // read vm.commonList
                        vmCommonList = vm.commonList;
                    }
                    // LiveData is observed only while a lifecycle owner is set on the binding;
                    // without one, later commonList changes never reach onFieldChange.
                    updateLiveDataRegistration(1, vmCommonList);


                    if (vmCommonList != null) {
                        // read vm.commonList.getValue()
                        vmCommonListGetValue = vmCommonList.getValue();
                    }
            }
            // 0x114 covers birthday, vm and full rebind, the same mask that guards the mboundView3
            // update.
            if ((dirtyFlags & 0x114L) != 0) {

                    if (vm != null) {
                        // read vm.birthday
                        vmBirthday = vm.birthday;
                    }
                    updateRegistration(2, vmBirthday);


                    if (vmBirthday != null) {
                        // read vm.birthday.get()
                        vmBirthdayGet = vmBirthday.get();
                    }
            }
            // 0x118 covers date, vm and full rebind, the same mask that guards the mboundView5
            // update.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.date;
                    }
                    updateRegistration(3, vmDate);


                    if (vmDate != null) {
                        // read vm.date.get()
                        vmDateAndroidXDatabindingObservableFieldStringGet = vmDate.get();
                    }
            }
        }
        // 0x180 is onClick plus full rebind; a null onClick clears the listeners on all three
        // views.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnConfirm.setOnClickListener(onClick);
            this.constraintMeasuringDate.setOnClickListener(onClick);
            this.constraintMeasuringTime.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBirthdayGet);
        }
        // Example: vm.date.set(...) reports field 3 and sets bit 0x8. Then 0x8 & 0x13f and 0x8 &
        // 0x118 are nonzero, so only date is re-read and only mboundView5 gets new text, because
        // 0x8 & 0x114, 0x111 and 0x132 are all zero.
        if ((dirtyFlags & 0x118L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDateAndroidXDatabindingObservableFieldStringGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Runs before the layout manager and item steps in the same pass, so the items loaded
            // below go with the adapter set here.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView7, adapter);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView7.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x132L) != 0) {

            // Passes the adapter and the list value together; a null list or adapter is handed
            // through unchanged.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.mboundView7, adapter, vmCommonListGetValue);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBloodSugarNum, vmTxtBloodSugarGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.txtBloodSugar
        flag 1 (0x2L): vm.commonList
        flag 2 (0x4L): vm.birthday
        flag 3 (0x8L): vm.date
        flag 4 (0x10L): vm
        flag 5 (0x20L): adapter
        flag 6 (0x40L): layoutManager
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
    flag mapping end*/
}
