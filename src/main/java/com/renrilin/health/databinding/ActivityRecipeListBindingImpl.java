/*
 * Connects the recipe list screen's layout to its view model and list settings. The constructor
 * maps the inflated views into fields. The four setters and the observed view-model values each
 * set a bit in mDirtyFlags, and executeBindings later reads those bits to push only the changed
 * values onto the RecyclerView, the refresh layout and the three included state layouts. Each read
 * of the view model's LiveData and observable fields also re-registers them, so their later
 * changes return through onFieldChange as new bits. The flags are guarded by this object's lock.
 * The included bindings get the view model, lifecycle owner, invalidation and execution in step
 * with this one.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ActivityRecipeListBindingImpl extends ActivityRecipeListBinding  {

    /**
     * Places the three included layouts inside the view at binding slot 2, the FrameLayout, with
     * their bindings at slots 4, 5 and 6 of the 8-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; the title bar lands in slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
            new String[] {"common_empty_data", "common_loading", "common_no_network"},
            new int[] {4, 5, 6},
            new int[] {R.layout.common_empty_data,
                R.layout.common_loading, R.layout.common_no_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView21;
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView22;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActivityRecipeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 8-slot view array once from the root, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in bindings: 0 is the root layout, 1 the refresh layout, 2 the frame holding
        // the includes, 3 the RecyclerView, 4 to 6 the empty-data, loading and no-network
        // bindings, and 7 the title bar. The 7 passed here is the count of observable slots,
        // matching cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7
            , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[4]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (com.renrilin.health.widget.TitleBar) bindings[7]
            );
        // Marks each include as contained by this binding, so its rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked this view for mapping; the root's tag is set separately by
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with every binding due, so the first executeBindings pushes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x800 appears in every mask tested in
                // executeBindings, so it alone forces a full pass. During construction this also
                // overwrites the initial all-ones value.
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated too, since they are bound to the same view model.
        includeEmpty.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any of the three includes still has dirty bits;
            // checking stops at the first hit.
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
        // Routes a variable id to its typed setter and reports whether this layout knows the id.
        // For example, id 27 calls setLayoutManager, while an unknown id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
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
     * Each setter stores the value, ORs its own bit under the lock (vm 0x80, layout manager 0x100,
     * listener 0x200, adapter 0x400), notifies observers of this binding and requests a rebind.
     * Several calls before the next pass merge into one set of bits.
     */
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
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
        // The includes get the same owner, so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so these cases must match those calls;
        // case 1 maps to the empty-data include.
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
        // Only fieldId 0, a change of the whole value, sets the bit; any other id returns false
        // and causes no rebind. The handlers below follow the same rule, each with its own bit.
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, and each is applied below only under the same mask that
        // reads it.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGet = false;
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNoMoreDataGet = false;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        java.lang.Boolean vmIsRefreshAnimGetValue = null;
        java.lang.Boolean vmEnableLoadMoreGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableRefreshGet = false;
        java.lang.Boolean vmEnableRefreshGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        java.lang.Boolean vmIsNoMoreDataGet = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        java.util.List vmCommonListGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;

        // 0xcfd covers every bit whose value must be read from the view model (0x1, 0x4 to 0x80,
        // 0x400, 0x800); the layout manager and listener bits need no reads. Example: after only
        // setAdapter the flags are 0x400, and 0x400 & 0xcfd is nonzero. Of the inner masks only
        // 0xc90 matches, so the common list is read again for setNewData.
        if ((dirtyFlags & 0xcfdL) != 0) {


            // Runs when this value, the vm or a full invalidate is dirty. With a null vm, the
            // registration is cleared, the value stays null and safeUnbox yields false.
            if ((dirtyFlags & 0x881L) != 0) {
                    if (vm != null) {
                        // read vm.isRefreshAnim
                        vmIsRefreshAnim = vm.isRefreshAnim;
                    }
                    // Re-registers slot 0, so the LiveData of a newly set view model is observed
                    // and the previous one's is dropped.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    if (vmIsRefreshAnim != null) {
                        // read vm.isRefreshAnim.getValue()
                        vmIsRefreshAnimGetValue = vmIsRefreshAnim.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshAnim.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGetValue);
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
                        vmEnableLoadMoreGet = vmEnableLoadMore.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableLoadMore.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreGet);
            }
            // The list mask also includes the adapter bit 0x400, because setNewData needs both
            // values.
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
                        vmEnableRefreshGet = vmEnableRefresh.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableRefresh.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshGet);
            }
            if ((dirtyFlags & 0x8c0L) != 0) {
                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                    updateRegistration(6, vmIsNoMoreData);


                    if (vmIsNoMoreData != null) {
                        // read vm.isNoMoreData.get()
                        vmIsNoMoreDataGet = vmIsNoMoreData.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoMoreData.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGet);
            }
        }

        // The includes receive the view model only when it changed or on a full invalidate.
        if ((dirtyFlags & 0x880L) != 0) {

            this.includeEmpty.setBaseDidoViewModel(vm);
            this.mboundView21.setBaseDidoViewModel(vm);
            this.mboundView22.setBaseDidoViewModel(vm);
        }
        // In each pass, the adapter is attached before the layout manager and the list data are
        // applied.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.mboundView3.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xc90L) != 0) {

            // The list value is null here when the vm or its commonList is null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.mboundView3, adapter, vmCommonListGetValue);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // Each remaining block pushes one value onto the refresh layout under the same mask
            // that read it, so nothing is re-applied on a pass where its inputs did not change.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGet);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmEnableRefreshGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Needs no read: the listener comes from the field snapshot taken at the top of the
            // method.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet);
        }
        // The included bindings run last, after they have received the view model above.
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
