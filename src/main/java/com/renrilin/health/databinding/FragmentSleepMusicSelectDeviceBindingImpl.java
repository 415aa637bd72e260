/*
 * Binds a device-selection screen's views to a view model, a layout manager, a refresh/load-more
 * listener and a list adapter. Setters and change callbacks only record which inputs changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the refresh layout, the RecyclerView and three included
 * layouts. Each view-model observable is registered under a local field id from 0 to 6, so its
 * change arrives through onFieldChange. The included empty, loading and no-network bindings share
 * this binding's view model, lifecycle owner, invalidation and pending state.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;

public class FragmentSleepMusicSelectDeviceBindingImpl extends FragmentSleepMusicSelectDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The FrameLayout in slot 2 holds three included layouts, whose bindings land in slots 5,
        // 6 and 7 of the 17 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"common_empty_data", "common_loading", "common_no_network"},
            new int[] {5, 6, 7},
            new int[] {R.layout.common_empty_data, R.layout.common_loading, R.layout.common_no_network});
        // Views looked up by id, each mapped to its slot in the bindings array; for example the
        // title goes to slot 4 and the step-two continue text to slot 16. Slots 0 to 3 are the
        // views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 4);
        sViewsWithIds.put(R.id.ll_select_one, 8);
        sViewsWithIds.put(R.id.cl_machine_x20, 9);
        sViewsWithIds.put(R.id.cl_machine_p1s_pro, 10);
        sViewsWithIds.put(R.id.cl_machine_p1s, 11);
        sViewsWithIds.put(R.id.tv_continue, 12);
        sViewsWithIds.put(R.id.ll_x20_guide, 13);
        sViewsWithIds.put(R.id.cl_step_one, 14);
        sViewsWithIds.put(R.id.iv_step_one, 15);
        sViewsWithIds.put(R.id.tv_step_two_continue, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * The loading and no-network include bindings are named by their slots. invalidateAll,
     * hasPendingBindings and setLifecycleOwner call them without a null check, so the layout has
     * to supply both includes.
     */
    @Nullable
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView21;
    @Nullable
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView22;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    /**
     * mapBindings walks the root view tree once and fills a 17-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts those slots into fields.
     */
    public FragmentSleepMusicSelectDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSleepMusicSelectDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are reserved, one for each observable id 0 to 6 that onFieldChange
        // handles. The title slot holds a plain view, so it is wrapped with
        // CommonTitleBinding.bind only when found. The empty-data slot already holds a binding
        // object.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (bindings[4] != null) ? com.renrilin.health.databinding.CommonTitleBinding.bind((View) bindings[4]) : null
            , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Starts fully dirty; invalidateAll at the end narrows this to the single full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        // Links the included empty-data binding as a child of this one. This happens before
        // invalidateAll, which calls into it.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the lookup tag on each bound view; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing from the view model appears until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Bit 0x800 is part of every mask that executeBindings tests, so the next pass recomputes all
     * values, not only changed ones. Assigning instead of OR-ing is enough because 0x800 covers
     * every bit that is tested. The includes are invalidated too, so they redraw in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x800L;
        }
        includeEmpty.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the three included bindings
     * does. The lock guards only the read of mDirtyFlags.
     */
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

    /**
     * Routes ids 48, 27, 36 and 1 to the view model, layout manager, listener and adapter setters.
     * Any other id returns false so the caller knows it was not taken. A value of the wrong type
     * fails at the cast.
     */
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
     * Each setter stores its value and sets its own bit under the lock: view model 0x80, layout
     * manager 0x100, listener 0x200, adapter 0x400. It then notifies that property and requests a
     * rebind; it never touches views itself.
     */
    @Override
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 appears in every view-model mask, so a new view model makes the next pass
            // reread and re-register all six observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the three includes as well. The LiveData values (refresh
     * animation, refresh status, list) are observed only while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id used at registration: 0 isRefreshAnim, 1 the included empty binding,
     * 2 refreshStatus, 3 enableLoadMore, 4 commonList, 5 enableRefresh, 6 isNoMoreData. Returning
     * true triggers a rebind; an unknown id returns false.
     */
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
     * Each handler sets bit 1 shifted by its local field id (0x1 through 0x40), and only for field
     * id 0. Any other field id returns false and leaves the flags alone.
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

    /**
     * Reads only the view-model values whose bits are set, then applies each value to its view
     * where a mask matches. Example: after setAdapter alone the bits are 0x400. Mask 0xc00
     * reinstalls the adapter and 0xc90 rereads commonList and calls setNewData, while 0x881, 0x900
     * and the rest miss and leave their views untouched.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A change arriving mid-pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Setter-held values are copied to locals so the whole pass works on one set of
            // inputs.
            com.renrilin.health.common.BaseDidoViewModel vm = mVm;
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
            com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
            com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
            // When vm or one of its observables is null, objects stay null and booleans stay
            // false, so views receive null or false instead of failing.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
            java.lang.Boolean vmIsRefreshAnimVmIsRefreshAnim = null;
            boolean vmIsRefreshAnimVmIsRefreshAnimBoolean0 = false;
            androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
            com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
            androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
            java.util.List vmCommonListGetValue = null;
            androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
            androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
            java.lang.Boolean vmEnableLoadMoreVmEnableLoadMore = null;
            androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
            java.lang.Boolean vmEnableRefreshVmEnableRefresh = null;
            boolean vmEnableRefreshVmEnableRefreshBoolean0 = false;
            java.lang.Boolean vmIsNoMoreDataVmIsNoMoreData = null;
            boolean vmIsNoMoreDataVmIsNoMoreDataBoolean0 = false;
            boolean vmEnableLoadMoreVmEnableLoadMoreBoolean0 = false;

        // 0xcfd is the union of the read masks below. It leaves out 0x2, 0x100 and 0x200, because
        // the included binding, layout manager and listener need no view-model reads.
        if ((dirtyFlags & 0xcfdL) != 0) {


                // 0x881 is full refresh, view model and isRefreshAnim.
                if ((dirtyFlags & 0x881L) != 0) {

                        if (vm != null) {
                            // read vm.isRefreshAnim
                            vmIsRefreshAnim = vm.isRefreshAnim;
                        }
                        // Registering under id 0 ties later changes of this LiveData to case 0 of
                        // onFieldChange.
                        updateLiveDataRegistration(0, vmIsRefreshAnim);


                        // A null LiveData or a null value unboxes to false through safeUnbox.
                        if (vmIsRefreshAnim != null) {
                            // read vm.isRefreshAnim.getValue()
                            vmIsRefreshAnimVmIsRefreshAnim = vmIsRefreshAnim.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshAnim.getValue())
                    vmIsRefreshAnimVmIsRefreshAnimBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimVmIsRefreshAnim);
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
                        // enableLoadMore, enableRefresh and isNoMoreData are ObservableFields, so
                        // they use updateRegistration, which needs no lifecycle owner.
                        updateRegistration(3, vmEnableLoadMore);


                        if (vmEnableLoadMore != null) {
                            // read vm.enableLoadMore.get()
                            vmEnableLoadMoreVmEnableLoadMore = vmEnableLoadMore.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableLoadMore.get())
                    vmEnableLoadMoreVmEnableLoadMoreBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreVmEnableLoadMore);
                }
                // 0xc90 also carries the adapter bit, so a newly set adapter is filled with the
                // current list. The list is passed on as is and may be null.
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
                            vmEnableRefreshVmEnableRefresh = vmEnableRefresh.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableRefresh.get())
                    vmEnableRefreshVmEnableRefreshBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshVmEnableRefresh);
                }
                if ((dirtyFlags & 0x8c0L) != 0) {

                        if (vm != null) {
                            // read vm.isNoMoreData
                            vmIsNoMoreData = vm.isNoMoreData;
                        }
                        updateRegistration(6, vmIsNoMoreData);


                        if (vmIsNoMoreData != null) {
                            // read vm.isNoMoreData.get()
                            vmIsNoMoreDataVmIsNoMoreData = vmIsNoMoreData.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoMoreData.get())
                    vmIsNoMoreDataVmIsNoMoreDataBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataVmIsNoMoreData);
                }
        }
        // batch finished


                        if ((dirtyFlags & 0x880L) != 0) {

                                // Under 0x880 the same view model goes to all three includes; they
                                // bind at the end of this pass.
                                this.includeEmpty.setBaseDidoViewModel(vm);
                                this.mboundView21.setBaseDidoViewModel(vm);
                                this.mboundView22.setBaseDidoViewModel(vm);
                        }
                        if ((dirtyFlags & 0xc00L) != 0) {

                                    // Runs before setNewData below, so when both fire, the list
                                    // goes to the adapter that was just attached.
                                    CommonBindingAdapter.adapter(this.mboundView3, adapter);
                        }
                        if ((dirtyFlags & 0x900L) != 0) {

                                this.mboundView3.setLayoutManager(layoutManager);
                        }
                        if ((dirtyFlags & 0xc90L) != 0) {

                                    CommonBindingAdapter.setNewData(this.mboundView3, adapter, vmCommonListGetValue);
                        }
                if((dirtyFlags & 0x881L) != 0) {

                        // Each refresh-layout call runs only when its own bit, 0x80 or 0x800 is
                        // set. For example, an isNoMoreData change sets 0x40, and only the 0x8c0
                        // call runs.
                        com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, vmIsRefreshAnimVmIsRefreshAnimBoolean0);
                }
                if((dirtyFlags & 0x8c0L) != 0) {

                        com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, vmIsNoMoreDataVmIsNoMoreDataBoolean0);
                }
                if((dirtyFlags & 0x884L) != 0) {

                        com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGetValue);
                }
                if((dirtyFlags & 0x8a0L) != 0) {

                        com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, vmEnableRefreshVmEnableRefreshBoolean0);
                }
                if((dirtyFlags & 0xa00L) != 0) {

                        // 0xa00 has no view-model bit, so replacing the view model does not
                        // reapply the listener.
                        com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
                }
                if((dirtyFlags & 0x888L) != 0) {

                        com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, vmEnableLoadMoreVmEnableLoadMoreBoolean0);
                }

        // The includes bind last, so they use the view model handed to them earlier in this pass.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
