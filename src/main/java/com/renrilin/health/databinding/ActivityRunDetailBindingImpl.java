/*
 * Binds the run detail screen's layout to a RunDetailViewModel and to four objects supplied by the
 * caller: a click listener, a refresh/load-more listener, a list adapter and a layout manager.
 * Each setter, and each change to an observed LiveData or ObservableField, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then copies and clears those bits under the
 * object lock and updates only the views whose inputs are marked. Two included layouts, one for
 * loading and one for no network, get the same view model and are invalidated, checked and
 * executed together with this binding.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.R;

public class ActivityRunDetailBindingImpl extends ActivityRunDetailBinding {

    /**
     * Describes the includes placed inside the view at binding slot 2. common_loading fills slot
     * 12 and common_no_network fills slot 13 of the 21-slot array that mapBindings builds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"common_loading", "common_no_network"},
            new int[] {12, 13},
            new int[] {com.renrilin.health.R.layout.common_loading,
                com.renrilin.health.R.layout.common_no_network});
        // Maps the ids of views that carry no binding expression to the fixed slots 14 to 20, so
        // the constructor can pass them to the superclass by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.txt_time_unit, 15);
        sViewsWithIds.put(R.id.guide_center, 16);
        sViewsWithIds.put(R.id.txt_calorie_unit, 17);
        sViewsWithIds.put(R.id.v_divider, 18);
        sViewsWithIds.put(R.id.txt_intro, 19);
        sViewsWithIds.put(R.id.txt_run_list, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * List whose adapter, layout manager and items are all set in executeBindings from separate
     * flags.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Binding of the included loading layout. It receives the same view model and is invalidated,
     * checked and executed whenever this binding is.
     */
    @Nullable
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView21;
    @Nullable
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView22;

    public ActivityRunDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the view tree into the 21-entry array whose slots the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRunDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding watches, matching local ids 0 to 6
        // in onFieldChange. The remaining arguments are the public views, taken from their fixed
        // slots in the order the superclass expects.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (com.renrilin.health.widget.TitleBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[18]
            );
        this.btnChoosePlan.setTag(null);
        this.epIntro.setTag(null);
        this.ivBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[12];
        // Registering the included binding makes it a child of this one. The no-network binding in
        // slot 13 is registered the same way just below.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[13];
        setContainedBinding(this.mboundView22);
        this.refreshLayout.setTag(null);
        this.txtCalorie.setTag(null);
        this.txtDes.setTag(null);
        this.txtMore.setTag(null);
        this.txtTime.setTag(null);
        this.txtTitle.setTag(null);
        // The root tag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 12 is set, yet every block in executeBindings tests a mask that contains
        // 0x1000, so the next pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own flags apart from mDirtyFlags, so they must be
        // invalidated separately.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding or either included binding still has flags set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // An id that matches no branch returns false, so the caller can tell that no setter here
        // owns that variable. Each id equals the one its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.plan.view_model.RunDetailViewModel) variable);
        }
        else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (35 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 7 is part of every view-model mask in executeBindings (0x1081, 0x1082, 0x1084, 0x1088,
     * 0x1090, 0x12a0, 0x10c0). A new vm therefore rereads and re-registers all seven observables.
     */
    public void setVm(@Nullable com.renrilin.health.ui.plan.view_model.RunDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Flag 9 drives both the adapter block (0x1200) and the list-data block (0x12a0), so a new
     * adapter is attached and also given the current commonList value.
     */
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Flag 10 drives only the 0x1400 block, which sets this one listener on both the choose-plan
     * button and the more text.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Flag 11 drives only the 0x1800 block, which sets the manager on the list.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included layouts observe LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so slots 0 to 6 map to flags 0x1 to 0x40. Each cast matches the type
        // registered in that slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 3 :
                return onChangeVmDetailData((androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetRunListResult.DataDao.RecordsDao>) object, fieldId);
            case 4 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 6 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag and returns true. Any other fieldId
        // returns false and causes no rebind. The six handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailData(androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetRunListResult.DataDao.RecordsDao> VmDetailData, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmDetailDataTotalMinutes = 0;
        boolean vmIsNoMoreDataGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        java.lang.String vmDetailDataSubName = null;
        java.lang.String vmDetailDataIntro = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetRunListResult.DataDao.RecordsDao> vmDetailData = null;
        com.renrilin.health.network.result.GetRunListResult.DataDao.RecordsDao vmDetailDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        java.lang.String vmDetailDataImgUrl = null;
        java.lang.String vmDetailDataName = null;
        float vmDetailDataCaloriesBurned = 0f;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        boolean vmIsRefreshAnimGet = false;
        java.util.List vmCommonListGetValue = null;
        java.lang.String vmDetailDataTotalMinutesTxt = null;
        java.lang.String vmDetailDataCaloriesBurnedTxt = null;
        boolean vmEnableRefreshGet = false;
        boolean vmEnableLoadMoreGet = false;
        com.renrilin.health.ui.plan.view_model.RunDetailViewModel vm = mVm;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // 0x12ff is the union of all view-model block masks below. It covers flags 0 to 7, plus
        // adapter (flag 9) because the list block must read commonList when only the adapter
        // changes, plus flag 12.
        if ((dirtyFlags & 0x12ffL) != 0) {


            // 0x1081 is flag 0 (isRefreshAnim), flag 7 (vm) and flag 12 (invalidateAll). With a
            // null vm the LiveData stays null, and safeUnbox turns the missing value into false.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshAnim
                        vmIsRefreshAnim = vm.isRefreshAnim;
                    }
                    // Registering in slot 0 routes later changes of this LiveData to
                    // onChangeVmIsRefreshAnim. Each block below registers its observable in its
                    // own slot the same way.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                        // read safeUnbox(vm.isRefreshAnim.getValue())
                        vmIsRefreshAnimGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnim != null ? vmIsRefreshAnim.getValue() : null);
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                    if (vm != null) {
                        // read vm.enableRefresh
                        vmEnableRefresh = vm.enableRefresh;
                    }
                    updateRegistration(1, vmEnableRefresh);


                        // read safeUnbox(vm.enableRefresh.get())
                        vmEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefresh != null ? vmEnableRefresh.get() : null);
            }
            // 0x1084 combines refreshStatus with vm and invalidateAll. The status stays null when
            // either the vm or its LiveData is null.
            if ((dirtyFlags & 0x1084L) != 0) {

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
            // One record feeds six views, so all of its fields are read together under a single
            // mask.
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (vm != null) {
                        // read vm.detailData
                        vmDetailData = vm.getDetailData();
                    }
                    updateLiveDataRegistration(3, vmDetailData);


                    if (vmDetailData != null) {
                        // read vm.detailData.getValue()
                        vmDetailDataGetValue = vmDetailData.getValue();
                    }


                    // With no record loaded, the four strings stay null and the numbers stay 0 and
                    // 0f, so the time and calorie texts show "0" and "0.0". For example, a record
                    // with 30 minutes and 120.5 calories gives "30" and "120.5".
                    if (vmDetailDataGetValue != null) {
                        // read vm.detailData.getValue().subName
                        vmDetailDataSubName = vmDetailDataGetValue.getSubName();
                        // read vm.detailData.getValue().totalMinutes
                        vmDetailDataTotalMinutes = vmDetailDataGetValue.getTotalMinutes();
                        // read vm.detailData.getValue().imgUrl
                        vmDetailDataImgUrl = vmDetailDataGetValue.getImgUrl();
                        // read vm.detailData.getValue().name
                        vmDetailDataName = vmDetailDataGetValue.getName();
                        // read vm.detailData.getValue().caloriesBurned
                        vmDetailDataCaloriesBurned = vmDetailDataGetValue.getCaloriesBurned();
                        // read vm.detailData.getValue().intro
                        vmDetailDataIntro = vmDetailDataGetValue.getIntro();
                    }


                        // read String.valueOf(vm.detailData.getValue().totalMinutes)
                        vmDetailDataTotalMinutesTxt = java.lang.String.valueOf(vmDetailDataTotalMinutes);
                        // read String.valueOf(vm.detailData.getValue().caloriesBurned)
                        vmDetailDataCaloriesBurnedTxt = java.lang.String.valueOf(vmDetailDataCaloriesBurned);
            }
            if ((dirtyFlags & 0x1090L) != 0) {

                    if (vm != null) {
                        // read vm.enableLoadMore
                        vmEnableLoadMore = vm.enableLoadMore;
                    }
                    updateRegistration(4, vmEnableLoadMore);


                        // read safeUnbox(vm.enableLoadMore.get())
                        vmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMore != null ? vmEnableLoadMore.get() : null);
            }
            // 0x12a0 is commonList (flag 5), vm (flag 7), adapter (flag 9) and invalidateAll. The
            // list read here goes to setNewData together with the adapter.
            if ((dirtyFlags & 0x12a0L) != 0) {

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
            // 0x10c0 is isNoMoreData (flag 6), vm and invalidateAll. A null field yields false
            // through safeUnbox.
            if ((dirtyFlags & 0x10c0L) != 0) {

                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                    updateRegistration(6, vmIsNoMoreData);


                        // read safeUnbox(vm.isNoMoreData.get())
                        vmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreData != null ? vmIsNoMoreData.get() : null);
            }
        }
        // 0x1400 is onClick or invalidateAll. The button and the more text always share one
        // listener, which may be null.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.btnChoosePlan.setOnClickListener(onClick);
            this.txtMore.setOnClickListener(onClick);
        }
        // This uses the same mask as the detail-data read above, so every string and URL used here
        // was prepared in this same pass.
        if ((dirtyFlags & 0x1088L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epIntro, vmDetailDataIntro);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.loadImg(this.ivBg, vmDetailDataImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCalorie, vmDetailDataCaloriesBurnedTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDes, vmDetailDataSubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, vmDetailDataTotalMinutesTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vmDetailDataName);
        }
        // This block runs before the setNewData block below, so on a pass where both are dirty the
        // adapter is attached first.
        if ((dirtyFlags & 0x1200L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView10, adapter);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView10.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x12a0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.mboundView10, adapter, vmCommonListGetValue);
        }
        // Both included layouts get the vm when flag 7 or flag 12 is set, even when the vm is
        // null.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView21.setBaseDidoViewModel(vm);
            this.mboundView22.setBaseDidoViewModel(vm);
        }
        // Each of the six refreshLayout settings has its own mask, so a change to one observable
        // or to the listener touches only its own setting.
        if ((dirtyFlags & 0x1081L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, vmIsRefreshAnimGet);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, vmEnableRefreshGet);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x1090L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, vmEnableLoadMoreGet);
        }
        // The included bindings run their own pending work last, after receiving the current vm
        // above.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshAnim
        flag 1 (0x2L): vm.enableRefresh
        flag 2 (0x4L): vm.refreshStatus
        flag 3 (0x8L): vm.detailData
        flag 4 (0x10L): vm.enableLoadMore
        flag 5 (0x20L): vm.commonList
        flag 6 (0x40L): vm.isNoMoreData
        flag 7 (0x80L): vm
        flag 8 (0x100L): onRefreshLoadMoreListener
        flag 9 (0x200L): adapter
        flag 10 (0x400L): onClick
        flag 11 (0x800L): layoutManager
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
