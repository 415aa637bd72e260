/*
 * Implements the list screen's binding with a dirty-bit scheme kept in mDirtyFlags. The four
 * setters store a variable and set its bit; changes in the view model's seven observables arrive
 * through onFieldChange and set bits 0 to 6; both then ask for a rebind. executeBindings takes and
 * clears the bits under the lock, then re-reads only the view-model values whose bits, or the vm,
 * adapter or full-refresh bits, are set. It re-registers observers on those values and pushes the
 * results to the refresh layout, the RecyclerView and the included empty view, whose own bindings
 * run last.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Binds the magnetic-moxibustion plan list: refresh state, list data and empty view from the
 * view model, with the layout manager, adapter and refresh listener set by the screen.
 */
public class ActivityCiJiuListBindingImpl extends ActivityCiJiuListBinding  {

    /**
     * Layout metadata shared by every instance; mapBindings uses it to place each bound view in a
     * six-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings; the include common_empty_data sits
        // inside the view in slot 2, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
            new String[] {"common_empty_data"},
            new int[] {4},
            new int[] {R.layout.common_empty_data});
        sViewsWithIds = new SparseIntArray();
        // The title bar has an id but no expressions; it gets slot 5 only so that the base class
        // receives it.
        sViewsWithIds.put(R.id.title_bar, 5);
    }

    /**
     * Root view, from slot 0.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot 2, the container that holds the included empty view.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Slot 3, the list that receives the adapter, the layout manager and the data.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActivityCiJiuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six views indexed by slot; the
        // private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCiJiuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots, one for each observable numbered 0 to 6 in
        // onFieldChange; slot 1 of the array is the refresh layout.
        super(bindingComponent, root, 7
            , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[4]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (com.renrilin.health.widget.TitleBar) bindings[5]
            );
        // Links the included binding to this one as its child.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the binding markers from the layout once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        // Marks the root with this binding, so the root can be traced back to it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, which every mask in executeBindings contains, so a full
                // invalidate re-evaluates every expression. Plain assignment is enough because
                // that bit already covers all the others.
                mDirtyFlags = 0x800L;
        }
        // The include is invalidated as well, because its flags are kept separately from these.
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any bit of this binding is set or the included binding still has work.
        synchronized(this) {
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
        // Ids map to variables: 48 is vm, 27 layoutManager, 36 onRefreshLoadMoreListener and 1
        // adapter. An unknown id returns false and changes nothing; a value of the wrong type
        // throws ClassCastException at the cast.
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
     * Sets flag 7 (0x80). Every mask that reads a view-model field also holds 0x80, so replacing
     * vm re-reads all seven observables and moves the observers onto the new ones; mask 0x880 also
     * passes vm to the include.
     */
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells this binding's property observers that variable 48 changed, before the rebind is
        // queued.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Flag 8 (0x100) appears only in mask 0x900, so this change only calls setLayoutManager on the
     * list again.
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
     * Flag 9 (0x200) appears only in mask 0xa00, so only the listener is handed to the refresh
     * layout again.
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
     * Flag 10 (0x400) is in both 0xc00 and 0xc90, so a new adapter is first attached and then
     * given the current list in the same pass. For example, 0x400 & 0xc90 = 0x400, which is
     * non-zero.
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
     * Field id 0 is the only change that counts: it sets flag 0, so the next pass reads
     * isRefreshAnim again. Any other id returns false.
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

    /**
     * Same pattern for the include, setting flag 1; no mask in executeBindings tests 0x2, so this
     * bit only marks the binding as pending.
     */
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
     * Sets flag 2 (0x4), which the 0x884 blocks test when they fetch and apply refreshStatus.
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
     * Sets flag 3 (0x8) for enableLoadMore.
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
     * Sets flag 4 (0x10); under mask 0xc90 the list is read again and handed to the adapter.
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
     * Sets flag 5 (0x20) for enableRefresh.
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
     * Sets flag 6 (0x40) for isNoMoreData.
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
        // Copying and clearing the flags under the lock means that a change arriving while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are false or null, so with no vm, or with a null observable, the views receive
        // false and null.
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

