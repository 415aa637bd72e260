/*
 * Binds a temperature entry screen to its view model and click handler: it caches the layout's
 * views, tracks which inputs changed in a bitmask, and rewrites only the affected views. Setters
 * and the three observable-field listeners each OR one bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears that mask under the object lock and rereads each changed
 * value from the view model. It pushes the birthday, date and temperature strings into three text
 * views and puts the one click handler on the confirm button and both measuring rows.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.R;

public class ActivityTemperatureInputBindingImpl extends ActivityTemperatureInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a binding expression take slots 8 to 11, after the
        // eight tagged views at 0 to 7; the constructor reads each back by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 8);
        sViewsWithIds.put(R.id.txt_unit, 9);
        sViewsWithIds.put(R.id.ll_high_ruler, 10);
        sViewsWithIds.put(R.id.ruler_temperature_pressure, 11);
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

    public ActivityTemperatureInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, tagged plus id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases in onFieldChange; slot 8
        // holds the included title root, wrapped in its own CommonTitleBinding or left null when
        // the slot is empty.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , bindings[8] != null ? com.renrilin.health.databinding.CommonTitleBinding.bind((View) bindings[8]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.renrilin.health.widget.RulerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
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
        this.txtTemperatureNum.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass reads every field and registers every
        // listener; it overwrites the all-ones initial mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough because every mask tested in
                // executeBindings contains 0x20.
                mDirtyFlags = 0x20L;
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
        // Id 48 goes to setVm and 35 to setOnClick; any other id stores nothing and returns false,
        // and a value of the wrong type fails the cast.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.temperature.TemperatureInputViewModel) variable);
        }
        else if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.ui.temperature.TemperatureInputViewModel Vm) {
        // Bit 0x8 is in the birthday, temperature and date masks, so a new view model rereads all
        // three fields and moves their listeners; 0x8 & 0x30 is zero, so click listeners are left
        // as they are.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        // requestRebind schedules the pass, so setters called together share one executeBindings
        // run.
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 birthday, 1 temperature text, 2 date;
        // any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTxtTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.databinding.ObservableField<java.lang.String> VmBirthday, int fieldId) {
        // Only field id 0, the id ObservableField.set reports, marks the bit; returning true
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTxtTemperature(androidx.databinding.ObservableField<java.lang.String> VmTxtTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.lang.String> VmDate, int fieldId) {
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
        // Snapshot and clear under the lock, so a change during this pass sets a new bit for the
        // next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBirthdayGet = null;
        java.lang.String vmTxtTemperatureGet = null;
        com.renrilin.health.ui.temperature.TemperatureInputViewModel vm = mVm;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        java.lang.String vmDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> vmTxtTemperature = null;
        androidx.databinding.ObservableField<java.lang.String> vmDate = null;

        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.birthday
                        vmBirthday = vm.birthday;
                    }
                    // Runs even when vmBirthday is null, which detaches the listener from the
                    // previous view model's field; the text then becomes null.
                    updateRegistration(0, vmBirthday);


                    if (vmBirthday != null) {
                        // read vm.birthday.get()
                        vmBirthdayGet = vmBirthday.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.txtTemperature
                        vmTxtTemperature = vm.txtTemperature;
                    }
                    updateRegistration(1, vmTxtTemperature);


                    if (vmTxtTemperature != null) {
                        // read vm.txtTemperature.get()
                        vmTxtTemperatureGet = vmTxtTemperature.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.date;
                    }
                    updateRegistration(2, vmDate);


                    if (vmDate != null) {
                        // read vm.date.get()
                        vmDateGet = vmDate.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // onClick may be null, which clears any earlier listener on all three views.
            this.btnConfirm.setOnClickListener(onClick);
            this.constraintMeasuringDate.setOnClickListener(onClick);
            this.constraintMeasuringTime.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Written under the same 0x29 mask as its read, so the value pushed here was always
            // read in this pass. Example: a date change sets 0x4, which meets only 0x2c, so only
            // mboundView5 is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBirthdayGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDateGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperatureNum, vmTxtTemperatureGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.birthday
        flag 1 (0x2L): vm.txtTemperature
        flag 2 (0x4L): vm.date
        flag 3 (0x8L): vm
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
