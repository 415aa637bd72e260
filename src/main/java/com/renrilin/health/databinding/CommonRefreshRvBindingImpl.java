/*
 * Binds a pull-to-refresh list screen to a BaseDidoViewModel. The binding drives a root refresh
 * layout, a RecyclerView, and three included state layouts (empty, loading, no network) that sit
 * inside a FrameLayout. Setters and observed-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values through CommonBindingAdapter. Seven observable slots link view-model fields back to
 * onFieldChange, which maps each slot to one bit. Invalidation, pending-binding checks, the
 * lifecycle owner and the view model are all forwarded to the three included bindings so they
 * refresh together.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonRefreshRvBindingImpl extends CommonRefreshRvBinding {

    /**
     * Describes the six slots mapBindings fills. The three included layouts are hosted by slot 1,
     * the FrameLayout, and land in slots 3, 4 and 5 in the listed order, which the constructor's
     * casts depend on.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings gets no extra id-to-slot table beyond the include description.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"common_empty_data", "common_loading", "common_no_network"},
                new int[]{3, 4, 5},
                new int[]{com.renrilin.health.R.layout.common_empty_data, com.renrilin.health.R.layout.common_loading, com.renrilin.health.R.layout.common_no_network});
        sViewsWithIds = null;
    }

    /**
     * Slot 0, the root view; it receives the refresh animation, no-more-data, refresh status,
     * enable flags and the refresh/load-more listener.
     */
    private final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slot 4 holds the loading layout's binding; mboundView12 below is slot 5, the no-network
     * layout.
     */
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView11;
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView12;

    public CommonRefreshRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six-slot array the private
        // constructor casts from; the 6 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommonRefreshRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange; slot 3
        // becomes includeEmpty and slot 2 becomes recyclerview in the parent class.
        super(bindingComponent, root, 7
                , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Each included binding is registered as contained by this one, here and for slots 4 and 5
        // below.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[0];
        // The tag is cleared once mapBindings has located the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.recyclerview.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 is in every mask used by executeBindings, so this
            // single bit makes each step run on the next pass.
            mDirtyFlags = 0x800L;
        }
        // The included layouts keep their own dirty flags, so they have to be invalidated
        // separately.
        includeEmpty.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, under the lock; after that, each included binding is
            // asked in turn and any one of them pending makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids map one-to-one onto the four setters; any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.common.BaseDidoViewModel) variable);
        } else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        } else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        // Bit 0x80 is in all six view-model read masks and in the mask that hands vm to the
        // included layouts, so a new view model re-reads every observed field.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // 48 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            // 0x100 lies outside the 0xcfd read block, so a new layout manager only reaches
            // recyclerview.setLayoutManager and no vm field is re-read.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = onRefreshLoadMoreListener;
        synchronized (this) {
            // 0x200 likewise skips the vm reads and only re-installs the listener on the refresh
            // layout.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // 0x400 also falls inside 0xc90, so a new adapter gets the current list. Example:
            // flags 0x400 pass 0xcfd and 0xc90, so vm.commonList is read; then 0xc00 attaches the
            // adapter and 0xc90 calls setNewData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included layout as well; data binding observes LiveData
        // fields such as vm.isRefreshAnim only while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; an unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIncludeEmpty((com.renrilin.health.databinding.CommonEmptyDataBinding) object, fieldId);
            case 2:
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 3:
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 5:
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole value, counts as a change; other property ids return
     * false. Each handler below follows the same rule with its own bit, 0x1 to 0x40 for slots 0 to
     * 6.
     */
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<Boolean> VmIsRefreshAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeEmpty(com.renrilin.health.databinding.CommonEmptyDataBinding IncludeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4, leads to notifyRefreshStatus on the root view.
     */
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10, is part of 0xc90 and so leads to setNewData on the RecyclerView.
     */
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while bindings run
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every step of this pass uses the same view model,
        // layout manager, listener and adapter.
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // Defaults used when vm or a field is null: null for objects and false for the booleans.
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> vmIsRefreshAnim = null;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.databinding.ObservableField<Boolean> vmEnableLoadMore = null;
        java.util.List vmCommonListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        boolean vmEnableLoadMoreGet = false;
        boolean vmIsRefreshAnimGetValue = false;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<Boolean> vmEnableRefresh = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        androidx.databinding.ObservableField<Boolean> vmIsNoMoreData = null;
        boolean vmEnableRefreshGet = false;
        boolean vmIsNoMoreDataGet = false;

        // 0xcfd covers every bit that needs a vm field read: slots 0 and 2 to 6, vm, adapter and
        // full invalidation; flags holding only 0x2, 0x100 or 0x200 skip this block.
        if ((dirtyFlags & 0xcfdL) != 0) {
            // Each block checks its own bit plus 0x80 and 0x800, so a change in one field re-reads
            // only that field. Example: flags 0x1 match 0x881 but none of 0x884, 0x888, 0xc90,
            // 0x8a0 or 0x8c0.
            if ((dirtyFlags & 0x881L) != 0) {
                if (vm != null) {
                    // read vm.isRefreshAnim
                    vmIsRefreshAnim = vm.isRefreshAnim;
                }
                // Registering on every pass moves observation to the current view model's LiveData
                // under slot 0, which routes changes back through onFieldChange; when vm is null,
                // null is registered.
                updateLiveDataRegistration(0, vmIsRefreshAnim);
                // safeUnbox turns a null Boolean into false, so an unset value disables the
                // animation flag rather than throwing.
                if (vmIsRefreshAnim != null) {
                    // read vm.isRefreshAnim.getValue()
                    vmIsRefreshAnimGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnim.getValue());
                }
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
                updateRegistration(3, vmEnableLoadMore);
                if (vmEnableLoadMore != null) {
                    // read vm.enableLoadMore.get()
                    vmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMore.get());
                }
            }
            // Unlike the other reads, this mask also includes the adapter's 0x400, because
            // setNewData needs the list whenever the adapter is replaced.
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
                    vmEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefresh.get());
                }
            }
            if ((dirtyFlags & 0x8c0L) != 0) {
                if (vm != null) {
                    // read vm.isNoMoreData
                    vmIsNoMoreData = vm.isNoMoreData;
                }
                updateRegistration(6, vmIsNoMoreData);
                if (vmIsNoMoreData != null) {
                    // read vm.isNoMoreData.get()
                    vmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreData.get());
                }
            }
        }
        // With 0x80 or 0x800 set, the included layouts receive the view model here, before their
        // own bindings run at the end.
        if ((dirtyFlags & 0x880L) != 0) {

            includeEmpty.setBaseDidoViewModel(vm);
            mboundView11.setBaseDidoViewModel(vm);
            mboundView12.setBaseDidoViewModel(vm);

        }
        // Each step below runs only when its own bit, 0x80 or 0x800 is set, and uses the values
        // read above or their defaults.
        if ((dirtyFlags & 0x881L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.mboundView0, vmIsRefreshAnimGetValue);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.mboundView0, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.mboundView0, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.mboundView0, vmEnableRefreshGet);
        }
        // 0xa00 is 0x200 or 0x800, so the listener is re-applied without touching vm.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.mboundView0, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.mboundView0, vmEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The adapter is attached to recyclerview before setNewData below hands it the list.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerview, adapter);
        }
        // 0x900 is the layout-manager bit or full invalidation; a null manager is passed through
        // unchanged.
        if ((dirtyFlags & 0x900L) != 0) {

            this.recyclerview.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xc90L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerview, adapter, vmCommonListGetValue);
        }
        // Included layouts bind last, after receiving vm above, so they use the current view model
        // in the same pass.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
