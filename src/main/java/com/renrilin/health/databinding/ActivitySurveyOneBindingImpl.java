/*
 * Binds a survey screen to its data: a refresh layout holding a RecyclerView, and three included
 * state layouts (empty, loading, no network), are driven by a view model, a refresh/load-more
 * listener, a layout manager and an adapter. Every setter and every observable-field callback sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes the bits and clears them.
 * It rereads only the view-model values whose bits are set and re-registers observers on them. It
 * pushes the results to the views through CommonBindingAdapter, then runs the included bindings.
 * The constructor must end with invalidateAll so that the first pass applies every value.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;

public class ActivitySurveyOneBindingImpl extends ActivitySurveyOneBinding  {

    /**
     * Table of included layouts for the 14 binding slots: slot 2, the inner ConstraintLayout,
     * holds the empty, loading and no-network layouts, which land in slots 4, 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 7–13 so that mapBindings
     * can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count, which is why the constructor reads indices 0 through 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"common_empty_data", "common_loading", "common_no_network"},
            new int[] {4, 5, 6},
            new int[] {R.layout.common_empty_data, R.layout.common_loading, R.layout.common_no_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurView, 7);
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.v_one, 9);
        sViewsWithIds.put(R.id.v_two, 10);
        sViewsWithIds.put(R.id.v_three, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.txt_des, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container that holds the three included state layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Loading layout, found in slot 5.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView21;
    /**
     * No-network layout, found in slot 6.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView22;
    /**
     * List view that receives the adapter, the layout manager and the view model's list.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActivitySurveyOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 14-entry array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed-field slots, which matches cases 0–6 in onFieldChange; the
        // cast views must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 7
            , (eightbitlab.com.blurview.BlurView) bindings[7]
            , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Registering each include as a contained binding ties its rebinds and lifecycle to this
        // one.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view while the layout was mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 11 (0x800). Every mask in executeBindings includes it, so all
                // branches run: for example, 0x800 & 0x881 is nonzero, so the refresh-animation
                // branch runs.
                mDirtyFlags = 0x800L;
        }
        // Includes are invalidated too; otherwise their own views would not be fully refreshed.
        includeEmpty.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if any of the three includes still has
        // pending work.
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

    @Override
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        // Bit 7 (0x80) appears in the 0xcfd mask and in every per-field mask, so a new view model
        // causes all of its observables to be reread and re-registered, and is handed to the
        // includes through the 0x880 branch.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs observers of this binding itself; requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        // Bit 8 (0x100) is not in 0xcfd, so a new listener skips every view-model read and only
        // runs the 0x900 branch on the refresh layout.
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // Bit 9 (0x200) only triggers the 0xa00 branch, which sets the layout manager on the
        // RecyclerView.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        // Bit 10 (0x400) hits both 0xc00 (attach the adapter) and 0xc90 (reread commonList and
        // push it), so a replacement adapter is filled with the current list in the same pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the includes so that their own LiveData bindings follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);        includeEmpty.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeincludeEmpty((com.renrilin.health.databinding.CommonEmptyDataBinding) object, fieldId);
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
        // fieldId 0 means the whole value changed, and only then is bit 0 set. A change to any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeincludeEmpty(com.renrilin.health.databinding.CommonEmptyDataBinding includeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        // A LiveData change in slot 2 sets bit 2, which only the 0x884 branches test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        // Slot 3 holds an ObservableField; its change sets bit 3, which is tested by the 0x888
        // branches.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        // Bit 4 feeds the 0xc90 branches, which reread the list and push it to the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        // Bit 5 feeds the 0x8a0 branches for enabling pull-to-refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        // Bit 6 feeds the 0x8c0 branches for the no-more-data state.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are snapshot once so that the whole pass works on one consistent set of
        // values.
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        boolean vmEnableLoadMoreGet = false;
        java.lang.Boolean vmIsRefreshAnimGetValue = null;
        java.util.List vmCommonListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        java.lang.Boolean vmIsNoMoreDataGetValue = false;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        boolean vmIsRefreshAnimGetValue_1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        java.lang.Boolean vmEnableRefreshGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        boolean vmEnableRefreshGet = false;
        java.lang.Boolean vmEnableLoadMoreGetGetValue = null;
        boolean vmIsNoMoreDataGet = false;

        // 0xcfd gathers every bit that requires reading the view model's observables; a pass
        // caused only by the listener (0x100) or the layout manager (0x200) skips all of them.
        if ((dirtyFlags & 0xcfdL) != 0) {
            // Reread when the animation value changed (0x1), the view model changed (0x80), or
            // everything was invalidated (0x800).
            if ((dirtyFlags & 0x881L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshAnim
                        vmIsRefreshAnim = vm.isRefreshAnim;
                    }
                    // Points slot 0 at the current LiveData so that later value changes reach case
                    // 0. With a null view model it gets null, the value stays null, and safeUnbox
                    // below turns that into false.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    if (vmIsRefreshAnim != null) {
                        // read vm.isRefreshAnim.getValue()
                        vmIsRefreshAnimGetValue = vmIsRefreshAnim.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshAnim.getValue())
                    vmIsRefreshAnimGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGetValue);
            }
            // Same pattern for the refresh status; here the value is passed on unboxed and may be
            // null.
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
                    // ObservableField uses updateRegistration rather than the LiveData variant,
                    // but slot 3 is still re-targeted on each pass.
                    updateRegistration(3, vmEnableLoadMore);


                    if (vmEnableLoadMore != null) {
                        // read vm.enableLoadMore.get()
                        vmEnableLoadMoreGetGetValue = vmEnableLoadMore.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableLoadMore.get())
                    vmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreGetGetValue);
            }
            // 0xc90 also contains the adapter bit (0x400), so the list is read again when only the
            // adapter changed.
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


                    // If the field is null, vmEnableRefreshGet keeps its default of false.
                    if (vmEnableRefresh != null) {
                        // read vm.enableRefresh.get()
                        vmEnableRefreshGetValue = vmEnableRefresh.get();
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableRefresh.get())
                        vmEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshGetValue);
                    }
            }
            if ((dirtyFlags & 0x8c0L) != 0) {

                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                    updateRegistration(6, vmIsNoMoreData);


                    // If the field is null, vmIsNoMoreDataGet keeps its default of false.
                    if (vmIsNoMoreData != null) {
                        // read vm.isNoMoreData.get()
                        vmIsNoMoreDataGetValue = vmIsNoMoreData.get();
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoMoreData.get())
                        vmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGetValue);
                    }
            }
        }

        // When the view model changed or everything was invalidated, the same view model is handed
        // to all three state layouts.
        if ((dirtyFlags & 0x880L) != 0) {

            this.includeEmpty.setBaseDidoViewModel(vm);
            this.mboundView21.setBaseDidoViewModel(vm);
            this.mboundView22.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The adapter is attached before the data is pushed further down in the same pass.
            CommonBindingAdapter.adapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.mboundView3.setLayoutManager(layoutManager);
        }
        // Passes both the adapter and the list, so the adapter taken from this pass's snapshot
        // receives the data.
        if ((dirtyFlags & 0xc90L) != 0) {

            CommonBindingAdapter.setNewData(this.mboundView3, adapter, vmCommonListGetValue);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, vmIsRefreshAnimGetValue_1);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            CommonBindingAdapter.isNoMoreData(this.refreshLayout, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            // The status value may be null when there is no view model or no value yet.
            CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            CommonBindingAdapter.setEnableRefresh(this.refreshLayout, vmEnableRefreshGet);
        }
        // Only the listener bit or a full invalidate reattaches the refresh/load-more listener.
        if ((dirtyFlags & 0x900L) != 0) {

            CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, vmEnableLoadMoreGet);
        }
        // The includes run their pending bindings after this one, so they see the view model
        // handed to them above.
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
        flag 7 (0x80L): mVm
        flag 8 (0x100L): mOnRefreshLoadMoreListener
        flag 9 (0x200L): mLayoutManager
        flag 10 (0x400L): mAdapter
        flag 11 (0x800L): null
    flag mapping end*/
}
