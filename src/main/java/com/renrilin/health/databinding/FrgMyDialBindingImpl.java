/*
 * Binds a fragment layout whose refresh layout and RecyclerView are driven by a view model, an
 * adapter, a layout manager and a refresh/load-more listener, and which hosts two included layouts
 * inside a FrameLayout. Setters and observed-field callbacks only record work: they OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * reapplies only the affected views through CommonBindingAdapter. Each LiveData or ObservableField
 * read from the view model is registered under a fixed local slot, 0 to 6, so onFieldChange can
 * map a change back to its bit. Both included bindings get the view model, the lifecycle owner,
 * invalidation and execution passes along with this one.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgMyDialBindingImpl extends FrgMyDialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the two includes nested inside the view at index 2 take
        // slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"common_empty_data", "common_loading"},
            new int[] {4, 5},
            new int[] {com.renrilin.health.R.layout.common_empty_data,
                com.renrilin.health.R.layout.common_loading});
        // Views reached only by id take the last two slots, 6 and 7, matching the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrilin.health.R.id.rl_custom, 6);
        sViewsWithIds.put(com.renrilin.health.R.id.iv_custom_dial, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * The loading include has no public field, so it is held here; it comes from slot 5 of the
     * mapped array.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView21;

    public FrgMyDialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // above, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgMyDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange switches on; each cast
        // must match its slot, e.g. bindings[1] is the refresh layout and bindings[3] the
        // RecyclerView.
        super(bindingComponent, root, 7
            , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the empty-data include as a child binding, so its state is tracked together
        // with this one.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.refreshLayout.setTag(null);
        this.rvThemeDial.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, even nulls.
        invalidateAll();
    }@Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, the bit reserved for a full refresh; every mask in
                // executeBindings includes it, so every group runs. The includes are invalidated
                // separately because they keep their own flags.
                mDirtyFlags = 2048L;
        }
        includeEmpty.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or if either included binding still has work;
        // the lock matches the one every writer of mDirtyFlags takes.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; an id outside the four leaves variableSet
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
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
        // All four setters follow this pattern: store the value, set the variable's bit under the
        // lock, notify listeners, then schedule a rebind. Bit 0x80 is in every view-model mask, so
        // a new view model rereads all six of its fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // Bit 0x100 reaches only the layout manager step, whose mask is 0x900.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        // Bit 0x200 reaches only the listener step, whose mask is 0xa00.
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        // Bit 0x400 reaches both the adapter step (0xc00) and setNewData (0xc90), so the current
        // list is pushed into a newly set adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding, which their LiveData observation
        // depends on.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings (0
        // isRefreshAnim, 2 refreshStatus, 3 enableLoadMore, 4 commonList, 5 enableRefresh, 6
        // isNoMoreData); slot 1 is the empty-data include. Any other slot returns false.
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
        // fieldId 0 means the whole observed value changed; this sets bit 0x1, which only the
        // refresh-animation mask 0x881 tests, and returning true triggers a rebind. Other field
        // ids cause no work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.renrilin.health.databinding.CommonEmptyDataBinding IncludeEmpty, int fieldId) {
        // 0x2 appears in no mask in executeBindings, so this only forces a rebind pass, during
        // which the include runs its own bindings.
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
    /**
     * Bit 0x10 feeds only setNewData (mask 0xc90), so a new list replaces the adapter data without
     * touching the refresh layout.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false or null, so a null vm yields those defaults; each is read only by
        // a step whose mask equals its group's mask, so that group ran first.
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        boolean vmIsRefreshAnim = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatus = null;
        boolean vmEnableLoadMore = false;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        java.util.List vmCommonList = null;
        boolean vmEnableRefresh = false;
        boolean vmIsNoMoreData = false;

        // 0xcfd is the union of all view-model masks; when only the listener, layout manager or
        // include bit is set, this whole block is skipped.
        if ((dirtyFlags & 0xcfdL) != 0) {


            if ((dirtyFlags & 0x881L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim1 = null;
                    // With a null vm the LiveData stays null, the slot 0 registration is cleared,
                    // and the value unboxes to false.
                    if (vm != null) {
                        // read vm.isRefreshAnim
                        vmIsRefreshAnim1 = vm.isRefreshAnim;
                    }
                    // Registering again at the same slot moves the observer from a previous view
                    // model's LiveData to this one, so only the current vm's changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, vmIsRefreshAnim1);

                    java.lang.Boolean vmIsRefreshAnimValue = null;
                    if (vmIsRefreshAnim1 != null) {
                        // read vm.isRefreshAnim.getValue()
                        vmIsRefreshAnimValue = vmIsRefreshAnim1.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset LiveData turns the
                    // auto-refresh animation off.
                    vmIsRefreshAnim = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimValue);
            }
            if ((dirtyFlags & 0x884L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus1 = null;
                    if (vm != null) {
                        // read vm.refreshStatus
                        vmRefreshStatus1 = vm.refreshStatus;
                    }
                    updateLiveDataRegistration(2, vmRefreshStatus1);

                    if (vmRefreshStatus1 != null) {
                        // read vm.refreshStatus.getValue()
                        vmRefreshStatus = vmRefreshStatus1.getValue();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore1 = null;
                    if (vm != null) {
                        // read vm.enableLoadMore
                        vmEnableLoadMore1 = vm.enableLoadMore;
                    }
                    // ObservableField uses updateRegistration rather than the LiveData variant;
                    // slot 3 matches case 3 in onFieldChange.
                    updateRegistration(3, vmEnableLoadMore1);

                    java.lang.Boolean vmEnableLoadMoreValue = null;
                    if (vmEnableLoadMore1 != null) {
                        // read vm.enableLoadMore.get()
                        vmEnableLoadMoreValue = vmEnableLoadMore1.get();
                    }
                    vmEnableLoadMore = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreValue);
            }
            if ((dirtyFlags & 0xc90L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList1 = null;
                    if (vm != null) {
                        // read vm.commonList
                        vmCommonList1 = vm.commonList;
                    }
                    updateLiveDataRegistration(4, vmCommonList1);

                    // The list may stay null and is handed to setNewData as it is.
                    if (vmCommonList1 != null) {
                        // read vm.commonList.getValue()
                        vmCommonList = vmCommonList1.getValue();
                    }
            }
            if ((dirtyFlags & 0x8a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh1 = null;
                    if (vm != null) {
                        // read vm.enableRefresh
                        vmEnableRefresh1 = vm.enableRefresh;
                    }
                    updateRegistration(5, vmEnableRefresh1);

                    java.lang.Boolean vmEnableRefreshValue = null;
                    if (vmEnableRefresh1 != null) {
                        // read vm.enableRefresh.get()
                        vmEnableRefreshValue = vmEnableRefresh1.get();
                    }
                    vmEnableRefresh = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshValue);
            }
            if ((dirtyFlags & 0x8c0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData1 = null;
                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData1 = vm.isNoMoreData;
                    }
                    updateRegistration(6, vmIsNoMoreData1);

                    java.lang.Boolean vmIsNoMoreDataValue = null;
                    if (vmIsNoMoreData1 != null) {
                        // read vm.isNoMoreData.get()
                        vmIsNoMoreDataValue = vmIsNoMoreData1.get();
                    }
                    vmIsNoMoreData = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataValue);
            }
        }
        // The includes get the vm whenever it changes or on a full refresh.
        if ((dirtyFlags & 0x880L) != 0) {

            this.includeEmpty.setBaseDidoViewModel(vm);
            this.mboundView21.setBaseDidoViewModel(vm);
        }
        // Each step reuses its group's mask, so a view is touched only when one of its inputs
        // changed.
        if ((dirtyFlags & 0x881L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, vmIsRefreshAnim);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, vmIsNoMoreData);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatus);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, vmEnableRefresh);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, vmEnableLoadMore);
        }
        // The adapter is installed before setNewData in the same pass. For example, setAdapter
        // sets 0x400, which matches both 0xc00 and 0xc90, so the list goes into the adapter just
        // set.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.rvThemeDial, adapter);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.rvThemeDial.setLayoutManager(layoutManager);
        }
        // This also runs when only commonList or the vm changes, using whatever adapter is
        // current.
        if ((dirtyFlags & 0xc90L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.rvThemeDial, adapter, vmCommonList);
        }
        // The includes run their pending work after this binding has handed them the vm.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
