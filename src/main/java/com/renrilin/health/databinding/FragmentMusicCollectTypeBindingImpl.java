/*
 * Binds a list screen's layout (a LinearLayout holding a refresh layout around a FrameLayout with
 * a RecyclerView and three included layouts) to a view model, a layout manager, a
 * refresh/load-more listener and an adapter. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. Observed view-model fields set their own bits through
 * onFieldChange. executeBindings then takes and clears the bits under the object lock, re-reads
 * only the view-model fields whose bits are set, and pushes the values to the views through
 * CommonBindingAdapter. The included bindings share this binding's view model, lifecycle owner,
 * invalidation and execution.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMusicCollectTypeBindingImpl extends FragmentMusicCollectTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used. Slots 0–2 are the root LinearLayout, the refresh layout and the
        // FrameLayout, slot 3 is the RecyclerView, and slots 4–6 are the included bindings.
        // setIncludes(2, ...) tells mapBindings that common_empty_data, common_loading and
        // common_no_network sit under view 2 and go to slots 4, 5 and 6, in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"common_empty_data", "common_loading", "common_no_network"},
            new int[] {4, 5, 6},
            new int[] {com.renrilin.health.R.layout.common_empty_data, com.renrilin.health.R.layout.common_loading, com.renrilin.health.R.layout.common_no_network});
        // Null means no view is mapped by id alone, so every view set in the constructor comes
        // from the slots mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * The loading and no-network bindings are kept privately here, while the empty-data binding is
     * handed to the superclass as includeEmpty.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView21;
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView22;

    /**
     * Fills the seven-slot array from root's tags and the include table, then hands it to the
     * private constructor. The count 7 must match the size given to sIncludes.
     */
    public FragmentMusicCollectTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMusicCollectTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 go to the superclass as includeEmpty and recyclerview. The 7 is the number
        // of locally observed fields, matching onFieldChange cases 0–6.
        super(bindingComponent, root, 7
            , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links includeEmpty to this binding as its container. It must come after super, which is
        // what assigns includeEmpty.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate views during mapBindings, so each bound view's tag is
        // cleared once it is assigned.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.recyclerview.setTag(null);
        // Stores this binding on the root view so the binding can be recovered from that view
        // later.
        setRootTag(root);
        // Runs last so every field is assigned before any binding code reads them. At this point
        // mDirtyFlags still holds its all-ones initial value, and invalidateAll narrows it to the
        // single bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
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

    /**
     * Sets bit 0x80, which appears in every view-model mask (0x881, 0x884, 0x888, 0xc90, 0x8a0,
     * 0x8c0). A new view model therefore makes executeBindings re-read and re-observe all six
     * fields, and mask 0x880 passes it to the includes.
     */
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is tested only by mask 0x900, and 0xcfd excludes it. A new layout manager alone
     * therefore reaches only recyclerview.setLayoutManager and triggers no view-model reads.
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
     * Bit 0x200 is tested only by mask 0xa00, which installs the listener on the refresh layout.
     */
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in masks 0xc00 and 0xc90. A new adapter is attached to the RecyclerView and
     * then filled with the current commonList value, which forces that list to be re-read inside
     * the 0xcfd block.
     */
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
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
    /**
     * Only fieldId 0 sets bit 0x1; any other id leaves the flags alone and returns false. In
     * executeBindings, bit 0x1 selects masks 0xcfd and 0x881, which re-read isRefreshAnim and
     * apply it to the refresh layout.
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
    private boolean onChangeIncludeEmpty(com.renrilin.health.databinding.CommonEmptyDataBinding IncludeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4. In executeBindings that bit selects mask 0x884, which re-reads
     * refreshStatus and passes it to notifyRefreshStatus.
     */
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects mask 0x888, which re-reads enableLoadMore and applies it through
     * setSrlEnableLoadMore.
     */
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects mask 0xc90, which re-reads commonList and refills the adapter through
     * setNewData.
     */
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects mask 0x8a0, which re-reads enableRefresh and applies it through
     * setEnableRefresh.
     */
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects mask 0x8c0, which re-reads isNoMoreData and applies it through isNoMoreData
     * on the refresh layout.
     */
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setter-held values are read once into locals so the whole pass works on one set of
        // values. Every derived local starts as null or false, so a missing view model binds those
        // defaults.
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        boolean vmEnableLoadMoreGet = false;
        java.util.List vmCommonListGetValue = null;
        boolean vmEnableRefreshGet = false;
        boolean vmIsNoMoreDataGet = false;
        boolean vmIsRefreshAnimGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        java.lang.Boolean vmIsRefreshAnimGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        java.lang.Boolean vmEnableLoadMoreGetValue = null;
        java.lang.Boolean vmEnableRefreshGetValue = null;
        java.lang.Boolean vmIsNoMoreDataGetValue = null;

        // 0xcfd is the all bit, vm, adapter and the six observed fields; it leaves out 0x2,
        // layoutManager and the listener. Example: if only setLayoutManager ran, the flags are
        // 0x100, 0x100 & 0xcfd is 0, and no field is re-read.
        if ((dirtyFlags & 0xcfdL) != 0) {


            if ((dirtyFlags & 0x881L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshAnim
                        vmIsRefreshAnim = vm.isRefreshAnim;
                    }
                    // Re-registers local id 0 every time this block runs, so a new view model
                    // moves the observation to its LiveData. With no view model, null is
                    // registered and the old observation is dropped.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    if (vmIsRefreshAnim != null) {
                        // read vm.isRefreshAnim.getValue()
                        vmIsRefreshAnimGetValue = vmIsRefreshAnim.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, whether the view model, the
                    // LiveData or its value is missing.
                    vmIsRefreshAnimGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGetValue);
            }
            if ((dirtyFlags & 0x884L) != 0) {

                    if (vm != null) {
                        // read vm.refreshStatus
                        vmRefreshStatus = vm.refreshStatus;
                    }
                    updateLiveDataRegistration(2, vmRefreshStatus);


                    if (vmRefreshStatus != null) {
                        // read vm.refreshStatus.getValue()
                        vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {

                    if (vm != null) {
                        // read vm.enableLoadMore
                        vmEnableLoadMore = vm.enableLoadMore;
                    }
                    // ObservableField uses updateRegistration rather than the LiveData variant.
                    // Its changes still arrive in onFieldChange under local id 3.
                    updateRegistration(3, vmEnableLoadMore);


                    if (vmEnableLoadMore != null) {
                        // read vm.enableLoadMore.get()
                        vmEnableLoadMoreGetValue = vmEnableLoadMore.get();
                    }

                    vmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreGetValue);
            }
            // Includes the adapter bit 0x400 because setNewData at the end needs both the list and
            // the adapter.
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
            if ((dirtyFlags & 0x8a0L) != 0) {

                    if (vm != null) {
                        // read vm.enableRefresh
                        vmEnableRefresh = vm.enableRefresh;
                    }
                    updateRegistration(5, vmEnableRefresh);


                    if (vmEnableRefresh != null) {
                        // read vm.enableRefresh.get()
                        vmEnableRefreshGetValue = vmEnableRefresh.get();
                    }

                    vmEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshGetValue);
            }
            if ((dirtyFlags & 0x8c0L) != 0) {

                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                    updateRegistration(6, vmIsNoMoreData);


                    if (vmIsNoMoreData != null) {
                        // read vm.isNoMoreData.get()
                        vmIsNoMoreDataGetValue = vmIsNoMoreData.get();
                    }

                    vmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGetValue);
            }
        }
        // Under 0x880, a new view model or a full invalidation hands the view model to all three
        // includes. They bind it when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x880L) != 0) {

            this.includeEmpty.setBaseDidoViewModel(vm);
            this.mboundView21.setBaseDidoViewModel(vm);
            this.mboundView22.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.mboundView1, vmIsRefreshAnimGetValueBoolean);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.mboundView1, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.mboundView1, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.mboundView1, vmEnableRefreshGet);
        }
        // The listener does not depend on the view model, so only its own bit or the all bit
        // applies it.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.mboundView1, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.mboundView1, vmEnableLoadMoreGet);
        }
        // Attaching the adapter comes before setNewData, so a new adapter in the same pass is
        // installed first and then filled.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.recyclerview.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xc90L) != 0) {

            // With no view model or an empty LiveData, the list argument here is null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerview, adapter, vmCommonListGetValue);
        }
        // Runs the includes after this binding's own views are set, each applying its own pending
        // flags, including the view model passed to it above.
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
        flag 11 (0x800L): null
    flag mapping end*/
}
