/*
 * Keeps the confirm screen's views in step with a BasicInformationConfirmViewModel and a click
 * handler through a bit mask of pending changes. Setters, invalidateAll and the observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the mask, reads only the view-model fields whose bits are set, and re-registers listeners
 * on those ObservableFields. It then pushes text, selected state and click listeners to the views.
 * Bits 0 to 7 track the eight observable fields, bit 8 the view model, bit 9 the click handler and
 * bit 10 a full refresh.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.BR;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.BasicInformationConfirmViewModel;

public class FragmentBasicInformationConfirmBindingImpl extends FragmentBasicInformationConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The five ids listed here are views with no binding
        // expression, and they land in slots 10 to 14 of the array that mapBindings returns. Slots
        // 0 to 9 hold the views that the private constructor binds to data or clicks.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.txt_progress, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * Allocates 15 slots, which covers every index from 0 to 14 that the private constructor
     * reads, and fills them with the layout's views.
     */
    public FragmentBasicInformationConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBasicInformationConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and in the updateRegistration calls. Array position decides which view fills which
        // field: for example, slot 7 becomes constraintBiabetes, slot 1 becomes constraintSex and
        // slot 9 becomes txtNextStep.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Once the views bound by expressions have been located, the tags used to find them are
        // cleared.
        this.constraintBiabetes.setTag(null);
        this.constraintBirthday.setTag(null);
        this.constraintHeight.setTag(null);
        this.constraintSex.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtBirthday.setTag(null);
        this.txtNextStep.setTag(null);
        // Ties the root view to this binding, and invalidateAll then forces the first full pass so
        // the views show the starting model state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 10 alone is enough because every mask tested
                // in executeBindings contains 0x400 (0x5ff, 0x501 through 0x580, and 0x600), so
                // every read and every view update runs. It also replaces the all-ones value that
                // mDirtyFlags starts with.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change callback that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 goes to setVm and id 35 to setOnClick. Any other id leaves both fields untouched
        // and returns false, so the caller can see the id was not handled.
        if (48 == variableId) {
            setVm((BasicInformationConfirmViewModel) variable);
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
    public void setVm(@Nullable BasicInformationConfirmViewModel Vm) {
        // The order matters: the field is set first, then bit 8 under the lock, then the
        // notification and the rebind, so the scheduled pass sees the new model. Bit 8 is part of
        // every read mask, so all eight observable fields are re-read and re-registered from the
        // new model. It is not part of 0x600, so the click listeners stay as they were.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable OnClickEvent OnClick) {
        // Bit 9 only reaches the 0x600 block, so swapping the handler reassigns the five click
        // listeners without re-reading any view-model field.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; for example,
        // slot 3 is heightSelected and maps to bit 0x8. A slot outside 0 to 7 returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDiabetes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBirthdaySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHeightSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSexSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsDiabetesSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDiabetes(androidx.databinding.ObservableField<java.lang.String> VmIsDiabetes, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0 (0x1) and returns true. Any other fieldId
        // returns false and leaves the mask alone, and the seven handlers below follow the same
        // rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthdaySelected(androidx.databinding.ObservableField<java.lang.Boolean> VmBirthdaySelected, int fieldId) {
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
    private boolean onChangeVmHeightSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmHeightSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeight(androidx.databinding.ObservableField<java.lang.String> VmHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSexSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmSexSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDiabetesSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmIsDiabetesSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSex(androidx.databinding.ObservableField<java.lang.String> VmSex, int fieldId) {
        // Example: a change to vm.sex sets 0x80. In the next executeBindings, among the reads only
        // the 0x580 block matches, and the only view update is the text of mboundView2, so the
        // selected states, the other texts and the click listeners are left untouched.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. A value left unread because its bit is clear is never
        // used, since each view update below is guarded by the same mask as the read that fills
        // it.
        androidx.databinding.ObservableField<java.lang.String> vmIsDiabetes = null;
        boolean vmBirthdaySelectedGet = false;
        java.lang.String vmIsDiabetesGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmBirthdaySelected = null;
        boolean vmHeightSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmHeight = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHeightSelected = null;
        java.lang.String vmBirthdayGet = null;
        java.lang.String vmSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBirthday = null;
        boolean vmSexSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsDiabetesSelected = null;
        // Both variables are read once, so the whole pass works with one model and one handler
        // even if a setter runs in the meantime.
        BasicInformationConfirmViewModel vm = mVm;
        boolean vmIsDiabetesSelectedGet = false;
        java.lang.String vmHeightGet = null;
        OnClickEvent onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSexSelected = null;
        androidx.databinding.ObservableField<java.lang.String> vmSex = null;

        // 0x5ff covers bits 0 to 8 plus bit 10, so a pass triggered only by the click handler
        // (0x200) skips every view-model read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.isDiabetes
                        vmIsDiabetes = vm.isDiabetes;
                    }
                    // This runs even when mVm is null, in which case null is registered for slot
                    // 0. That drops the listener on a previously bound field, so an old model's
                    // field no longer marks this binding dirty.
                    updateRegistration(0, vmIsDiabetes);


                    if (vmIsDiabetes != null) {
                        // read vm.isDiabetes.get()
                        vmIsDiabetesGet = vmIsDiabetes.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.birthdaySelected
                        vmBirthdaySelected = vm.birthdaySelected;
                    }
                    updateRegistration(1, vmBirthdaySelected);


                    // safeUnbox turns a null Boolean into false, so an unset or null selection
                    // flag reads as not selected.
                    if (vmBirthdaySelected != null) {
                        // read vm.birthdaySelected.get()
                        vmBirthdaySelectedGet = ViewDataBinding.safeUnbox(vmBirthdaySelected.get());
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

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
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.heightSelected
                        vmHeightSelected = vm.heightSelected;
                    }
                    updateRegistration(3, vmHeightSelected);


                    if (vmHeightSelected != null) {
                        // read vm.heightSelected.get()
                        vmHeightSelectedGet = ViewDataBinding.safeUnbox(vmHeightSelected.get());
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.height
                        vmHeight = vm.height;
                    }
                    updateRegistration(4, vmHeight);


                    if (vmHeight != null) {
                        // read vm.height.get()
                        vmHeightGet = vmHeight.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.sexSelected
                        vmSexSelected = vm.sexSelected;
                    }
                    updateRegistration(5, vmSexSelected);


                    if (vmSexSelected != null) {
                        // read vm.sexSelected.get()
                        vmSexSelectedGet = ViewDataBinding.safeUnbox(vmSexSelected.get());
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.isDiabetesSelected
                        vmIsDiabetesSelected = vm.isDiabetesSelected;
                    }
                    updateRegistration(6, vmIsDiabetesSelected);


                    if (vmIsDiabetesSelected != null) {
                        // read vm.isDiabetesSelected.get()
                        vmIsDiabetesSelectedGet = ViewDataBinding.safeUnbox(vmIsDiabetesSelected.get());
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (vm != null) {
                        // read vm.sex
                        vmSex = vm.sex;
                    }
                    updateRegistration(7, vmSex);


                    if (vmSex != null) {
                        // read vm.sex.get()
                        vmSexGet = vmSex.get();
                    }
            }
        }
        // 0x600 means bit 9 or bit 10. One handler object receives clicks from all five views, and
        // a null handler is handed to setOnClickListener as null.
        if ((dirtyFlags & 0x600L) != 0) {

            this.constraintBiabetes.setOnClickListener(onClick);
            this.constraintBirthday.setOnClickListener(onClick);
            this.constraintHeight.setOnClickListener(onClick);
            this.constraintSex.setOnClickListener(onClick);
            this.txtNextStep.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // Selected state and text of mboundView2 come from sexSelected and sex under separate
            // masks, so either can change without rewriting the other.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.mboundView2, vmSexSelectedGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSexGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // mboundView6 follows heightSelected for its selected state and height for its text.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.mboundView6, vmHeightSelectedGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmHeightGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // mboundView8 follows isDiabetesSelected for its selected state and isDiabetes for its
            // text.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.mboundView8, vmIsDiabetesSelectedGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmIsDiabetesGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // txtBirthday is updated under 0x502 and 0x504, so a birthday text change does not
            // reset its selected state.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.txtBirthday, vmBirthdaySelectedGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBirthday, vmBirthdayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isDiabetes
        flag 1 (0x2L): vm.birthdaySelected
        flag 2 (0x4L): vm.birthday
        flag 3 (0x8L): vm.heightSelected
        flag 4 (0x10L): vm.height
        flag 5 (0x20L): vm.sexSelected
        flag 6 (0x40L): vm.isDiabetesSelected
        flag 7 (0x80L): vm.sex
        flag 8 (0x100L): vm
        flag 9 (0x200L): onClick
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
