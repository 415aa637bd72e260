/*
 * Implements the exercise statistics binding by tracking, in one bitmask, which inputs changed and
 * recomputing only the view updates that depend on them. The four setters and four observable
 * callbacks set bits, and requestRebind schedules executeBindings. That pass reads the bits under
 * a lock, re-registers observers on the view model's LiveData and ObservableFields, and pushes
 * values through CommonBindingAdapter to recyclerview and refreshLayout. An included
 * common_empty_data binding receives the view model, the lifecycle owner, invalidation and the
 * pending-state check, and its pass runs after this one.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentExerciseStatisticsBindingImpl extends FragmentExerciseStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the bindings array size. Slot 2 is the FrameLayout that holds the
        // included common_empty_data layout, and that nested binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"common_empty_data"},
            new int[] {4},
            new int[] {com.renrilin.health.R.layout.common_empty_data});
        // Views with plain ids take slots 5 to 18. Slots 1 and 3, refreshLayout and recyclerview,
        // carry binding expressions and are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.tv_distance, 6);
        sViewsWithIds.put(R.id.txt_total_time, 7);
        sViewsWithIds.put(R.id.txt_total_num, 8);
        sViewsWithIds.put(R.id.txt_total_consume, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.tv_calorie, 12);
        sViewsWithIds.put(R.id.iv_go_exercise, 13);
        sViewsWithIds.put(R.id.view_bg, 14);
        sViewsWithIds.put(R.id.fl_toolbar, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.iv_title_right_2, 18);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Hosts the include and has its tag cleared once it is found.
     */
    private final android.widget.FrameLayout mboundView2;
    /**
     * The nested binding for the included empty-state layout; this binding drives its
     * invalidation, lifecycle owner and execution.
     */
    private final com.renrilin.health.databinding.CommonEmptyDataBinding mboundView21;

    public FragmentExerciseStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 entries, so slots 0 to 18 line up with the include index and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentExerciseStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 local fields, matching the four observables registered in slots 0 to 3 of
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[4];
        // Registers the include as a child so that it shares this binding's scheduling.
        setContainedBinding(this.mboundView21);
        this.recyclerview.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets flag 8, which every mask in executeBindings contains, so the first pass reads and
        // applies every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit; it replaces the initial all-ones value rather
                // than being ORed in.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty state, so it has to be invalidated on its own.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id routes to its typed setter: 48 to vm, 27 to layoutManager, 36 to the
        // listener, 1 to the adapter. A value of the wrong type fails at the cast.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.exercise.SportViewModel) variable);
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
            // An id with no matching variable returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.ui.exercise.SportViewModel Vm) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // value.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in the masks 0x111, 0x192, 0x114, 0x118 and 0x110, so a new view
            // model re-reads all four of its observables and is pushed to the include.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners on id 48, which is the id setVariable routes to setVm.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // A new layout manager sets only bit 0x20, so the only step it triggers is
        // recyclerview.setLayoutManager.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        // Bit 0x40 alone reaches only the listener step, mask 0x140.
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        // Bit 0x80 sets off masks 0x180 and 0x192, so a new adapter is attached and then given the
        // current commonList value.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the included layout's LiveData expressions would have no owner to observe
        // with.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings: 0 refreshStatus, 1
        // commonList, 2 enableRefresh, 3 isNoMoreData. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 1 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 2 :
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData and ObservableField report; other
        // field ids are ignored and do not mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        // Sets bit 0x2, which only mask 0x192 holds, so a list change re-reads commonList and
        // calls setNewData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        // Bit 0x4 reaches only mask 0x114, the enable-refresh step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        // Bit 0x8 reaches only mask 0x118, the no-more-data step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.ui.exercise.SportViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        java.lang.Boolean vmIsNoMoreDataGet = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        java.util.List vmCommonListGetValue = null;
        // Falls back to false whenever vm, the field or its value is null.
        boolean vmEnableRefreshInt_false = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        // Starts false despite its name, and stays false when any link in vm.isNoMoreData.get() is
        // null.
        boolean vmIsNoMoreDataInt_true = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        java.lang.Boolean vmEnableRefreshGet = null;

        // 0x19f is the union of the four observable masks, 0x111|0x192|0x114|0x118, so this block
        // is skipped when only the layout manager or the listener changed.
        if ((dirtyFlags & 0x19fL) != 0) {


            // 0x111 covers refreshStatus, vm and invalidate-all.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.refreshStatus
                        vmRefreshStatus = vm.refreshStatus;
                    }
                // Points observer slot 0 at whatever LiveData vm holds now, or clears the slot
                // when vm is null, so an old view model stops driving this view.
                updateLiveDataRegistration(0, vmRefreshStatus);


                if (vmRefreshStatus != null) {
                    // read vm.refreshStatus.getValue()
                    vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                }
            }
            // 0x192 adds the adapter bit, so swapping the adapter alone also re-reads the list for
            // setNewData.
            if ((dirtyFlags & 0x192L) != 0) {

                    if (vm != null) {
                        // read vm.commonList
                        vmCommonList = vm.commonList;
                    }
                updateLiveDataRegistration(1, vmCommonList);


                if (vmCommonList != null) {
                    // read vm.commonList.getValue()
                    vmCommonListGetValue = vmCommonList.getValue();
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (vm != null) {
                        // read vm.enableRefresh
                        vmEnableRefresh = vm.enableRefresh;
                    }
                // ObservableFields use updateRegistration rather than the LiveData variant; the
                // slot number must match onFieldChange.
                updateRegistration(2, vmEnableRefresh);


                if (vmEnableRefresh != null) {
                    // read vm.enableRefresh.get()
                    vmEnableRefreshGet = vmEnableRefresh.get();
                }
                // A null Boolean leaves the default false, so refresh counts as disabled when the
                // value is unset.
                if (vmEnableRefreshGet != null) {
                    // read vm.enableRefresh.get().booleanValue()
                    vmEnableRefreshInt_false = vmEnableRefreshGet.booleanValue();
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {

                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                // Slot 3 is routed to onChangeVmIsNoMoreData by the switch above.
                updateRegistration(3, vmIsNoMoreData);


                if (vmIsNoMoreData != null) {
                    // read vm.isNoMoreData.get()
                    vmIsNoMoreDataGet = vmIsNoMoreData.get();
                }
                // For example, with isNoMoreData holding null the value stays false, and
                // isNoMoreData gets false.
                if (vmIsNoMoreDataGet != null) {
                    // read vm.isNoMoreData.get().booleanValue()
                    vmIsNoMoreDataInt_true = vmIsNoMoreDataGet.booleanValue();
                }
            }
        }
        // 0x110 is vm or invalidate-all; the include is handed the same view model this pass
        // reads.
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView21.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs before setNewData in the same pass, so new data is applied once the adapter is
            // in place.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // May pass null when no layout manager has been set.
            this.recyclerview.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            // Passes whatever adapter and list are current; either may be null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerview, adapter, vmCommonListGetValue);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, vmIsNoMoreDataInt_true);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The status value can be null when vm, the LiveData or its value is missing.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, vmEnableRefreshInt_false);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Bit 0x40 or invalidate-all; a null listener is passed through as is.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        // Runs the include's pending pass after this one has handed it the view model.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshStatus
        flag 1 (0x2L): vm.commonList
        flag 2 (0x4L): vm.enableRefresh
        flag 3 (0x8L): vm.isNoMoreData
        flag 4 (0x10L): vm
        flag 5 (0x20L): layoutManager
        flag 6 (0x40L): onRefreshLoadMoreListener
        flag 7 (0x80L): adapter
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
