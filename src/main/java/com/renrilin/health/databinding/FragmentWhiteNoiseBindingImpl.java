/*
 * Connects a pull-to-refresh list screen to a view model, a refresh/load-more listener, a layout
 * manager and a list adapter. Setters and observable changes each set one bit in a dirty mask and
 * request a rebind. executeBindings later reads that mask and pushes only the affected values to
 * the refresh layout, the RecyclerView and the included empty-data layout. The flag-mapping block
 * at the end of the class lists which bit belongs to which value. The dirty mask is read and
 * written only under the instance lock, because setters and observers can run on a thread other
 * than the one that applies the bindings.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWhiteNoiseBindingImpl extends FragmentWhiteNoiseBinding  {

    /**
     * Describes one included layout, common_empty_data, nested inside the view at binding index 1;
     * mapBindings stores its binding in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, so mapBindings still stores them; footer
     * goes to slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 5 must match the count passed to mapBindings, because slots 0 to 4 are
        // filled from this table and sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"common_empty_data"},
            new int[] {3},
            new int[] {com.renrilin.health.R.layout.common_empty_data});
        // Any id not put here, and not bound by an expression, gets no slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrilin.health.R.id.footer, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.renrilin.health.databinding.CommonEmptyDataBinding mboundView1;

    public FragmentWhiteNoiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slot
        // numbers above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, ids 0 to 5, that updateRegistration
     * and updateLiveDataRegistration use and that onFieldChange switches on.
     */
    private FragmentWhiteNoiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.renrilin.health.widget.refresh.DidoClassicsFooter) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[0]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[1];
        // Tags written on the views for mapping are cleared once the views are captured, so they
        // do not leak into app code that reads view tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[3];
        // Registers the included binding as a child, so its rebinds are driven from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView1);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x400 bit; every
        // mask in executeBindings contains that bit, so the first pass applies every value.
        invalidateAll();
    }

    /**
     * Setting the mask to 0x400 alone is enough for a full refresh, because each branch in
     * executeBindings tests a mask that includes 0x400. The included binding is invalidated too,
     * since it keeps its own dirty state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has dirty bits or the included empty-data binding still
     * has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids 48, 36, 27 and 1 are the same ids the matching setters pass to
     * notifyPropertyChanged. Any other id is left untouched and returns false, so the caller can
     * tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.common.BaseDidoViewModel) variable);
        }
        else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears in every view-model mask (0x441, 0x442, 0x444, 0x648, 0x450, 0x460, 0x440).
     * A new vm therefore re-reads all six of its observables, moves the observer registrations to
     * the new instances and passes vm to the included layout.
     */
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is tested only by the listener mask 0x480, so changing the listener touches nothing
     * else.
     */
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is tested only by mask 0x500, which calls recyclerView.setLayoutManager.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in two masks. With only 0x200 set, 0x600 re-attaches the adapter, and 0x648
     * also matches, so vm.commonList is re-read and its current value is pushed into the new
     * adapter.
     */
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner so LiveData read by the included layout is observed under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given when the observable was registered in executeBindings
     * (0 isRefreshAnim, 1 refreshStatus, 2 enableLoadMore, 3 commonList, 4 enableRefresh, 5
     * isNoMoreData). Each handler sets the bit of the same position.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
        case 2 :
            return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
        case 4 :
            return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here; any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared in one locked step. A setter or observer that fires while the
     * rest of this method runs sets fresh bits that are kept for the next pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every branch below uses one consistent value even if a
        // setter runs meanwhile.
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.lang.Boolean vmEnableLoadMoreGet = null;
        java.lang.Boolean vmIsRefreshAnimGetValue = null;
        java.lang.Boolean vmEnableRefreshGet = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        java.util.List vmCommonListGetValue = null;
        java.lang.Boolean vmIsNoMoreDataGet = null;
        boolean boolean1 = false;
        boolean boolean2 = false;
        boolean boolean3 = false;
        boolean boolean4 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;

        // 0x67f covers the view-model bits 0x01 to 0x40, the adapter bit 0x200 and the
        // full-refresh bit 0x400. The listener and layout-manager bits need no view-model reads,
        // so they are left out.
        if ((dirtyFlags & 0x67fL) != 0) {


            if ((dirtyFlags & 0x441L) != 0) {

                    // read vm.isRefreshAnim
                    vmIsRefreshAnim = (vm != null) ? vm.isRefreshAnim : null;
                    // Re-registering on every read moves the observer from an old LiveData
                    // instance to the current one. A null vm, or a null field, leaves nothing
                    // observed in slot 0.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    // read vm.isRefreshAnim.getValue()
                    vmIsRefreshAnimGetValue = (vmIsRefreshAnim != null) ? vmIsRefreshAnim.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshAnim.getValue())
                    boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGetValue);
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    // read vm.refreshStatus
                    vmRefreshStatus = (vm != null) ? vm.refreshStatus : null;
                    updateLiveDataRegistration(1, vmRefreshStatus);


                    // read vm.refreshStatus.getValue()
                    vmRefreshStatusGetValue = (vmRefreshStatus != null) ? vmRefreshStatus.getValue() : null;
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    // read vm.enableLoadMore
                    vmEnableLoadMore = (vm != null) ? vm.enableLoadMore : null;
                    updateRegistration(2, vmEnableLoadMore);




                    // read vm.enableLoadMore.get()
                    vmEnableLoadMoreGet = (vmEnableLoadMore != null) ? vmEnableLoadMore.get() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableLoadMore.get())
                    boolean2 = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreGet);
            }
            // The list is read both for its own bit 0x08 and for the adapter bit 0x200, because
            // setNewData below needs the current list whenever either one changes.
            if ((dirtyFlags & 0x648L) != 0) {

                    // read vm.commonList
                    vmCommonList = (vm != null) ? vm.commonList : null;
                    updateLiveDataRegistration(3, vmCommonList);




                    // read vm.commonList.getValue()
                    vmCommonListGetValue = (vmCommonList != null) ? vmCommonList.getValue() : null;
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    // read vm.enableRefresh
                    vmEnableRefresh = (vm != null) ? vm.enableRefresh : null;
                    updateRegistration(4, vmEnableRefresh);




                    // read vm.enableRefresh.get()
                    vmEnableRefreshGet = (vmEnableRefresh != null) ? vmEnableRefresh.get() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableRefresh.get())
                    boolean3 = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshGet);
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    // read vm.isNoMoreData
                    vmIsNoMoreData = (vm != null) ? vm.isNoMoreData : null;
                    updateRegistration(5, vmIsNoMoreData);




                    // read vm.isNoMoreData.get()
                    vmIsNoMoreDataGet = (vmIsNoMoreData != null) ? vmIsNoMoreData.get() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoMoreData.get())
                    boolean4 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGet);
            }
        }
        // The included empty-data layout is given the vm whenever vm changes or on a full refresh.
        if ((dirtyFlags & 0x440L) != 0) {

            this.mboundView1.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Attaching the adapter runs before setNewData further down, so a new adapter is in
            // place before data is pushed into it.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x648L) != 0) {

            // A null vm, commonList or list value reaches setNewData as null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerView, adapter, vmCommonListGetValue);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, boolean1);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, boolean4);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, boolean3);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, boolean2);
        }
        // Runs the included binding's pending work after this one's, so it sees the vm passed to
        // it above.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshAnim
        flag 1 (0x2L): vm.refreshStatus
        flag 2 (0x4L): vm.enableLoadMore
        flag 3 (0x8L): vm.commonList
        flag 4 (0x10L): vm.enableRefresh
        flag 5 (0x20L): vm.isNoMoreData
        flag 6 (0x40L): vm
        flag 7 (0x80L): onRefreshLoadMoreListener
        flag 8 (0x100L): layoutManager
        flag 9 (0x200L): adapter
        flag 10 (0x400L): null
    flag mapping end*/
}
