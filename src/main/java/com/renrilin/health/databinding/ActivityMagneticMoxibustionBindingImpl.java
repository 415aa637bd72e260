/*
 * Implements the magnetic moxibustion binding by tracking changes in a bit mask and applying them
 * in one pass. Each setter stores its value, sets its own bit, reports its property id and
 * requests a rebind. The view model's planListItemResult LiveData is observed as local field 0 and
 * sets bit 0x1 when it changes. executeBindings snapshots and clears the mask under the object
 * lock. It then acts only for the groups whose bits are set: re-reading the LiveData, wiring the
 * four image click listeners, and pushing adapter, layout manager and list data into the
 * RecyclerView through CommonBindingAdapter. invalidateAll sets bit 0x20, which every group test
 * includes, so the first pass applies everything.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ActivityMagneticMoxibustionBindingImpl extends ActivityMagneticMoxibustionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots in the bindings array:
        // slots 6 to 8 hold the title container and two text views, while slots 0 to 5 are found
        // by tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_date1, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public ActivityMagneticMoxibustionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 9-slot array, indexed as the casts in the
        // private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMagneticMoxibustionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable tracked, vm.planListItemResult.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed to locate these views during mapping, so they are reset to
        // null.
        this.ivBack.setTag(null);
        this.ivCalendar.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        // Associates this binding with root; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 alone suffices because every group test in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; reading under the lock matches how
            // setters and executeBindings update the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by property id to the typed setter. An id this layout does not declare
        // returns false so the caller knows the variable was not taken, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.losefat.viewmodel.MagneticMoxibustionViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (35 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.ui.losefat.viewmodel.MagneticMoxibustionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model dirty; since the list LiveData is read from vm, this
            // also re-registers the observer in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls in both the 0x24 adapter test and the 0x27 list-data test, so a new
            // adapter also receives the current list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x8 only re-applies the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 reassigns the same listener to all four image views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, vm.planListItemResult, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlanListItemResult((androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.UserPlanListItemResult.DataDTO>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlanListItemResult(androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.UserPlanListItemResult.DataDTO>> VmPlanListItemResult, int fieldId) {
        // Field id 0 means the LiveData value changed; setting bit 0x1 and returning true leads to
        // a rebind that re-reads getValue() and pushes the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setter that runs during this pass sets
            // a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.ui.losefat.viewmodel.MagneticMoxibustionViewModel vm = mVm;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List<com.renrilin.health.network.result.UserPlanListItemResult.DataDTO> vmPlanListItemResultGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.UserPlanListItemResult.DataDTO>> vmPlanListItemResult = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x27 covers the LiveData, vm, adapter and initial bits. For example, after only
        // setAdapter the mask is 0x4, and 0x4 & 0x27 is non-zero, so the list is re-read and
        // handed to the new adapter.
        if ((dirtyFlags & 0x27L) != 0) {


            if (vm != null) {
                // read vm.planListItemResult
                vmPlanListItemResult = vm.planListItemResult;
            }
            // Called even when vm or its LiveData is null, so the previous observer is released
            // when the view model is replaced or cleared.
            updateLiveDataRegistration(0, vmPlanListItemResult);


            // With no vm or LiveData, vmPlanListItemResultGetValue stays null and setNewData
            // receives null.
            if (vmPlanListItemResult != null) {
                // read vm.planListItemResult.getValue()
                vmPlanListItemResultGetValue = vmPlanListItemResult.getValue();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read onClick
            this.ivBack.setOnClickListener(onClick);
            this.ivCalendar.setOnClickListener(onClick);
            this.ivLeft.setOnClickListener(onClick);
            this.ivRight.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView5, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // layoutManager may be null, in which case the RecyclerView is left without a layout
            // manager.
            this.mboundView5.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.mboundView5, adapter, vmPlanListItemResultGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.planListItemResult
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
