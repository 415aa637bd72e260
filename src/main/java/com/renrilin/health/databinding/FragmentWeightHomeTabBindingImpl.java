/*
 * Binds a WeightHomeTabViewModel and a few objects supplied by the host (a click listener, a diet
 * adapter and layout manager, and a refresh listener) to the views of the weight home tab layout.
 * That layout also contains two included layouts, one for the no-network state and one for the
 * loading state. Setters and observable callbacks never touch views: they only set bits in one
 * shared long of dirty flags and request a rebind. executeBindings later snapshots and clears
 * those bits, re-reads only the view-model values whose bits are set, re-registers listeners on
 * them and pushes the results into the views through the standard text adapter and
 * CommonBindingAdapter. Bits 0–26 belong to the view-model's observables, bits 27, 28, 30, 32 and
 * 33 mark replaced variables, and bit 34 marks a full invalidation. Flags are read and written
 * only under the binding's own monitor, and each pass ends by executing the two included bindings.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding behind the abstract FragmentWeightHomeTabBinding fields. An instance is built
 * around one inflated root view, keeps private finals for bound views that have no public field,
 * and owns the two included bindings.
 */
public class FragmentWeightHomeTabBindingImpl extends FragmentWeightHomeTabBinding  {

    /**
     * Describes the layouts included inside slot 2 of the bindings array. It is static and built
     * once in the block below, so every instance of this binding shares the same table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots 48–74. This lets mapBindings
     * place those views exactly where the private constructor casts them out of the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 75 is the total slot count: slots 0–45 hold views found by their binding tags, 46–47 the
        // two included layouts, and 48–74 the id-only views. Every index used in the constructor
        // must stay below this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // The included layouts live under slot 2, the FrameLayout kept as mboundView2.
        // common_no_network lands in slot 46 and common_loading in slot 47, which are the slots
        // the constructor reads for mboundView21 and mboundView23.
        sIncludes.setIncludes(2, 
            new String[] {"common_no_network", "common_loading"},
            new int[] {46, 47},
            new int[] {com.renrilin.health.R.layout.common_no_network,
                com.renrilin.health.R.layout.common_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 48 is cast to ConsecutiveScrollerLayout in the constructor, so the view behind
        // scroller_layout must keep that class.
        sViewsWithIds.put(com.renrilin.health.R.id.scroller_layout, 48);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_weight_unit, 49);
        sViewsWithIds.put(com.renrilin.health.R.id.space_middle, 50);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_body_fat_rate, 51);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_body_fat_rate_state, 52);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_bmi, 53);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_bmi_state, 54);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_body_fat_rate_unit, 55);
        sViewsWithIds.put(com.renrilin.health.R.id.iv_habit_default, 56);
        sViewsWithIds.put(com.renrilin.health.R.id.card_habit_progress, 57);
        // Slot 58 is cast to WeightTrendChart in the constructor; a view of another class under
        // this id fails at construction with a ClassCastException.
        sViewsWithIds.put(com.renrilin.health.R.id.customCurveView, 58);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_low_value_text, 59);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_height_value_text, 60);
        // Slot 61 is cast to GaugeView, and slots 59, 60, 62 and 63 around it are plain TextViews.
        sViewsWithIds.put(com.renrilin.health.R.id.gaugeView, 61);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_initial_value_text, 62);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_target_value_text, 63);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_diet, 64);
        // Slot 65 must be a ViewPager2 and slot 66 on the next line a ViewPager; the constructor
        // casts the two to different classes, so their ids must not be swapped.
        sViewsWithIds.put(com.renrilin.health.R.id.viewPage2, 65);
        sViewsWithIds.put(com.renrilin.health.R.id.viewPage, 66);
        sViewsWithIds.put(com.renrilin.health.R.id.iv_step, 67);
        sViewsWithIds.put(com.renrilin.health.R.id.iv_calorie, 68);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_run, 69);
        sViewsWithIds.put(com.renrilin.health.R.id.iv_run_plan, 70);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_ci_jiu, 71);
        sViewsWithIds.put(com.renrilin.health.R.id.card_ci_jiu, 72);
        sViewsWithIds.put(com.renrilin.health.R.id.v_toolbar_bg, 73);
        // Slot 74, the last one, is cast to LinearLayoutCompat.
        sViewsWithIds.put(com.renrilin.health.R.id.ll_toolbar, 74);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden by the bmiDown integer, which is passed straight to setVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    /**
     * Visibility follows bmiUp, set in the same way as mboundView14.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    /**
     * Visibility follows bodyFatDown.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    /**
     * Visibility follows bodyFatUp.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView19;
    /**
     * Parent of both included layouts; it is only untagged in the constructor and never bound.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Included no-network binding, taken from slot 46 even though its name ends in 21.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView21;
    /**
     * Receives the habitProgressTip text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    /**
     * Included loading binding, taken from slot 47.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView23;
    /**
     * Shows trendTime; the two TextViews after it show the trend's minimum and maximum weight.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shows the lossWeekNumberTxt string as is.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    /**
     * Shows initialWeightLoss through setDoubleText; mboundView30 shows targetWeightLoss.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Shows the surplusKcal string.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;
    /**
     * Shows ciJiuUse through setIntegerText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView43;
    /**
     * Avatar image; its url comes from vm.user and goes to it through loadImg.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView45;
    /**
     * Visibility follows weightDown; mboundView8 below follows weightUp.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // dirty flags, one bit per observed field or variable
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. It maps the inflated root into one 75-slot array before delegating, so
     * mapBindings walks the view tree a single time and every view reference below comes from that
     * array.
     */
    public FragmentWeightHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 55 typed views to the superclass in the order its constructor declares them. Each
     * cast must match the real view class in the layout, and slot indices are not in field order,
     * so both the index and the position in this list must change together.
     */
    private FragmentWeightHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observable local field ids, 0 through 26, that onFieldChange
        // dispatches on and that executeBindings registers.
        super(bindingComponent, root, 27
            , (androidx.cardview.widget.CardView) bindings[72]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (com.renrilin.health.widget.CircleProgress) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.renrilin.health.widget.itemView.WeightTrendChart) bindings[58]
            , (com.renrilin.health.widget.CircleProgress) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.renrilin.health.widget.itemView.GaugeView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[74]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[48]
            , (android.widget.Space) bindings[50]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.view.View) bindings[73]
            , (androidx.viewpager.widget.ViewPager) bindings[66]
            , (androidx.viewpager2.widget.ViewPager2) bindings[65]
            );
        // Clears the tag of each bound view once the view has been mapped into the array, so the
        // tag slot starts out null.
        this.cardRunPlanBg.setTag(null);
        this.ciJiuProgress.setTag(null);
        this.constraintCiJiu.setTag(null);
        this.constraintDiet.setTag(null);
        this.constraintLoseFat.setTag(null);
        this.constraintRun.setTag(null);
        this.constraintTendency.setTag(null);
        this.dietProgress.setTag(null);
        this.flHabitPlan.setTag(null);
        this.ivPlanAdjust.setTag(null);
        this.ivRecordWeight.setTag(null);
        this.llBmi.setTag(null);
        // Slot 0 is the layout root. Bound views without a public field are pulled from the same
        // array into the private finals declared above.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The no-network binding comes from slot 46, not slot 21. A change to the include list in
        // the static block must update this index as well.
        this.mboundView21 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[46];
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding instead of running on their own.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        // Loading binding from slot 47, registered as a contained binding in the same way as the
        // no-network one.
        this.mboundView23 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[47];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView43 = (androidx.appcompat.widget.AppCompatTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (de.hdodenhof.circleimageview.CircleImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.txtBmiNum.setTag(null);
        this.txtBodyFatRateNum.setTag(null);
        this.txtCalorie.setTag(null);
        this.txtChangePlan.setTag(null);
        this.txtMoreCiJiu.setTag(null);
        this.txtMoreRun.setTag(null);
        this.txtPreviousBmiNum.setTag(null);
        this.txtPreviousBodyFatRateNum.setTag(null);
        this.txtStep.setTag(null);
        this.txtWeight.setTag(null);
        this.txtWeightChange.setTag(null);
        this.txtWeightChangeDes.setTag(null);
        this.txtWeightChangeTime.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // defines.
        invalidateAll();
    }

    /**
     * Sets only bit 34, which every mask tested in executeBindings includes, so the next pass
     * recomputes every view value. The two included bindings keep separate flags, so they are
     * invalidated explicitly before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough: any pending bits are dropped,
                // but bit 34 on its own already selects every block.
                mDirtyFlags = 0x400000000L;
        }
        mboundView21.invalidateAll();
        mboundView23.invalidateAll();
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding still
     * has its own. The checks on the children run outside the lock because each child guards its
     * own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. Unknown ids return false, so the caller
     * can tell that the layout declares no such variable. A value of the wrong type for a known id
     * fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.plan.view_model.WeightHomeTabViewModel) variable);
        }
        else if (14 == variableId) {
            setDietLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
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
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setDietAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 27, which appears in every view-model mask in executeBindings. Replacing the
     * view-model therefore re-reads all 27 observables, moves each listener to the new objects,
     * and hands the new model to both included layouts. With null, every registration is dropped
     * on the next pass: strings become null, booleans false and numbers 0.
     */
    @Override
    public void setVm(@Nullable com.renrilin.health.ui.plan.view_model.WeightHomeTabViewModel Vm) {
        this.mVm = Vm;
        // The field is written before the bit is set under the lock, so a pass that takes the lock
        // after this setter releases it sees the new view-model together with its bit.
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies callbacks registered on this binding that variable id 48 changed; the view
        // update itself comes from the rebind request that follows.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 28 gates only recyclerView.setLayoutManager, so a new layout manager does not cause any
     * other view write.
     */
    @Override
    public void setDietLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager DietLayoutManager) {
        this.mDietLayoutManager = DietLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
    }
    /**
     * Bit 30 gates only the listener adapter on refreshLayout.
     */
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 32 gates the block that installs this single listener on 13 clickable views. Passing
     * null leaves all of them with no click listener.
     */
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 33 gates only the adapter call on recyclerView.
     */
    @Override
    public void setDietAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DietAdapter) {
        this.mDietAdapter = DietAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings, so their LiveData observation follows the same
     * lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local field id under which executeBindings registered each observable. The
     * cast in each case must match the type registered at that index, so this switch and the
     * registration calls must be edited together. An unknown id returns false, which means no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLossWeekNumberTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.UserLoginResult.DataDTO>) object, fieldId);
            case 3 :
                return onChangeVmTotalRunCal((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeVmBodyFatDown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmChangeTimeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmMaxHabitProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmWeightUp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmCiJiuUse((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmCiJiuProgress((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeVmBmiUp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmPreviousBodyFatRatio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmBodyFatUp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmBmiDown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeVmWeightData((androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetUserLatestWeightResult.Data>) object, fieldId);
            case 16 :
                return onChangeVmTrendTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmDietProgress((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 18 :
                return onChangeVmChangeWeightTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 20 :
                return onChangeVmStepCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmHabitProgressTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmSurplusKcal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmHabitProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeVmWeightDown((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the bit 1 << localFieldId, here 1 << 0 = 0x1, and does so only for
     * BR._all, the id that ObservableField and LiveData changes report. Any other field id returns
     * false and leaves the flags as they are.
     */
    private boolean onChangeVmLossWeekNumberTxt(androidx.databinding.ObservableField<java.lang.String> VmLossWeekNumberTxt, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 gives bit 0x2, which re-runs only the isAutoRefreshAnim call on refreshLayout.
     */
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 gives bit 0x4. A new user value reloads the avatar through loadImg.
     */
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.UserLoginResult.DataDTO> VmUser, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 gives 1 << 3 = 0x8, which drives txtCalorie.
     */
    private boolean onChangeVmTotalRunCal(androidx.databinding.ObservableField<java.lang.Float> VmTotalRunCal, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBodyFatDown(androidx.databinding.ObservableField<java.lang.Integer> VmBodyFatDown, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangeTimeTip(androidx.databinding.ObservableField<java.lang.String> VmChangeTimeTip, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 gives 0x40, which toggles setEnableRefresh on refreshLayout.
     */
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 gives 0x80, which changes only the max of progress, not its current value.
     */
    private boolean onChangeVmMaxHabitProgress(androidx.databinding.ObservableField<java.lang.Integer> VmMaxHabitProgress, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeightUp(androidx.databinding.ObservableField<java.lang.Integer> VmWeightUp, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCiJiuUse(androidx.databinding.ObservableField<java.lang.Integer> VmCiJiuUse, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCiJiuProgress(androidx.databinding.ObservableField<java.lang.Float> VmCiJiuProgress, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBmiUp(androidx.databinding.ObservableField<java.lang.Integer> VmBmiUp, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPreviousBodyFatRatio(androidx.databinding.ObservableField<java.lang.String> VmPreviousBodyFatRatio, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBodyFatUp(androidx.databinding.ObservableField<java.lang.Integer> VmBodyFatUp, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBmiDown(androidx.databinding.ObservableField<java.lang.Integer> VmBmiDown, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 gives 1 << 15 = 0x8000. A new weight record refreshes all nine weight text views
     * in a single pass.
     */
    private boolean onChangeVmWeightData(androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetUserLatestWeightResult.Data> VmWeightData, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTrendTime(androidx.databinding.ObservableField<java.lang.String> VmTrendTime, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 gives 1 << 17 = 0x20000, which re-runs both the color choice and the progress
     * value of dietProgress.
     */
    private boolean onChangeVmDietProgress(androidx.databinding.ObservableField<java.lang.Float> VmDietProgress, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangeWeightTime(androidx.databinding.ObservableField<java.lang.String> VmChangeWeightTime, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19 gives 0x80000, the bit behind notifyRefreshStatus.
     */
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStepCount(androidx.databinding.ObservableField<java.lang.Integer> VmStepCount, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHabitProgressTip(androidx.databinding.ObservableField<java.lang.String> VmHabitProgressTip, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSurplusKcal(androidx.databinding.ObservableField<java.lang.String> VmSurplusKcal, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24 gives 0x1000000, which updates the progress value without touching its max.
     */
    private boolean onChangeVmHabitProgress(androidx.databinding.ObservableField<java.lang.Integer> VmHabitProgress, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeightDown(androidx.databinding.ObservableField<java.lang.Integer> VmWeightDown, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26 gives 0x4000000, the highest field bit, directly below bit 27 for the
     * view-model.
     */
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so any change that arrives while views are being
     * written sets fresh bits and triggers another pass instead of being lost. Worked case: only
     * vm.weightData changed, so dirtyFlags is 0x8000. That passes the 0x40fffffffL gate and
     * matches 0x408008000L and no other view-model mask, so only the weightData read and the nine
     * setDoubleText calls run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals after the snapshot, so a setter that runs during this
        // pass takes effect in the next one.
        com.renrilin.health.ui.plan.view_model.WeightHomeTabViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager dietLayoutManager = mDietLayoutManager;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        android.view.View.OnClickListener onClick = mOnClick;
        com.chad.library.adapter.base.BaseQuickAdapter dietAdapter = mDietAdapter;
        // These defaults are what the views receive when the view-model or an observable is null:
        // null text, false, 0 or 0.0.
        java.lang.String vmLossWeekNumberTxtGet = null;
        boolean vmIsRefreshAnimGetValue = false;
        java.lang.String vmUserAvatarUrl = null;
        java.lang.Float vmTotalRunCalGet = null;
        int vmBodyFatDownGet = 0;
        java.lang.String vmChangeTimeTipGet = null;
        boolean vmEnableRefreshGet = false;
        int vmMaxHabitProgressGet = 0;
        int vmWeightUpGet = 0;
        java.lang.Integer vmCiJiuUseGet = null;
        float vmCiJiuProgressGet = 0.0f;
        int vmBmiUpGet = 0;
        java.lang.String vmPreviousBodyFatRatioGet = null;
        int vmBodyFatUpGet = 0;
        int vmBmiDownGet = 0;
        double vmWeightDataCurrentBmi = 0.0;
        double vmWeightDataCurrentWeight = 0.0;
        double vmWeightDataPreviousWeight = 0.0;
        double vmWeightDataCurrentBodyFatRatio = 0.0;
        double vmWeightDataTrendMinWeight = 0.0;
        double vmWeightDataTargetWeightLoss = 0.0;
        double vmWeightDataInitialWeightLoss = 0.0;
        double vmWeightDataPreviousBmi = 0.0;
        double vmWeightDataTrendMaxWeight = 0.0;
        java.lang.String vmTrendTimeGet = null;
        float vmDietProgressGet = 0.0f;
        int dietProgressColor = 0;
        java.lang.String vmChangeWeightTimeGet = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        java.lang.Integer vmStepCountGet = null;
        boolean vmEnableLoadMoreGet = false;
        java.lang.String vmHabitProgressTipGet = null;
        java.lang.String vmSurplusKcalGet = null;
        int vmHabitProgressGet = 0;
        int vmWeightDownGet = 0;
        boolean vmIsNoMoreDataGet = false;

        // 0x40fffffffL covers bits 0–27 plus bit 34, so the whole view-model read section is
        // skipped when only listener, adapter or layout-manager bits are set.
        if ((dirtyFlags & 0x40fffffffL) != 0) {
            // Each view-model mask is bit 34 plus bit 27 plus that observable's own bit; for
            // example 0x408000001L = 0x400000000 + 0x8000000 + 0x1.
            if ((dirtyFlags & 0x408000001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmLossWeekNumberTxt = null;
                if (vm != null) {
                    // read vm.lossWeekNumberTxt
                    vmLossWeekNumberTxt = vm.getLossWeekNumberTxt();
                }
                // Registration runs even when vm is null, which releases the listener held on the
                // previous object. Keeping local id 0 here is what ties this observable to
                // onChangeVmLossWeekNumberTxt.
                updateRegistration(0, vmLossWeekNumberTxt);
                if (vmLossWeekNumberTxt != null) {
                    vmLossWeekNumberTxtGet = vmLossWeekNumberTxt.get();
                }
            }
            if ((dirtyFlags & 0x408000002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
                if (vm != null) {
                    // read vm.isRefreshAnim
                    vmIsRefreshAnim = vm.isRefreshAnim;
                }
                // LiveData goes through updateLiveDataRegistration instead, and safeUnbox turns a
                // missing or null value into false.
                updateLiveDataRegistration(1, vmIsRefreshAnim);
                vmIsRefreshAnimGetValue = ViewDataBinding.safeUnbox(vmIsRefreshAnim != null ? vmIsRefreshAnim.getValue() : null);
            }
            if ((dirtyFlags & 0x408000004L) != 0) {
                androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.UserLoginResult.DataDTO> vmUser = null;
                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
                updateLiveDataRegistration(2, vmUser);
                com.renrilin.health.network.result.UserLoginResult.DataDTO vmUserGetValue = null;
                if (vmUser != null) {
                    vmUserGetValue = vmUser.getValue();
                }
                // The url stays null when the view-model, the LiveData or its value is missing,
                // and loadImg then receives null.
                if (vmUserGetValue != null) {
                    // read vm.user.getValue().getAvatarUrl()
                    vmUserAvatarUrl = vmUserGetValue.getAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x408000008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> vmTotalRunCal = null;
                if (vm != null) {
                    // read vm.totalRunCal
                    vmTotalRunCal = vm.getTotalRunCal();
                }
                updateRegistration(3, vmTotalRunCal);
                if (vmTotalRunCal != null) {
                    vmTotalRunCalGet = vmTotalRunCal.get();
                }
            }
            if ((dirtyFlags & 0x408000010L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmBodyFatDown = null;
                if (vm != null) {
                    // read vm.bodyFatDown
                    vmBodyFatDown = vm.getBodyFatDown();
                }
                updateRegistration(4, vmBodyFatDown);
                // safeUnbox maps a null Integer to 0. These integers are later passed straight to
                // setVisibility, where 0 equals View.VISIBLE, so a missing value shows the arrow
                // view.
                vmBodyFatDownGet = ViewDataBinding.safeUnbox(vmBodyFatDown != null ? vmBodyFatDown.get() : null);
            }
            if ((dirtyFlags & 0x408000020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmChangeTimeTip = null;
                if (vm != null) {
                    // read vm.changeTimeTip
                    vmChangeTimeTip = vm.getChangeTimeTip();
                }
                updateRegistration(5, vmChangeTimeTip);
                if (vmChangeTimeTip != null) {
                    vmChangeTimeTipGet = vmChangeTimeTip.get();
                }
            }
            if ((dirtyFlags & 0x408000040L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
                if (vm != null) {
                    // read vm.enableRefresh
                    vmEnableRefresh = vm.enableRefresh;
                }
                updateRegistration(6, vmEnableRefresh);
                vmEnableRefreshGet = ViewDataBinding.safeUnbox(vmEnableRefresh != null ? vmEnableRefresh.get() : null);
            }
            if ((dirtyFlags & 0x408000080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmMaxHabitProgress = null;
                if (vm != null) {
                    // read vm.maxHabitProgress
                    vmMaxHabitProgress = vm.getMaxHabitProgress();
                }
                updateRegistration(7, vmMaxHabitProgress);
                vmMaxHabitProgressGet = ViewDataBinding.safeUnbox(vmMaxHabitProgress != null ? vmMaxHabitProgress.get() : null);
            }
            if ((dirtyFlags & 0x408000100L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmWeightUp = null;
                if (vm != null) {
                    // read vm.weightUp
                    vmWeightUp = vm.getWeightUp();
                }
                updateRegistration(8, vmWeightUp);
                vmWeightUpGet = ViewDataBinding.safeUnbox(vmWeightUp != null ? vmWeightUp.get() : null);
            }
            if ((dirtyFlags & 0x408000200L) != 0) {
                // ciJiuUse stays an Integer and is not unboxed here, so a null value is passed to
                // setIntegerText as is.
                androidx.databinding.ObservableField<java.lang.Integer> vmCiJiuUse = null;
                if (vm != null) {
                    // read vm.ciJiuUse
                    vmCiJiuUse = vm.getCiJiuUse();
                }
                updateRegistration(9, vmCiJiuUse);
                if (vmCiJiuUse != null) {
                    vmCiJiuUseGet = vmCiJiuUse.get();
                }
            }
            if ((dirtyFlags & 0x408000400L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> vmCiJiuProgress = null;
                if (vm != null) {
                    // read vm.ciJiuProgress
                    vmCiJiuProgress = vm.getCiJiuProgress();
                }
                updateRegistration(10, vmCiJiuProgress);
                vmCiJiuProgressGet = ViewDataBinding.safeUnbox(vmCiJiuProgress != null ? vmCiJiuProgress.get() : null);
            }
            if ((dirtyFlags & 0x408000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmBmiUp = null;
                if (vm != null) {
                    // read vm.bmiUp
                    vmBmiUp = vm.getBmiUp();
                }
                updateRegistration(11, vmBmiUp);
                vmBmiUpGet = ViewDataBinding.safeUnbox(vmBmiUp != null ? vmBmiUp.get() : null);
            }
            if ((dirtyFlags & 0x408001000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmPreviousBodyFatRatio = null;
                if (vm != null) {
                    // read vm.previousBodyFatRatio
                    vmPreviousBodyFatRatio = vm.getPreviousBodyFatRatio();
                }
                updateRegistration(12, vmPreviousBodyFatRatio);
                if (vmPreviousBodyFatRatio != null) {
                    vmPreviousBodyFatRatioGet = vmPreviousBodyFatRatio.get();
                }
            }
            if ((dirtyFlags & 0x408002000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmBodyFatUp = null;
                if (vm != null) {
                    // read vm.bodyFatUp
                    vmBodyFatUp = vm.getBodyFatUp();
                }
                updateRegistration(13, vmBodyFatUp);
                vmBodyFatUpGet = ViewDataBinding.safeUnbox(vmBodyFatUp != null ? vmBodyFatUp.get() : null);
            }
            if ((dirtyFlags & 0x408004000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmBmiDown = null;
                if (vm != null) {
                    // read vm.bmiDown
                    vmBmiDown = vm.getBmiDown();
                }
                updateRegistration(14, vmBmiDown);
                vmBmiDownGet = ViewDataBinding.safeUnbox(vmBmiDown != null ? vmBmiDown.get() : null);
            }
            // All nine weight numbers come from one Data object. They are refreshed together and
            // never mix values from two records.
            if ((dirtyFlags & 0x408008000L) != 0) {
                androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetUserLatestWeightResult.Data> vmWeightData = null;
                if (vm != null) {
                    // read vm.weightData
                    vmWeightData = vm.getWeightData();
                }
                updateLiveDataRegistration(15, vmWeightData);
                com.renrilin.health.network.result.GetUserLatestWeightResult.Data vmWeightDataGetValue = null;
                if (vmWeightData != null) {
                    vmWeightDataGetValue = vmWeightData.getValue();
                }
                // all weight values stay 0 when there is no weight record
                if (vmWeightDataGetValue != null) {
                    vmWeightDataCurrentBmi = vmWeightDataGetValue.getCurrentBmi();
                    vmWeightDataCurrentWeight = vmWeightDataGetValue.getCurrentWeight();
                    vmWeightDataPreviousWeight = vmWeightDataGetValue.getPreviousWeight();
                    vmWeightDataCurrentBodyFatRatio = vmWeightDataGetValue.getCurrentBodyFatRatio();
                    vmWeightDataTrendMinWeight = vmWeightDataGetValue.getTrendMinWeight();
                    vmWeightDataTargetWeightLoss = vmWeightDataGetValue.getTargetWeightLoss();
                    vmWeightDataInitialWeightLoss = vmWeightDataGetValue.getInitialWeightLoss();
                    vmWeightDataPreviousBmi = vmWeightDataGetValue.getPreviousBmi();
                    vmWeightDataTrendMaxWeight = vmWeightDataGetValue.getTrendMaxWeight();
                }
            }
            if ((dirtyFlags & 0x408010000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTrendTime = null;
                if (vm != null) {
                    // read vm.trendTime
                    vmTrendTime = vm.getTrendTime();
                }
                updateRegistration(16, vmTrendTime);
                if (vmTrendTime != null) {
                    vmTrendTimeGet = vmTrendTime.get();
                }
            }
            if ((dirtyFlags & 0x408020000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> vmDietProgress = null;
                if (vm != null) {
                    // read vm.dietProgress
                    vmDietProgress = vm.getDietProgress();
                }
                updateRegistration(17, vmDietProgress);
                // A null progress unboxes to 0.0f.
                vmDietProgressGet = ViewDataBinding.safeUnbox(vmDietProgress != null ? vmDietProgress.get() : null);
                // red once the diet progress goes over 100
                boolean vmDietProgressGreaterThan100 = vmDietProgressGet > 100.0f;
                // Records the chosen branch as bit 36 (over 100) or bit 35 in the local copy only;
                // mDirtyFlags is not touched.
                if ((dirtyFlags & 0x408020000L) != 0) {
                    if (vmDietProgressGreaterThan100) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // The color is resolved against the resources of the dietProgress view. Worked
                // case: 100.0f is not greater than 100.0f and keeps color_4bcbc3, while 100.5f
                // switches to color_tag_red.
                dietProgressColor = getColorFromResource(this.dietProgress,
                        vmDietProgressGreaterThan100 ? com.renrilin.health.R.color.color_tag_red : com.renrilin.health.R.color.color_4bcbc3);
            }
            if ((dirtyFlags & 0x408040000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmChangeWeightTime = null;
                if (vm != null) {
                    // read vm.changeWeightTime
                    vmChangeWeightTime = vm.getChangeWeightTime();
                }
                updateRegistration(18, vmChangeWeightTime);
                if (vmChangeWeightTime != null) {
                    vmChangeWeightTimeGet = vmChangeWeightTime.get();
                }
            }
            if ((dirtyFlags & 0x408080000L) != 0) {
                androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
                if (vm != null) {
                    // read vm.refreshStatus
                    vmRefreshStatus = vm.refreshStatus;
                }
                // The status value can be null, and it is handed to notifyRefreshStatus unchanged.
                updateLiveDataRegistration(19, vmRefreshStatus);
                if (vmRefreshStatus != null) {
                    vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x408100000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmStepCount = null;
                if (vm != null) {
                    // read vm.stepCount
                    vmStepCount = vm.getStepCount();
                }
                updateRegistration(20, vmStepCount);
                // stepCount, like ciJiuUse, stays boxed and reaches setIntegerText possibly null.
                if (vmStepCount != null) {
                    vmStepCountGet = vmStepCount.get();
                }
            }
            if ((dirtyFlags & 0x408200000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
                if (vm != null) {
                    // read vm.enableLoadMore
                    vmEnableLoadMore = vm.enableLoadMore;
                }
                updateRegistration(21, vmEnableLoadMore);
                vmEnableLoadMoreGet = ViewDataBinding.safeUnbox(vmEnableLoadMore != null ? vmEnableLoadMore.get() : null);
            }
            if ((dirtyFlags & 0x408400000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmHabitProgressTip = null;
                if (vm != null) {
                    // read vm.habitProgressTip
                    vmHabitProgressTip = vm.getHabitProgressTip();
                }
                updateRegistration(22, vmHabitProgressTip);
                if (vmHabitProgressTip != null) {
                    vmHabitProgressTipGet = vmHabitProgressTip.get();
                }
            }
            if ((dirtyFlags & 0x408800000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmSurplusKcal = null;
                if (vm != null) {
                    // read vm.surplusKcal
                    vmSurplusKcal = vm.getSurplusKcal();
                }
                updateRegistration(23, vmSurplusKcal);
                if (vmSurplusKcal != null) {
                    vmSurplusKcalGet = vmSurplusKcal.get();
                }
            }
            // Mask 0x409000000L is bit 34, bit 27 and bit 24 (0x1000000).
            if ((dirtyFlags & 0x409000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmHabitProgress = null;
                if (vm != null) {
                    // read vm.habitProgress
                    vmHabitProgress = vm.getHabitProgress();
                }
                updateRegistration(24, vmHabitProgress);
                vmHabitProgressGet = ViewDataBinding.safeUnbox(vmHabitProgress != null ? vmHabitProgress.get() : null);
            }
            // Mask 0x40a000000L is bit 34, bit 27 and bit 25 (0x2000000).
            if ((dirtyFlags & 0x40a000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> vmWeightDown = null;
                if (vm != null) {
                    // read vm.weightDown
                    vmWeightDown = vm.getWeightDown();
                }
                updateRegistration(25, vmWeightDown);
                vmWeightDownGet = ViewDataBinding.safeUnbox(vmWeightDown != null ? vmWeightDown.get() : null);
            }
            // Mask 0x40c000000L is bit 34, bit 27 and bit 26 (0x4000000).
            if ((dirtyFlags & 0x40c000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
                if (vm != null) {
                    // read vm.isNoMoreData
                    vmIsNoMoreData = vm.isNoMoreData;
                }
                updateRegistration(26, vmIsNoMoreData);
                vmIsNoMoreDataGet = ViewDataBinding.safeUnbox(vmIsNoMoreData != null ? vmIsNoMoreData.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x500000000L) != 0) {
            // Runs on bit 32 or bit 34. The same onClick, which may be null, goes to all thirteen
            // views in this block.
            this.cardRunPlanBg.setOnClickListener(onClick);
            this.constraintCiJiu.setOnClickListener(onClick);
            this.constraintDiet.setOnClickListener(onClick);
            this.constraintLoseFat.setOnClickListener(onClick);
            this.constraintRun.setOnClickListener(onClick);
            this.constraintTendency.setOnClickListener(onClick);
            this.flHabitPlan.setOnClickListener(onClick);
            this.ivPlanAdjust.setOnClickListener(onClick);
            this.ivRecordWeight.setOnClickListener(onClick);
            this.llBmi.setOnClickListener(onClick);
            this.txtChangePlan.setOnClickListener(onClick);
            this.txtMoreCiJiu.setOnClickListener(onClick);
            this.txtMoreRun.setOnClickListener(onClick);
        }
        // From here on, each view write uses the same mask as its read above. A view is touched
        // only when its source changed, when the view-model was replaced, or on invalidateAll.
        if ((dirtyFlags & 0x408000400L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setCircleProgress(this.ciJiuProgress, vmCiJiuProgressGet);
        }
        if ((dirtyFlags & 0x408020000L) != 0) {
            // Color and progress of dietProgress share one mask, so they always change in the same
            // pass.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setCircleProgressColor(this.dietProgress, dietProgressColor);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setCircleProgress(this.dietProgress, vmDietProgressGet);
        }
        if ((dirtyFlags & 0x408004000L) != 0) {
            // The raw integer from bmiDown is used as the visibility constant, so the view-model
            // must hold View.VISIBLE, INVISIBLE or GONE values. Null has already become 0 and
            // shows the view.
            this.mboundView14.setVisibility(vmBmiDownGet);
        }
        if ((dirtyFlags & 0x408000800L) != 0) {
            this.mboundView16.setVisibility(vmBmiUpGet);
        }
        if ((dirtyFlags & 0x408000010L) != 0) {
            this.mboundView17.setVisibility(vmBodyFatDownGet);
        }
        if ((dirtyFlags & 0x408002000L) != 0) {
            this.mboundView19.setVisibility(vmBodyFatUpGet);
        }
        if ((dirtyFlags & 0x408000000L) != 0) {
            // Both included layouts get this view-model as their BaseDidoViewModel whenever it is
            // replaced or everything is invalidated, and before they execute at the end of the
            // pass.
            this.mboundView21.setBaseDidoViewModel(vm);
            this.mboundView23.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x408400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmHabitProgressTipGet);
        }
        if ((dirtyFlags & 0x408010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmTrendTimeGet);
        }
        if ((dirtyFlags & 0x408008000L) != 0) {
            // With no weight record, every one of these views receives 0.0. txtWeightChange is
            // given previousWeight.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setDoubleText(this.mboundView25, vmWeightDataTrendMinWeight);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setDoubleText(this.mboundView26, vmWeightDataTrendMaxWeight);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setDoubleText(this.mboundView29, vmWeightDataInitialWeightLoss);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setDoubleText(this.mboundView30, vmWeightDataTargetWeightLoss);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setDoubleText(this.txtBmiNum, vmWeightDataCurrentBmi);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setDoubleText(this.txtBodyFatRateNum, vmWeightDataCurrentBodyFatRatio);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setDoubleText(this.txtPreviousBmiNum, vmWeightDataPreviousBmi);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setDoubleText(this.txtWeight, vmWeightDataCurrentWeight);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setDoubleText(this.txtWeightChange, vmWeightDataPreviousWeight);
        }
        if ((dirtyFlags & 0x408000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmLossWeekNumberTxtGet);
        }
        if ((dirtyFlags & 0x408800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, vmSurplusKcalGet);
        }
        if ((dirtyFlags & 0x408000200L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIntegerText(this.mboundView43, vmCiJiuUseGet);
        }
        if ((dirtyFlags & 0x408000004L) != 0) {
            // Runs only on bit 2, bit 27 or bit 34, so the image is not reloaded when other fields
            // change.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.loadImg(this.mboundView45, vmUserAvatarUrl);
        }
        if ((dirtyFlags & 0x40a000000L) != 0) {
            this.mboundView7.setVisibility(vmWeightDownGet);
        }
        if ((dirtyFlags & 0x408000100L) != 0) {
            this.mboundView8.setVisibility(vmWeightUpGet);
        }
        if ((dirtyFlags & 0x408000080L) != 0) {
            // setMax runs before setProgress when both are dirty. ProgressBar clamps progress to
            // its current max, so with an old max of 100 and new values max 200 and progress 150
            // this order ends at 150, while the reverse order would first clip it to 100.
            this.progress.setMax(vmMaxHabitProgressGet);
        }
        if ((dirtyFlags & 0x409000000L) != 0) {
            this.progress.setProgress(vmHabitProgressGet);
        }
        if ((dirtyFlags & 0x600000000L) != 0) {
            // Adapter and layout manager are tracked by separate bits, 33 and 28, so each is
            // reapplied only after its own setter ran or on invalidateAll.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerView, dietAdapter);
        }
        if ((dirtyFlags & 0x410000000L) != 0) {
            this.recyclerView.setLayoutManager(dietLayoutManager);
        }
        if ((dirtyFlags & 0x408000002L) != 0) {
            // The six refreshLayout adapter calls run in this fixed order within a pass, each one
            // only when its own value changed.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, vmIsRefreshAnimGetValue);
        }
        if ((dirtyFlags & 0x40c000000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x408080000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x408000040L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, vmEnableRefreshGet);
        }
        if ((dirtyFlags & 0x440000000L) != 0) {
            // Runs on bit 30 or 34. A null listener is passed to the adapter as is.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x408200000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, vmEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x408000008L) != 0) {
            // totalRunCal stays a boxed Float and may reach setNonNegativeFloatText as null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNonNegativeFloatText(this.txtCalorie, vmTotalRunCalGet);
        }
        if ((dirtyFlags & 0x408001000L) != 0) {
            // The previous body-fat ratio is already a string and goes straight to setText, unlike
            // the current ratio, which is set from a double above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPreviousBodyFatRateNum, vmPreviousBodyFatRatioGet);
        }
        if ((dirtyFlags & 0x408100000L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIntegerText(this.txtStep, vmStepCountGet);
        }
        if ((dirtyFlags & 0x408000020L) != 0) {
            // changeTimeTip and changeWeightTime, on the next block, have separate bits, so the
            // description and the time update on their own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeightChangeDes, vmChangeTimeTipGet);
        }
        if ((dirtyFlags & 0x408040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeightChangeTime, vmChangeWeightTimeGet);
        }
        // The included bindings execute last, after receiving the view-model above, so they bind
        // against the current view-model in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView23);
    }
}
