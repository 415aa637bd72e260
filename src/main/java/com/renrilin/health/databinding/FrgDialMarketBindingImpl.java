/*
 * Binds the dial market fragment's views to a view model, a layout manager, a refresh/load-more
 * listener and a list adapter, and updates each view only when something it depends on has
 * changed. Setters and observed-field callbacks set bits in the shared mDirtyFlags mask and ask
 * for a rebind. executeBindings then takes the mask under the lock, re-reads only the view-model
 * values whose bits are set, and pushes them to the refresh layout and the hot-list RecyclerView
 * through CommonBindingAdapter. The included empty-data binding gets the same view model,
 * lifecycle owner, invalidation and execution pass as this one.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;

public class FrgDialMarketBindingImpl extends FrgDialMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array. The common_empty_data layout is included inside the
        // view at slot 2 (the FrameLayout), and its own binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"common_empty_data"},
            new int[] {4},
            new int[] {com.renrilin.health.R.layout.common_empty_data});
        sViewsWithIds = new SparseIntArray();
        // rv_official has an id but no expressions, so it only gets slot 5 so that it can be found
        // and handed to the superclass.
        sViewsWithIds.put(com.renrilin.health.R.id.rv_official, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FrgDialMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-element array by slot: 0 root scroll
        // view, 1 refresh layout, 2 FrameLayout, 3 hot list, 4 included binding, 5 rv_official.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgDialMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[4]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Links the included binding to this one, so its changes arrive through onFieldChange as
        // slot 1.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate these views, which leaves View.getTag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvHot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every value into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and every mask tested in executeBindings contains it, so all
                // branches run on the next pass. Assigning rather than OR-ing is enough, because
                // flag 11 already covers every other bit.
                mDirtyFlags = 0x800L;
        }
        // The included binding has its own mask and must be invalidated separately.
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask has any bit set or the included binding still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. Known ids are 48 (vm), 27
        // (layoutManager), 36 (listener) and 1 (adapter).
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
     * Flag 7 (0x80) is part of every view-model mask, so replacing the view model re-reads all of
     * its observable fields and moves their observers to the new instance.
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
     * Flag 8 appears only in mask 0x900, so this setter only re-applies rvHot.setLayoutManager.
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
     * Flag 9 appears only in mask 0xa00, which re-attaches the listener to the refresh layout.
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
     * Flag 10 is in both 0xc00 (attach the adapter) and 0xc90 (push the list), so a new adapter
     * also receives the current list in the same pass.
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
        // Forwarding the owner lets LiveData in the included layout be observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, or slot 1 for the included binding. A
        // true return means the mask changed and a rebind is due.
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
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the mask
        // untouched.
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
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGet = false;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus androidxDatabindingViewDataBindingSafeUnboxVmRefreshStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        java.util.List androidxDatabindingViewDataBindingSafeUnboxVmCommonListGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableRefreshGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNoMoreDataGet = false;

        // 0xcfd covers flags 0, 2 to 7, 10 and 11, meaning every flag that needs a view-model
        // value re-read. Flag 1 (included binding), flag 8 (layout manager) and flag 9 (listener)
        // skip this block.
        if ((dirtyFlags & 0xcfdL) != 0) {


            // 0x881 is flag 11, flag 7 and flag 0: a full invalidation, a new vm, or the
            // isRefreshAnim LiveData changing.
            if ((dirtyFlags & 0x881L) != 0) {
                        // read vm.isRefreshAnim
                        vmIsRefreshAnim = vm != null ? vm.isRefreshAnim : null;
                        // Points slot 0 at the current LiveData, or at null when vm is null, so
                        // the observer follows vm replacements. safeUnbox below turns a missing
                        // value into false.
                        updateLiveDataRegistration(0, vmIsRefreshAnim);


                        // read vm.isRefreshAnim.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnim != null ? vmIsRefreshAnim.getValue() : null);
            }
            // refreshStatus is not unboxed, so a null status is passed to notifyRefreshStatus as
            // null.
            if ((dirtyFlags & 0x884L) != 0) {

                        // read vm.refreshStatus
                        vmRefreshStatus = vm != null ? vm.refreshStatus : null;
                        updateLiveDataRegistration(2, vmRefreshStatus);


                        // read vm.refreshStatus.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmRefreshStatusGet = vmRefreshStatus != null ? vmRefreshStatus.getValue() : null;
            }
            if ((dirtyFlags & 0x888L) != 0) {

                        // read vm.enableLoadMore
                        vmEnableLoadMore = vm != null ? vm.enableLoadMore : null;
                        updateRegistration(3, vmEnableLoadMore);


                        // read vm.enableLoadMore.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMore != null ? vmEnableLoadMore.get() : null);
            }
            // 0xc90 includes the adapter flag, so attaching a new adapter re-reads commonList for
            // it.
            if ((dirtyFlags & 0xc90L) != 0) {

                        // read vm.commonList
                        vmCommonList = vm != null ? vm.commonList : null;
                        updateLiveDataRegistration(4, vmCommonList);


                        // read vm.commonList.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmCommonListGet = vmCommonList != null ? vmCommonList.getValue() : null;
            }
            if ((dirtyFlags & 0x8a0L) != 0) {

                        // read vm.enableRefresh
                        vmEnableRefresh = vm != null ? vm.enableRefresh : null;
                        updateRegistration(5, vmEnableRefresh);


                        // read vm.enableRefresh.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefresh != null ? vmEnableRefresh.get() : null);
            }
            if ((dirtyFlags & 0x8c0L) != 0) {

                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm != null ? vm.isNoMoreData : null;
                        updateRegistration(6, vmIsNoMoreData);


                        // read vm.isNoMoreData.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreData != null ? vmIsNoMoreData.get() : null);
            }
        }
        // The included binding only gets a new vm on a full invalidation or a vm replacement.
        // Changes to vm's fields do not repeat this call.
        if ((dirtyFlags & 0x880L) != 0) {

            this.includeEmpty.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // Each refresh-layout call has its own mask, so a change to one view-model field
            // touches only the matching call.
            CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGet);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            CommonBindingAdapter.isNoMoreData(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmRefreshStatusGet);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            CommonBindingAdapter.setEnableRefresh(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmEnableRefreshGet);
        }
        // 0xa00 is flag 11 or flag 9. The listener is re-applied only on a full invalidation or
        // when setOnRefreshLoadMoreListener is called.
        if ((dirtyFlags & 0xa00L) != 0) {

            CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet);
        }
        // This runs before setNewData below, so when the adapter and the list change in the same
        // pass, the list goes to the adapter that is already attached.
        if ((dirtyFlags & 0xc00L) != 0) {

            CommonBindingAdapter.adapter(this.rvHot, adapter);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.rvHot.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xc90L) != 0) {

            // Example: commonList posts a new list, setting only flag 0x10. 0x10 & 0xcfd is
            // non-zero, the 0xc90 block re-reads the list, and of the view updates only this call
            // matches 0x10.
            CommonBindingAdapter.setNewData(this.rvHot, adapter, androidxDatabindingViewDataBindingSafeUnboxVmCommonListGet);
        }
        // Runs after this binding's own updates, so the included layout sees the vm set above in
        // the same pass.
        executeBindingsOn(includeEmpty);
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
