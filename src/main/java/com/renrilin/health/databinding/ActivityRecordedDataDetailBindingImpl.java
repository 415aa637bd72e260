/*
 * Binds a recorded-data detail screen to a view model, a layout manager, a refresh/load-more
 * listener, a list adapter and a click handler. Each setter and each observable-change callback
 * ORs one bit into mDirtyFlags under synchronized(this) and asks for a rebind. executeBindings
 * then takes a snapshot of the flags and clears them. It re-reads only the view-model fields whose
 * bits are set, moves the observer registrations onto the current field objects, and pushes the
 * values into the refresh layout, the list, the text views and the three included state layouts.
 * invalidateAll, pending-binding checks and the lifecycle owner are forwarded to those included
 * child bindings.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;

public class ActivityRecordedDataDetailBindingImpl extends ActivityRecordedDataDetailBinding  {

    /**
     * Declares three included layouts inside the view at slot 4, whose child bindings go in slots
     * 11, 12 and 13; the 20 must match the array size given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 to 13 hold bound views and included bindings, and 14 to 19 hold views
        // that are only looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(4, 
            new String[] {"common_empty_data", "common_loading", "common_no_network"},
            new int[] {11, 12, 13},
            new int[] {R.layout.common_empty_data,
                R.layout.common_loading,
                R.layout.common_no_network});
        // Maps view ids that have no expressions to their slot, so they can still be exposed as
        // fields; for example fl_toolbar lands in slot 14, which the constructor passes as the
        // second view argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_toolbar, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.edit_bg, 16);
        sViewsWithIds.put(R.id.v_left, 17);
        sViewsWithIds.put(R.id.v_middle, 18);
        sViewsWithIds.put(R.id.v_right, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows vm.deleteOptionVisibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Refresh layout in slot 3; every refresh-related view-model field and the load-more listener
     * are applied to it.
     */
    @NonNull
    private final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Child binding of the included empty-data layout; like the loading and no-network children
     * below, it is linked with setContainedBinding and receives every invalidate, lifecycle and
     * execute call made on this binding.
     */
    @Nullable
    private final com.renrilin.health.databinding.CommonEmptyDataBinding mboundView41;
    @Nullable
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView42;
    @Nullable
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView43;

    /**
     * mapBindings walks the inflated tree once and fills the 20-slot array using sIncludes and
     * sViewsWithIds; the private constructor then takes its views from that array.
     */
    public ActivityRecordedDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRecordedDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching registration ids 0 to 8 in
        // executeBindings and cases 0 to 8 in onFieldChange; the views must follow the order of
        // the base-class constructor parameters.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that mapBindings used to find each bound view, so they no longer hold
        // binding markers.
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.ivSelectAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[11];
        // Links the included binding as a child of this one, so it shares this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[12];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[13];
        setContainedBinding(this.mboundView43);
        this.recyclerview.setTag(null);
        this.txtDelete.setTag(null);
        this.txtEdit.setTag(null);
        this.txtSelectAll.setTag(null);
        // Stores this binding on the root view, so looking up a binding from that view returns
        // this instance.
        setRootTag(root);
        // Schedules the first full bind, so the views get their values even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with bit 14 alone; every mask tested in executeBindings includes
        // 0x4000, so the next pass re-reads and reapplies everything.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The children keep their own dirty state, so they have to be invalidated separately.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of its three children still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for any unknown id, so
     * the caller can tell the variable was not used here; a value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.recorded_data.view_model.RecordedDataDetailViewModel) variable);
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

    /**
     * Sets bit 9 (0x200); every view-model read block in executeBindings includes that bit, so a
     * new view model triggers a re-read of all nine fields and moves their observers off the old
     * instance.
     */
    @Override
    public void setVm(@Nullable com.renrilin.health.ui.recorded_data.view_model.RecordedDataDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Uses the same id as setVariable, so anything observing this binding's properties hears
        // about the new view model.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Sets bit 10 (0x400); in executeBindings only the recyclerview.setLayoutManager step tests
     * it.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Sets bit 11 (0x800), which only the step that hands the listener to the refresh layout
     * tests.
     */
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = onRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Sets bit 12 (0x1000). This runs the adapter step and also the setNewData step, and the
     * 0x53ff gate makes sure the current list is re-read for it.
     */
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 13 (0x2000), which makes executeBindings reassign the listener on all six clickable
     * views.
     */
    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the children too, because observing LiveData through data binding only
     * works once a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot passed to updateRegistration or
     * updateLiveDataRegistration in executeBindings; each case calls a handler that sets that
     * slot's bit. Returning true asks for a rebind, and any unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 2 :
                return onChangeVmDeleteOptionVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 6 :
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmSelectAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the change of the whole value, and ignores every other property
     * id. For example, a new refreshStatus value arrives as slot 1, its handler sets 0x2, and the
     * next pass runs the 0x4202 blocks that end in notifyRefreshStatus.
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
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeleteOptionVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmDeleteOptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditText(androidx.databinding.ObservableField<java.lang.String> VmEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectAllText(androidx.databinding.ObservableField<java.lang.String> VmSelectAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs all pending UI updates in one pass: it reads the changed inputs first, then applies
     * them to the views, then runs the children.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so any change made during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable into a local once, so the whole pass works from one consistent set
        // of values.
        com.renrilin.health.ui.recorded_data.view_model.RecordedDataDetailViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        // These defaults stand in when vm or a field is null: null for Integer, String, List and
        // the status, and false for Booleans.
        java.lang.Integer vmDeleteOptionVisibilityGet = null;
        java.lang.Boolean vmEnableLoadMoreGet = false;
        java.lang.String vmEditTextGet = null;
        java.lang.Boolean vmIsRefreshAnimGetValue = false;
        java.lang.String vmSelectAllTextGet = null;
        java.lang.Boolean vmEnableRefreshGet = false;
        java.util.List vmCommonListGetValue = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        java.lang.Boolean vmIsNoMoreDataGet = false;

        // 0x53ff covers bits 0 to 9, 12 and 14, so field reads are skipped entirely when only the
        // layout manager, the listener or the click handler changed.
        if ((dirtyFlags & 0x53ffL) != 0) {


            // Each read mask is the field's own bit plus the vm bit plus the invalidate bit; here
            // 0x4201 is 0x4000, 0x200 and 0x1.
            if ((dirtyFlags & 0x4201L) != 0) {
                    // read vm.isRefreshAnim
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
                if (vm != null) {
                    // read vm.isRefreshAnim
                    vmIsRefreshAnim = vm.isRefreshAnim;
                }
                // Re-registers slot 0 on the current LiveData; passing null drops the old
                // registration, so a replaced or cleared view model stops driving this binding.
                updateLiveDataRegistration(0, vmIsRefreshAnim);


                if (vmIsRefreshAnim != null) {
                    // read vm.isRefreshAnim.getValue()
                    vmIsRefreshAnimGetValue = vmIsRefreshAnim.getValue();
                }
            }
            if ((dirtyFlags & 0x4202L) != 0) {
                    // read vm.refreshStatus
                    androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
                if (vm != null) {
                    // read vm.refreshStatus
                    vmRefreshStatus = vm.refreshStatus;
                }
                updateLiveDataRegistration(1, vmRefreshStatus);


                if (vmRefreshStatus != null) {
                    // read vm.refreshStatus.getValue()
                    vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x4204L) != 0) {
                    // read vm.deleteOptionVisibility
                    androidx.databinding.ObservableField<java.lang.Integer> vmDeleteOptionVisibility = null;
                if (vm != null) {
                    // read vm.deleteOptionVisibility
                    vmDeleteOptionVisibility = vm.deleteOptionVisibility;
                }
                // ObservableField objects use updateRegistration, while LiveData objects use the
                // LiveData variant.
                updateRegistration(2, vmDeleteOptionVisibility);


                if (vmDeleteOptionVisibility != null) {
                    // read vm.deleteOptionVisibility.get()
                    vmDeleteOptionVisibilityGet = vmDeleteOptionVisibility.get();
                }
            }
            if ((dirtyFlags & 0x4208L) != 0) {
                    // read vm.editText
                    androidx.databinding.ObservableField<java.lang.String> vmEditText = null;
                if (vm != null) {
                    // read vm.editText
                    vmEditText = vm.editText;
                }
                updateRegistration(3, vmEditText);


                if (vmEditText != null) {
                    // read vm.editText.get()
                    vmEditTextGet = vmEditText.get();
                }
            }
            if ((dirtyFlags & 0x4210L) != 0) {
                    // read vm.enableLoadMore
                    androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
                if (vm != null) {
                    // read vm.enableLoadMore
                    vmEnableLoadMore = vm.enableLoadMore;
                }
                updateRegistration(4, vmEnableLoadMore);


                if (vmEnableLoadMore != null) {
                    // read vm.enableLoadMore.get()
                    vmEnableLoadMoreGet = vmEnableLoadMore.get();
                }
            }
            // 0x5220 adds the adapter bit, so a new adapter gets the current list even when the
            // list itself did not change.
            if ((dirtyFlags & 0x5220L) != 0) {
                    // read vm.commonList
                    androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
                if (vm != null) {
                    // read vm.commonList
                    vmCommonList = vm.commonList;
                }
                updateLiveDataRegistration(5, vmCommonList);


                if (vmCommonList != null) {
                    // read vm.commonList.getValue()
                    vmCommonListGetValue = vmCommonList.getValue();
                }
            }
            if ((dirtyFlags & 0x4240L) != 0) {
                    // read vm.enableRefresh
                    androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
                if (vm != null) {
                    // read vm.enableRefresh
                    vmEnableRefresh = vm.enableRefresh;
                }
                updateRegistration(6, vmEnableRefresh);


                if (vmEnableRefresh != null) {
                    // read vm.enableRefresh.get()
                    vmEnableRefreshGet = vmEnableRefresh.get();
                }
            }
            if ((dirtyFlags & 0x4280L) != 0) {
                    // read vm.selectAllText
                    androidx.databinding.ObservableField<java.lang.String> vmSelectAllText = null;
                if (vm != null) {
                    // read vm.selectAllText
                    vmSelectAllText = vm.selectAllText;
                }
                updateRegistration(7, vmSelectAllText);


                if (vmSelectAllText != null) {
                    // read vm.selectAllText.get()
                    vmSelectAllTextGet = vmSelectAllText.get();
                }
            }
            if ((dirtyFlags & 0x4300L) != 0) {
                    // read vm.isNoMoreData
                    androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
                if (vm != null) {
                    // read vm.isNoMoreData
                    vmIsNoMoreData = vm.isNoMoreData;
                }
                updateRegistration(8, vmIsNoMoreData);


                if (vmIsNoMoreData != null) {
                    // read vm.isNoMoreData.get()
                    vmIsNoMoreDataGet = vmIsNoMoreData.get();
                }
            }
        }
        // 0x6000 means onClick changed or a full rebind; the one listener is shared by all six
        // views and receives the clicked view.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.ivBack.setOnClickListener(onClick);
            this.ivDelete.setOnClickListener(onClick);
            this.ivSelectAll.setOnClickListener(onClick);
            this.txtDelete.setOnClickListener(onClick);
            this.txtEdit.setOnClickListener(onClick);
            this.txtSelectAll.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x4204L) != 0) {

            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so the group is
            // visible when vm or the field is missing.
            this.mboundView10.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteOptionVisibilityGet));
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            // A null Boolean unboxes to false, and the same holds for the other Boolean steps
            // below.
            CommonBindingAdapter.isAutoRefreshAnim(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGetValue));
        }
        if ((dirtyFlags & 0x4300L) != 0) {

            CommonBindingAdapter.isNoMoreData(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGet));
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            CommonBindingAdapter.notifyRefreshStatus(this.mboundView3, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x4240L) != 0) {

            CommonBindingAdapter.setEnableRefresh(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshGet));
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            CommonBindingAdapter.setOnRefreshLoadMoreListener(this.mboundView3, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x4210L) != 0) {

            CommonBindingAdapter.setSrlEnableLoadMore(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreGet));
        }
        // 0x4200 limits this step to a view-model change or a full rebind, which is all the
        // included layouts depend on here.
        if ((dirtyFlags & 0x4200L) != 0) {

            this.mboundView41.setBaseDidoViewModel(vm);
            this.mboundView42.setBaseDidoViewModel(vm);
            this.mboundView43.setBaseDidoViewModel(vm);
        }
        // 0x5000 means the adapter changed or a full rebind.
        if ((dirtyFlags & 0x5000L) != 0) {

            CommonBindingAdapter.adapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.recyclerview.setLayoutManager(layoutManager);
        }
        // Runs when the list, vm, adapter or everything changed; for example, setAdapter alone
        // sets 0x1000, which passes both this mask and the 0x5000 mask above.
        if ((dirtyFlags & 0x5220L) != 0) {

            CommonBindingAdapter.setNewData(this.recyclerview, adapter, vmCommonListGetValue);
        }
        if ((dirtyFlags & 0x4208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEdit, vmEditTextGet);
        }
        if ((dirtyFlags & 0x4280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectAll, vmSelectAllTextGet);
        }
        // The children run last, after they have received the view model above.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshAnim
        flag 1 (0x2L): vm.refreshStatus
        flag 2 (0x4L): vm.deleteOptionVisibility
        flag 3 (0x8L): vm.editText
        flag 4 (0x10L): vm.enableLoadMore
        flag 5 (0x20L): vm.commonList
        flag 6 (0x40L): vm.enableRefresh
        flag 7 (0x80L): vm.selectAllText
        flag 8 (0x100L): vm.isNoMoreData
        flag 9 (0x200L): vm
        flag 10 (0x400L): layoutManager
        flag 11 (0x800L): onRefreshLoadMoreListener
        flag 12 (0x1000L): adapter
        flag 13 (0x2000L): onClick
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
