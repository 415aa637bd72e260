/*
 * Declares the data-bound view holder for the diet management screen. It holds view fields from
 * the layout plus bindable variables for a layout manager, six list adapters, a view model and a
 * click handler. It extends ViewDataBinding and is abstract, so the setters for those variables
 * are left to a concrete subclass, while the getters here just return the protected fields.
 * Instances come from the static inflate and bind methods. These pass the layout id
 * fragment_diet_management to ViewDataBinding and use DataBindingUtil's default component when
 * none is given. The constructor only stores view references and forwards the component, root and
 * local field count to the superclass.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.DietManagementViewModel;
import com.renrilin.health.widget.CircleProgress;

/**
 * Any instance is a concrete subclass returned through ViewDataBinding by the static inflate and
 * bind methods. This class itself only declares the views, the bindable variables and their
 * accessors.
 */
public abstract class FragmentDietManagementBinding extends ViewDataBinding {
  /**
   * The four CardView fields split by name into breakfast, dinner, extra meal and lunch. Later
   * groups repeat that four-way split by name: the ProgressBar fields, the meal RecyclerView
   * fields, and the Calorie, Notice and Status TextViews.
   */
  @NonNull
  public final CardView cardBreakfast;

  @NonNull
  public final CardView cardDinner;

  @NonNull
  public final CardView cardExtraMeal;

  @NonNull
  public final CardView cardLunch;

  /**
   * Typed as the app's own CircleProgress widget, so its methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ConstraintLayout constraintHealthyDiet;

  @NonNull
  public final ConstraintLayout constraintHeatAnalysis;

  @NonNull
  public final ConstraintLayout constraintRecordDiet;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBreakfast;

  @NonNull
  public final AppCompatImageView ivChange;

  @NonNull
  public final AppCompatImageView ivClassicBalancedDiet;

  @NonNull
  public final AppCompatImageView ivDairyProducts;

  @NonNull
  public final AppCompatImageView ivDietaryStructureAnalysis;

  @NonNull
  public final AppCompatImageView ivDinner;

  @NonNull
  public final AppCompatImageView ivExtraMeal;

  @NonNull
  public final AppCompatImageView ivFishEgg;

  @NonNull
  public final AppCompatImageView ivFruit;

  @NonNull
  public final AppCompatImageView ivHeatAnalysis;

  @NonNull
  public final AppCompatImageView ivLunch;

  @NonNull
  public final AppCompatImageView ivNuts;

  @NonNull
  public final AppCompatImageView ivRichTabIndex;

  @NonNull
  public final AppCompatImageView ivSoybeanProducts;

  @NonNull
  public final AppCompatImageView ivStapleFood;

  @NonNull
  public final AppCompatImageView ivVegetable;

  /**
   * Declared as a ConstraintLayout, so only ConstraintLayout and ViewGroup methods are available
   * on it without a cast.
   */
  @NonNull
  public final ConstraintLayout llMeal;

  @NonNull
  public final LinearLayoutCompat llShorthand;

  /**
   * Each ProgressBar is a plain platform widget. Its range and current value come from the layout
   * and whatever code sets them, not from this class.
   */
  @NonNull
  public final ProgressBar progressBreakfast;

  @NonNull
  public final ProgressBar progressDinner;

  @NonNull
  public final ProgressBar progressExtraMeal;

  @NonNull
  public final ProgressBar progressLunch;

  @NonNull
  public final TextView recordDiet;

  /**
   * These RecyclerViews are exposed as public fields, so callers can also reach them directly
   * without going through the bindable adapter and layout manager variables.
   */
  @NonNull
  public final RecyclerView rvBreakfast;

  @NonNull
  public final RecyclerView rvDinner;

  @NonNull
  public final RecyclerView rvExtraMeal;

  @NonNull
  public final RecyclerView rvLunch;

  @NonNull
  public final RecyclerView rvMeal;

  /**
   * Typed to the third-party ConsecutiveScrollerLayout, so its scrolling API can be used without a
   * cast.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBreakfast;

  @NonNull
  public final TextView txtBreakfastCalorie;

  @NonNull
  public final TextView txtBreakfastNotice;

  @NonNull
  public final TextView txtBreakfastStatus;

  @NonNull
  public final TextView txtBreakfastTab;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtClassicBalancedDiet;

  @NonNull
  public final TextView txtDairyProducts;

  /**
   * txtDate and three other text fields are typed as AppCompatTextView rather than TextView, so
   * AppCompat-specific methods are available on them directly.
   */
  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final TextView txtDietStructure;

