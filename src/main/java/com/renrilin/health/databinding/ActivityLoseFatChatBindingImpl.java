/*
 * Implements the lose-fat chat binding by keeping a bitmask of dirty flags and applying only the
 * affected view updates when executeBindings runs. Each variable setter, and each change reported
 * by the view model's refreshStatus, sendVisibility and isNoMoreData fields, sets one bit and
 * leads to a rebind. executeBindings snapshots and clears the mask, re-reads the view model fields
 * and re-registers observers on them. It then pushes the values into the views and the
 * CommonBindingAdapter helpers. An included common_loading binding is kept in step: it is
 * invalidated together with this binding, shares its lifecycle owner and view model, and runs at
 * the end of each pass.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoseFatChatBindingImpl extends ActivityLoseFatChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots. Slot 3 (the FrameLayout) includes the common_loading layout, and
        // that layout's binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"common_loading"},
            new int[] {6},
            new int[] {com.renrilin.health.R.layout.common_loading});
        // Views that have ids but no expressions are mapped to slots 7 to 13, so mapBindings
        // places them in the array the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrilin.health.R.id.txt_title, 7);
        sViewsWithIds.put(com.renrilin.health.R.id.fl_container, 8);
        sViewsWithIds.put(com.renrilin.health.R.id.footer, 9);
        sViewsWithIds.put(com.renrilin.health.R.id.constraint_input, 10);
        sViewsWithIds.put(com.renrilin.health.R.id.et_send_message, 11);
        sViewsWithIds.put(com.renrilin.health.R.id.v_divider, 12);
        sViewsWithIds.put(com.renrilin.health.R.id.v_two, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Child binding for the included loading layout. It is reached through this field for
     * invalidation, lifecycle, view model and execution.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView31;

    public ActivityLoseFatChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-entry array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoseFatChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, which are slots 0 to 2 in onFieldChange.
        // The array indices select the views; for example, bindings[1] is ivBack and bindings[5]
        // is ivSend.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.renrilin.health.widget.refresh.DidoClassicsFooter) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the tags carried by the views that have expressions bound to them.
        this.ivBack.setTag(null);
        this.ivSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView31);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which is part of every mask in executeBindings, so the next
                // pass runs all branches. It also replaces the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its setter. An unknown id stores nothing and returns
        // false. A value of the wrong type throws a ClassCastException at the cast.
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.losefat.viewmodel.LoseFatChatViewModel) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (35 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.ui.losefat.viewmodel.LoseFatChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3. It appears in masks 0x109, 0x10a, 0x10c and 0x108, so a new view model
            // re-reads all three observed fields and updates the loading binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Flag 4. Only the 0x110 branch, which sets the layout manager, checks it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            // Flag 5. Only the 0x120 branch checks it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 6. For example, with only 0x40 dirty, 0x40 & 0x140 is non-zero and every other
            // mask gives 0, so a pass updates just the adapter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Flag 7. It is checked only by the 0x180 branch, which sets the listener on both
            // image views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its LiveData observations follow the same
        // lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is refreshStatus, 1 is sendVisibility and 2 is isNoMoreData.
        // Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 1 :
                return onChangeVmSendVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        // Only fieldId 0 sets the flag. Any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmSendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and reset under the lock. A flag set while the views are being
            // updated is then kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmSendVisibilityGet = null;
        com.renrilin.health.ui.losefat.viewmodel.LoseFatChatViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        int vmSendVisibilityGetBoxingGetVmSendVisibility = 0;
        java.lang.Boolean vmIsNoMoreDataGet = null;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.databinding.ObservableField<java.lang.Integer> vmSendVisibility = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGet = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x109 covers flags 0, 3 and 8. It runs when refreshStatus emits, when vm is
        // replaced, or after invalidateAll.
        if ((dirtyFlags & 0x109L) != 0) {

                if (vm != null) {
                    // read vm.refreshStatus
                    vmRefreshStatus = vm.refreshStatus;
                }
                // Registers slot 0 on the current LiveData. Passing null when vm is null stops
                // observing the previous one.
                updateLiveDataRegistration(0, vmRefreshStatus);


                if (vmRefreshStatus != null) {
                    // read vm.refreshStatus.getValue()
                    vmRefreshStatusGet = vmRefreshStatus.getValue();
                }
        }
        // Mask 0x10a covers flags 1, 3 and 8.
        if ((dirtyFlags & 0x10aL) != 0) {

                if (vm != null) {
                    // read vm.sendVisibility
                    vmSendVisibility = vm.sendVisibility;
                }
                updateRegistration(1, vmSendVisibility);


                if (vmSendVisibility != null) {
                    // read vm.sendVisibility.get()
                    vmSendVisibilityGet = vmSendVisibility.get();
                }
                // read ViewDataBinding.safeUnbox(vm.sendVisibility.get())
                vmSendVisibilityGetBoxingGetVmSendVisibility = androidx.databinding.ViewDataBinding.safeUnbox(vmSendVisibilityGet);
        }
        // Mask 0x10c covers flags 2, 3 and 8.
        if ((dirtyFlags & 0x10cL) != 0) {

                if (vm != null) {
                    // read vm.isNoMoreData
                    vmIsNoMoreData = vm.isNoMoreData;
                }
                updateRegistration(2, vmIsNoMoreData);


                if (vmIsNoMoreData != null) {
                    // read vm.isNoMoreData.get()
                    vmIsNoMoreDataGet = vmIsNoMoreData.get();
                }
        }
        // Mask 0x180 covers flags 7 and 8. Both image views get the same listener, so the listener
        // has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x180L) != 0) {

            this.ivBack.setOnClickListener(onClick);
            this.ivSend.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.ivSend.setVisibility(vmSendVisibilityGetBoxingGetVmSendVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Mask 0x108 passes the view model, which may be null, to the included loading
            // binding.
            this.mboundView31.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // A null Boolean unboxes to false.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGet));
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // vmRefreshStatusGet is null when vm or its LiveData is null, or when the LiveData
            // holds no value.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Mask 0x120 covers flags 5 and 8.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        // Runs the included binding's pending updates after this binding's own.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshStatus
        flag 1 (0x2L): vm.sendVisibility
        flag 2 (0x4L): vm.isNoMoreData
        flag 3 (0x8L): vm
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): onRefreshLoadMoreListener
        flag 6 (0x40L): adapter
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
    flag mapping end*/
}
