/*
 * Binds the recipe detail screen's views to a RecipeDetailViewModel, a click handler and a
 * refresh/load-more listener. The setters and the observed-field callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of the flags and clears them. For
 * each set bit it reads only the affected view-model values, moves its observers onto them, and
 * pushes the results into the views through binding adapters. The loading and no-network included
 * layouts are child bindings that get the same view model and lifecycle owner, and they are
 * invalidated and executed together with this one.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.BR;
import com.renrilin.health.R;

public class ActivityRecipeDetailBindingImpl extends ActivityRecipeDetailBinding {

    /**
     * Include table: the FrameLayout at binding slot 3 hosts the common_loading and
     * common_no_network layouts, whose bindings land in slots 10 and 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 22 matches the slot count passed to mapBindings, so valid slot indices run from
        // 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(3,
                new String[] {"common_loading", "common_no_network"},
                new int[] {10, 11},
                new int[] {R.layout.common_loading, R.layout.common_no_network});
        // Views that have ids but no binding expressions are mapped to slots 12–21, so the
        // superclass constructor can pick them out of the bindings array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 12);
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.blurView, 14);
        sViewsWithIds.put(R.id.space_middle, 15);
        sViewsWithIds.put(R.id.txt_food_des, 16);
        sViewsWithIds.put(R.id.card_view_food_des, 17);
        sViewsWithIds.put(R.id.food_content, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.viewPage2, 20);
        sViewsWithIds.put(R.id.tv_vip, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Container of the two included layouts; its tag is cleared in the constructor like the other
     * bound views.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Child binding for the loading layout; every invalidate, pending check, lifecycle change and
     * execute is forwarded to it.
     */
    @Nullable
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView31;
    @Nullable
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * One bit per input, as listed in the flag mapping. Starting at -1L marks everything dirty,
     * but the constructor's invalidateAll replaces this with 0x200 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array, using the two static tables
     * to place include bindings and id-only views.
     */
    public ActivityRecipeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed up is the number of observed view-model fields, matching local field ids 0–5 in
     * onFieldChange. Each cast takes a fixed slot, so slot numbers must stay in step with the
     * static tables.
     */
    private ActivityRecipeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (eightbitlab.com.blurview.BlurView) bindings[14]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[2]
                , (android.widget.Space) bindings[15]
                , (android.widget.Space) bindings[12]
                , (com.google.android.material.tabs.TabLayout) bindings[19]
                , (com.renrilin.health.widget.TitleBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[20]
        );
        // Clears the tags that mapBindings used to locate these views, leaving each tag free for
        // other use.
        this.btnUse.setTag(null);
        this.llStartVip.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // setContainedBinding registers each include as a child of this binding.
        this.mboundView31 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[11];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.txtDate.setTag(null);
        this.txtLoseFatNum.setTag(null);
        // Links the root view to this binding, so later lookups on that root return this instance.
        setRootTag(root);
        // Forces a first full bind, because no input bit has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // The child bindings keep their own flags, so they must be invalidated separately.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.plan.view_model.RecipeDetailViewModel) variable);
        } else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        } else if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.ui.plan.view_model.RecipeDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 2:
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetRecipeListResult.DataDTO>) object, fieldId);
            case 4:
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-value change (BR._all), setting flag 0. Changes to any other property
     * id are ignored and return false, so no rebind is requested.
     */
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetRecipeListResult.DataDTO> VmData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm, a field or its value is null: null
        // strings, false booleans and a cycle of 0.
        java.lang.String vmDataImgUrl = null;
        java.lang.String vmDataIntroduction = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        java.lang.Boolean vmIsRefreshAnimGet = null;
        boolean vmEnableLoadMoreGet = false;
        boolean vmEnableRefreshGet = false;
        boolean vmIsNoMoreDataGet = false;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        java.lang.String vmDataWeightLoss = null;
        com.renrilin.health.ui.plan.view_model.RecipeDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetRecipeListResult.DataDTO> vmData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGet = false;
        java.lang.String vmDataName = null;
        java.lang.Boolean vmEnableLoadMoreGet1 = null;
        java.lang.Boolean vmIsNoMoreDataGet1 = null;
        int vmDataCycle = 0;
        java.lang.Boolean vmEnableRefreshGet1 = null;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        java.lang.String java0Lang0StringVmDataCycle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        com.renrilin.health.network.result.GetRecipeListResult.DataDTO vmDataGet = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGet = null;

        // Mask 0x241 combines flag 0 (isRefreshAnim), flag 6 (vm) and flag 9 (invalidate). For
        // example, when isRefreshAnim posts a value, only bit 0x1 is set, so just this read block
        // and the matching 0x241 apply block run.
        if ((dirtyFlags & 0x241L) != 0) {


                if (vm != null) {
                    // read vm.isRefreshAnim
                    vmIsRefreshAnim = vm.isRefreshAnim;
                }
                // Moves the slot-0 observer onto the current LiveData, or removes it when the
                // value is null, so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, vmIsRefreshAnim);


                if (vmIsRefreshAnim != null) {
                    // read vm.isRefreshAnim.getValue()
                    vmIsRefreshAnimGet = vmIsRefreshAnim.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshAnim.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {


                if (vm != null) {
                    // read vm.refreshStatus
                    vmRefreshStatus = vm.refreshStatus;
                }
                updateLiveDataRegistration(1, vmRefreshStatus);


                if (vmRefreshStatus != null) {
                    // read vm.refreshStatus.getValue()
                    vmRefreshStatusGet = vmRefreshStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x244L) != 0) {


                if (vm != null) {
                    // read vm.enableLoadMore
                    vmEnableLoadMore = vm.enableLoadMore;
                }
                // ObservableField uses updateRegistration rather than the LiveData variant, but
                // the slot numbering is the same.
                updateRegistration(2, vmEnableLoadMore);


                if (vmEnableLoadMore != null) {
                    // read vm.enableLoadMore.get()
                    vmEnableLoadMoreGet1 = vmEnableLoadMore.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableLoadMore.get())
                vmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreGet1);
        }
        // When data or its value is null, every text stays null except the cycle. The cycle stays
        // 0 and is shown as "0"; a cycle of 7 is shown as "7".
        if ((dirtyFlags & 0x248L) != 0) {


                if (vm != null) {
                    // read vm.getData()
                    vmData = vm.getData();
                }
                updateLiveDataRegistration(3, vmData);


                if (vmData != null) {
                    // read vm.getData().getValue()
                    vmDataGet = vmData.getValue();
                }


                if (vmDataGet != null) {
                    // read vm.getData().getValue().getCycle()
                    vmDataCycle = vmDataGet.getCycle();
                    // read vm.getData().getValue().getWeightLoss()
                    vmDataWeightLoss = vmDataGet.getWeightLoss();
                    // read vm.getData().getValue().getImgUrl()
                    vmDataImgUrl = vmDataGet.getImgUrl();
                    // read vm.getData().getValue().getIntroduction()
                    vmDataIntroduction = vmDataGet.getIntroduction();
                    // read vm.getData().getValue().getName()
                    vmDataName = vmDataGet.getName();
                }


                // read String.valueOf(vm.getData().getValue().getCycle())
                java0Lang0StringVmDataCycle = java.lang.String.valueOf(vmDataCycle);
        }
        if ((dirtyFlags & 0x250L) != 0) {


                if (vm != null) {
                    // read vm.enableRefresh
                    vmEnableRefresh = vm.enableRefresh;
                }
                updateRegistration(4, vmEnableRefresh);


                if (vmEnableRefresh != null) {
                    // read vm.enableRefresh.get()
                    vmEnableRefreshGet1 = vmEnableRefresh.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableRefresh.get())
                vmEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshGet1);
        }
        if ((dirtyFlags & 0x260L) != 0) {


                if (vm != null) {
                    // read vm.isNoMoreData
                    vmIsNoMoreData = vm.isNoMoreData;
                }
                updateRegistration(5, vmIsNoMoreData);


                if (vmIsNoMoreData != null) {
                    // read vm.isNoMoreData.get()
                    vmIsNoMoreDataGet1 = vmIsNoMoreData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoMoreData.get())
                vmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGet1);
        }
        // One handler serves both the use button and the VIP layout, so it must tell them apart by
        // the view it receives.
        if ((dirtyFlags & 0x300L) != 0) {
            this.btnUse.setOnClickListener(onClick);
            this.llStartVip.setOnClickListener(onClick);
        }
        // The children are given the view model only when vm changes or on invalidate, not when
        // one of its fields changes.
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView31.setBaseDidoViewModel(vm);
            this.mboundView32.setBaseDidoViewModel(vm);
        }
        // Uses the values read in the 0x248 block, so a data change updates the image, the
        // introduction, the title, the cycle and the weight-loss text together.
        if ((dirtyFlags & 0x248L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.loadImg(this.mboundView4, vmDataImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDataIntroduction);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setTitleBarTitle(this.titleBar, vmDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, java0Lang0StringVmDataCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoseFatNum, vmDataWeightLoss);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // Each refresh-layout adapter has its own mask, so a change to one view-model field
            // reapplies only that one setting.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsRefreshAnimGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, vmEnableRefreshGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, vmEnableLoadMoreGet);
        }
        // The children run after this binding's own views in the same pass, which handles their
        // pending flags as well.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshAnim
        flag 1 (0x2L): vm.refreshStatus
        flag 2 (0x4L): vm.enableLoadMore
        flag 3 (0x8L): vm.data
        flag 4 (0x10L): vm.enableRefresh
        flag 5 (0x20L): vm.isNoMoreData
        flag 6 (0x40L): vm
        flag 7 (0x80L): onRefreshLoadMoreListener
        flag 8 (0x100L): onClick
        flag 9 (0x200L): null
    flag mapping end*/
}