  @NonNull
  public final AppCompatTextView txtDietaryAnalysis;

  @NonNull
  public final TextView txtDinner;

  @NonNull
  public final TextView txtDinnerCalorie;

  @NonNull
  public final TextView txtDinnerNotice;

  @NonNull
  public final TextView txtDinnerStatus;

  @NonNull
  public final TextView txtDinnerTab;

  @NonNull
  public final TextView txtEatCalorie;

  @NonNull
  public final TextView txtExerciseConsumptionCalorie;

  @NonNull
  public final TextView txtExtraMeal;

  @NonNull
  public final TextView txtExtraMealCalorie;

  @NonNull
  public final TextView txtExtraMealNotice;

  @NonNull
  public final TextView txtExtraMealStatus;

  @NonNull
  public final TextView txtFishEgg;

  @NonNull
  public final TextView txtFruit;

  @NonNull
  public final TextView txtHaveEatenCalorie;

  @NonNull
  public final AppCompatTextView txtHealthyDiet;

  @NonNull
  public final TextView txtHealthyDietTitle;

  @NonNull
  public final TextView txtLunch;

  @NonNull
  public final TextView txtLunchCalorie;

  @NonNull
  public final TextView txtLunchNotice;

  @NonNull
  public final TextView txtLunchStatus;

  @NonNull
  public final TextView txtLunchTab;

  @NonNull
  public final TextView txtMealNotice;

  @NonNull
  public final TextView txtNuts;

  @NonNull
  public final TextView txtRecommendBreakfast;

  @NonNull
  public final TextView txtRecommendCalories;

  @NonNull
  public final TextView txtRecommendDinner;

  @NonNull
  public final TextView txtRecommendExtraMeal;

  @NonNull
  public final TextView txtRecommendLunch;

  @NonNull
  public final AppCompatTextView txtRecordDiet;

  @NonNull
  public final TextView txtSoybeanProducts;

  @NonNull
  public final TextView txtVegetable;

  /**
   * Typed as plain View, so only base View methods are available on these six fields.
   */
  @NonNull
  public final View viewBreakfast;

  @NonNull
  public final View viewDietaryStructureBg;

  @NonNull
  public final View viewDinner;

  @NonNull
  public final View viewExtraMeal;

  @NonNull
  public final View viewIndex;

  @NonNull
  public final View viewLunch;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * The five adapter variables use the raw BaseQuickAdapter type, so any adapter from that library
   * fits each one, regardless of its item type.
   */
  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected BaseQuickAdapter mBreakfastAdapter;

  @Bindable
  protected BaseQuickAdapter mLunchAdapter;

  @Bindable
  protected BaseQuickAdapter mDinnerAdapter;

  @Bindable
  protected BaseQuickAdapter mExtraMealAdapter;

  /**
   * This class never writes mVm or the other bindable fields. getVm returns whatever the concrete
   * subclass has stored, or null if nothing has been stored.
   */
  @Bindable
  protected DietManagementViewModel mVm;

  /**
   * Click handler variable of the app's OnClickEvent type, exposed through setOnClick and
   * getOnClick like the other variables.
   */
  @Bindable
  protected OnClickEvent mOnClick;

