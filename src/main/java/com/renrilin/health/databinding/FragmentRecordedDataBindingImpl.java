/*
 * Connects a recorded-data screen layout to a RecordedDataViewModel and to five variables the host
 * sets, turning each change into view updates through one dirty-bit mask. Setters and observer
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of the mask and clears it, then re-reads only the view-model fields whose bit, the vm
 * bit or the full-invalidate bit is set. It re-registers observers on those fields and pushes
 * their values to the views and to CommonBindingAdapter helpers. The included empty-data binding
 * gets the same lifecycle owner and view model, and it is invalidated and executed together with
 * this one.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentRecordedDataBindingImpl extends FragmentRecordedDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the array that mapBindings fills. The entry below says the view at
        // index 4 hosts the common_empty_data layout, whose binding goes into index 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4, 
            new String[] {"common_empty_data"},
            new int[] {11},
            new int[] {R.layout.common_empty_data});
        // Views that have ids but no binding expressions of their own are mapped to indices 12 to
        // 16, so the constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_toolbar, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.v_left, 14);
        sViewsWithIds.put(R.id.v_middle, 15);
        sViewsWithIds.put(R.id.v_right, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows vm.deleteOptionVisibility in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Every refresh-related value from the view model, plus the refresh listener, is applied to
     * this layout through CommonBindingAdapter.
     */
    @NonNull
    private final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout mboundView3;
    /**
     * Container at index 4 that hosts the included empty-data layout; only its tag is touched
     * here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * mapBindings walks root once and fills a 17-slot array using sIncludes and sViewsWithIds. The
     * private constructor then casts each slot to its view type.
     */
    public FragmentRecordedDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRecordedDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching local field ids 0 to 8 in
        // onFieldChange. The casts must follow the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[12]
            , (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Links the included binding to this one as a child binding.
        setContainedBinding(this.includeEmpty);
        // Clears the tags that mapBindings used to locate each bound view, now that the references
        // are held in fields.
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
        this.recyclerview.setTag(null);
        this.txtDelete.setTag(null);
        this.txtEdit.setTag(null);
        this.txtSelectAll.setTag(null);
        setRootTag(root);
        // Sets bit 14, so the first executeBindings pass evaluates every binding step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. Bit 14 is part of every mask tested in
                // executeBindings, so on its own it forces every step to run, and any earlier bits
                // add nothing.
                mDirtyFlags = 0x4000L;
        }
        // The include is invalidated as well, so its next pass is a full rebind too.
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings ends by
        // running it.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.recorded_data.view_model.RecordedDataViewModel) variable);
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
            // For an id not listed above nothing is stored, and false reports that this binding
            // does not handle it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.ui.recorded_data.view_model.RecordedDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the reference is stored and bit 9 is set. Observers move to the new view
            // model's fields in the next executeBindings, where every vm-derived block runs again
            // because each of their masks contains 0x200.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(48);
        // Bits are ORed together, so several setter calls made before the pass runs are all
        // handled in that one pass.
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 10 is outside the outer read mask 0x53fd, so this change only reapplies
            // setLayoutManager and reads no view-model value.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            // Bit 11 also misses 0x53fd, so only the listener is handed to the refresh layout
            // again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 12 is also part of the commonList mask 0x5240. A new adapter is attached to the
            // list and then given the current list in the same pass.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 13 or bit 14 makes up mask 0x6000, the only step that uses onClick.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, because its LiveData registrations, like the ones here,
        // depend on an owner to receive updates.
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration (0 to 8). Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeEmpty((com.renrilin.health.databinding.CommonEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 3 :
                return onChangeVmDeleteOptionVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 7 :
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim, int fieldId) {
        // fieldId 0 means the observed holder itself reported a change, which for these LiveData
        // and ObservableField holders is a new value. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.renrilin.health.databinding.CommonEmptyDataBinding IncludeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No step in executeBindings tests bit 1. A change in the include therefore
                    // leads to a pass that only reaches executeBindingsOn(includeEmpty), unless
                    // other bits are set too.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives only the steps masked 0x4204: reading refreshStatus and
                    // calling notifyRefreshStatus.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeleteOptionVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmDeleteOptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditText(androidx.databinding.ObservableField<java.lang.String> VmEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives only the enableLoadMore read and the setSrlEnableLoadMore
                    // step.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives the commonList read and setNewData, which both use mask
                    // 0x5240.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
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
                    // Bit 0x100 drives only the isNoMoreData read and the isNoMoreData step on the
                    // refresh layout.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A change that arrives during the pass
            // then sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmDeleteOptionVisibilityGet = null;
        java.lang.Boolean vmIsRefreshAnimGetValue = null;
        java.lang.Boolean vmEnableRefreshGetValue = null;
        // Plain variables are copied once. View-model values start as null and stay null when
        // their block is skipped, and each is used only under the same mask that fills it.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        java.util.List vmCommonListGetValue = null;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.databinding.ObservableField<java.lang.String> vmEditText = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmDeleteOptionVisibility = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        java.lang.String vmEditTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        java.lang.Boolean vmEnableLoadMoreGet = null;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        com.renrilin.health.ui.recorded_data.view_model.RecordedDataViewModel vm = mVm;
        java.lang.Boolean vmIsNoMoreDataGet = null;
        java.lang.Boolean vmIsNoMoreDataGetValue = null;
        java.lang.Boolean vmIsRefreshAnimGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;

        // 0x53fd gathers bits 0, 2 to 9, 12 and 14. For example, setOnClick alone leaves 0x2000,
        // and 0x2000 & 0x53fd is 0, so no view-model field is read or re-registered.
        if ((dirtyFlags & 0x53fdL) != 0) {


            // Each block's mask is bit 14, plus bit 9 for vm, plus the field's own bit; here
            // 0x4201 = 0x4000 | 0x200 | 0x1. A new vm refreshes every block, while a change in one
            // field refreshes only its own block.
            if ((dirtyFlags & 0x4201L) != 0) {

                        if (vm != null) {
                            // read vm.isRefreshAnim
                            vmIsRefreshAnim = vm.isRefreshAnim;
                        }
                        // Points observer slot 0 at the current LiveData. When vm is null, null is
                        // passed and the old registration is dropped, so a replaced view model
                        // stops triggering rebinds.
                        updateLiveDataRegistration(0, vmIsRefreshAnim);


                        // getValue() can be null before the LiveData is first set; safeUnbox below
                        // turns a null Boolean into false.
                        if (vmIsRefreshAnim != null) {
                            // read vm.isRefreshAnim.getValue()
                            vmIsRefreshAnimGetValue = vmIsRefreshAnim.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshAnim.getValue())
                        vmIsRefreshAnimGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGetValue);
            }
            if ((dirtyFlags & 0x4204L) != 0) {

                        if (vm != null) {
                            // read vm.refreshStatus
                            vmRefreshStatus = vm.refreshStatus;
                        }
                        // LiveData slot 2. The status is passed on without unboxing, so
                        // notifyRefreshStatus receives null when vm or its value is null.
                        updateLiveDataRegistration(2, vmRefreshStatus);


                        if (vmRefreshStatus != null) {
                            // read vm.refreshStatus.getValue()
                            vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                        }
            }
            if ((dirtyFlags & 0x4208L) != 0) {

                        if (vm != null) {
                            // read vm.deleteOptionVisibility
                            vmDeleteOptionVisibility = vm.deleteOptionVisibility;
                        }
                        // ObservableField holders use updateRegistration rather than the LiveData
                        // variant; slots 3, 4, 5, 7 and 8 are of this kind.
                        updateRegistration(3, vmDeleteOptionVisibility);


                        if (vmDeleteOptionVisibility != null) {
                            // read vm.deleteOptionVisibility.get()
                            vmDeleteOptionVisibilityGet = vmDeleteOptionVisibility.get();
                        }
            }
            if ((dirtyFlags & 0x4210L) != 0) {

                        if (vm != null) {
                            // read vm.editText
                            vmEditText = vm.editText;
                        }
                        updateRegistration(4, vmEditText);


                        if (vmEditText != null) {
                            // read vm.editText.get()
                            vmEditTextGet = vmEditText.get();
                        }
            }
            if ((dirtyFlags & 0x4220L) != 0) {

                        if (vm != null) {
                            // read vm.enableLoadMore
                            vmEnableLoadMore = vm.enableLoadMore;
                        }
                        updateRegistration(5, vmEnableLoadMore);


                        if (vmEnableLoadMore != null) {
                            // read vm.enableLoadMore.get()
                            vmEnableLoadMoreGet = vmEnableLoadMore.get();
                        }
            }
            // The adapter bit 0x1000 also triggers this block, so swapping the adapter re-reads
            // the list that setNewData pushes into it.
            if ((dirtyFlags & 0x5240L) != 0) {

                        if (vm != null) {
                            // read vm.commonList
                            vmCommonList = vm.commonList;
                        }
                        updateLiveDataRegistration(6, vmCommonList);


                        if (vmCommonList != null) {
                            // read vm.commonList.getValue()
                            vmCommonListGetValue = vmCommonList.getValue();
                        }
            }
            if ((dirtyFlags & 0x4280L) != 0) {

                        if (vm != null) {
                            // read vm.enableRefresh
                            vmEnableRefresh = vm.enableRefresh;
                        }
                        updateRegistration(7, vmEnableRefresh);


                        if (vmEnableRefresh != null) {
                            // read vm.enableRefresh.get()
                            vmEnableRefreshGetValue = vmEnableRefresh.get();
                        }
            }
            if ((dirtyFlags & 0x4300L) != 0) {

                        if (vm != null) {
                            // read vm.isNoMoreData
                            vmIsNoMoreData = vm.isNoMoreData;
                        }
                        updateRegistration(8, vmIsNoMoreData);


                        if (vmIsNoMoreData != null) {
                            // read vm.isNoMoreData.get()
                            vmIsNoMoreDataGetValue = vmIsNoMoreData.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoMoreData.get())
                        vmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGetValue);
            }
        }
        // The include receives the view model on a vm change or a full invalidate, and its
        // bindings run at the end of this pass.
        if ((dirtyFlags & 0x4200L) != 0) {
            this.includeEmpty.setBaseDidoViewModel(vm);
        }
        // All six controls share one listener. A null onClick passes null to setOnClickListener
        // and clears their listeners.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.ivDelete.setOnClickListener(onClick);
            this.ivSelectAll.setOnClickListener(onClick);
            this.txtDelete.setOnClickListener(onClick);
            this.txtEdit.setOnClickListener(onClick);
            this.txtSelectAll.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x4208L) != 0) {
            // A null Integer unboxes to 0, which is View.VISIBLE, so the group is shown until the
            // view model provides a value.
            this.mboundView10.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteOptionVisibilityGet));
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGet));
        }
        if ((dirtyFlags & 0x4300L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGet));
        }
        if ((dirtyFlags & 0x4204L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.mboundView3, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x4280L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshGetValue));
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // The listener is passed on as it is, including null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.mboundView3, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x4220L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreGet));
        }
        // The adapter is attached before the layout manager and before setNewData. setNewData gets
        // the same adapter and the current list, which is null when vm or its value is null.
        if ((dirtyFlags & 0x5000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.recyclerview.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x5240L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerview, adapter, vmCommonListGetValue);
        }
        if ((dirtyFlags & 0x4210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEdit, vmEditTextGet);
        }
        // Runs the include's own pending bindings last, after it has received vm above.
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshAnim
        flag 1 (0x2L): includeEmpty
        flag 2 (0x4L): vm.refreshStatus
        flag 3 (0x8L): vm.deleteOptionVisibility
        flag 4 (0x10L): vm.editText
        flag 5 (0x20L): vm.enableLoadMore
        flag 6 (0x40L): vm.commonList
        flag 7 (0x80L): vm.enableRefresh
        flag 8 (0x100L): vm.isNoMoreData
        flag 9 (0x200L): vm
        flag 10 (0x400L): layoutManager
        flag 11 (0x800L): onRefreshLoadMoreListener
        flag 12 (0x1000L): adapter
        flag 13 (0x2000L): onClick
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
