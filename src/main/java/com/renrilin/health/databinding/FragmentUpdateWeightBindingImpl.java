/*
 * Keeps the update-weight views in step with an UpdateWeightViewModel and a click listener by
 * means of a bit set of dirty flags. Setters and observable-field callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the instance lock and
 * updates only the views whose inputs changed. The view model's four observable fields are watched
 * in registration slots 0 to 3, and onFieldChange maps a change in each slot to its own flag. Text
 * is set through TextViewBindingAdapter and the selected state through CommonBindingAdapter.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentUpdateWeightBindingImpl extends FragmentUpdateWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 11 of the bindings array. Slots 0 to 6, read in the
        // constructor, hold the root and the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.txt_progress, 11);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView txtWeight;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView txtBodyFat;

    /**
     * Starts with every bit set, so the object reports pending work until the constructor calls
     * invalidateAll, which narrows the flags to the invalidate-all bit 0x40.
     */
    private long mDirtyFlags = -1L;
    public FragmentUpdateWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.constraintBodyFatRate.setTag(null);
        this.constraintWeight.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.txtWeight = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.txtWeight.setTag(null);
        this.txtBodyFat = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.txtBodyFat.setTag(null);
        this.txtNextStep.setTag(null);
        this.txtPreviousStep.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll then schedules the first
        // full pass so every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x40 alone passes every mask tested in
                // executeBindings, so one pass rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been flagged but executeBindings has not cleared
            // it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 48 goes to setVm and 35 to setOnClick. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.weight.view_model.UpdateWeightViewModel) variable);
        }
        else if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.ui.weight.view_model.UpdateWeightViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 0x10, which every view-model mask in executeBindings includes, so the next
            // pass re-reads all four fields from the new model and re-registers them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Flag 0x20 is tested only by the listener block, so swapping the listener does not
            // rewrite any text or selection.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for weight,
        // 1 for bodySelect, 2 for weightSelect and 3 for bodyFat. Returning true tells
        // ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBodySelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmWeightSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmBodyFat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWeight(androidx.databinding.ObservableField<java.lang.String> VmWeight, int fieldId) {
        // Only fieldId 0 sets the flag, and that is the id ObservableField reports when its value
        // is set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBodySelect(androidx.databinding.ObservableField<java.lang.Boolean> VmBodySelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeightSelect(androidx.databinding.ObservableField<java.lang.Boolean> VmWeightSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBodyFat(androidx.databinding.ObservableField<java.lang.String> VmBodyFat, int fieldId) {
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
            // Takes and clears the flags in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWeightGet = null;
        boolean vmBodySelectGet = false;
        boolean vmWeightSelectGet = false;
        java.lang.String vmBodyFatGet = null;
        // Reads the fields once, so the whole pass uses one view model and one listener even if a
        // setter runs meanwhile.
        com.renrilin.health.ui.weight.view_model.UpdateWeightViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmWeight = null;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.Boolean> vmBodySelect = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmWeightSelect = null;
        androidx.databinding.ObservableField<java.lang.String> vmBodyFat = null;

        // 0x5f covers every bit except the listener's 0x20, so if only onClick changed, no
        // view-model field is read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 combines weight 0x1, vm 0x10 and invalidate-all 0x40. After setVm the flags are
            // 0x10, and 0x10 & 0x51 is nonzero, so this block runs; a bodyFat change alone (0x8)
            // skips it.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.weight
                        vmWeight = vm.weight;
                    }
                    // Points slot 0 at the current weight field, so later sets on that field reach
                    // onChangeVmWeight; with a null model or field, the old field stops being
                    // watched.
                    updateRegistration(0, vmWeight);


                    if (vmWeight != null) {
                        // read vm.weight.get()
                        vmWeightGet = vmWeight.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.bodySelect
                        vmBodySelect = vm.bodySelect;
                    }
                    updateRegistration(1, vmBodySelect);


                    if (vmBodySelect != null) {
                        // read vm.bodySelect.get()
                        vmBodySelectGet = ViewDataBinding.safeUnbox(vmBodySelect.get());
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.weightSelect
                        vmWeightSelect = vm.weightSelect;
                    }
                    updateRegistration(2, vmWeightSelect);


                    if (vmWeightSelect != null) {
                        // read vm.weightSelect.get()
                        vmWeightSelectGet = ViewDataBinding.safeUnbox(vmWeightSelect.get());
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.bodyFat
                        vmBodyFat = vm.bodyFat;
                    }
                    updateRegistration(3, vmBodyFat);


                    if (vmBodyFat != null) {
                        // read vm.bodyFat.get()
                        vmBodyFatGet = vmBodyFat.get();
                    }
            }
        }
        // The same listener instance goes to all four clickable views; a null onClick removes
        // their listeners.
        if ((dirtyFlags & 0x60L) != 0) {

            this.constraintBodyFatRate.setOnClickListener(onClick);
            this.constraintWeight.setOnClickListener(onClick);
            this.txtNextStep.setOnClickListener(onClick);
            this.txtPreviousStep.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeight, vmWeightGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Selection follows weightSelect under its own mask 0x54, separate from the weight
            // text above, so toggling selection does not rewrite the text.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.txtWeight, vmWeightSelectGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBodyFat, vmBodyFatGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.txtBodyFat, vmBodySelectGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.weight
        flag 1 (0x2L): vm.bodySelect
        flag 2 (0x4L): vm.weightSelect
        flag 3 (0x8L): vm.bodyFat
        flag 4 (0x10L): vm
        flag 5 (0x20L): onClick
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