  protected FragmentDietManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBreakfast, CardView cardDinner, CardView cardExtraMeal, CardView cardLunch,
      CircleProgress circleProgress, ConstraintLayout constraintHealthyDiet,
      ConstraintLayout constraintHeatAnalysis, ConstraintLayout constraintRecordDiet,
      ConstraintLayout constraintTitle, ConstraintLayout constraintTop, ImageView ivBack,
      AppCompatImageView ivBreakfast, AppCompatImageView ivChange,
      AppCompatImageView ivClassicBalancedDiet, AppCompatImageView ivDairyProducts,
      AppCompatImageView ivDietaryStructureAnalysis, AppCompatImageView ivDinner,
      AppCompatImageView ivExtraMeal, AppCompatImageView ivFishEgg, AppCompatImageView ivFruit,
      AppCompatImageView ivHeatAnalysis, AppCompatImageView ivLunch, AppCompatImageView ivNuts,
      AppCompatImageView ivRichTabIndex, AppCompatImageView ivSoybeanProducts,
      AppCompatImageView ivStapleFood, AppCompatImageView ivVegetable, ConstraintLayout llMeal,
      LinearLayoutCompat llShorthand, ProgressBar progressBreakfast, ProgressBar progressDinner,
      ProgressBar progressExtraMeal, ProgressBar progressLunch, TextView recordDiet,
      RecyclerView rvBreakfast, RecyclerView rvDinner, RecyclerView rvExtraMeal,
      RecyclerView rvLunch, RecyclerView rvMeal, ConsecutiveScrollerLayout scrollerLayout,
      TextView tvTitle, TextView txtBreakfast, TextView txtBreakfastCalorie,
      TextView txtBreakfastNotice, TextView txtBreakfastStatus, TextView txtBreakfastTab,
      TextView txtChange, TextView txtClassicBalancedDiet, TextView txtDairyProducts,
      AppCompatTextView txtDate, TextView txtDietStructure, AppCompatTextView txtDietaryAnalysis,
      TextView txtDinner, TextView txtDinnerCalorie, TextView txtDinnerNotice,
      TextView txtDinnerStatus, TextView txtDinnerTab, TextView txtEatCalorie,
      TextView txtExerciseConsumptionCalorie, TextView txtExtraMeal, TextView txtExtraMealCalorie,
      TextView txtExtraMealNotice, TextView txtExtraMealStatus, TextView txtFishEgg,
      TextView txtFruit, TextView txtHaveEatenCalorie, AppCompatTextView txtHealthyDiet,
      TextView txtHealthyDietTitle, TextView txtLunch, TextView txtLunchCalorie,
      TextView txtLunchNotice, TextView txtLunchStatus, TextView txtLunchTab,
      TextView txtMealNotice, TextView txtNuts, TextView txtRecommendBreakfast,
      TextView txtRecommendCalories, TextView txtRecommendDinner, TextView txtRecommendExtraMeal,
      TextView txtRecommendLunch, AppCompatTextView txtRecordDiet, TextView txtSoybeanProducts,
      TextView txtVegetable, View viewBreakfast, View viewDietaryStructureBg, View viewDinner,
      View viewExtraMeal, View viewIndex, View viewLunch) {
    // The superclass receives the binding component, the root view and the local field count
    // before any view field is assigned. None of the three is kept in a field of this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBreakfast = cardBreakfast;
    this.cardDinner = cardDinner;
    this.cardExtraMeal = cardExtraMeal;
    this.cardLunch = cardLunch;
    this.circleProgress = circleProgress;
    this.constraintHealthyDiet = constraintHealthyDiet;
    this.constraintHeatAnalysis = constraintHeatAnalysis;
    this.constraintRecordDiet = constraintRecordDiet;
    this.constraintTitle = constraintTitle;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.ivBreakfast = ivBreakfast;
    this.ivChange = ivChange;
    this.ivClassicBalancedDiet = ivClassicBalancedDiet;
    this.ivDairyProducts = ivDairyProducts;
    this.ivDietaryStructureAnalysis = ivDietaryStructureAnalysis;
    this.ivDinner = ivDinner;
    this.ivExtraMeal = ivExtraMeal;
    this.ivFishEgg = ivFishEgg;
    this.ivFruit = ivFruit;
    this.ivHeatAnalysis = ivHeatAnalysis;
    this.ivLunch = ivLunch;
    this.ivNuts = ivNuts;
    this.ivRichTabIndex = ivRichTabIndex;
    this.ivSoybeanProducts = ivSoybeanProducts;
    this.ivStapleFood = ivStapleFood;
    this.ivVegetable = ivVegetable;
    this.llMeal = llMeal;
    this.llShorthand = llShorthand;
    this.progressBreakfast = progressBreakfast;
    this.progressDinner = progressDinner;
    this.progressExtraMeal = progressExtraMeal;
    this.progressLunch = progressLunch;
    this.recordDiet = recordDiet;
    this.rvBreakfast = rvBreakfast;
    this.rvDinner = rvDinner;
    this.rvExtraMeal = rvExtraMeal;
    this.rvLunch = rvLunch;
    this.rvMeal = rvMeal;
    this.scrollerLayout = scrollerLayout;
    this.tvTitle = tvTitle;
    this.txtBreakfast = txtBreakfast;
    this.txtBreakfastCalorie = txtBreakfastCalorie;
    this.txtBreakfastNotice = txtBreakfastNotice;
    this.txtBreakfastStatus = txtBreakfastStatus;
    this.txtBreakfastTab = txtBreakfastTab;
    this.txtChange = txtChange;
    this.txtClassicBalancedDiet = txtClassicBalancedDiet;
    this.txtDairyProducts = txtDairyProducts;
    this.txtDate = txtDate;
    this.txtDietStructure = txtDietStructure;
    this.txtDietaryAnalysis = txtDietaryAnalysis;
    this.txtDinner = txtDinner;
    this.txtDinnerCalorie = txtDinnerCalorie;
    this.txtDinnerNotice = txtDinnerNotice;
    this.txtDinnerStatus = txtDinnerStatus;
    this.txtDinnerTab = txtDinnerTab;
    this.txtEatCalorie = txtEatCalorie;
    this.txtExerciseConsumptionCalorie = txtExerciseConsumptionCalorie;
    this.txtExtraMeal = txtExtraMeal;
    this.txtExtraMealCalorie = txtExtraMealCalorie;
    this.txtExtraMealNotice = txtExtraMealNotice;
    this.txtExtraMealStatus = txtExtraMealStatus;
    this.txtFishEgg = txtFishEgg;
    this.txtFruit = txtFruit;
    this.txtHaveEatenCalorie = txtHaveEatenCalorie;
    this.txtHealthyDiet = txtHealthyDiet;
    this.txtHealthyDietTitle = txtHealthyDietTitle;
    this.txtLunch = txtLunch;
    this.txtLunchCalorie = txtLunchCalorie;
    this.txtLunchNotice = txtLunchNotice;
    this.txtLunchStatus = txtLunchStatus;
    this.txtLunchTab = txtLunchTab;
    this.txtMealNotice = txtMealNotice;
    this.txtNuts = txtNuts;
    this.txtRecommendBreakfast = txtRecommendBreakfast;
    this.txtRecommendCalories = txtRecommendCalories;
    this.txtRecommendDinner = txtRecommendDinner;
    this.txtRecommendExtraMeal = txtRecommendExtraMeal;
    this.txtRecommendLunch = txtRecommendLunch;
    this.txtRecordDiet = txtRecordDiet;
    this.txtSoybeanProducts = txtSoybeanProducts;
    this.txtVegetable = txtVegetable;
    this.viewBreakfast = viewBreakfast;
    this.viewDietaryStructureBg = viewDietaryStructureBg;
    this.viewDinner = viewDinner;
    this.viewExtraMeal = viewExtraMeal;
    this.viewIndex = viewIndex;
    this.viewLunch = viewLunch;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and whether the layout is
   * told to refresh. This class only fixes the signature and the nullability.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  /**
   * Returns the stored field directly, or null when nothing has been stored.
   */
  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Same pattern as setLayoutManager for the general adapter; the four meal adapter setters below
   * repeat it.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBreakfastAdapter(@Nullable BaseQuickAdapter breakfastAdapter);

  @Nullable
  public BaseQuickAdapter getBreakfastAdapter() {
    return mBreakfastAdapter;
  }

  public abstract void setLunchAdapter(@Nullable BaseQuickAdapter lunchAdapter);

  @Nullable
  public BaseQuickAdapter getLunchAdapter() {
    return mLunchAdapter;
  }

  public abstract void setDinnerAdapter(@Nullable BaseQuickAdapter dinnerAdapter);

  @Nullable
  public BaseQuickAdapter getDinnerAdapter() {
    return mDinnerAdapter;
  }

  public abstract void setExtraMealAdapter(@Nullable BaseQuickAdapter extraMealAdapter);

  @Nullable
  public BaseQuickAdapter getExtraMealAdapter() {
    return mExtraMealAdapter;
  }

  /**
   * Accepts null, so the signature allows clearing the view model.
   */
  public abstract void setVm(@Nullable DietManagementViewModel vm);

  @Nullable
  public DietManagementViewModel getVm() {
    return mVm;
  }

  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  /**
   * Main entry point for inflating with a parent. It supplies DataBindingUtil's default component
   * and delegates to the deprecated overload, which does the actual inflation.
   */
  @NonNull
  public static FragmentDietManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it is the only path to inflateInternal for a parent-taking inflate, so the
   * non-deprecated overload above depends on it.
   */
  @NonNull
  @Deprecated
  public static FragmentDietManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_diet_management into root, following attachToRoot, and
    // returns the binding for it. The type argument pins the result to this class.
    return ViewDataBinding.<FragmentDietManagementBinding>inflateInternal(inflater, R.layout.fragment_diet_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, again through the default component.
   */
  @NonNull
  public static FragmentDietManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDietManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentDietManagementBinding>inflateInternal(inflater, R.layout.fragment_diet_management, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_diet_management, using the default component.
   */
  public static FragmentDietManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDietManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is given the layout id and returns a ViewDataBinding, which is cast here
    // to this type.
    return (FragmentDietManagementBinding)bind(component, view, R.layout.fragment_diet_management);
  }
}
