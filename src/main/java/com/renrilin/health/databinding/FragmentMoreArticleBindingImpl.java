/*
 * Binds a layout in which a root linear layout holds a refresh layout, which wraps a frame with a
 * recycler view and three included state layouts (empty, loading, no network), plus an optional
 * title include. Setters store a variable, set its dirty bit and request a rebind, and observed
 * view-model fields report changes through onFieldChange, which sets their own bits.
 * executeBindings takes and clears the collected bits under the lock and re-reads only the
 * view-model fields whose masks match. It then pushes values into the refresh layout and recycler
 * view and runs the included bindings last. Bit 0x1000 is in every mask, so invalidateAll forces a
 * full pass.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps dirty-flag bookkeeping for five settable variables and seven observed local fields,
 * numbered 0 to 6 in onFieldChange.
 */
public class FragmentMoreArticleBindingImpl extends FragmentMoreArticleBinding {

    /**
     * Eight view slots are mapped; slot 2, the frame layout, contains the three state includes at
     * slots 5, 6 and 7, in the same order as their layout names and resource ids.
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
            new int[] {com.renrilin.health.R.layout.common_empty_data, com.renrilin.health.R.layout.common_loading, com.renrilin.health.R.layout.common_no_network});
        // With no id table, mapBindings fills slots only from view tags and the include table
        // above.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Title include at slot 4 is bound by hand with CommonTitleBinding.bind and stays null when
     * that slot is empty; it is not registered as a contained binding, so invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings do not reach it.
     */
    @Nullable
    private final com.renrilin.health.databinding.CommonTitleBinding mboundView01;
    @Nullable
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView6;
    @Nullable
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView7;

