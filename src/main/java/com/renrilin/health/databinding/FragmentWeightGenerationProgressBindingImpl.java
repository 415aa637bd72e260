/*
 * Connects a generation-progress screen layout to a WeightGenerationViewModel. Three
 * LinearLayoutCompat rows take their visibility from the model's oneVisibility, twoVisibility and
 * threeVisibility LiveData values, and txtProgress shows the string held in generationProgress.
 * Each observed source owns one bit of mDirtyFlags, the vm itself owns 0x10, and a full
 * invalidation uses 0x80. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits, then updates just the views whose masks match.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.ui.weight.view_model.WeightGenerationViewModel;
import com.renrilin.health.widget.CircleProgress;

public class FragmentWeightGenerationProgressBindingImpl extends FragmentWeightGenerationProgressBinding  {

    
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 4 hold the root and the four tagged views whose tags the constructor
     * clears, so these views start at slot 5.
     */
    private static final  SparseIntArray sViewsWithIds = new  SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.constraint_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.circle_progress, 8);
        sViewsWithIds.put(R.id.txt_percent, 9);
    }

    /**
     * The root FrameLayout from slot 0; in this class it is used only to clear its binding tag in
     * the constructor.
     */
    private final FrameLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 10-slot array, then the private
     * constructor casts those slots into the base class view fields.
     */
    public FragmentWeightGenerationProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeightGenerationProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the registration indexes 0 to 3 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (CircleProgress) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // The layout tags that let mapBindings locate the bound views are no longer needed once
        // the views are found, so each one is cleared.
        this.llOne.setTag(null);
        this.llThree.setTag(null);
        this.llTwo.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtProgress.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll schedules the first
        // full bind, so the views reflect the model before any change event arrives.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which is part of every mask in executeBindings (0x91, 0x92, 0x94, 0x98),
     * so the next pass recomputes all four bindings. The flags are replaced rather than ORed
     * because 0x80 alone already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or change callback and
     * the next executeBindings, which resets the flags to 0.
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
     * Routes a generic variable by its id; id 48 is the same id that setVm announces through
     * notifyPropertyChanged. An unknown id returns false, and an object of the wrong type for a
     * known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((WeightGenerationViewModel) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every mask in executeBindings contains, so a new model or null makes
     * the next pass re-read and re-register all four of its fields. Example: flags 0 become 0x10,
     * and 0x10 & 0x91 gives 0x10, so llTwo is rebound, and likewise the other three.
     */
    public void setVm(@Nullable WeightGenerationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
    }
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the registration index
     * given in executeBindings: 0 is twoVisibility, 1 oneVisibility, 2 generationProgress and 3
     * threeVisibility. A true result means a bit was set and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTwoVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmOneVisibility((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmGenerationProgress((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmThreeVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change id, marks the entry dirty; any other id is ignored
     * and returns false. The three handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmTwoVisibility(MutableLiveData<Integer> VmTwoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOneVisibility(MutableLiveData<Integer> VmOneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGenerationProgress(ObservableField<String> VmGenerationProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThreeVisibility(MutableLiveData<Integer> VmThreeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock, so a change that lands while views are
     * being updated sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a null vm or an unset value yields null text and
        // visibility 0, which is View.VISIBLE.
        WeightGenerationViewModel vm = mVm;
        MutableLiveData<Integer> vmTwoVisibility = null;
        String vmGenerationProgress = null;
        ObservableField<String> vmGenerationProgress1 = null;
        int vmThreeVisibilityGetValueZero = 0;
        int vmTwoVisibilityGetValue = 0;
        int vmOneVisibilityGetValue = 0;
        MutableLiveData<Integer> vmOneVisibility = null;
        Integer vmOneVisibilityGetValue1 = null;
        Integer vmThreeVisibilityGetValue = null;
        Integer vmTwoVisibilityGetValue1 = null;
        MutableLiveData<Integer> vmThreeVisibility = null;

        // 0x9f covers bits 0 to 4 plus 0x80; if none of them is set, all reads are skipped.
        if ((dirtyFlags & 0x9fL) != 0) {


                // Each block runs when its own bit, the vm bit 0x10 or the full bit 0x80 is set.
                // Example: a twoVisibility change gives 0x1. Then 0x1 & 0x91 is nonzero, while
                // 0x92, 0x94 and 0x98 give 0, so only this block and the llTwo update below run.
                if ((dirtyFlags & 0x91L) != 0) {
                        if (vm != null) {
                            // read vm.twoVisibility
                            vmTwoVisibility = vm.twoVisibility;
                        }
                        // Registration runs even when the field is null, which drops the observer
                        // on the previous vm's field. Index 0 ties later change events to
                        // onChangeVmTwoVisibility.
                        updateLiveDataRegistration(0, vmTwoVisibility);
                        if (vmTwoVisibility != null) {
                            // read vm.twoVisibility.getValue()
                            vmTwoVisibilityGetValue1 = vmTwoVisibility.getValue();
                        }
                        // read ViewDataBinding.safeUnbox(vm.twoVisibility.getValue())
                        vmTwoVisibilityGetValue = ViewDataBinding.safeUnbox(vmTwoVisibilityGetValue1);
                }
                if ((dirtyFlags & 0x92L) != 0) {
                        if (vm != null) {
                            // read vm.oneVisibility
                            vmOneVisibility = vm.oneVisibility;
                        }
                        updateLiveDataRegistration(1, vmOneVisibility);
                        if (vmOneVisibility != null) {
                            // read vm.oneVisibility.getValue()
                            vmOneVisibilityGetValue1 = vmOneVisibility.getValue();
                        }
                        // read ViewDataBinding.safeUnbox(vm.oneVisibility.getValue())
                        vmOneVisibilityGetValue = ViewDataBinding.safeUnbox(vmOneVisibilityGetValue1);
                }
                if ((dirtyFlags & 0x94L) != 0) {
                        if (vm != null) {
                            // read vm.generationProgress
                            vmGenerationProgress1 = vm.generationProgress;
                        }
                        // The ObservableField uses updateRegistration instead of the LiveData
                        // variant; index 2 routes its callbacks to onChangeVmGenerationProgress.
                        updateRegistration(2, vmGenerationProgress1);
                        if (vmGenerationProgress1 != null) {
                            // read vm.generationProgress.get()
                            vmGenerationProgress = vmGenerationProgress1.get();
                        }
                }
                if ((dirtyFlags & 0x98L) != 0) {
                        if (vm != null) {
                            // read vm.threeVisibility
                            vmThreeVisibility = vm.threeVisibility;
                        }
                        updateLiveDataRegistration(3, vmThreeVisibility);
                        if (vmThreeVisibility != null) {
                            // read vm.threeVisibility.getValue()
                            vmThreeVisibilityGetValue = vmThreeVisibility.getValue();
                        }
                        // read ViewDataBinding.safeUnbox(vm.threeVisibility.getValue())
                        vmThreeVisibilityGetValueZero = ViewDataBinding.safeUnbox(vmThreeVisibilityGetValue);
                }
        }
        // Views are written outside the lock and only for the masks that matched, so rows that
        // were not touched keep their current visibility.
        if ((dirtyFlags & 0x92L) != 0) {

            // The raw Integer from the model goes straight to setVisibility, so its values must be
            // View constants such as VISIBLE, INVISIBLE or GONE; null unboxes to 0.
            this.llOne.setVisibility(vmOneVisibilityGetValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.llThree.setVisibility(vmThreeVisibilityGetValueZero);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.llTwo.setVisibility(vmTwoVisibilityGetValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // The adapter compares the new value with the current text before setting it, so an
            // unchanged string does not reset the view.
            TextViewBindingAdapter.setText(this.txtProgress, vmGenerationProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.twoVisibility
        flag 1 (0x2L): vm.oneVisibility
        flag 2 (0x4L): vm.generationProgress
        flag 3 (0x8L): vm.threeVisibility
        flag 4 (0x10L): vm
    flag mapping end*/
}
