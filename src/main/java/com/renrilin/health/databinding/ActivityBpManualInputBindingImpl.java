/*
 * Binds a layout with two ruler widgets, a confirm button, two clickable rows and four text views
 * to a BpManualInputViewModel and an OnClickEvent. Setting either variable, or a change in one of
 * the view model's four ObservableField<String> values, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The four observable fields are registered again under slots 0 to 3
 * whenever their bit group is processed, so onFieldChange can map an incoming slot back to its
 * bit.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.R;

public class ActivityBpManualInputBindingImpl extends ActivityBpManualInputBinding  {

    /**
     * Null because this layout uses no include table here; the title view in slot 9 is instead
     * wrapped by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 9 to 13, so these views are found by id, while slots 0 to
        // 8 are filled from the layout's tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 9);
        sViewsWithIds.put(R.id.ll_high_ruler, 10);
        sViewsWithIds.put(R.id.ruler_high_pressure, 11);
        sViewsWithIds.put(R.id.ll_low_ruler, 12);
        sViewsWithIds.put(R.id.ruler_low_pressure, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ActivityBpManualInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index (13) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBpManualInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the registrations 0 to 3 in
        // executeBindings; the title entry is wrapped with CommonTitleBinding.bind only when slot
        // 9 was found, otherwise null is passed.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (bindings[9] != null) ? com.renrilin.health.databinding.CommonTitleBinding.bind((View) bindings[9]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (com.renrilin.health.widget.RulerView) bindings[11]
            , (com.renrilin.health.widget.RulerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that located these views are cleared once the views are held in fields.
        this.btnConfirm.setTag(null);
        this.constraintMeasuringDate.setTag(null);
        this.constraintMeasuringTime.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtHighNum.setTag(null);
        this.txtLowNum.setTag(null);
        setRootTag(root);
        // Sets the 0x40 bit, which every mask in executeBindings contains, so the first pass
        // applies all texts and listeners even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the 0x40 bit already covers every binding, so
                // other pending bits add nothing.
                mDirtyFlags = 0x40L;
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
        // 48 and 35 are the same ids passed to notifyPropertyChanged in setVm and setOnClick; any
        // other id leaves this binding untouched and returns false.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.bp.BpManualInputViewModel) variable);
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
    public void setVm(@Nullable com.renrilin.health.ui.bp.BpManualInputViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every view-model mask (0x51, 0x52, 0x54, 0x58), so a new view model
            // refreshes all four texts and their registrations, but not the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x20 appears only in the 0x60 mask, so a new click handler reassigns the three
            // listeners without touching any text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 birthday, 1 txtHighPressure, 2
        // txtLowPressure, 3 date; an unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTxtHighPressure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTxtLowPressure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.databinding.ObservableField<java.lang.String> VmBirthday, int fieldId) {
        // Only field id 0, the id for a change of the whole field value, marks the bit; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTxtHighPressure(androidx.databinding.ObservableField<java.lang.String> VmTxtHighPressure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTxtLowPressure(androidx.databinding.ObservableField<java.lang.String> VmTxtLowPressure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.lang.String> VmDate, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Flags are copied and reset inside the lock so that a change arriving during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTxtLowPressureGet = null;
        com.renrilin.health.ui.bp.BpManualInputViewModel vm = mVm;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        java.lang.String vmBirthdayGet = null;
        java.lang.String vmDateGet = null;
        java.lang.String vmTxtHighPressureGet = null;

        // 0x5f joins the four field bits, the vm bit and the 0x40 bit; when only the click handler
        // changed (0x20) no observable is read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: a change to txtHighPressure sets 0x2, which matches 0x52 but not 0x51, 0x54
            // or 0x58, so only txtHighNum is refreshed below.
            if ((dirtyFlags & 0x51L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> VmBirthday = null;
                    if (vm != null) {
                        // read vm.birthday
                        VmBirthday = vm.birthday;
                    }
                    // When vm is null the null registration drops the field held in slot 0, so a
                    // field from a previous view model no longer triggers rebinds.
                    updateRegistration(0, VmBirthday);


                    // With no view model or no field the local stays null and that null is what
                    // the text view receives below.
                    if (VmBirthday != null) {
                        // read vm.birthday.get()
                        vmBirthdayGet = VmBirthday.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> VmTxtHighPressure = null;
                    if (vm != null) {
                        // read vm.txtHighPressure
                        VmTxtHighPressure = vm.txtHighPressure;
                    }
                    updateRegistration(1, VmTxtHighPressure);


                    if (VmTxtHighPressure != null) {
                        // read vm.txtHighPressure.get()
                        vmTxtHighPressureGet = VmTxtHighPressure.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> VmTxtLowPressure = null;
                    if (vm != null) {
                        // read vm.txtLowPressure
                        VmTxtLowPressure = vm.txtLowPressure;
                    }
                    updateRegistration(2, VmTxtLowPressure);


                    if (VmTxtLowPressure != null) {
                        // read vm.txtLowPressure.get()
                        vmTxtLowPressureGet = VmTxtLowPressure.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> VmDate = null;
                    if (vm != null) {
                        // read vm.date
                        VmDate = vm.date;
                    }
                    updateRegistration(3, VmDate);


                    if (VmDate != null) {
                        // read vm.date.get()
                        vmDateGet = VmDate.get();
                    }
            }
        }
        // The same handler object is given to all three views, so it has to tell them apart by the
        // View it is passed.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnConfirm.setOnClickListener(onClick);
            this.constraintMeasuringDate.setOnClickListener(onClick);
            this.constraintMeasuringTime.setOnClickListener(onClick);
        }
        // Text updates use the same masks as the reads above, so each view is set only in a pass
        // where its value was just read.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBirthdayGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDateGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHighNum, vmTxtHighPressureGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLowNum, vmTxtLowPressureGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.birthday
        flag 1 (0x2L): vm.txtHighPressure
        flag 2 (0x4L): vm.txtLowPressure
        flag 3 (0x8L): vm.date
        flag 4 (0x10L): vm
        flag 5 (0x20L): onClick
        flag 6 (0x40L): null
    flag mapping end*/
}
