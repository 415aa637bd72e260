/*
 * Keeps the dialog's views in step with a TrackCaloriesViewModel and an OnClickEvent by tracking
 * what changed in a bit mask, mDirtyFlags. Setters and the observable-change callbacks only set
 * bits and request a rebind. executeBindings later snapshots and clears the mask, re-reads only
 * the view-model fields whose bits are set, re-registers observers on them, and writes text,
 * visibility and click listeners. Bit 10 is part of every test, so invalidateAll forces a full
 * pass. Observable slots 0 to 7 link each registration in executeBindings to a case in
 * onFieldChange.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class DialogFragmentTrackCaloriesBindingImpl extends DialogFragmentTrackCaloriesBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns views that have ids but no expressions to fixed slots 15 to 22 of the bindings
     * array. mapBindings fills slots 0 to 14 from the bound views, and the total of 23 is the
     * array size passed to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_down, 15);
        sViewsWithIds.put(R.id.sliding_tab_layout, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.txt_unit, 18);
        sViewsWithIds.put(R.id.ll_ruler, 19);
        sViewsWithIds.put(R.id.ruler_calories, 20);
        sViewsWithIds.put(R.id.view_shadow, 21);
        sViewsWithIds.put(R.id.iv_add_dinner, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows vm.showAdd; it is held only here and is not one of the
     * parent's public fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    /**
     * Text view that shows the meal title; it is held privately, like the group above.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root once and returns 23 views indexed by slot, which the private
     * constructor then distributes to fields.
     */
    public DialogFragmentTrackCaloriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the observable slot count, matching cases 0 to 7 in onFieldChange. The argument
     * order maps slots to the parent's fields; for example, slot 22 becomes ivAddDinner and slot
     * 15 becomes ivDown.
     */
    private DialogFragmentTrackCaloriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (com.renrilin.health.widget.RulerView) bindings[20]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.renrilin.health.widget.NoSwipeViewPager) bindings[17]
            , (android.view.View) bindings[21]
            );
        // Clears the tags of the views bound from slots 0 to 14 now that they have been located;
        // views in slots 15 to 22 were found by id and are left alone.
        this.ivMealEdit.setTag(null);
        this.llMeal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtAdd.setTag(null);
        this.txtCancel.setTag(null);
        this.txtComplete.setTag(null);
        this.txtDinnerNum.setTag(null);
        this.txtInputRemark.setTag(null);
        this.txtKcal.setTag(null);
        this.txtNum.setTag(null);
        this.txtRecordDescription.setTag(null);
        this.txtRemark.setTag(null);
        this.txtUpdate.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400 and requests a rebind, so
        // the first executeBindings pass sets every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 10 alone is enough, because every mask in executeBindings
     * includes 0x400, so any other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the invalidate-all bit, means a pass is still due; the read is made
     * under the same lock the writers use.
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
     * Dispatches by variable id: 48 goes to setVm and 35 goes to setOnClick, the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.weight.view_model.TrackCaloriesViewModel) variable);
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
     * Bit 8 (0x100) is in every view-model mask from 0x501 to 0x580, so replacing vm reruns all
     * eight blocks and moves every observer registration to the new view model's fields.
     */
    public void setVm(@Nullable com.renrilin.health.ui.weight.view_model.TrackCaloriesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 9 (0x200) is tested only by the 0x600 mask, so a new handler rewires the listeners
     * without re-reading any view-model field.
     */
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Returning true reports a change that needs a rebind; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCancelTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTotalKcal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFoodWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFoodRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowUpdate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmMealNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmShowAdd((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmMealTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; a change reported under any other field id returns false and
     * leaves the mask as it was. The seven handlers below follow the same rule, each with its own
     * bit.
     */
    private boolean onChangeVmCancelTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VmCancelTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalKcal(androidx.databinding.ObservableField<java.lang.String> VmTotalKcal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFoodWeight(androidx.databinding.ObservableField<java.lang.String> VmFoodWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFoodRemark(androidx.databinding.ObservableField<java.lang.String> VmFoodRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowUpdate(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMealNum(androidx.databinding.ObservableField<java.lang.String> VmMealNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAdd(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMealTitle(androidx.databinding.ObservableField<java.lang.String> VmMealTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a change that arrives during the pass sets a
     * fresh bit for the next pass instead of being lost. The rest of the method works on the
     * snapshot without holding the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCancelTxtGetValue = null;
        java.lang.String vmMealTitleGet = null;
        java.lang.String vmTotalKcalGet = null;
        java.lang.String vmFoodWeightGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCancelTxt = null;
        int vmShowUpdateGetValue = 0;
        java.lang.String vmMealNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFoodRemark = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowAdd = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalKcal = null;
        // vm and onClick are read once into locals, so the whole pass uses one pair even if a
        // setter runs meanwhile.
        com.renrilin.health.ui.weight.view_model.TrackCaloriesViewModel vm = mVm;
        int vmShowAddGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> vmFoodWeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowUpdate = null;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        java.lang.String vmFoodRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMealNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmMealTitle = null;

        // 0x5ff covers every bit except onClick's bit 9. For example, a pass triggered only by
        // setOnClick has dirtyFlags 0x200 and skips all view-model reads.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501 matches when cancelTxt changed, vm was replaced, or everything was
            // invalidated; each block below follows the same pattern with its own low bit.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.cancelTxt
                        vmCancelTxt = vm.cancelTxt;
                    }
                    // Runs even when vm is null, which leaves vmCancelTxt null, so slot 0 always
                    // points at the current view model's LiveData or at nothing.
                    updateLiveDataRegistration(0, vmCancelTxt);


                    if (vmCancelTxt != null) {
                        // read vm.cancelTxt.getValue()
                        vmCancelTxtGetValue = vmCancelTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.totalKcal
                        vmTotalKcal = vm.totalKcal;
                    }
                    // ObservableField values use updateRegistration and LiveData values use
                    // updateLiveDataRegistration; both report back through onFieldChange with this
                    // slot number.
                    updateRegistration(1, vmTotalKcal);


                    if (vmTotalKcal != null) {
                        // read vm.totalKcal.get()
                        vmTotalKcalGet = vmTotalKcal.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.foodWeight
                        vmFoodWeight = vm.foodWeight;
                    }
                    updateRegistration(2, vmFoodWeight);


                    if (vmFoodWeight != null) {
                        // read vm.foodWeight.get()
                        vmFoodWeightGet = vmFoodWeight.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.foodRemark
                        vmFoodRemark = vm.foodRemark;
                    }
                    updateRegistration(3, vmFoodRemark);


                    if (vmFoodRemark != null) {
                        // read vm.foodRemark.get()
                        vmFoodRemarkGet = vmFoodRemark.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.showUpdate
                        vmShowUpdate = vm.showUpdate;
                    }
                    updateLiveDataRegistration(4, vmShowUpdate);


                    if (vmShowUpdate != null) {
                        // read vm.showUpdate.getValue()
                        vmShowUpdateGetValue = ViewDataBinding.safeUnbox(vmShowUpdate.getValue());
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.mealNum
                        vmMealNum = vm.mealNum;
                    }
                    updateRegistration(5, vmMealNum);


                    if (vmMealNum != null) {
                        // read vm.mealNum.get()
                        vmMealNumGet = vmMealNum.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.showAdd
                        vmShowAdd = vm.showAdd;
                    }
                    updateLiveDataRegistration(6, vmShowAdd);


                    if (vmShowAdd != null) {
                        // read vm.showAdd.getValue()
                        vmShowAddGetValue = ViewDataBinding.safeUnbox(vmShowAdd.getValue());
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    // Unlike the other seven values, the meal title is fetched through a getter
                    // rather than read from a field.
                    if (vm != null) {
                        // read vm.getMealTitle()
                        vmMealTitle = vm.getMealTitle();
                    }
                    updateRegistration(7, vmMealTitle);


                    if (vmMealTitle != null) {
                        // read vm.getMealTitle().get()
                        vmMealTitleGet = vmMealTitle.get();
                    }
            }
        }
        // The same handler goes on all eight clickable views, and only when onClick changed or
        // after a full invalidation. Passing it to setOnClickListener means OnClickEvent must be a
        // View.OnClickListener.
        if ((dirtyFlags & 0x600L) != 0) {

            this.ivMealEdit.setOnClickListener(onClick);
            this.llMeal.setOnClickListener(onClick);
            this.txtAdd.setOnClickListener(onClick);
            this.txtCancel.setOnClickListener(onClick);
            this.txtComplete.setOnClickListener(onClick);
            this.txtRecordDescription.setOnClickListener(onClick);
            this.txtRemark.setOnClickListener(onClick);
            this.txtUpdate.setOnClickListener(onClick);
        }
        // The Integer is used directly as a visibility value; a missing value gives 0, which is
        // View.VISIBLE, so the group shows by default.
        if ((dirtyFlags & 0x540L) != 0) {

            this.mboundView13.setVisibility(vmShowAddGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // Each text is written only when its own bit, bit 8 or bit 10 is set, so a change to
            // one field leaves the other texts untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMealTitleGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCancel, vmCancelTxtGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDinnerNum, vmMealNumGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInputRemark, vmFoodRemarkGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKcal, vmTotalKcalGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNum, vmFoodWeightGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // Follows the same rule as the group above: txtUpdate is visible while showUpdate has
            // no value.
            this.txtUpdate.setVisibility(vmShowUpdateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cancelTxt
        flag 1 (0x2L): vm.totalKcal
        flag 2 (0x4L): vm.foodWeight
        flag 3 (0x8L): vm.foodRemark
        flag 4 (0x10L): vm.showUpdate
        flag 5 (0x20L): vm.mealNum
        flag 6 (0x40L): vm.showAdd
        flag 7 (0x80L): vm.mealTitle
        flag 8 (0x100L): vm
        flag 9 (0x200L): onClick
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
