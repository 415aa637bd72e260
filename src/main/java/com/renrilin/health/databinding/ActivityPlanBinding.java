/*
 * Holds the typed handle to the inflated activity_plan layout. Each public final field holds one
 * view from that layout and is set once by the constructor. The protected @Bindable fields hold
 * the layout variables: four adapter and layout-manager pairs, a click listener, a
 * refresh/load-more listener and an ActivityPlanViewModel. The setters for those variables are
 * abstract, so a concrete subclass stores each value and updates the views, while the getters here
 * only read the stored fields. Callers get an instance from the static inflate or bind factories,
 * which go through ViewDataBinding with the activity_plan layout id and, unless one is passed, the
 * default binding component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.plan.view_model.ActivityPlanViewModel;
import com.renrilin.health.widget.CircleProgress;
import com.renrilin.health.widget.TitleBar;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * The class is abstract, so only a subclass can be created, and only through the factories below,
 * which pick the implementation for the layout.
 */
public abstract class ActivityPlanBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each reference stays fixed
   * for the life of the binding and can be cached by callers.
   */
  public final BlurView blurView;

  public final AppCompatButton btnSync;

  public final CardView cardProgress;

  public final ConstraintLayout constraintWeight;

  public final FrameLayout flDiet;

  public final FrameLayout flSync;

  public final FrameLayout frameEmpty;

  /**
   * A Guideline is a ConstraintLayout positioning helper; it draws nothing, and moving it shifts
   * every view constrained to it.
   */
  public final Guideline guideCenter;

  public final AppCompatImageView ivRichTabIndex;

  public final ConstraintLayout llMeal;

  public final LinearLayoutCompat llPlan;

  public final LinearLayoutCompat llStartVip;

  public final ProgressBar progress;

  public final RecyclerView recyclerViewCiJiu;

  public final RecyclerView recyclerViewDiet;

  public final RecyclerView recyclerViewRun;

  /**
   * The refresh container is the project's DidoSmartRefreshLayout; nothing in this class attaches
   * mOnRefreshLoadMoreListener to it.
   */
  public final DidoSmartRefreshLayout refreshLayout;

  public final ConsecutiveScrollerLayout scrollerLayout;

  public final TitleBar titleBar;

  public final AppCompatTextView tvGoPlan;

  public final AppCompatTextView tvTotalKcal;

  public final AppCompatTextView tvVip;

  public final TextView txtBreakfastTab;

  public final AppCompatTextView txtCiJiuNum;

  public final AppCompatTextView txtCiJiuTitle;

  public final AppCompatTextView txtCurrentWeightNum;

  public final AppCompatTextView txtDietEat;

  public final AppCompatTextView txtDietEatNum;

  public final TextView txtDinnerTab;

  public final AppCompatTextView txtInceptionWeightNum;

  public final TextView txtLunchTab;

  public final AppCompatTextView txtPlanName;

  /**
   * This field is typed as the custom CircleProgress widget, not as a text view, so callers must
   * use that widget's API on it despite its prefix.
   */
  public final CircleProgress txtPlanProgress;

  public final AppCompatTextView txtPlanTime;

  public final AppCompatTextView txtRecommendCalories;

  public final AppCompatTextView txtRunExpend;

  public final AppCompatTextView txtRunExpendNum;

  public final AppCompatTextView txtSurplusCalories;

  public final AppCompatTextView txtTargetWeightNum;

  public final AppCompatTextView txtUnit;

  public final View vDivider;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected BaseQuickAdapter mAdapterCiJiu;

  @Bindable
  protected BaseQuickAdapter mAdapterDiet;

  @Bindable
  protected BaseQuickAdapter mAdapterRun;

  /**
   * Each layout manager field sits beside the adapter with the same suffix (none, CiJiu, Diet,
   * Run), giving four pairs.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManagerCiJiu;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManagerDiet;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManagerRun;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The refresh listener uses the project's own OnDidoRefreshLoadMoreListener type rather than a
   * library listener interface.
   */
  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  @Bindable
  protected ActivityPlanViewModel mVm;

  /**
   * Forwards the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view in its field. All views arrive by position and many
   * share a type, so swapping two same-typed arguments would still compile but would wire the
   * wrong view to a field.
   */
  protected ActivityPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, AppCompatButton btnSync, CardView cardProgress,
      ConstraintLayout constraintWeight, FrameLayout flDiet, FrameLayout flSync,
      FrameLayout frameEmpty, Guideline guideCenter, AppCompatImageView ivRichTabIndex,
      ConstraintLayout llMeal, LinearLayoutCompat llPlan, LinearLayoutCompat llStartVip,
      ProgressBar progress, RecyclerView recyclerViewCiJiu, RecyclerView recyclerViewDiet,
      RecyclerView recyclerViewRun, DidoSmartRefreshLayout refreshLayout,
      ConsecutiveScrollerLayout scrollerLayout, TitleBar titleBar, AppCompatTextView tvGoPlan,
      AppCompatTextView tvTotalKcal, AppCompatTextView tvVip, TextView txtBreakfastTab,
      AppCompatTextView txtCiJiuNum, AppCompatTextView txtCiJiuTitle,
      AppCompatTextView txtCurrentWeightNum, AppCompatTextView txtDietEat,
      AppCompatTextView txtDietEatNum, TextView txtDinnerTab,
      AppCompatTextView txtInceptionWeightNum, TextView txtLunchTab,
      AppCompatTextView txtPlanName, CircleProgress txtPlanProgress,
      AppCompatTextView txtPlanTime, AppCompatTextView txtRecommendCalories,
      AppCompatTextView txtRunExpend, AppCompatTextView txtRunExpendNum,
      AppCompatTextView txtSurplusCalories, AppCompatTextView txtTargetWeightNum,
      AppCompatTextView txtUnit, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.btnSync = btnSync;
    this.cardProgress = cardProgress;
    this.constraintWeight = constraintWeight;
    this.flDiet = flDiet;
    this.flSync = flSync;
    this.frameEmpty = frameEmpty;
    this.guideCenter = guideCenter;
    this.ivRichTabIndex = ivRichTabIndex;
    this.llMeal = llMeal;
    this.llPlan = llPlan;
    this.llStartVip = llStartVip;
    this.progress = progress;
    this.recyclerViewCiJiu = recyclerViewCiJiu;
    this.recyclerViewDiet = recyclerViewDiet;
    this.recyclerViewRun = recyclerViewRun;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.titleBar = titleBar;
    this.tvGoPlan = tvGoPlan;
    this.tvTotalKcal = tvTotalKcal;
    this.tvVip = tvVip;
    this.txtBreakfastTab = txtBreakfastTab;
    this.txtCiJiuNum = txtCiJiuNum;
    this.txtCiJiuTitle = txtCiJiuTitle;
    this.txtCurrentWeightNum = txtCurrentWeightNum;
    this.txtDietEat = txtDietEat;
    this.txtDietEatNum = txtDietEatNum;
    this.txtDinnerTab = txtDinnerTab;
    this.txtInceptionWeightNum = txtInceptionWeightNum;
    this.txtLunchTab = txtLunchTab;
    this.txtPlanName = txtPlanName;
    this.txtPlanProgress = txtPlanProgress;
    this.txtPlanTime = txtPlanTime;
    this.txtRecommendCalories = txtRecommendCalories;
    this.txtRunExpend = txtRunExpend;
    this.txtRunExpendNum = txtRunExpendNum;
    this.txtSurplusCalories = txtSurplusCalories;
    this.txtTargetWeightNum = txtTargetWeightNum;
    this.txtUnit = txtUnit;
    this.vDivider = vDivider;
  }

  /**
   * The variable setters are abstract, so storing the value and refreshing the views happen in the
   * subclass; writing a protected field directly would skip both steps.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  public abstract void setAdapterCiJiu(@Nullable BaseQuickAdapter adapterCiJiu);

  public abstract void setAdapterDiet(@Nullable BaseQuickAdapter adapterDiet);

  public abstract void setAdapterRun(@Nullable BaseQuickAdapter adapterRun);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setLayoutManagerCiJiu(
      @Nullable RecyclerView.LayoutManager layoutManagerCiJiu);

  public abstract void setLayoutManagerDiet(
      @Nullable RecyclerView.LayoutManager layoutManagerDiet);

  public abstract void setLayoutManagerRun(@Nullable RecyclerView.LayoutManager layoutManagerRun);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  /**
   * Returns whatever the last setter call stored, or null if none has run; reading it never
   * triggers a binding pass.
   */
  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public BaseQuickAdapter getAdapterCiJiu() {
    return mAdapterCiJiu;
  }

  @Nullable
  public BaseQuickAdapter getAdapterDiet() {
    return mAdapterDiet;
  }

  @Nullable
  public BaseQuickAdapter getAdapterRun() {
    return mAdapterRun;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManagerCiJiu() {
    return mLayoutManagerCiJiu;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManagerDiet() {
    return mLayoutManagerDiet;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManagerRun() {
    return mLayoutManagerRun;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  /**
   * Returns the current view model, which is null until setVm is called.
   */
  @Nullable
  public ActivityPlanViewModel getVm() {
    return mVm;
  }

  /**
   * setVm is declared apart from the other setters but follows the same rule: it is abstract, so
   * storage and rebinding belong to the subclass.
   */
  public abstract void setVm(@Nullable ActivityPlanViewModel vm);

  /**
   * Chains to the deprecated two-argument overload with the global default component, inflating
   * with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is passed, the layout's root layout params are resolved against it; when
   * attachToRoot is true, the inflated view is also added to that parent.
   */
  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal, which inflates R.layout.activity_plan and returns
   * the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanBinding>inflateInternal(inflater, R.layout.activity_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the caller must add the
    // root to a hierarchy or set it as the content view.
    return ViewDataBinding.<ActivityPlanBinding>inflateInternal(inflater, R.layout.activity_plan, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating one; the view is expected to be the
   * root inflated from R.layout.activity_plan.
   */
  @NonNull
  public static ActivityPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, so the binding that comes back belongs to
    // activity_plan, and the cast narrows it to this type.
    return (ActivityPlanBinding)bind(component, view, R.layout.activity_plan);
  }
}