    /**
     * Bit map: 0x1 isRefreshAnim, 0x2 includeEmpty, 0x4 refreshStatus, 0x8 enableLoadMore, 0x10
     * commonList, 0x20 enableRefresh, 0x40 isNoMoreData, 0x80 vm, 0x100 layoutManager, 0x200
     * listener, 0x400 divider decoration, 0x800 adapter, 0x1000 full rebind. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an 8-slot array using sIncludes, which the private
     * constructor then unpacks by index.
     */
    public FragmentMoreArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMoreArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, matching observed field ids 0 to 6; slot 5 is the empty-data
        // include and slot 3 the recycler view, both stored by the superclass.
        super(bindingComponent, root, 7
            , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the include as contained ties it into this binding's rebind handling.
        setContainedBinding(this.includeEmpty);
        Object titleView = bindings[4];
        this.mboundView01 = (titleView != null) ? com.renrilin.health.databinding.CommonTitleBinding.bind((View) titleView) : null;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.recyclerview.setTag(null);
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x1000 alone is in every mask in executeBindings, so
                // all reads and view updates run on the next pass.
                mDirtyFlags = 0x1000L;
        }
        // Included state layouts are invalidated too, so their own bindings re-run when
        // executeBindingsOn is called for them.
        includeEmpty.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then each contained include; any one with
            // pending work makes this binding report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id changes nothing and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.home.HomeViewModel) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        }
        else if (18 == variableId) {
            setDividerItemDecoration((androidx.recyclerview.widget.DividerItemDecoration) variable);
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
    public void setVm(@Nullable com.renrilin.health.ui.home.HomeViewModel Vm) {
        // 0x80 selects every view-model read in executeBindings, moving the observers onto the new
        // model's fields and passing it to the three includes.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // 0x100 only re-runs setLayoutManager on the recycler view.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        // 0x200 only rebinds the listener on the refresh layout.
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setDividerItemDecoration(@Nullable androidx.recyclerview.widget.DividerItemDecoration DividerItemDecoration) {
        // 0x400 only re-runs addItemDecoration on the recycler view.
        this.mDividerItemDecoration = DividerItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        // 0x800 is also in the commonList mask 0x1890. Example: with only 0x800 dirty, 0x800 &
        // 0x18fd is nonzero, so only the 0x1890 block re-reads commonList, and then adapter() and
        // setNewData both run with the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Owner is passed down to the three contained includes so their bindings can observe
        // lifecycle-aware data as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true tells the base class a rebind is needed, and ids outside
        // 0 to 6 are ignored.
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
        // Only fieldId 0, a change of the whole value, dirties bit 0x1; the handlers below follow
        // the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.renrilin.health.databinding.CommonEmptyDataBinding IncludeEmpty, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests, so the pass it triggers only reaches
        // the includes through executeBindingsOn.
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
     * Bit 0x10 re-reads the list and re-runs setNewData with it.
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
        // Flags are copied and cleared in one locked step, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false; a value read in a skipped block is only consumed by
        // view updates guarded by the same mask, so defaults never reach a view.
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusValue = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.renrilin.health.ui.home.HomeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        boolean vmIsRefreshAnimAndroidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGetValue = false;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = mDividerItemDecoration;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        boolean vmEnableLoadMoreAndroidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet = false;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        java.util.List vmCommonListValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        boolean vmIsNoMoreDataGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        boolean vmEnableRefreshValue = false;

        // 0x18fd covers every bit that needs a view-model read: the six observed fields, vm,
        // adapter and full rebind; the layout manager, listener, decoration and includeEmpty bits
        // skip this section.
        if ((dirtyFlags & 0x18fdL) != 0) {


            if ((dirtyFlags & 0x1081L) != 0) {

                    // read vm.isRefreshAnim
                    vmIsRefreshAnim = (vm != null) ? vm.isRefreshAnim : null;
                    // Moves local field 0 onto the current model's LiveData, dropping any earlier
                    // one; a null model gives a null value, which safeUnbox turns into false.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshAnim.getValue())
                    vmIsRefreshAnimAndroidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsRefreshAnim != null) ? vmIsRefreshAnim.getValue() : null);
            }
            if ((dirtyFlags & 0x1084L) != 0) {

                    // read vm.refreshStatus
                    vmRefreshStatus = (vm != null) ? vm.refreshStatus : null;
                    updateLiveDataRegistration(2, vmRefreshStatus);


                    // read vm.refreshStatus.getValue()
                    vmRefreshStatusValue = (vmRefreshStatus != null) ? vmRefreshStatus.getValue() : null;
            }
            if ((dirtyFlags & 0x1088L) != 0) {

                    // read vm.enableLoadMore
                    vmEnableLoadMore = (vm != null) ? vm.enableLoadMore : null;
                    // ObservableField uses updateRegistration instead of the LiveData variant, but
                    // both share the same slot numbering.
                    updateRegistration(3, vmEnableLoadMore);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableLoadMore.get())
                    vmEnableLoadMoreAndroidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox((vmEnableLoadMore != null) ? vmEnableLoadMore.get() : null);
            }
            // Mask 0x1890 adds the adapter bit so a newly set adapter always receives the current
            // list.
            if ((dirtyFlags & 0x1890L) != 0) {

                    // read vm.commonList
                    vmCommonList = (vm != null) ? vm.commonList : null;
                    updateLiveDataRegistration(4, vmCommonList);


                    // read vm.commonList.getValue()
                    vmCommonListValue = (vmCommonList != null) ? vmCommonList.getValue() : null;
            }
            if ((dirtyFlags & 0x10a0L) != 0) {

                    // read vm.enableRefresh
                    vmEnableRefresh = (vm != null) ? vm.enableRefresh : null;
                    updateRegistration(5, vmEnableRefresh);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableRefresh.get())
                    vmEnableRefreshValue = androidx.databinding.ViewDataBinding.safeUnbox((vmEnableRefresh != null) ? vmEnableRefresh.get() : null);
            }
            if ((dirtyFlags & 0x10c0L) != 0) {

                    // read vm.isNoMoreData
                    vmIsNoMoreData = (vm != null) ? vm.isNoMoreData : null;
                    updateRegistration(6, vmIsNoMoreData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoMoreData.get())
                    vmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox((vmIsNoMoreData != null) ? vmIsNoMoreData.get() : null);
            }
        }

        // Only a view-model change or full rebind passes vm to the three includes.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.includeEmpty.setBaseDidoViewModel(vm);
            this.mboundView6.setBaseDidoViewModel(vm);
            this.mboundView7.setBaseDidoViewModel(vm);
        }
        // Each refresh-layout update re-runs only when its own field bit, the vm bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x1081L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.mboundView2, vmIsRefreshAnimAndroidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGetValue);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.mboundView2, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.mboundView2, vmRefreshStatusValue);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.mboundView2, vmEnableRefreshValue);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.mboundView2, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.mboundView2, vmEnableLoadMoreAndroidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.addItemDecoration(this.recyclerview, dividerItemDecoration);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Adapter is attached before setNewData below, and both calls use the same adapter
            // value from this pass.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.recyclerview.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x1890L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerview, adapter, vmCommonListValue);
        }
        // Includes bind last, after receiving the view model above.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
}
