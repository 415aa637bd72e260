/*
 * Keeps the add-weight screen's views in step with an AddWeightViewModel and an OnClickEvent by
 * recording what changed in one bit mask and applying only the matching updates. The setters and
 * the observable-field callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later swaps the mask for zero under the lock. For each set bit it re-reads the model field,
 * re-registers its listener, and pushes text or selected state onto one of four text views. Bits
 * 0x1 to 0x80 stand for the eight observable fields, 0x100 for the view model, 0x200 for the click
 * handler and 0x400 for a full refresh.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.AddWeightViewModel;

public class FragmentAddWeightBindingImpl extends FragmentAddWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions, and each number is the view's slot in the
        // bindings array. They come after slots 0 to 10, which the bound views use, so mapBindings
        // is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * It starts as all ones, so the binding already counts as pending before the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddWeightBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, indexed as in
        // sViewsWithIds and the layout's bound views. The private constructor then picks views out
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable fields this binding can watch. It matches
        // local field ids 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views, now that
        // each one is held in a field.
        this.constraintBodyFatRate.setTag(null);
        this.constraintDateOfMeasure.setTag(null);
        this.constraintMeasuringTime.setTag(null);
        this.constraintWeight.setTag(null);
        this.ivWeigh.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtConfirmAdd.setTag(null);
        // This ties the binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Setting the full-refresh bit here makes the first executeBindings fill every view and
        // register every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // It assigns rather than ORs, because 0x400 alone matches every mask tested in
            // executeBindings, so older bits add nothing.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means at least one change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((AddWeightViewModel) variable);
        }
        else if (35 == variableId) {
            setOnClick((OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddWeightViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every model-field mask in executeBindings, so a new model
            // re-reads all eight fields. It is not in 0x600, so the click listeners are left
            // alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x200 only reaches the 0x600 block, so a new handler re-sets the six click
            // listeners and touches no text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBirthdaySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmWeightSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmBodySelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmBodyFat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmDateSelected, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored and returns false, so no rebind follows. Bit 0x1 later drives the selected state
        // of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeight(androidx.databinding.ObservableField<java.lang.String> VmWeight, int fieldId) {
        // Bit 0x2 later drives the text of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthdaySelected(androidx.databinding.ObservableField<java.lang.Boolean> VmBirthdaySelected, int fieldId) {
        // Bit 0x4 later drives the selected state of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.databinding.ObservableField<java.lang.String> VmBirthday, int fieldId) {
        // Bit 0x8 later drives the text of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.lang.String> VmDate, int fieldId) {
        // Bit 0x10 later drives the text of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeightSelect(androidx.databinding.ObservableField<java.lang.Boolean> VmWeightSelect, int fieldId) {
        // Bit 0x20 later drives the selected state of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBodySelect(androidx.databinding.ObservableField<java.lang.Boolean> VmBodySelect, int fieldId) {
        // Bit 0x40 later drives the selected state of mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBodyFat(androidx.databinding.ObservableField<java.lang.String> VmBodyFat, int fieldId) {
        // Bit 0x80 later drives the text of mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Changes that arrive while the views are
        // being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmDateSelected = null;
        androidx.databinding.ObservableField<java.lang.String> vmWeight = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmBirthdaySelected = null;
        androidx.databinding.ObservableField<java.lang.String> vmBirthday = null;
        java.lang.String vmWeightGet = null;
        java.lang.String vmBirthdayGet = null;
        java.lang.String vmDateGet = null;
        boolean vmDateSelectedGet = false;
        java.lang.String vmBodyFatGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDate = null;
        // The model and the handler are read once into locals, so the whole pass works on the same
        // objects even if a setter runs meanwhile.
        AddWeightViewModel vm = mVm;
        boolean vmBirthdaySelectedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmWeightSelect = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmBodySelect = null;
        boolean vmWeightSelectGet = false;
        boolean vmBodySelectGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmBodyFat = null;
        OnClickEvent onClick = mOnClick;

        // 0x5ff covers the eight field bits, the model bit and the full-refresh bit. A change of
        // click handler alone (0x200) skips all model reads.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each block tests its own field bit together with 0x100 and 0x400. For example, setVm
            // sets 0x100, and 0x100 & 0x501 is nonzero, so this block and every following one
            // re-read their field from the new model.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.dateSelected
                        vmDateSelected = vm.dateSelected;
                    }
                    // Registering in slot 0 replaces whatever observable that slot watched before.
                    // When vm is null it passes null, which leaves the slot watching nothing.
                    updateRegistration(0, vmDateSelected);


                    // safeUnbox turns a null Boolean into false, so an unset or missing flag shows
                    // as unselected.
                    if (vmDateSelected != null) {
                        // read vm.dateSelected.get()
                        vmDateSelectedGet = ViewDataBinding.safeUnbox(vmDateSelected.get());
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.weight
                        vmWeight = vm.weight;
                    }
                    // Slots 1 to 7 below follow the same pattern as slot 0: re-register and then
                    // read the current value, so later sets on the new field are heard.
                    updateRegistration(1, vmWeight);


                    if (vmWeight != null) {
                        // read vm.weight.get()
                        vmWeightGet = vmWeight.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.birthdaySelected
                        vmBirthdaySelected = vm.birthdaySelected;
                    }
                    updateRegistration(2, vmBirthdaySelected);


                    if (vmBirthdaySelected != null) {
                        // read vm.birthdaySelected.get()
                        vmBirthdaySelectedGet = ViewDataBinding.safeUnbox(vmBirthdaySelected.get());
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.birthday
                        vmBirthday = vm.birthday;
                    }
                    updateRegistration(3, vmBirthday);


                    if (vmBirthday != null) {
                        // read vm.birthday.get()
                        vmBirthdayGet = vmBirthday.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.date;
                    }
                    updateRegistration(4, vmDate);


                    if (vmDate != null) {
                        // read vm.date.get()
                        vmDateGet = vmDate.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.weightSelect
                        vmWeightSelect = vm.weightSelect;
                    }
                    updateRegistration(5, vmWeightSelect);


                    if (vmWeightSelect != null) {
                        // read vm.weightSelect.get()
                        vmWeightSelectGet = ViewDataBinding.safeUnbox(vmWeightSelect.get());
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.bodySelect
                        vmBodySelect = vm.bodySelect;
                    }
                    updateRegistration(6, vmBodySelect);


                    if (vmBodySelect != null) {
                        // read vm.bodySelect.get()
                        vmBodySelectGet = ViewDataBinding.safeUnbox(vmBodySelect.get());
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.bodyFat
                        vmBodyFat = vm.bodyFat;
                    }
                    updateRegistration(7, vmBodyFat);


                    if (vmBodyFat != null) {
                        // read vm.bodyFat.get()
                        vmBodyFatGet = vmBodyFat.get();
                    }
            }
        }
        // Reached on a new click handler or a full refresh. The same handler goes to all six
        // clickable views, so it must tell them apart by view. A null handler clears their
        // listeners.
        if ((dirtyFlags & 0x600L) != 0) {

            this.constraintBodyFatRate.setOnClickListener(onClick);
            this.constraintDateOfMeasure.setOnClickListener(onClick);
            this.constraintMeasuringTime.setOnClickListener(onClick);
            this.constraintWeight.setOnClickListener(onClick);
            this.ivWeigh.setOnClickListener(onClick);
            this.txtConfirmAdd.setOnClickListener(onClick);
        }
        // Each view update repeats the mask of the read that produced its value, so a view is
        // written only when that value was re-read in this pass. mboundView2 shows the birthday,
        // mboundView4 the date, mboundView6 the weight and mboundView8 the body fat.
        if ((dirtyFlags & 0x504L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.mboundView2, vmBirthdaySelectedGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBirthdayGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.mboundView4, vmDateSelectedGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDateGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.mboundView6, vmWeightSelectGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmWeightGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.mboundView8, vmBodySelectGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // With bit 0x80 alone set, only this final update runs, and no other view is touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBodyFatGet);
        }
    }

}
