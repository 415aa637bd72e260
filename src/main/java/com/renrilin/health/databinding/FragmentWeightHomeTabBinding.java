/*
 * Declares the binding contract for the weight home tab layout: one final field per view with an
 * id, seven bindable variables with public getters and abstract setters, and static factories that
 * inflate or bind R.layout.fragment_weight_home_tab. A subclass supplies the setters and the
 * binding logic; the constructor only stores the views it is handed. Callers get an instance from
 * inflate or bind and then set the variables. Each getter returns whatever its setter last stored,
 * or null before that.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.plan.view_model.WeightHomeTabViewModel;
import com.renrilin.health.widget.CircleProgress;
import com.renrilin.health.widget.itemView.GaugeView;
import com.renrilin.health.widget.itemView.WeightTrendChart;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

/**
 * The class is abstract, so the factories below can only return a subclass that carries the
 * binding logic, typed as this class.
 */
public abstract class FragmentWeightHomeTabBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardCiJiu;
    @NonNull
    public final CardView cardHabitProgress;
    @NonNull
    public final CardView cardRunPlanBg;
    @NonNull
    public final CircleProgress ciJiuProgress;
    @NonNull
    public final ConstraintLayout constraintCiJiu;
    @NonNull
    public final ConstraintLayout constraintDiet;
    @NonNull
    public final ConstraintLayout constraintLoseFat;
    @NonNull
    public final ConstraintLayout constraintRun;
    @NonNull
    public final ConstraintLayout constraintTendency;
    /**
     * Named customCurveView but typed WeightTrendChart, so callers get the chart's API directly
     * without a cast.
     */
    @NonNull
    public final WeightTrendChart customCurveView;
    @NonNull
    public final CircleProgress dietProgress;
    /**
     * Typed ConstraintLayout; casting it to any other layout class fails at runtime.
     */
    @NonNull
    public final ConstraintLayout flHabitPlan;
    @NonNull
    public final GaugeView gaugeView;
    @NonNull
    public final AppCompatImageView ivCalorie;
    @NonNull
    public final AppCompatImageView ivHabitDefault;
    @NonNull
    public final AppCompatImageView ivPlanAdjust;
    @NonNull
    public final AppCompatImageView ivRecordWeight;
    @NonNull
    public final AppCompatImageView ivRunPlan;
    @NonNull
    public final AppCompatImageView ivStep;
    /**
     * Typed ConstraintLayout, while llToolbar below is a LinearLayoutCompat, so the two take
     * different layout params.
     */
    @NonNull
    public final ConstraintLayout llBmi;
    @NonNull
    public final LinearLayoutCompat llToolbar;
    /**
     * A plain ProgressBar, separate from the two CircleProgress fields ciJiuProgress and
     * dietProgress.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DidoSmartRefreshLayout refreshLayout;
    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;
    @NonNull
    public final Space spaceMiddle;
    @NonNull
    public final TextView tvHeightValueText;
    @NonNull
    public final TextView tvInitialValueText;
    @NonNull
    public final TextView tvLowValueText;
    @NonNull
    public final TextView tvTargetValueText;
    @NonNull
    public final TextView txtBmi;
    @NonNull
    public final AppCompatTextView txtBmiNum;
    @NonNull
    public final AppCompatTextView txtBmiState;
    @NonNull
    public final TextView txtBodyFatRate;
    @NonNull
    public final AppCompatTextView txtBodyFatRateNum;
    @NonNull
    public final AppCompatTextView txtBodyFatRateState;
    @NonNull
    public final AppCompatTextView txtBodyFatRateUnit;
    @NonNull
    public final AppCompatTextView txtCalorie;
    @NonNull
    public final AppCompatTextView txtChangePlan;
    @NonNull
    public final AppCompatTextView txtCiJiu;
    @NonNull
    public final AppCompatTextView txtDiet;
    @NonNull
    public final AppCompatTextView txtMoreCiJiu;
    @NonNull
    public final AppCompatTextView txtMoreRun;
    @NonNull
    public final AppCompatTextView txtPreviousBmiNum;
    @NonNull
    public final AppCompatTextView txtPreviousBodyFatRateNum;
    @NonNull
    public final AppCompatTextView txtRun;
    @NonNull
    public final AppCompatTextView txtStep;
    @NonNull
    public final AppCompatTextView txtWeight;
    @NonNull
    public final AppCompatTextView txtWeightChange;
    @NonNull
    public final AppCompatTextView txtWeightChangeDes;
    @NonNull
    public final AppCompatTextView txtWeightChangeTime;
    @NonNull
    public final AppCompatTextView txtWeightUnit;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vToolbarBg;
    /**
     * Both a ViewPager and a ViewPager2 are held. They are separate widgets with different adapter
     * types: PagerAdapter for one, RecyclerView.Adapter for the other.
     */
    @NonNull
    public final ViewPager viewPage;
    @NonNull
    public final ViewPager2 viewPage2;
  // variables
    @Bindable
    protected RecyclerView.LayoutManager mDietLayoutManager;
    @Bindable
    protected BaseQuickAdapter mDietAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected BaseQuickAdapter mAdapter;
    /**
     * Write the view model through setVm rather than assigning the field directly, so that the
     * subclass setter runs.
     */
    @Bindable
    protected WeightHomeTabViewModel mVm;
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * The listener type comes from the app's base package; like the other variables, it stays null
     * until its setter runs.
     */
    @Bindable
    protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

    /**
     * _localFieldCount goes up to ViewDataBinding, which sizes its table of observed fields from
     * it. The remaining arguments are views that were already found, stored in the same order as
     * the fields are declared.
     */
    protected FragmentWeightHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardCiJiu, CardView cardHabitProgress, CardView cardRunPlanBg, CircleProgress ciJiuProgress,
        ConstraintLayout constraintCiJiu, ConstraintLayout constraintDiet, ConstraintLayout constraintLoseFat,
        ConstraintLayout constraintRun, ConstraintLayout constraintTendency, WeightTrendChart customCurveView,
        CircleProgress dietProgress, ConstraintLayout flHabitPlan, GaugeView gaugeView, AppCompatImageView ivCalorie,
        AppCompatImageView ivHabitDefault, AppCompatImageView ivPlanAdjust, AppCompatImageView ivRecordWeight,
        AppCompatImageView ivRunPlan, AppCompatImageView ivStep, ConstraintLayout llBmi,
        LinearLayoutCompat llToolbar, ProgressBar progress, RecyclerView recyclerView,
        DidoSmartRefreshLayout refreshLayout, ConsecutiveScrollerLayout scrollerLayout, Space spaceMiddle,
        TextView tvHeightValueText, TextView tvInitialValueText, TextView tvLowValueText,
        TextView tvTargetValueText, TextView txtBmi, AppCompatTextView txtBmiNum,
        AppCompatTextView txtBmiState, TextView txtBodyFatRate, AppCompatTextView txtBodyFatRateNum,
        AppCompatTextView txtBodyFatRateState, AppCompatTextView txtBodyFatRateUnit,
        AppCompatTextView txtCalorie, AppCompatTextView txtChangePlan, AppCompatTextView txtCiJiu,
        AppCompatTextView txtDiet, AppCompatTextView txtMoreCiJiu, AppCompatTextView txtMoreRun,
        AppCompatTextView txtPreviousBmiNum, AppCompatTextView txtPreviousBodyFatRateNum,
        AppCompatTextView txtRun, AppCompatTextView txtStep, AppCompatTextView txtWeight,
        AppCompatTextView txtWeightChange, AppCompatTextView txtWeightChangeDes,
        AppCompatTextView txtWeightChangeTime, AppCompatTextView txtWeightUnit, View vToolbarBg,
        ViewPager viewPage, ViewPager2 viewPage2) {
        // ViewDataBinding stores the component and root here. No variable is read during
        // construction, so the bindable fields stay null until a setter runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCiJiu = cardCiJiu;
        this.cardHabitProgress = cardHabitProgress;
        this.cardRunPlanBg = cardRunPlanBg;
        this.ciJiuProgress = ciJiuProgress;
        this.constraintCiJiu = constraintCiJiu;
        this.constraintDiet = constraintDiet;
        this.constraintLoseFat = constraintLoseFat;
        this.constraintRun = constraintRun;
        this.constraintTendency = constraintTendency;
        this.customCurveView = customCurveView;
        this.dietProgress = dietProgress;
        this.flHabitPlan = flHabitPlan;
        this.gaugeView = gaugeView;
        this.ivCalorie = ivCalorie;
        this.ivHabitDefault = ivHabitDefault;
        this.ivPlanAdjust = ivPlanAdjust;
        this.ivRecordWeight = ivRecordWeight;
        this.ivRunPlan = ivRunPlan;
        this.ivStep = ivStep;
        this.llBmi = llBmi;
        this.llToolbar = llToolbar;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollerLayout = scrollerLayout;
        this.spaceMiddle = spaceMiddle;
        this.tvHeightValueText = tvHeightValueText;
        this.tvInitialValueText = tvInitialValueText;
        this.tvLowValueText = tvLowValueText;
        this.tvTargetValueText = tvTargetValueText;
        this.txtBmi = txtBmi;
        this.txtBmiNum = txtBmiNum;
        this.txtBmiState = txtBmiState;
        this.txtBodyFatRate = txtBodyFatRate;
        this.txtBodyFatRateNum = txtBodyFatRateNum;
        this.txtBodyFatRateState = txtBodyFatRateState;
        this.txtBodyFatRateUnit = txtBodyFatRateUnit;
        this.txtCalorie = txtCalorie;
        this.txtChangePlan = txtChangePlan;
        this.txtCiJiu = txtCiJiu;
        this.txtDiet = txtDiet;
        this.txtMoreCiJiu = txtMoreCiJiu;
        this.txtMoreRun = txtMoreRun;
        this.txtPreviousBmiNum = txtPreviousBmiNum;
        this.txtPreviousBodyFatRateNum = txtPreviousBodyFatRateNum;
        this.txtRun = txtRun;
        this.txtStep = txtStep;
        this.txtWeight = txtWeight;
        this.txtWeightChange = txtWeightChange;
        this.txtWeightChangeDes = txtWeightChangeDes;
        this.txtWeightChangeTime = txtWeightChangeTime;
        this.txtWeightUnit = txtWeightUnit;
        this.vToolbarBg = vToolbarBg;
        this.viewPage = viewPage;
        this.viewPage2 = viewPage2;
    }

    /**
     * Each abstract setter is implemented by the concrete binding. The paired getter only returns
     * the protected field, so it reflects the last value passed through the setter, or null.
     */
    public abstract void setDietLayoutManager(@Nullable RecyclerView.LayoutManager dietLayoutManager);
    public RecyclerView.LayoutManager getDietLayoutManager() {
        return mDietLayoutManager;
    }

    /**
     * The diet adapter and layout manager form a second adapter pair, separate from mAdapter and
     * mLayoutManager below.
     */
    public abstract void setDietAdapter(@Nullable BaseQuickAdapter dietAdapter);
    public BaseQuickAdapter getDietAdapter() {
        return mDietAdapter;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable WeightHomeTabViewModel vm);
    public WeightHomeTabViewModel getVm() {
        return mVm;
    }

    /**
     * There is a single View.OnClickListener variable; the getter returns null until setOnClick
     * runs.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setOnRefreshLoadMoreListener(@Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);
    public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true, the
     * inflated tree is added to root; when root is non-null, its layout params apply either way.
     */
    @NonNull
    public static FragmentWeightHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that lets a caller pass its own component. inflateInternal inflates the
     * layout by id and returns the binding cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentWeightHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightHomeTabBinding>inflateInternal(inflater, R.layout.fragment_weight_home_tab, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view gets no layout params from a container until it is
     * attached later.
     */
    @NonNull
    public static FragmentWeightHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeightHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightHomeTabBinding>inflateInternal(inflater, R.layout.fragment_weight_home_tab, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_weight_home_tab, using the default component.
     */
    public static FragmentWeightHomeTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is passed along with the view, and the result is cast to this binding type.
     */
    @Deprecated
    public static FragmentWeightHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWeightHomeTabBinding)bind(component, view, R.layout.fragment_weight_home_tab);
    }
}
