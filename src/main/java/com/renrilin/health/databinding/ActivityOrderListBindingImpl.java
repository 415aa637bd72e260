/*
 * Connects the order-list screen's views to an OrderViewModel and to four values set from outside:
 * a layout manager, an adapter, a refresh/load-more listener and a click handler. Each setter, and
 * each change reported by an observed vm value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * values whose bits are set, and pushes them to the back button, the refresh layout and the
 * RecyclerView through CommonBindingAdapter. Three included state layouts (empty data, loading, no
 * network) get the same view model and lifecycle owner. They are also invalidated, checked and
 * executed together with this binding.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 equals the number of slots mapBindings fills. setIncludes records that slots
        // 5, 6 and 7 hold the three state layouts nested inside the view at slot 3, in the same
        // order as the names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"common_empty_data", "common_loading", "common_no_network"},
            new int[] {5, 6, 7},
            new int[] {com.renrilin.health.R.layout.common_empty_data,
                com.renrilin.health.R.layout.common_loading,
                com.renrilin.health.R.layout.common_no_network});
        // Views found by id rather than by tag get the last two slots, 8 and 9; they are handed to
        // the base class, but no expression in this binding writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrilin.health.R.id.fl_toolbar, 8);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_title, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.renrilin.health.databinding.CommonEmptyDataBinding mboundView31;
    @Nullable
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView32;
    @Nullable
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView33;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 10-slot array, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching registration ids 0 to 5 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Each mapped view has its tag reset to null, while setRootTag below marks the root so the
        // binding can be found from it.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[5];
        // Linking each included binding as a child ties it to this binding, and the other
        // overrides here then forward invalidation, pending checks, execution and the lifecycle
        // owner to it.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[7];
        setContainedBinding(this.mboundView33);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate means the first executeBindings pushes every value,
        // nulls included, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 (0x800) is part of every mask tested in executeBindings, so it alone
                // forces every read and every view update on the next pass; assigning it, rather
                // than OR-ing, also replaces the initial all-ones value.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own flags, so each must be invalidated separately.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding or any of the three included bindings still
            // has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is matched to one setter below. An unknown id changes nothing and returns false,
        // so a caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.pay.OrderViewModel) variable);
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
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.ui.pay.OrderViewModel Vm) {
        // Every setter follows the same order: store the field, set its bit (vm 0x40,
        // layoutManager 0x80, listener 0x100, adapter 0x200, onClick 0x400), announce the change
        // under the id setVariable uses, then schedule a rebind. A new vm refreshes every
        // vm-derived value, because every read-phase mask includes 0x40.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x200 is also part of the commonList mask 0xa48, so a new adapter
            // receives the current list on the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included layouts so their LiveData reads follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration in executeBindings: 0 isRefreshAnim, 1
        // refreshStatus, 2 enableLoadMore, 3 commonList, 4 enableRefresh, 5 isNoMoreData.
        // Returning true tells the base class that a bit was set and a rebind is needed.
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
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim, int fieldId) {
        // Only fieldId 0 is acted on; any other field id returns false and leaves the flags
        // untouched. Each of the six handlers sets the single bit for its own slot, here 0x1.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change reported while this pass runs sets
            // fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsRefreshAnimGet = false;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGet = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        // Setter fields are read once into locals, so every step of this pass sees the same
        // values.
        com.renrilin.health.ui.pay.OrderViewModel vm = mVm;
        MutableLiveData<Boolean> vmIsRefreshAnim = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        boolean vmEnableLoadMoreGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        boolean vmEnableRefreshGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        java.util.List vmCommonListGet = null;
        boolean vmIsNoMoreDataGet = false;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;

        // 0xa7f is the union of all read-phase masks (bits 0 to 6, 9 and 11). When only
        // layoutManager, the listener or onClick changed, the whole read phase is skipped.
        if ((dirtyFlags & 0xa7fL) != 0) {
            if ((dirtyFlags & 0x841L) != 0) {
                if (vm != null) {
                    // read vm.isRefreshAnim
                    vmIsRefreshAnim = vm.isRefreshAnim;
                }
                // Re-registering slot 0 on each read moves the observer to the current vm's
                // LiveData. With a null vm or a null LiveData the slot is cleared, and
                // vmIsRefreshAnimGet stays false, which is also what safeUnbox yields for a null
                // value.
                updateLiveDataRegistration(0, vmIsRefreshAnim);
                if (vmIsRefreshAnim != null) {
                    // read vm.isRefreshAnim.getValue()
                    vmIsRefreshAnimGet = ViewDataBinding.safeUnbox(vmIsRefreshAnim.getValue());
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                if (vm != null) {
                    // read vm.refreshStatus
                    vmRefreshStatus = vm.refreshStatus;
                }
                updateLiveDataRegistration(1, vmRefreshStatus);
                if (vmRefreshStatus != null) {
                    // read vm.refreshStatus.getValue()
                    vmRefreshStatusGet = vmRefreshStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x844L) != 0) {
                if (vm != null) {
                    // read vm.enableLoadMore
                    vmEnableLoadMore = vm.enableLoadMore;
                }
                // ObservableField values use updateRegistration instead of the LiveData variant,
                // but slots 2, 4 and 5 follow the same read pattern.
                updateRegistration(2, vmEnableLoadMore);
                if (vmEnableLoadMore != null) {
                    // read vm.enableLoadMore.get()
                    vmEnableLoadMoreGet = ViewDataBinding.safeUnbox(vmEnableLoadMore.get());
                }
            }
            // Example: only the adapter changes, so the flags are 0x200. Then 0x200 & 0xa48 is
            // nonzero and the list is read here, while every other vm mask gives zero; later both
            // adapter() and setNewData() run.
            if ((dirtyFlags & 0xa48L) != 0) {
                if (vm != null) {
                    // read vm.commonList
                    vmCommonList = vm.commonList;
                }
                updateLiveDataRegistration(3, vmCommonList);
                if (vmCommonList != null) {
                    // read vm.commonList.getValue()
                    vmCommonListGet = vmCommonList.getValue();
                }
            }
            if ((dirtyFlags & 0x850L) != 0) {
                if (vm != null) {
                    // read vm.enableRefresh
                    vmEnableRefresh = vm.enableRefresh;
                }
                updateRegistration(4, vmEnableRefresh);
                if (vmEnableRefresh != null) {
                    // read vm.enableRefresh.get()
                    vmEnableRefreshGet = ViewDataBinding.safeUnbox(vmEnableRefresh.get());
                }
            }
            if ((dirtyFlags & 0x860L) != 0) {
                if (vm != null) {
                    // read vm.isNoMoreData
                    vmIsNoMoreData = vm.isNoMoreData;
                }
                updateRegistration(5, vmIsNoMoreData);
                if (vmIsNoMoreData != null) {
                    // read vm.isNoMoreData.get()
                    vmIsNoMoreDataGet = ViewDataBinding.safeUnbox(vmIsNoMoreData.get());
                }
            }
        }
        // Each write below is guarded by the same mask as the read of its value, so a view is
        // touched only when its source or the full-invalidate bit changed.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.ivBack.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // Example: vm.isRefreshAnim posts a value, so only 0x1 is set. Of the refresh-layout
            // calls, only this one matches, through 0x841.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.mboundView2, vmIsRefreshAnimGet);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.mboundView2, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.mboundView2, vmRefreshStatusGet);
        }
        if ((dirtyFlags & 0x850L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.mboundView2, vmEnableRefreshGet);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.mboundView2, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.mboundView2, vmEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // All three state layouts bind the same vm, updated whenever the vm bit or the
            // full-invalidate bit is set.
            this.mboundView31.setBaseDidoViewModel(vm);
            this.mboundView32.setBaseDidoViewModel(vm);
            this.mboundView33.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // adapter() runs before setNewData() in the same pass, and setNewData receives both
            // the current adapter and the list.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.recyclerview.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xa48L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerview, adapter, vmCommonListGet);
        }
        // Included bindings apply their own pending updates last, after they have received the vm
        // above.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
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
        flag 7 (0x80L): layoutManager
        flag 8 (0x100L): onRefreshLoadMoreListener
        flag 9 (0x200L): adapter
        flag 10 (0x400L): onClick
        flag 11 (0x800L): null
    flag mapping end*/
}
