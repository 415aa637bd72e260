/*
 * Binds a plan screen's views to an ActivityPlanViewModel and to separately supplied adapters,
 * layout managers and listeners. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * view model values whose bits are set, derives display text, colors and progress from them, and
 * writes the results into views. The loading and no-network layouts inside the FrameLayout at slot
 * 3 are child bindings that get the same view model, lifecycle owner and invalidation. Bit 28
 * marks a full rebind and is part of every view-update mask.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;

/**
 * Keeps the bitmask of pending work and the two included child bindings. Every read or write of
 * mDirtyFlags happens under this object's monitor, so marking work from setters or change
 * callbacks cannot interleave with the snapshot taken in executeBindings.
 */
public class ActivityPlanBindingImpl extends ActivityPlanBinding  {

    /**
     * Describes the 46-slot binding array. Slot 3 holds two included layouts, loading at slot 23
     * and no-network at slot 24, which mapBindings turns into child bindings rather than plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 through 45 for views that carry an id but no binding expression,
     * so mapBindings can place them in the array and the parent class can expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 46 must match the count passed to mapBindings in the public constructor,
        // because slot indices here run up to 45.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The layout names, slot indices and layout ids are matched by position. Reordering one
        // array without the others would attach the wrong binding class to a slot, and the casts
        // to CommonNoNetworkBinding and CommonLoadingBinding in the constructor would then throw.
        sIncludes.setIncludes(3, 
            new String[] {"common_loading", "common_no_network"},
            new int[] {23, 24},
            new int[] {com.renrilin.health.R.layout.common_loading,
                com.renrilin.health.R.layout.common_no_network});
        // Slots 25 to 45 come after the expression-bearing views at 0 to 22 and the included
        // layouts at 23 and 24, so no two views share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrilin.health.R.id.scroller_layout, 25);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_plan_name, 26);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_plan_time, 27);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_diet_eat, 28);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_run_expend, 29);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_ci_jiu_title, 30);
        sViewsWithIds.put(com.renrilin.health.R.id.card_progress, 31);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_go_plan, 32);
        sViewsWithIds.put(com.renrilin.health.R.id.constraint_weight, 33);
        sViewsWithIds.put(com.renrilin.health.R.id.guide_center, 34);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_inception_weight_num, 35);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_current_weight_num, 36);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_target_weight_num, 37);
        sViewsWithIds.put(com.renrilin.health.R.id.iv_rich_tab_index, 38);
        sViewsWithIds.put(com.renrilin.health.R.id.ll_meal, 39);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_unit, 40);
        sViewsWithIds.put(com.renrilin.health.R.id.fl_diet, 41);
        sViewsWithIds.put(com.renrilin.health.R.id.blurView, 42);
        sViewsWithIds.put(com.renrilin.health.R.id.v_divider, 43);
        sViewsWithIds.put(com.renrilin.health.R.id.fl_sync, 44);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_vip, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The FrameLayout at slot 3 that hosts both included layouts; this class uses it only to clear
     * its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Child binding for the no-network layout from slot 24. It receives the view model at the end
     * of a pass and then has its own pending work flushed.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView31;
    /**
     * Child binding for the loading layout from slot 23. It is handled in step with the no-network
     * child in invalidation, pending checks, lifecycle and flushing.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView32;
    /**
     * A RecyclerView at slot 4 that gets an adapter and a layout manager. Unlike the three named
     * lists, it receives no data list from the view model.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    /**
     * mapBindings walks the inflated root once and fills a 46-element array. The array holds the
     * tagged views, the sViewsWithIds entries and the child bindings described by sIncludes, and
     * the private constructor then casts each entry.
     */
    public ActivityPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes the views to the parent. A slot whose view
     * in the layout has another type throws ClassCastException here. The 17 given to super is the
     * number of observable registration slots, matching localFieldId 0 through 16 in
     * onFieldChange.
     */
    private ActivityPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (eightbitlab.com.blurview.BlurView) bindings[42], (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[31], (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[41], (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[20], (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38], (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12], (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.ProgressBar) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[2], (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[25]
            , (com.renrilin.health.widget.TitleBar) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.TextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30], (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28], (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.renrilin.health.widget.CircleProgress) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37], (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.view.View) bindings[43]);
        // Views found through their binding tags have the tags cleared once mapping is done, which
        // frees the tag for other use.
        this.btnSync.setTag(null);
        this.frameEmpty.setTag(null);
        this.llPlan.setTag(null);
        this.llStartVip.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 24 holds the no-network child binding, as set in sIncludes. setContainedBinding
        // registers it with this binding.
        this.mboundView31 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[24];
        setContainedBinding(this.mboundView31);
        // Slot 23 holds the loading child binding. Both children are stored before invalidateAll
        // runs below, which depends on them being non-null.
        this.mboundView32 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[23];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.recyclerViewCiJiu.setTag(null);
        this.recyclerViewDiet.setTag(null);
        this.recyclerViewRun.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvTotalKcal.setTag(null);
        this.txtBreakfastTab.setTag(null);
        this.txtCiJiuNum.setTag(null);
        this.txtDietEatNum.setTag(null);
        this.txtDinnerTab.setTag(null);
        this.txtLunchTab.setTag(null);
        this.txtPlanProgress.setTag(null);
        this.txtRecommendCalories.setTag(null);
        this.txtRunExpendNum.setTag(null);
        this.txtSurplusCalories.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything for the first pass. Without this call, no view would show view model
        // data until some setter or observable fired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with bit 28 alone. Bit 28 is in every update mask in
        // executeBindings, so the next pass recomputes and rewrites every view. Branch bits 29 to
        // 34 are not set here, because the selected-date block sets them itself during the pass.
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // The children are invalidated separately because bit 28 lives only in this binding's
        // flags and does not reach theirs.
        mboundView32.invalidateAll();
        mboundView31.invalidateAll();
        // Schedules a pass instead of running one now; that pass ends up calling executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or if either child binding has pending
     * work of its own. Only this binding's flag read is taken under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. The ids are the same ones each setter passes to
     * notifyPropertyChanged. Any other id returns false, so a caller can tell the variable does
     * not belong to this layout. A value of the wrong type throws ClassCastException at the cast,
     * before the setter runs.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapterDiet((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (48 == variableId) {
            setVm((com.renrilin.health.ui.plan.view_model.ActivityPlanViewModel) variable);
        }
        else if (29 == variableId) {
            setLayoutManagerDiet((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (4 == variableId) {
            setAdapterRun((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (2 == variableId) {
            setAdapterCiJiu((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (30 == variableId) {
            setLayoutManagerRun((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        }
        else if (28 == variableId) {
            setLayoutManagerCiJiu((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (35 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the diet adapter, sets bit 17 and requests a rebind. Bit 17 is also in the diet data
     * mask, so a new adapter is not only attached: the current diet list is pushed into it in the
     * same pass.
     */
    public void setAdapterDiet(@Nullable com.chad.library.adapter.base.BaseQuickAdapter AdapterDiet) {
        this.mAdapterDiet = AdapterDiet;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 18 is in every mask derived from the view model. Replacing vm, including with null,
     * therefore re-reads all 17 observables, moves each registration slot to the new objects and
     * hands the new vm to both child bindings. With null, each value falls back to its default:
     * false, 0, 0f or null.
     */
    public void setVm(@Nullable com.renrilin.health.ui.plan.view_model.ActivityPlanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 19 affects only the diet list's layout manager and causes no data re-read.
     */
    public void setLayoutManagerDiet(@Nullable RecyclerView.LayoutManager LayoutManagerDiet) {
        this.mLayoutManagerDiet = LayoutManagerDiet;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 20 is part of the run data mask, so a new run adapter both gets attached and receives
     * the current run list.
     */
    public void setAdapterRun(@Nullable com.chad.library.adapter.base.BaseQuickAdapter AdapterRun) {
        this.mAdapterRun = AdapterRun;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 21 is part of the ci-jiu data mask, so a new ci-jiu adapter both gets attached and
     * receives the current ci-jiu list.
     */
    public void setAdapterCiJiu(@Nullable com.chad.library.adapter.base.BaseQuickAdapter AdapterCiJiu) {
        this.mAdapterCiJiu = AdapterCiJiu;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 22 affects only the layout manager of the slot-4 list.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 23 affects only the run list's layout manager.
     */
    public void setLayoutManagerRun(@Nullable RecyclerView.LayoutManager LayoutManagerRun) {
        this.mLayoutManagerRun = LayoutManagerRun;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 24 causes only the refresh and load-more listener on refreshLayout to be rewritten; null
     * is passed on as null.
     */
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 25 affects only the ci-jiu list's layout manager.
     */
    public void setLayoutManagerCiJiu(@Nullable RecyclerView.LayoutManager LayoutManagerCiJiu) {
        this.mLayoutManagerCiJiu = LayoutManagerCiJiu;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 26 attaches this adapter to the slot-4 list. No view model list is ever pushed into it
     * from here.
     */
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 27 causes the same listener to be rewritten on all six clickable views at once.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Passes the owner to both child bindings as well. LiveData bound in the children is only
     * observed while they have an owner of their own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change from the observable at registration slot localFieldId to its handler. The
     * slot numbers are the first argument of the updateRegistration and updateLiveDataRegistration
     * calls in executeBindings. Returns true only when work was marked, which tells the base class
     * to schedule a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDietData((androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetTodayRecipeContentListResult.Data>>) object, fieldId);
            case 2 :
                return onChangeVmSelectDateTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSelectDateBean((androidx.lifecycle.LiveData<com.renrilin.health.bean.PlanDateBean>) object, fieldId);
            case 5 :
                return onChangeVmSumPlanKcal((androidx.lifecycle.MediatorLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeVmSumCiJiuPlanKcal((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeVmMagneticUseKcalIntV((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmMagneticUseKcal((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeVmCiJiuData((androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.bean.MagneticBean>>) object, fieldId);
            case 10 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 11 :
                return onChangeVmEmptyPlan((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmRunData((androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.ui.plan.view_model.RunPlanBean>>) object, fieldId);
            case 14 :
                return onChangeVmGoPlanTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmSumCiJiuPlanKcalIntV((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit equal to its slot number, here bit 0, only when the change reports
     * BR._all, which is how LiveData changes arrive. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDietData(androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetTodayRecipeContentListResult.Data>> VmDietData, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectDateTitle(androidx.lifecycle.LiveData<java.lang.String> VmSelectDateTitle, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set also reports BR._all, so ObservableField slots pass the same check as
     * LiveData slots.
     */
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 gates the largest block. All six selected-date views and the branch bits for progress
     * and surplus are recomputed from the bean's current value.
     */
    private boolean onChangeVmSelectDateBean(androidx.lifecycle.LiveData<com.renrilin.health.bean.PlanDateBean> VmSelectDateBean, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSumPlanKcal(androidx.lifecycle.MediatorLiveData<java.lang.Float> VmSumPlanKcal, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is checked together with bit 8 in one mask, so a change to either value rebuilds the
     * shared kcal_num_string text.
     */
    private boolean onChangeVmSumCiJiuPlanKcal(androidx.lifecycle.MutableLiveData<java.lang.Float> VmSumCiJiuPlanKcal, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 moves only the progress bar position. Bit 8, the float form of the same amount, feeds
     * the text instead.
     */
    private boolean onChangeVmMagneticUseKcalIntV(androidx.lifecycle.LiveData<java.lang.Integer> VmMagneticUseKcalIntV, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMagneticUseKcal(androidx.lifecycle.LiveData<java.lang.Float> VmMagneticUseKcal, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCiJiuData(androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.bean.MagneticBean>> VmCiJiuData, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The empty-plan value is written straight into frameEmpty's visibility, so this bit toggles
     * that frame alone.
     */
    private boolean onChangeVmEmptyPlan(androidx.databinding.ObservableField<java.lang.Integer> VmEmptyPlan, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRunData(androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.ui.plan.view_model.RunPlanBean>> VmRunData, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoPlanTxt(androidx.databinding.ObservableField<java.lang.String> VmGoPlanTxt, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 sets only the progress bar maximum, independently of the position set from bit 7.
     */
    private boolean onChangeVmSumCiJiuPlanKcalIntV(androidx.lifecycle.LiveData<java.lang.Integer> VmSumCiJiuPlanKcalIntV, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It takes and clears the pending bits, copies variables into locals,
     * recomputes only the values whose masks meet the snapshot, writes views in a fixed order and
     * finally flushes both child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change landing after this point sets a fresh bit
        // and schedules another pass instead of being dropped or half-applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every use below in this pass sees the same
        // object even if a setter replaces the field meanwhile.
        com.chad.library.adapter.base.BaseQuickAdapter adapterDiet = mAdapterDiet;
        com.renrilin.health.ui.plan.view_model.ActivityPlanViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerDiet = mLayoutManagerDiet;
        com.chad.library.adapter.base.BaseQuickAdapter adapterRun = mAdapterRun;
        com.chad.library.adapter.base.BaseQuickAdapter adapterCiJiu = mAdapterCiJiu;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerRun = mLayoutManagerRun;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerCiJiu = mLayoutManagerCiJiu;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;

        // Defaults used when vm, an observable or its value is null. Number texts built from them
        // read "0.0", and booleans and ints become false and 0.
        boolean vmIsRefreshAnimGet = false;
        java.util.List<com.renrilin.health.network.result.GetTodayRecipeContentListResult.Data> vmDietDataGet = null;
        java.lang.String vmSelectDateTitleGet = null;
        boolean vmEnableRefreshGet = false;
        float vmSelectDateBeanGetSurplusKcal = 0f;
        float vmSelectDateBeanGetProgress = 0f;
        boolean vmSelectDateBeanSurplusKcalNegative = false;
        boolean vmSelectDateBeanProgressOverFull = false;
        java.lang.String vmSelectDateBeanGetUserKcalConsumedString = null;
        java.lang.String vmSelectDateBeanGetExerciseCalString = null;
        int planProgressColor = 0;
        java.lang.String recommendedKcalIntakeText = null;
        java.lang.String vmSumPlanKcalGetString = null;
        java.lang.String kcalNumText = null;
        int vmMagneticUseKcalIntVGetInt = 0;
        java.util.List<com.renrilin.health.bean.MagneticBean> vmCiJiuDataGet = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGet = null;
        int vmEmptyPlanGetInt = 0;
        boolean vmEnableLoadMoreGet = false;
        java.util.List<com.renrilin.health.ui.plan.view_model.RunPlanBean> vmRunDataGet = null;
        java.lang.String vmGoPlanTxtGet = null;
        int vmSumCiJiuPlanKcalIntVGetInt = 0;
        boolean vmIsNoMoreDataGet = false;
        java.lang.String vmSelectDateBeanGetSurplusKcalString = null;
        float vmSelectDateBeanGetProgressPercent = 0f;
        float planProgress = 0f;
        java.lang.String surplusCaloriesText = null;

        // Outer gate covering bits 0 to 18, 20, 21 and 28: every observable, vm itself, the diet,
        // run and ci-jiu adapters, and a full rebind. The other variable bits only affect view
        // writes further down and need no reads.
        if ((dirtyFlags & 0x1037ffffL) != 0) {


                // Mask 0x10040001 means full rebind, vm, or slot 0. The same pattern, bit 28 plus
                // bit 18 plus the observable's own bit, repeats for each block below.
                if ((dirtyFlags & 0x10040001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
                        if (vm != null) {
                            // read vm.isRefreshAnim
                            vmIsRefreshAnim = vm.isRefreshAnim;
                        }
                    // Moves registration slot 0 to the current LiveData, or drops it when vm is
                    // null. Changes from a replaced view model then stop marking this binding
                    // dirty.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    // read vm.isRefreshAnim.getValue()
                    vmIsRefreshAnimGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnim != null ? vmIsRefreshAnim.getValue() : null);
                }
                // Also runs on bit 17 (adapterDiet), so a newly set adapter has the current list
                // pushed into it further down.
                if ((dirtyFlags & 0x10060002L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetTodayRecipeContentListResult.Data>> vmDietData = null;
                        if (vm != null) {
                            // read vm.getDietData()
                            vmDietData = vm.getDietData();
                        }
                    updateLiveDataRegistration(1, vmDietData);


                    if (vmDietData != null) {
                        // read vm.getDietData().getValue()
                        vmDietDataGet = vmDietData.getValue();
                    }
                }
                if ((dirtyFlags & 0x10040004L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmSelectDateTitle = null;
                        if (vm != null) {
                            // read vm.getSelectDateTitle()
                            vmSelectDateTitle = vm.getSelectDateTitle();
                        }
                    updateLiveDataRegistration(2, vmSelectDateTitle);


                    if (vmSelectDateTitle != null) {
                        // read vm.getSelectDateTitle().getValue()
                        vmSelectDateTitleGet = vmSelectDateTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x10040008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
                        if (vm != null) {
                            // read vm.enableRefresh
                            vmEnableRefresh = vm.enableRefresh;
                        }
                    updateRegistration(3, vmEnableRefresh);


                    // read vm.enableRefresh.get()
                    vmEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefresh != null ? vmEnableRefresh.get() : null);
                }
                // Derives six display values from one PlanDateBean. A null bean leaves every
                // number at 0f, so the texts read "0.0" and the ring shows 0.
                if ((dirtyFlags & 0x10040010L) != 0) {
                    androidx.lifecycle.LiveData<com.renrilin.health.bean.PlanDateBean> vmSelectDateBean = null;
                    com.renrilin.health.bean.PlanDateBean vmSelectDateBeanGet = null;
                    float vmSelectDateBeanGetUserKcalConsumed = 0f;
                    float vmSelectDateBeanGetExerciseCal = 0f;
                    float vmSelectDateBeanGetRecommendedKcalIntake = 0f;
                        if (vm != null) {
                            // read vm.getSelectDateBean()
                            vmSelectDateBean = vm.getSelectDateBean();
                        }
                    updateLiveDataRegistration(4, vmSelectDateBean);


                    if (vmSelectDateBean != null) {
                        // read vm.getSelectDateBean().getValue()
                        vmSelectDateBeanGet = vmSelectDateBean.getValue();
                    }


                    // Each getter reads a float from the bean. When the LiveData or its value is
                    // null, the locals keep their 0f defaults.
                    if (vmSelectDateBeanGet != null) {
                        vmSelectDateBeanGetSurplusKcal = vmSelectDateBeanGet.getSurplusKcal();
                        vmSelectDateBeanGetUserKcalConsumed = vmSelectDateBeanGet.getUserKcalConsumed();
                        vmSelectDateBeanGetExerciseCal = vmSelectDateBeanGet.getExerciseCal();
                        vmSelectDateBeanGetProgress = vmSelectDateBeanGet.getProgress();
                        vmSelectDateBeanGetRecommendedKcalIntake = vmSelectDateBeanGet.getRecommendedKcalIntake();
                    }


                    // A negative surplus is shown as the dido_zero string instead of its number.
                    // For example, -120.5 selects that resource, while 250.0 shows "250.0".
                    vmSelectDateBeanSurplusKcalNegative = vmSelectDateBeanGetSurplusKcal < 0;
                    vmSelectDateBeanGetUserKcalConsumedString = java.lang.String.valueOf(vmSelectDateBeanGetUserKcalConsumed);
                    vmSelectDateBeanGetExerciseCalString = java.lang.String.valueOf(vmSelectDateBeanGetExerciseCal);
                    // Progress is a fraction where 1 means complete. 0.45 shows as 45.0, while 1.3
                    // is capped at 100 and switches the color to color_tag_red.
                    vmSelectDateBeanProgressOverFull = vmSelectDateBeanGetProgress > 1;


                    // remember which branches of the conditional expressions below are needed
                    if ((dirtyFlags & 0x10040010L) != 0) {
                        // Bits 33 and 34 record which side of the surplus conditional applies. The
                        // number-to-string conversion further down runs only on bit 33, so it is
                        // skipped for a negative value.
                        if (vmSelectDateBeanSurplusKcalNegative) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if ((dirtyFlags & 0x10040010L) != 0) {
                        // Bits 30 and 32 go with the red color and the capped 100. Bits 29 and 31
                        // go with color_4bcbc3 and the percent product, which is the only path
                        // that multiplies by 100.
                        if (vmSelectDateBeanProgressOverFull) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                    // Resolves only the color picked by the ternary, through txtPlanProgress's
                    // resources.
                    planProgressColor = ((vmSelectDateBeanProgressOverFull) ? getColorFromResource(txtPlanProgress, R.color.color_tag_red) : getColorFromResource(txtPlanProgress, R.color.color_4bcbc3));
                    // Inserts the recommended intake into recommended_kcal_intake_string using the
                    // float's String.valueOf form; for example, 1800 becomes "1800.0".
                    recommendedKcalIntakeText = txtRecommendCalories.getResources().getString(R.string.recommended_kcal_intake_string, java.lang.String.valueOf(vmSelectDateBeanGetRecommendedKcalIntake));
                }
                // A null sum unboxes to 0f, so tvTotalKcal shows "0.0" rather than "null".
                if ((dirtyFlags & 0x10040020L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Float> vmSumPlanKcal = null;
                        if (vm != null) {
                            // read vm.getSumPlanKcal()
                            vmSumPlanKcal = vm.getSumPlanKcal();
                        }
                    updateLiveDataRegistration(5, vmSumPlanKcal);


                    // read String.valueOf(vm.getSumPlanKcal().getValue())
                    vmSumPlanKcalGetString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmSumPlanKcal != null ? vmSumPlanKcal.getValue() : null));
                }
                // The ci-jiu target and the used amount feed one formatted string, so this block
                // runs when either slot 6 or slot 8 changes. Both registrations are refreshed
                // together.
                if ((dirtyFlags & 0x10040140L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Float> vmSumCiJiuPlanKcal = null;
                    androidx.lifecycle.LiveData<java.lang.Float> vmMagneticUseKcal = null;
                    java.lang.Float vmSumCiJiuPlanKcalGet = null;
                    java.lang.Float vmMagneticUseKcalGet = null;
                        if (vm != null) {
                            // read vm.getSumCiJiuPlanKcal()
                            vmSumCiJiuPlanKcal = vm.getSumCiJiuPlanKcal();
                            // read vm.getMagneticUseKcal()
                            vmMagneticUseKcal = vm.getMagneticUseKcal();
                        }
                    updateLiveDataRegistration(6, vmSumCiJiuPlanKcal);
                    updateLiveDataRegistration(8, vmMagneticUseKcal);


                    if (vmSumCiJiuPlanKcal != null) {
                        // read vm.getSumCiJiuPlanKcal().getValue()
                        vmSumCiJiuPlanKcalGet = vmSumCiJiuPlanKcal.getValue();
                    }
                    if (vmMagneticUseKcal != null) {
                        // read vm.getMagneticUseKcal().getValue()
                        vmMagneticUseKcalGet = vmMagneticUseKcal.getValue();
                    }


                    // Unlike the sum above, a missing value is not turned into 0. It stays null
                    // and reaches getString as a null format argument.
                    java.lang.String vmSumCiJiuPlanKcalGetString = ((vmSumCiJiuPlanKcalGet != null) ? vmSumCiJiuPlanKcalGet.toString() : null);
                    java.lang.String vmMagneticUseKcalGetString = ((vmMagneticUseKcalGet != null) ? vmMagneticUseKcalGet.toString() : null);


                    kcalNumText = txtCiJiuNum.getResources().getString(R.string.kcal_num_string, vmMagneticUseKcalGetString, vmSumCiJiuPlanKcalGetString);
                }
                // The integer form of the used amount becomes the progress bar position; null
                // unboxes to 0.
                if ((dirtyFlags & 0x10040080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> vmMagneticUseKcalIntV = null;
                        if (vm != null) {
                            // read vm.getMagneticUseKcalIntV()
                            vmMagneticUseKcalIntV = vm.getMagneticUseKcalIntV();
                        }
                    updateLiveDataRegistration(7, vmMagneticUseKcalIntV);


                    // read vm.getMagneticUseKcalIntV().getValue()
                    vmMagneticUseKcalIntVGetInt = androidx.databinding.ViewDataBinding.safeUnbox(vmMagneticUseKcalIntV != null ? vmMagneticUseKcalIntV.getValue() : null);
                }
                // Runs on bit 21 too, so replacing adapterCiJiu delivers the current list to the
                // new adapter.
                if ((dirtyFlags & 0x10240200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.bean.MagneticBean>> vmCiJiuData = null;
                        if (vm != null) {
                            // read vm.getCiJiuData()
                            vmCiJiuData = vm.getCiJiuData();
                        }
                    updateLiveDataRegistration(9, vmCiJiuData);


                    if (vmCiJiuData != null) {
                        // read vm.getCiJiuData().getValue()
                        vmCiJiuDataGet = vmCiJiuData.getValue();
                    }
                }
                // The refresh status is passed on as is, null included; no default is substituted.
                if ((dirtyFlags & 0x10040400L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
                        if (vm != null) {
                            // read vm.refreshStatus
                            vmRefreshStatus = vm.refreshStatus;
                        }
                    updateLiveDataRegistration(10, vmRefreshStatus);


                    if (vmRefreshStatus != null) {
                        // read vm.refreshStatus.getValue()
                        vmRefreshStatusGet = vmRefreshStatus.getValue();
                    }
                }
                // emptyPlan holds a View visibility constant. A null value unboxes to 0, which is
                // View.VISIBLE, so frameEmpty is shown when the value is absent.
                if ((dirtyFlags & 0x10040800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> vmEmptyPlan = null;
                        if (vm != null) {
                            // read vm.getEmptyPlan()
                            vmEmptyPlan = vm.getEmptyPlan();
                        }
                    updateRegistration(11, vmEmptyPlan);


                    // read vm.getEmptyPlan().get()
                    vmEmptyPlanGetInt = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyPlan != null ? vmEmptyPlan.get() : null);
                }
                if ((dirtyFlags & 0x10041000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
                        if (vm != null) {
                            // read vm.enableLoadMore
                            vmEnableLoadMore = vm.enableLoadMore;
                        }
                    updateRegistration(12, vmEnableLoadMore);


                    // read vm.enableLoadMore.get()
                    vmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMore != null ? vmEnableLoadMore.get() : null);
                }
                if ((dirtyFlags & 0x10142000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.ui.plan.view_model.RunPlanBean>> vmRunData = null;
                        if (vm != null) {
                            // read vm.getRunData()
                            vmRunData = vm.getRunData();
                        }
                    updateLiveDataRegistration(13, vmRunData);


                    if (vmRunData != null) {
                        // read vm.getRunData().getValue()
                        vmRunDataGet = vmRunData.getValue();
                    }
                }
                if ((dirtyFlags & 0x10044000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmGoPlanTxt = null;
                        if (vm != null) {
                            // read vm.getGoPlanTxt()
                            vmGoPlanTxt = vm.getGoPlanTxt();
                        }
                    updateRegistration(14, vmGoPlanTxt);


                    if (vmGoPlanTxt != null) {
                        // read vm.getGoPlanTxt().get()
                        vmGoPlanTxtGet = vmGoPlanTxt.get();
                    }
                }
                // Reads the integer ci-jiu target for the progress bar maximum. Its own slot 15
                // lets the maximum change without recomputing the used amount.
                if ((dirtyFlags & 0x10048000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> vmSumCiJiuPlanKcalIntV = null;
                        if (vm != null) {
                            // read vm.getSumCiJiuPlanKcalIntV()
                            vmSumCiJiuPlanKcalIntV = vm.getSumCiJiuPlanKcalIntV();
                        }
                    updateLiveDataRegistration(15, vmSumCiJiuPlanKcalIntV);


                    // read vm.getSumCiJiuPlanKcalIntV().getValue()
                    vmSumCiJiuPlanKcalIntVGetInt = androidx.databinding.ViewDataBinding.safeUnbox(vmSumCiJiuPlanKcalIntV != null ? vmSumCiJiuPlanKcalIntV.getValue() : null);
                }
                if ((dirtyFlags & 0x10050000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
                        if (vm != null) {
                            // read vm.isNoMoreData
                            vmIsNoMoreData = vm.isNoMoreData;
                        }
                    updateRegistration(16, vmIsNoMoreData);


                    // read vm.isNoMoreData.get()
                    vmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreData != null ? vmIsNoMoreData.get() : null);
                }
        }

        // Converts the number only on the non-negative surplus side; for example, 312.5 gives
        // "312.5".
        if ((dirtyFlags & 0x200000000L) != 0) {
                // read String.valueOf(vm.getSelectDateBean().getValue().getSurplusKcal())
                vmSelectDateBeanGetSurplusKcalString = java.lang.String.valueOf(vmSelectDateBeanGetSurplusKcal);
        }
        // Percent form, used only when progress is 1 or less: 0.62 × 100 = 62.0, and exactly 1
        // gives 100.0.
        if ((dirtyFlags & 0x80000000L) != 0) {
                // read vm.getSelectDateBean().getValue().getProgress() * 100
                vmSelectDateBeanGetProgressPercent = vmSelectDateBeanGetProgress * 100f;
        }
        // Combines the branch results. The over-full and negative cases take their fixed value,
        // 100f or the dido_zero text, and the other cases take the values computed just above.
        if ((dirtyFlags & 0x10040010L) != 0) {
                planProgress = ((vmSelectDateBeanProgressOverFull) ? 100f : vmSelectDateBeanGetProgressPercent);
                surplusCaloriesText = ((vmSelectDateBeanSurplusKcalNegative) ? txtSurplusCalories.getResources().getString(R.string.dido_zero) : vmSelectDateBeanGetSurplusKcalString);
        }

        // One listener is shared by six views and rewritten on bit 27 or a full rebind, so passing
        // null clears it on all six.
        if ((dirtyFlags & 0x18000000L) != 0) {
            this.btnSync.setOnClickListener(onClick);
            this.llPlan.setOnClickListener(onClick);
            this.llStartVip.setOnClickListener(onClick);
            this.txtBreakfastTab.setOnClickListener(onClick);
            this.txtDinnerTab.setOnClickListener(onClick);
            this.txtLunchTab.setOnClickListener(onClick);
        }
        // btnSync's text follows goPlanTxt; TextViewBindingAdapter.setText skips the write when
        // the text is unchanged.
        if ((dirtyFlags & 0x10044000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSync, vmGoPlanTxtGet);
        }
        if ((dirtyFlags & 0x10040800L) != 0) {
            this.frameEmpty.setVisibility(vmEmptyPlanGetInt);
        }
        // The children get the view model only when vm itself changed or a full rebind is pending.
        // Their own pending work is flushed at the end of this method.
        if ((dirtyFlags & 0x10040000L) != 0) {
            this.mboundView31.setBaseDidoViewModel(vm);
            this.mboundView32.setBaseDidoViewModel(vm);
        }
        // The slot-4 list gets its adapter through CommonBindingAdapter.adapter, and its layout
        // manager from a separate bit right after.
        if ((dirtyFlags & 0x14000000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView4, adapter);
        }
        if ((dirtyFlags & 0x10400000L) != 0) {
            this.mboundView4.setLayoutManager(layoutManager);
        }
        // The maximum is written before the position. On a pass that changes both, the new
        // position is then not clamped to the old maximum, since ProgressBar keeps progress inside
        // its range.
        if ((dirtyFlags & 0x10048000L) != 0) {
            this.progress.setMax(vmSumCiJiuPlanKcalIntVGetInt);
        }
        if ((dirtyFlags & 0x10040080L) != 0) {
            this.progress.setProgress(vmMagneticUseKcalIntVGetInt);
        }
        // For each of the three lists, the adapter, then the layout manager, then the data list
        // are applied in that order, so setNewData receives the adapter instance just attached in
        // the same pass.
        if ((dirtyFlags & 0x10200000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerViewCiJiu, adapterCiJiu);
        }
        if ((dirtyFlags & 0x12000000L) != 0) {
            this.recyclerViewCiJiu.setLayoutManager(layoutManagerCiJiu);
        }
        // Runs on the list's own slot, on vm or on the adapter bit. A list that arrives before its
        // adapter is set is pushed again once the adapter bit fires.
        if ((dirtyFlags & 0x10240200L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerViewCiJiu, adapterCiJiu, vmCiJiuDataGet);
        }
        if ((dirtyFlags & 0x10020000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerViewDiet, adapterDiet);
        }
        if ((dirtyFlags & 0x10080000L) != 0) {
            this.recyclerViewDiet.setLayoutManager(layoutManagerDiet);
        }
        if ((dirtyFlags & 0x10060002L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerViewDiet, adapterDiet, vmDietDataGet);
        }
        if ((dirtyFlags & 0x10100000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerViewRun, adapterRun);
        }
        if ((dirtyFlags & 0x10800000L) != 0) {
            this.recyclerViewRun.setLayoutManager(layoutManagerRun);
        }
        if ((dirtyFlags & 0x10142000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerViewRun, adapterRun, vmRunDataGet);
        }
        // Each refreshLayout attribute has its own mask, so a change to one, such as isNoMoreData
        // on slot 16, rewrites only that attribute.
        if ((dirtyFlags & 0x10040001L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, vmIsRefreshAnimGet);
        }
        // The no-more-data state is applied before the refresh status below whenever both are
        // pending in one pass.
        if ((dirtyFlags & 0x10050000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x10040400L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGet);
        }
        if ((dirtyFlags & 0x10040008L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, vmEnableRefreshGet);
        }
        if ((dirtyFlags & 0x11000000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x10041000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, vmEnableLoadMoreGet);
        }
        // The title bar text follows selectDateTitle; a null value is passed to setTitleName as
        // null.
        if ((dirtyFlags & 0x10040004L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setTitleName(this.titleBar, vmSelectDateTitleGet);
        }
        if ((dirtyFlags & 0x10040020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalKcal, vmSumPlanKcalGetString);
        }
        if ((dirtyFlags & 0x10040140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCiJiuNum, kcalNumText);
        }
        // All selected-date outputs share one mask and are written together, so the six views
        // always show values from the same PlanDateBean snapshot.
        if ((dirtyFlags & 0x10040010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDietEatNum, vmSelectDateBeanGetUserKcalConsumedString);
            // The ring value is capped at 100, and its color is the one resolved in the
            // selected-date block.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setCircleProgress(this.txtPlanProgress, planProgress);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setCircleProgressColor(this.txtPlanProgress, planProgressColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecommendCalories, recommendedKcalIntakeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRunExpendNum, vmSelectDateBeanGetExerciseCalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSurplusCalories, surplusCaloriesText);
        }
        // The children flush last, after receiving vm above, so they show the new view model in
        // this same pass.
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.isRefreshAnim
        flag 1 (0x2L): vm.dietData
        flag 2 (0x4L): vm.selectDateTitle
        flag 3 (0x8L): vm.enableRefresh
        flag 4 (0x10L): vm.selectDateBean
        flag 5 (0x20L): vm.sumPlanKcal
        flag 6 (0x40L): vm.sumCiJiuPlanKcal
        flag 7 (0x80L): vm.magneticUseKcalIntV
        flag 8 (0x100L): vm.magneticUseKcal
        flag 9 (0x200L): vm.ciJiuData
        flag 10 (0x400L): vm.refreshStatus
        flag 11 (0x800L): vm.emptyPlan
        flag 12 (0x1000L): vm.enableLoadMore
        flag 13 (0x2000L): vm.runData
        flag 14 (0x4000L): vm.goPlanTxt
        flag 15 (0x8000L): vm.sumCiJiuPlanKcalIntV
        flag 16 (0x10000L): vm.isNoMoreData
        flag 17 (0x20000L): adapterDiet
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): layoutManagerDiet
        flag 20 (0x100000L): adapterRun
        flag 21 (0x200000L): adapterCiJiu
        flag 22 (0x400000L): layoutManager
        flag 23 (0x800000L): layoutManagerRun
        flag 24 (0x1000000L): onRefreshLoadMoreListener
        flag 25 (0x2000000L): layoutManagerCiJiu
        flag 26 (0x4000000L): adapter
        flag 27 (0x8000000L): onClick
        flag 28 (0x10000000L): null
        flag 29 (0x20000000L): vm.selectDateBean.getValue().getProgress() > 1 is false (color_4bcbc3)
        flag 30 (0x40000000L): vm.selectDateBean.getValue().getProgress() > 1 is true (color_tag_red)
        flag 31 (0x80000000L): vm.selectDateBean.getValue().getProgress() > 1 is false (getProgress() * 100)
        flag 32 (0x100000000L): vm.selectDateBean.getValue().getProgress() > 1 is true (100)
        flag 33 (0x200000000L): vm.selectDateBean.getValue().getSurplusKcal() < 0 is false (surplus value)
        flag 34 (0x400000000L): vm.selectDateBean.getValue().getSurplusKcal() < 0 is true (@string/dido_zero)
    flag mapping end*/
}
