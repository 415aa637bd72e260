/*
 * Connects a message-list screen to a view model, a layout manager, a refresh/load-more listener
 * and a list adapter. Each setter and each observed-field callback sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of those bits, clears them, and pushes
 * only the affected values into the refresh layout, the RecyclerView and the three included
 * layouts (empty, loading, no network). Observed LiveData and ObservableField objects sit in local
 * slots 0–6, and onFieldChange maps each slot back to its dirty bit. Every mask in executeBindings
 * contains bit 0x800, so invalidateAll refreshes everything.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    /**
     * Table for 8 mapped views: the three layouts are included inside view index 2 (the
     * FrameLayout), and their bindings land in slots 5, 6 and 7 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"common_empty_data", "common_loading", "common_no_network"},
            new int[] {5, 6, 7},
            new int[] {com.renrilin.health.R.layout.common_empty_data,
                com.renrilin.health.R.layout.common_loading,
                com.renrilin.health.R.layout.common_no_network});
        // No view is mapped by id alone, so every slot comes from tags or the include table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView21;
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView22;
    /**
     * Nullable because slot 4 may be absent. It is bound directly, not registered as a contained
     * binding, so it is never invalidated, given a lifecycle owner, or executed along with this
     * binding.
     */
    @Nullable
    private final com.renrilin.health.databinding.CommonTitleBinding mboundView3;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills an 8-slot array (indexes 0–7) that the private
        // constructor takes apart by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots, matching localFieldId 0–6 in
        // onFieldChange. Slot 5 becomes includeEmpty and slot 3 becomes recyclerview.
        super(bindingComponent, root, 7
            , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the empty-data include so its changes reach onFieldChange as localFieldId 1.
        setContainedBinding(this.includeEmpty);
        Object includedLayout = bindings[4];
        this.mboundView3 = (includedLayout != null) ? com.renrilin.health.databinding.CommonTitleBinding.bind((android.view.View) includedLayout) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which leaves the view's tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.recyclerview.setTag(null);
        // Links this binding to the root view so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full binding pass before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone already selects every branch of
                // executeBindings. It also replaces the initial all-ones value.
                mDirtyFlags = 0x800L;
        }
        // Included layouts are invalidated too, so a full rebind also refreshes their content.
        includeEmpty.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.common.BaseDidoViewModel) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        // Every setter follows the same steps: store the value, set its dirty bit under the lock,
        // notify observers of the property, then schedule executeBindings. With vm, bit 0x80 later
        // selects every vm-derived branch (masks 0x881, 0x884, 0x888, 0xc90, 0x8a0, 0x8c0) plus
        // the vm hand-off to the includes.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x100 is tested only by mask 0x900, so a new layout manager touches nothing but
            // the RecyclerView.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            // Bit 0x200 is tested only by mask 0xa00.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x400 selects both mask 0xc00 (attach the adapter) and mask 0xc90 (re-read and
            // push the list), so a new adapter is also given the current data.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeEmpty((com.renrilin.health.databinding.CommonEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 3 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 5 :
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim, int fieldId) {
        // fieldId 0 means the whole observed object changed. Any other property id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.renrilin.health.databinding.CommonEmptyDataBinding IncludeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no mask of executeBindings, so this change only causes a pass
                    // that ends with executeBindingsOn(includeEmpty).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and zeroes them under the lock. A change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so one pass uses the same values even if a setter
        // runs during it.
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        boolean vmIsRefreshAnimGetValue = false;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGet = null;
        boolean vmEnableLoadMoreGetBoolean = false;
        java.lang.Boolean vmIsRefreshAnimGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        boolean vmEnableRefreshGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        boolean vmIsNoMoreDataGetBoolean = false;
        java.lang.Boolean vmIsNoMoreDataGet1 = null;
        java.lang.Boolean vmEnableLoadMoreGet1 = null;
        java.lang.Boolean vmEnableRefreshGet1 = null;
        java.util.List vmCommonListGetValue = null;

        // 0xcfd covers every bit that needs data read from vm or its fields. It leaves out 0x2,
        // 0x100 and 0x200, so changes to those skip all view-model reads.
        if ((dirtyFlags & 0xcfdL) != 0) {


            // Re-registers slot 0 to whatever LiveData the current vm holds. Swapping vm therefore
            // moves the observation, and a null vm registers null for the slot.
            if ((dirtyFlags & 0x881L) != 0) {
                    if (vm != null) {
                        // read vm.isRefreshAnim
                        vmIsRefreshAnim = vm.isRefreshAnim;
                    }
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    if (vmIsRefreshAnim != null) {
                        // read vm.isRefreshAnim.getValue()
                        vmIsRefreshAnimGet = vmIsRefreshAnim.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshAnim.getValue())
                    vmIsRefreshAnimGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGet);
            }
            if ((dirtyFlags & 0x884L) != 0) {
                    if (vm != null) {
                        // read vm.refreshStatus
                        vmRefreshStatus = vm.refreshStatus;
                    }
                    // A null status, from a null vm or an empty LiveData, is passed on unchanged
                    // to notifyRefreshStatus.
                    updateLiveDataRegistration(2, vmRefreshStatus);


                    if (vmRefreshStatus != null) {
                        // read vm.refreshStatus.getValue()
                        vmRefreshStatusGet = vmRefreshStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {
                    if (vm != null) {
                        // read vm.enableLoadMore
                        vmEnableLoadMore = vm.enableLoadMore;
                    }
                    // ObservableField uses updateRegistration rather than the LiveData variant,
                    // and get() rather than getValue().
                    updateRegistration(3, vmEnableLoadMore);


                    if (vmEnableLoadMore != null) {
                        // read vm.enableLoadMore.get()
                        vmEnableLoadMoreGet1 = vmEnableLoadMore.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableLoadMore.get())
                    vmEnableLoadMoreGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreGet1);
            }
            // The adapter bit 0x400 is part of this mask because setNewData needs both adapter and
            // list. Example: setAdapter sets 0x400, 0x400 & 0xc90 is non-zero, so the list is read
            // again here.
            if ((dirtyFlags & 0xc90L) != 0) {
                    if (vm != null) {
                        // read vm.commonList
                        vmCommonList = vm.commonList;
                    }
                    updateLiveDataRegistration(4, vmCommonList);


                    if (vmCommonList != null) {
                        // read vm.commonList.getValue()
                        vmCommonListGetValue = vmCommonList.getValue();
                    }
            }
            // Same pattern for slot 5; a null field or value ends up as false.
            if ((dirtyFlags & 0x8a0L) != 0) {
                    if (vm != null) {
                        // read vm.enableRefresh
                        vmEnableRefresh = vm.enableRefresh;
                    }
                    updateRegistration(5, vmEnableRefresh);


                    if (vmEnableRefresh != null) {
                        // read vm.enableRefresh.get()
                        vmEnableRefreshGet1 = vmEnableRefresh.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableRefresh.get())
                    vmEnableRefreshGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshGet1);
            }
            // Same pattern for slot 6; a null field or value ends up as false.
            if ((dirtyFlags & 0x8c0L) != 0) {
                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                    updateRegistration(6, vmIsNoMoreData);


                    if (vmIsNoMoreData != null) {
                        // read vm.isNoMoreData.get()
                        vmIsNoMoreDataGet1 = vmIsNoMoreData.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoMoreData.get())
                    vmIsNoMoreDataGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGet1);
            }
        }

        // Runs only when vm itself changes or on a full invalidate, handing the same model to all
        // three includes.
        if ((dirtyFlags & 0x880L) != 0) {

            this.includeEmpty.setBaseDidoViewModel(vm);
            this.mboundView21.setBaseDidoViewModel(vm);
            this.mboundView22.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // Applies the unboxed refresh-animation flag to the refresh layout.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.mboundView1, vmIsRefreshAnimGetValue);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.mboundView1, vmIsNoMoreDataGetBoolean);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.mboundView1, vmRefreshStatusGet);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.mboundView1, vmEnableRefreshGetBoolean);
        }
        // The listener is applied only when it changes or on a full invalidate; later changes to
        // the view model do not reapply it.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.mboundView1, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.mboundView1, vmEnableLoadMoreGetBoolean);
        }
        // Comes before setNewData below, so a new adapter is attached before data is pushed into
        // it.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.recyclerview.setLayoutManager(layoutManager);
        }
        // Passes adapter and list together; either may be null here when vm, its list or the
        // adapter is unset.
        if ((dirtyFlags & 0xc90L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerview, adapter, vmCommonListGetValue);
        }
        // The included bindings run their own pending work only after this binding has updated vm
        // and the views.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshAnim
        flag 1 (0x2L): includeEmpty
        flag 2 (0x4L): vm.refreshStatus
        flag 3 (0x8L): vm.enableLoadMore
        flag 4 (0x10L): vm.commonList
        flag 5 (0x20L): vm.enableRefresh
        flag 6 (0x40L): vm.isNoMoreData
        flag 7 (0x80L): vm
        flag 8 (0x100L): layoutManager
        flag 9 (0x200L): onRefreshLoadMoreListener
        flag 10 (0x400L): adapter
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
