/*
 * The concrete binding for activity_plan_details keeps the root and the two RecyclerViews as
 * private fields. It records changed inputs as bits in mDirtyFlags and applies only the affected
 * updates in executeBindings. Each setter stores its value, sets its bit, notifies its BR id and
 * requests a rebind. onFieldChange sets bit 0x1 or 0x2 when the view model's commonList or
 * planListItemResult LiveData reports a change. executeBindings takes and clears the flags, renews
 * observation of those two LiveData fields, then pushes click listeners, adapters, layout managers
 * and lists into the views; invalidateAll sets bit 0x100, which every mask there includes, so it
 * forces a full pass.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.BR;
import com.renrilin.health.R;

public class ActivityPlanDetailsBindingImpl extends ActivityPlanDetailsBinding  {

    /**
     * sIncludes is null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: 5 for constraint_title and 6 for tv_title;
     * slots 0 to 4 are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView3 shows commonList through adapter and layoutManager; mboundView4 shows
     * planListItemResult through planAdapter and planLayoutManager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    /**
     * mapBindings walks the root's view tree into a seven-slot array, indices 0 to 6, one more
     * than the highest slot in sViewsWithIds.
     */
    public ActivityPlanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observed local fields, matching LiveData slots 0 and 1. The
     * views are taken from these slots: 5 for constraintTitle, 1 for ivBack, 6 for tvTitle and 2
     * for txtOver.
     */
    private ActivityPlanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings read leaves them free for app code; setRootTag then
        // ties this binding to the root view.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtOver.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100 and schedules the first
        // pass, so the views are filled once even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (40 == variableId) {
            setPlanAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (48 == variableId) {
            setVm((com.renrilin.health.ui.losefat.viewmodel.LoseFatPlanDetailsViewModel) variable);
        }
        else if (41 == variableId) {
            setPlanLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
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

    /**
     * Every setter runs the same four steps. The bit it sets (0x4 here) picks which blocks of
     * executeBindings rerun, and the id it notifies (40 here) is the one setVariable dispatches
     * on.
     */
    public void setPlanAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter PlanAdapter) {
        this.mPlanAdapter = PlanAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in both LiveData masks, 0x129 and 0x10e, so swapping the view model renews
     * both subscriptions and reloads both lists.
     */
    public void setVm(@Nullable com.renrilin.health.ui.losefat.viewmodel.LoseFatPlanDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setPlanLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager PlanLayoutManager) {
        this.mPlanLayoutManager = PlanLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls in 0x120, which attaches the adapter, and in 0x129, which reloads commonList,
     * so a new adapter also receives the current list.
     */
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is tested only by mask 0x140, so a new layout manager reaches mboundView3 without
     * touching the list data.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 1 :
                return onChangeVmPlanListItemResult((androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.UserPlanListItemResult.DataDTO>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true; any other fieldId leaves the
     * flags unchanged.
     */
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlanListItemResult(androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.UserPlanListItemResult.DataDTO>> VmPlanListItemResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and schedules another pass, rather than having its bit wiped
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works with one consistent set
        // of values.
        com.chad.library.adapter.base.BaseQuickAdapter planAdapter = mPlanAdapter;
        com.renrilin.health.ui.losefat.viewmodel.LoseFatPlanDetailsViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager planLayoutManager = mPlanLayoutManager;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.view.View.OnClickListener onClick = mOnClick;

        java.util.List<com.renrilin.health.network.result.UserPlanListItemResult.DataDTO> planListItemResultGetValue = null;
        java.util.List vmCommonListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.UserPlanListItemResult.DataDTO>> vmPlanListItemResult = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;

        // 0x12f is the union of the two inner masks. After setOnClick alone, dirtyFlags is 0x80,
        // and 0x80 & 0x12f is 0, so neither LiveData is read.
        if ((dirtyFlags & 0x12fL) != 0) {
                // 0x129 combines 0x100 (invalidate), 0x20 (adapter), 0x8 (vm) and 0x1
                // (commonList).
                if ((dirtyFlags & 0x129L) != 0) {
                    if (vm != null) {
                        // read vm.commonList
                        vmCommonList = vm.commonList;
                    }
                    // Registration runs even when vmCommonList is null, so a null or replaced view
                    // model drops the old observation in slot 0.
                    updateLiveDataRegistration(0, vmCommonList);

                    if (vmCommonList != null) {
                        // read vm.commonList.getValue()
                        vmCommonListGetValue = vmCommonList.getValue();
                    }
                }
                // 0x10e combines 0x100 (invalidate), 0x8 (vm), 0x4 (planAdapter) and 0x2
                // (planListItemResult).
                if ((dirtyFlags & 0x10eL) != 0) {
                    if (vm != null) {
                        // read vm.planListItemResult
                        vmPlanListItemResult = vm.planListItemResult;
                    }
                    updateLiveDataRegistration(1, vmPlanListItemResult);

                    if (vmPlanListItemResult != null) {
                        // read vm.planListItemResult.getValue()
                        planListItemResultGetValue = vmPlanListItemResult.getValue();
                    }
                }
        }
        // ivBack and txtOver share one listener, which receives the clicked view and can use it to
        // tell the two apart.
        if ((dirtyFlags & 0x180L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.txtOver.setOnClickListener(onClick);
        }
        // The adapter is attached before the list is applied, so when both bits are set in one
        // pass, setNewData sees the new adapter already in place.
        if ((dirtyFlags & 0x120L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView3.setLayoutManager(layoutManager);
        }
        // When vm is null, or the LiveData holds no value, a null list is passed here.
        if ((dirtyFlags & 0x129L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.mboundView3, adapter, vmCommonListGetValue);
        }
        // These blocks repeat the mboundView3 steps for mboundView4 using planAdapter and
        // planLayoutManager; they run when the adapter is attached, the layout manager is set or
        // the list is reloaded.
        if ((dirtyFlags & 0x104L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView4, planAdapter);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView4.setLayoutManager(planLayoutManager);
        }
        // Runs on planAdapter, vm or planListItemResult changes, handing over the list read above,
        // which may be null.
        if ((dirtyFlags & 0x10eL) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.mboundView4, planAdapter, planListItemResultGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.commonList
        flag 1 (0x2L): vm.planListItemResult
        flag 2 (0x4L): planAdapter
        flag 3 (0x8L): vm
        flag 4 (0x10L): planLayoutManager
        flag 5 (0x20L): adapter
        flag 6 (0x40L): layoutManager
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
    flag mapping end*/
}
