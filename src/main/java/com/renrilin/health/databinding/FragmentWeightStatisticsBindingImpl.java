/*
 * Binds the weight statistics screen's views to a WeightStatisticsViewModel and an OnClickEvent
 * handler through Android data binding. The constructor maps the inflated view tree into an array,
 * passes its entries to the base class, clears the binding tags and calls invalidateAll so the
 * first pass fills every view. Setters and observable-field callbacks each OR one bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * same lock, re-reads only the affected view-model fields, re-registers observers on them, and
 * pushes text, visibility and click listeners into the views.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentWeightStatisticsBindingImpl extends FragmentWeightStatisticsBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 14–27 follow slots 0–13, which hold the root and the thirteen views that carry
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.constraint_time, 17);
        sViewsWithIds.put(R.id.v_seven_bg, 18);
        sViewsWithIds.put(R.id.view_interpret_background, 19);
        sViewsWithIds.put(R.id.txt_change_interpret, 20);
        sViewsWithIds.put(R.id.view_weight_change_bg, 21);
        sViewsWithIds.put(R.id.view_body_fat_change_bg, 22);
        sViewsWithIds.put(R.id.txt_weight_unit, 23);
        sViewsWithIds.put(R.id.txt_body_fat_rate_unit, 24);
        sViewsWithIds.put(R.id.view_body_fat_rate_bg, 25);
        sViewsWithIds.put(R.id.iv_notice, 26);
        sViewsWithIds.put(R.id.txt_weight_notice, 27);
    }
    /**
     * Root FrameLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWeightStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the total slot count: 14 tagged views (0–13) plus 14 id-only views (14–27). It
        // must grow if a view is added to either group, or mapBindings will index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentWeightStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, matching localFieldId 0–5
        // in onFieldChange and updateRegistration. The cast views must stay in the order of the
        // base constructor's parameters.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (com.renrilin.health.widget.WeightTrendChart) bindings[8]
            );
        // Clears the tag mapBindings used to find each bound view, so getTag on these views is
        // free for other code.
        this.ivDateInterval.setTag(null);
        this.ivViewBodyFatRate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBodyFatRateChange.setTag(null);
        this.txtDateInterval.setTag(null);
        this.txtNinetyDay.setTag(null);
        this.txtNoDataTipOne.setTag(null);
        this.txtNoDataTipTwo.setTag(null);
        this.txtSevenDay.setTag(null);
        this.txtThirtyDay.setTag(null);
        this.txtViewBodyFatRate.setTag(null);
        this.txtViewHistory.setTag(null);
        this.txtWeightChange.setTag(null);
        this.weightTrendChart.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 8, which every mask in executeBindings includes, so the first pass binds all
        // views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100. Because bit 8 is in every mask (0x17f, 0x141 … 0x180), all
     * sections run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings resets the bits to 0. The initial all-ones
     * value makes this true before the first bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 48 and 35 are the same ids that setVm and setOnClick pass to notifyPropertyChanged. Any
     * other id returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.weight.view_model.WeightStatisticsViewModel) variable);
        }
        else if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 6 (0x40) is in every per-field mask, so a new or null vm re-reads all six observables
     * and moves their registrations. With a null vm, the texts become null and both visibilities
     * become 0 through safeUnbox.
     */
    @Override
    public void setVm(@Nullable com.renrilin.health.ui.weight.view_model.WeightStatisticsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 7 (0x80) only reaches the click-listener block (mask 0x180), so swapping the handler
     * re-reads no view-model field.
     */
    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so case n must cast to the same field
     * type registered in slot n. A true result lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChangeWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWeightTrendChartVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCheckTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEmptyVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmRangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmChangeBodyFatRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0. Only that marks bit 0; any other id returns
     * false and causes no rebind.
     */
    private boolean onChangeVmChangeWeight(androidx.databinding.ObservableField<java.lang.String> VmChangeWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeightTrendChartVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmWeightTrendChartVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckTxt(androidx.databinding.ObservableField<java.lang.String> VmCheckTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRangeDate(androidx.databinding.ObservableField<java.lang.String> VmRangeDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: slot 5, changeBodyFatRatio, marks bit 5 (0x20).
     */
    private boolean onChangeVmChangeBodyFatRatio(androidx.databinding.ObservableField<java.lang.String> VmChangeBodyFatRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock. A change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmChangeWeight = null;
        java.lang.String vmChangeWeightGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmWeightTrendChartVisibility = null;
        int vmWeightTrendChartVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCheckTxt = null;
        java.lang.String vmCheckTxtGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmEmptyVisibility = null;
        int vmEmptyVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmRangeDate = null;
        java.lang.String vmRangeDateGet = null;
        // vm and onClick are read once into locals, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        com.renrilin.health.ui.weight.view_model.WeightStatisticsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmChangeBodyFatRatio = null;
        java.lang.String vmChangeBodyFatRatioGet = null;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;

        // 0x17f covers bits 0–6 and 8: any observable, vm or a full invalidate. It leaves out bit
        // 7, so a handler-only change skips every field read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is bit 0 (changeWeight), bit 6 (vm) and bit 8 (all). After setVm, dirty is
            // 0x40, and 0x40 & 0x141 = 0x40, which is nonzero, so the field is re-read.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.changeWeight
                        vmChangeWeight = vm.changeWeight;
                    }
                    // Moves the slot 0 listener to the current field object, or drops it when that
                    // object is null. Changes on a replaced vm's old field then stop marking bit
                    // 0.
                    updateRegistration(0, vmChangeWeight);
                    if (vmChangeWeight != null) {
                        vmChangeWeightGet = vmChangeWeight.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.weightTrendChartVisibility
                        vmWeightTrendChartVisibility = vm.weightTrendChartVisibility;
                    }
                    updateRegistration(1, vmWeightTrendChartVisibility);
                    // safeUnbox turns a null Integer, or a missing field, into 0.
                    vmWeightTrendChartVisibilityGet = ViewDataBinding.safeUnbox(vmWeightTrendChartVisibility != null ? vmWeightTrendChartVisibility.get() : null);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.checkTxt
                        vmCheckTxt = vm.checkTxt;
                    }
                    updateRegistration(2, vmCheckTxt);
                    if (vmCheckTxt != null) {
                        vmCheckTxtGet = vmCheckTxt.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.emptyVisibility
                        vmEmptyVisibility = vm.emptyVisibility;
                    }
                    updateRegistration(3, vmEmptyVisibility);
                    vmEmptyVisibilityGet = ViewDataBinding.safeUnbox(vmEmptyVisibility != null ? vmEmptyVisibility.get() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.rangeDate
                        vmRangeDate = vm.rangeDate;
                    }
                    updateRegistration(4, vmRangeDate);
                    if (vmRangeDate != null) {
                        vmRangeDateGet = vmRangeDate.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.changeBodyFatRatio
                        vmChangeBodyFatRatio = vm.changeBodyFatRatio;
                    }
                    updateRegistration(5, vmChangeBodyFatRatio);
                    if (vmChangeBodyFatRatio != null) {
                        vmChangeBodyFatRatioGet = vmChangeBodyFatRatio.get();
                    }
            }
        }
        // 0x180 is bit 7 (onClick) or bit 8 (all). All eight clickable views share one handler,
        // and a null handler removes their listeners.
        if ((dirtyFlags & 0x180L) != 0) {

            this.ivDateInterval.setOnClickListener(onClick);
            this.ivViewBodyFatRate.setOnClickListener(onClick);
            this.txtDateInterval.setOnClickListener(onClick);
            this.txtNinetyDay.setOnClickListener(onClick);
            this.txtSevenDay.setOnClickListener(onClick);
            this.txtThirtyDay.setOnClickListener(onClick);
            this.txtViewBodyFatRate.setOnClickListener(onClick);
            this.txtViewHistory.setOnClickListener(onClick);
        }
        // Each view write uses the same mask as its read, so a view is only updated when its local
        // value was actually fetched this pass. Otherwise it would receive the null default.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBodyFatRateChange, vmChangeBodyFatRatioGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateInterval, vmRangeDateGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Both empty-state tips follow the single emptyVisibility value.
            this.txtNoDataTipOne.setVisibility(vmEmptyVisibilityGet);
            this.txtNoDataTipTwo.setVisibility(vmEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewBodyFatRate, vmCheckTxtGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeightChange, vmChangeWeightGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The chart's visibility comes from weightTrendChartVisibility and is 0 when that
            // field or vm is null.
            this.weightTrendChart.setVisibility(vmWeightTrendChartVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.changeWeight
        flag 1 (0x2L): vm.weightTrendChartVisibility
        flag 2 (0x4L): vm.checkTxt
        flag 3 (0x8L): vm.emptyVisibility
        flag 4 (0x10L): vm.rangeDate
        flag 5 (0x20L): vm.changeBodyFatRatio
        flag 6 (0x40L): vm
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
    flag mapping end*/
}