        // 0xcfd holds flags 0, 2 to 7, 10 and 11. When only flag 8 or 9 is set (layout manager or
        // listener), the view model is not touched at all.
        if ((dirtyFlags & 0xcfdL) != 0) {


            // 0x881 combines flag 0, flag 7 and flag 11: isRefreshAnim changed, vm was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0x881L) != 0) {
                    if (vm != null) {
                        vmIsRefreshAnim = vm.isRefreshAnim;
                    }
                    // Moves slot 0's observer from the old LiveData to this one, or drops it when
                    // the value is null, so later changes reach onChangeVmIsRefreshAnim.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    if (vmIsRefreshAnim != null) {
                        vmIsRefreshAnimGetValue = vmIsRefreshAnim.getValue();
                    }
                    // safeUnbox maps a null Boolean to false, so a vm without a value leaves the
                    // refresh animation off.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGetValue);
            }
            // 0x884 covers refreshStatus (flag 2), vm and a full invalidate; the status stays an
            // object and may be null.
            if ((dirtyFlags & 0x884L) != 0) {
                    if (vm != null) {
                        vmRefreshStatus = vm.refreshStatus;
                    }
                    updateLiveDataRegistration(2, vmRefreshStatus);


                    if (vmRefreshStatus != null) {
                        vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                    }
            }
            // ObservableField uses updateRegistration instead of the LiveData form; 0x888 covers
            // flag 3.
            if ((dirtyFlags & 0x888L) != 0) {
                    if (vm != null) {
                        vmEnableLoadMore = vm.enableLoadMore;
                    }
                    updateRegistration(3, vmEnableLoadMore);


                    if (vmEnableLoadMore != null) {
                        vmEnableLoadMoreGet = vmEnableLoadMore.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreGet);
            }
            // 0xc90 adds flag 10 to the usual three bits, so setting an adapter re-reads the list
            // that setNewData will give it.
            if ((dirtyFlags & 0xc90L) != 0) {
                    if (vm != null) {
                        vmCommonList = vm.commonList;
                    }
                    updateLiveDataRegistration(4, vmCommonList);


                    if (vmCommonList != null) {
                        vmCommonListGetValue = vmCommonList.getValue();
                    }
            }
            // 0x8a0 covers enableRefresh (flag 5), vm and a full invalidate.
            if ((dirtyFlags & 0x8a0L) != 0) {
                    if (vm != null) {
                        vmEnableRefresh = vm.enableRefresh;
                    }
                    updateRegistration(5, vmEnableRefresh);


                    if (vmEnableRefresh != null) {
                        vmEnableRefreshGet = vmEnableRefresh.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxVmEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshGet);
            }
            // 0x8c0 covers isNoMoreData (flag 6), vm and a full invalidate.
            if ((dirtyFlags & 0x8c0L) != 0) {
                    if (vm != null) {
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                    updateRegistration(6, vmIsNoMoreData);


                    if (vmIsNoMoreData != null) {
                        vmIsNoMoreDataGet = vmIsNoMoreData.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGet);
            }
        }

        // The include gets the same vm whenever vm is replaced or everything is invalidated, so
        // its empty view follows this screen's data.
        if ((dirtyFlags & 0x880L) != 0) {

            this.includeEmpty.setBaseDidoViewModel(vm);
        }
        // Adapter attachment runs before setNewData below, so a new adapter is already on the list
        // when it receives data.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView3, adapter);
        }
        // Only a layout-manager change or a full invalidate reassigns the layout manager.
        if ((dirtyFlags & 0x900L) != 0) {

            this.mboundView3.setLayoutManager(layoutManager);
        }
        // Runs on a list change, vm change, adapter change or full invalidate. For example, when
        // commonList posts a new list, flag 4 sets 0x10, and 0x10 matches only 0xcfd and 0xc90, so
        // only the list re-read and this call happen.
        if ((dirtyFlags & 0xc90L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.mboundView3, adapter, vmCommonListGetValue);
        }
        // Each remaining call uses the value read above under the same mask, so reading a value
        // and updating its view always happen together.
        if ((dirtyFlags & 0x881L) != 0) {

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
        // 0xa00 covers a listener change and a full invalidate.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet);
        }
        // Runs the include's own pending bindings after this binding's, so the include already
        // sees the vm set above.
        executeBindingsOn(includeEmpty);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
     * any bind; bits 0 to 11 are the ones in use, as mapped below.
     */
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
