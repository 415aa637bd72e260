/*
 * Keeps the diet management screen's views in step with a DietManagementViewModel, five list
 * adapters, a layout manager and a click handler. Variable setters and the change callbacks of the
 * view model's ObservableField and MutableLiveData members do no view work themselves: each one
 * sets a bit in the long mask mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears that mask under the object's lock. It then re-reads only the values whose bits are set,
 * re-registers listeners on them, and pushes the results into text views, progress bars, recycler
 * views and visibility setters. Bit 43 stands for a full refresh and is part of every test, so
 * invalidateAll, which the constructor calls, makes the first pass write every bound view.
 */
package com.renrilin.health.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.adapter.binding_adapter.DifferentBindingAdapter;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.network.result.GetUserDietListResult;
import com.renrilin.health.network.result.GetUserEatenKcalResult;
import com.renrilin.health.ui.weight.view_model.DietManagementViewModel;

import java.util.List;

/**
 * Binds one inflated diet management layout. The constructor casts the mapped views and hands them
 * to the parent constructor, and the members it later uses, such as circleProgress or rvMeal, are
 * reached through this.
 */
public class FragmentDietManagementBindingImpl extends FragmentDietManagementBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include entries
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that is looked up only by id to its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 46 to 91 are filled from this table. Slots 0 to 45 are the views carrying bound
        // expressions, which mapBindings finds through their tags. A view added here needs a slot
        // below the array size of 92 and a matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 46);
        sViewsWithIds.put(R.id.iv_back, 47);
        sViewsWithIds.put(R.id.tv_title, 48);
        sViewsWithIds.put(R.id.view_index, 49);
        sViewsWithIds.put(R.id.scrollerLayout, 50);
        sViewsWithIds.put(R.id.constraint_top, 51);
        sViewsWithIds.put(R.id.constraint_heat_analysis, 52);
        sViewsWithIds.put(R.id.iv_heat_analysis, 53);
        sViewsWithIds.put(R.id.txt_breakfast, 54);
        sViewsWithIds.put(R.id.txt_breakfast_status, 55);
        sViewsWithIds.put(R.id.card_breakfast, 56);
        sViewsWithIds.put(R.id.txt_lunch, 57);
        sViewsWithIds.put(R.id.txt_lunch_status, 58);
        sViewsWithIds.put(R.id.card_lunch, 59);
        sViewsWithIds.put(R.id.txt_dinner, 60);
        sViewsWithIds.put(R.id.txt_dinner_status, 61);
        // scrollerLayout at slot 50 is the ConsecutiveScrollerLayout cast in the constructor; like
        // every view in this table it takes no part in executeBindings.
        sViewsWithIds.put(R.id.card_dinner, 62);
        sViewsWithIds.put(R.id.txt_extra_meal, 63);
        sViewsWithIds.put(R.id.txt_extra_meal_status, 64);
        sViewsWithIds.put(R.id.card_extra_meal, 65);
        sViewsWithIds.put(R.id.view_dietary_structure_bg, 66);
        sViewsWithIds.put(R.id.iv_dietary_structure_analysis, 67);
        sViewsWithIds.put(R.id.iv_staple_food, 68);
        sViewsWithIds.put(R.id.iv_fish_egg, 69);
        sViewsWithIds.put(R.id.iv_vegetable, 70);
        sViewsWithIds.put(R.id.iv_soybean_products, 71);
        sViewsWithIds.put(R.id.iv_dairy_products, 72);
        sViewsWithIds.put(R.id.iv_fruit, 73);
        sViewsWithIds.put(R.id.iv_nuts, 74);
        sViewsWithIds.put(R.id.txt_diet_structure, 75);
        sViewsWithIds.put(R.id.constraint_healthy_diet, 76);
        sViewsWithIds.put(R.id.txt_healthy_diet_title, 77);
        // view_dietary_structure_bg is cast only to View, since nothing here calls a subclass
        // method on it.
        sViewsWithIds.put(R.id.iv_rich_tab_index, 78);
        sViewsWithIds.put(R.id.ll_meal, 79);
        sViewsWithIds.put(R.id.txt_recommend_calories, 80);
        sViewsWithIds.put(R.id.txt_meal_notice, 81);
        sViewsWithIds.put(R.id.constraint_record_diet, 82);
        sViewsWithIds.put(R.id.record_diet, 83);
        sViewsWithIds.put(R.id.iv_breakfast, 84);
        sViewsWithIds.put(R.id.txt_breakfast_notice, 85);
        sViewsWithIds.put(R.id.iv_lunch, 86);
        sViewsWithIds.put(R.id.txt_lunch_notice, 87);
        sViewsWithIds.put(R.id.iv_dinner, 88);
        sViewsWithIds.put(R.id.txt_dinner_notice, 89);
        sViewsWithIds.put(R.id.iv_extra_meal, 90);
        // Slot 91 is the highest index in use, which is why the public constructor asks
        // mapBindings for 92 slots.
        sViewsWithIds.put(R.id.txt_extra_meal_notice, 91);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Unnamed TextView at slot 10; executeBindings writes vm.dayKcal into it whenever flag 19, 35
     * or 43 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Unnamed TextView at slot 20 that shows the staple food line, built from vm.userEatenKcal's
     * staple value together with vm.stapleFoodEaten.
     */
    @NonNull
    private final android.widget.TextView mboundView20;

    /**
     * Walks root once, and mapBindings fills a 92-entry Object array with every tagged or listed
     * view. The private constructor then picks views out of that array by index.
     */
    public FragmentDietManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must cover the highest slot used by either the tags or sViewsWithIds; a
        // smaller size would leave the casts below reading past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * The 35 passed to the parent constructor is the number of observable slots. It matches
     * onFieldChange cases 0 to 34 and the slot ids used by updateRegistration and
     * updateLiveDataRegistration in executeBindings. The order of the casts has to match the
     * parent constructor's parameter order, or views land in the wrong fields and a cast fails at
     * runtime.
     */
    private FragmentDietManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 35
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (com.renrilin.health.widget.CircleProgress) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[36]
            );
        // Each bound view's tag is cleared once mapBindings has located it, so the layout's
        // binding tags do not stay on the views.
        this.circleProgress.setTag(null);
        this.ivChange.setTag(null);
        this.ivClassicBalancedDiet.setTag(null);
        this.llShorthand.setTag(null);
        // The root FrameLayout at slot 0 is held here so its tag can be cleared; no expression in
        // executeBindings writes to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 10 and 20 are the two unnamed text views that executeBindings writes into through
        // mboundView10 and mboundView20.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        // From here on, only views that executeBindings writes to, or gives the click listener,
        // have their tags cleared; id-only views keep theirs.
        this.progressBreakfast.setTag(null);
        this.progressDinner.setTag(null);
        this.progressExtraMeal.setTag(null);
        this.progressLunch.setTag(null);
        this.rvBreakfast.setTag(null);
        this.rvDinner.setTag(null);
        this.rvExtraMeal.setTag(null);
        this.rvLunch.setTag(null);
        this.rvMeal.setTag(null);
        this.txtBreakfastCalorie.setTag(null);
        this.txtBreakfastTab.setTag(null);
        this.txtChange.setTag(null);
        this.txtClassicBalancedDiet.setTag(null);
        this.txtDairyProducts.setTag(null);
        this.txtDate.setTag(null);
        this.txtDietaryAnalysis.setTag(null);
        this.txtDinnerCalorie.setTag(null);
        this.txtDinnerTab.setTag(null);
        this.txtEatCalorie.setTag(null);
        this.txtExerciseConsumptionCalorie.setTag(null);
        this.txtExtraMealCalorie.setTag(null);
        this.txtFishEgg.setTag(null);
        this.txtFruit.setTag(null);
        this.txtHaveEatenCalorie.setTag(null);
        this.txtHealthyDiet.setTag(null);
        this.txtLunchCalorie.setTag(null);
        this.txtLunchTab.setTag(null);
        this.txtNuts.setTag(null);
        this.txtRecommendBreakfast.setTag(null);
        this.txtRecommendDinner.setTag(null);
        this.txtRecommendExtraMeal.setTag(null);
        this.txtRecommendLunch.setTag(null);
        this.txtRecordDiet.setTag(null);
        this.txtSoybeanProducts.setTag(null);
        this.txtVegetable.setTag(null);
        this.viewBreakfast.setTag(null);
        this.viewDinner.setTag(null);
        this.viewExtraMeal.setTag(null);
        this.viewLunch.setTag(null);
        // Attaches this binding to the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-refresh bit alone, then schedules a pass. That is
     * enough because every test in executeBindings includes bit 43.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8796093022208 is 2 to the power 43, the same value as 0x80000000000, so only
                // flag 43 is set.
                mDirtyFlags = 8796093022208L;
        }
        requestRebind();
    }

    /**
     * Answers from the dirty mask alone, since there are no included bindings to ask. Any set bit,
     * whether from a setter, an observable change or invalidateAll, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and reports whether the id belongs to this layout.
     * An unknown id returns false and changes nothing. An id that matches but carries an object of
     * the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id tested here is the same one the matching setter passes to notifyPropertyChanged,
        // for example 48 for the view model.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.weight.view_model.DietManagementViewModel) variable);
        }
        else if (31 == variableId) {
            setLunchAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (11 == variableId) {
            setBreakfastAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (17 == variableId) {
            setDinnerAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else if (20 == variableId) {
            setExtraMealAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            // Falls through when the id names no variable of this layout; the caller learns this
            // from the false result.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new view model sets bit 35. That bit is in the test of every view-model read, so
     * the next pass re-reads all 35 observable members, moves each listener slot onto the new
     * model's member, and rewrites the views they feed. A null model clears every registration and
     * leaves text null and numbers 0.
     */
    @Override
    public void setVm(@Nullable com.renrilin.health.ui.weight.view_model.DietManagementViewModel Vm) {
        this.mVm = Vm;
        // The field is assigned before the lock is taken, but executeBindings reads mVm only after
        // it has taken and cleared the mask, so the new model is the one read in the pass that
        // sees bit 35.
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        // Tells anyone observing this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 36 feeds two tests. One attaches the adapter to rvLunch. The other is also in the lunch
     * list block's mask, so vm.lunchUserDiets is re-read and setNewData hands the current list to
     * the new adapter in the same pass.
     */
    @Override
    public void setLunchAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter LunchAdapter) {
        this.mLunchAdapter = LunchAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 37 works like the lunch case for rvBreakfast. It reattaches the adapter and also
     * re-reads vm.breakfastUserDiets, so the new adapter receives the current breakfast list.
     */
    @Override
    public void setBreakfastAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter BreakfastAdapter) {
        this.mBreakfastAdapter = BreakfastAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 38 is tested only where rvMeal receives its layout manager. It is absent from the outer
     * mask 0xdbfffffffff, so a change to it alone reads nothing from the view model.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 39 reattaches rvDinner's adapter. It also makes the dinner list block re-read
     * vm.dinnerUserDiets for setNewData.
     */
    @Override
    public void setDinnerAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DinnerAdapter) {
        this.mDinnerAdapter = DinnerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 40 drives rvMeal. It attaches the adapter and re-reads vm.commonList so the untyped list
     * reaches the new adapter.
     */
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 41 appears only in the click-listener test, together with bit 43. When it alone is set,
     * the pass skips every view-model read and just hands the same handler to all sixteen
     * clickable views.
     */
    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 42 reattaches rvExtraMeal's adapter. It also re-reads vm.extraMealUserDiets for
     * setNewData.
     */
    @Override
    public void setExtraMealAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ExtraMealAdapter) {
        this.mExtraMealAdapter = ExtraMealAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in executeBindings reports a change. localFieldId is
     * the slot number passed at registration, and it equals the dirty bit set. A true result tells
     * the base class to schedule a rebind. A slot outside 0 to 34 returns false, so nothing is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object back to the type that was registered under that slot. The casts
        // hold only while these slot numbers stay the same as the ones in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDinnerUserDiets((androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetUserDietListResult.DataDTO>>) object, fieldId);
            case 1 :
                return onChangeVmExtraMealMaxProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmEatKcal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDividerDinner((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmDividerLunch((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmExtraMealProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmExtraMealSpan((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeVmDinnerMaxProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmSurplusEatKcal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmDairyProductsEaten((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLunchUserDiets((androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetUserDietListResult.DataDTO>>) object, fieldId);
            case 11 :
                return onChangeVmStapleFoodEaten((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmFruitEaten((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmDividerBreakfast((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmSoybeanProductsEaten((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmBreakfastProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 17 :
                return onChangeVmFishEggEaten((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmExtraMealUserDiets((androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetUserDietListResult.DataDTO>>) object, fieldId);
            case 19 :
                return onChangeVmDayKcal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmDividerExtraMeal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeVmVegetableEaten((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVmBreakfastMaxProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeVmUserEatenKcal((androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetUserEatenKcalResult.DataDTO>) object, fieldId);
            case 24 :
                return onChangeVmDinnerProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeVmRunKcal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmBreakfastSpan((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 27 :
                return onChangeVmBreakfastUserDiets((androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetUserDietListResult.DataDTO>>) object, fieldId);
            case 28 :
                return onChangeVmNutsEaten((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeVmLunchMaxProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeVmBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeVmLunchProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeVmProgress((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 33 :
                return onChangeVmDinnerSpan((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 34 :
                return onChangeVmLunchSpan((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        // Reached only for a slot with no case, which the registrations in executeBindings never
        // create.
        return false;
    }
    /**
     * Slot 0, the dinner diet list. Its bit is tested by the dinner list block and by setNewData
     * on rvDinner. Only fieldId 0, the whole-value notification, marks the bit; any other property
     * id returns false and schedules nothing.
     */
    private boolean onChangeVmDinnerUserDiets(androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetUserDietListResult.DataDTO>> VmDinnerUserDiets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the extra meal maximum. Its bit reaches only progressExtraMeal.setMax.
     */
    private boolean onChangeVmExtraMealMaxProgress(androidx.databinding.ObservableField<java.lang.Integer> VmExtraMealMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the eaten energy string shown in txtHaveEatenCalorie.
     */
    private boolean onChangeVmEatKcal(androidx.databinding.ObservableField<java.lang.String> VmEatKcal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the dinner divider value, which is passed to CommonBindingAdapter.setVisibility for
     * viewDinner.
     */
    private boolean onChangeVmDividerDinner(androidx.databinding.ObservableField<java.lang.Integer> VmDividerDinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the lunch divider value that decides viewLunch through setVisibility.
     */
    private boolean onChangeVmDividerLunch(androidx.databinding.ObservableField<java.lang.Integer> VmDividerLunch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5. Its bit updates only the progress of progressExtraMeal, not its maximum.
     */
    private boolean onChangeVmExtraMealProgress(androidx.databinding.ObservableField<java.lang.Integer> VmExtraMealProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the extra meal SpannableString shown in txtExtraMealCalorie.
     */
    private boolean onChangeVmExtraMealSpan(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmExtraMealSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the dinner maximum, tested only by progressDinner.setMax.
     */
    private boolean onChangeVmDinnerMaxProgress(androidx.databinding.ObservableField<java.lang.Integer> VmDinnerMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the surplus string written into txtEatCalorie.
     */
    private boolean onChangeVmSurplusEatKcal(androidx.databinding.ObservableField<java.lang.String> VmSurplusEatKcal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the dairy value. Its bit also makes the userEatenKcal block re-read the live data,
     * so txtDairyProducts gets both of its inputs fresh.
     */
    private boolean onChangeVmDairyProductsEaten(androidx.databinding.ObservableField<java.lang.String> VmDairyProductsEaten, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the lunch diet list sent to rvLunch through setNewData.
     */
    private boolean onChangeVmLunchUserDiets(androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetUserDietListResult.DataDTO>> VmLunchUserDiets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the staple food value. Together with userEatenKcal's staple value it feeds
     * mboundView20.
     */
    private boolean onChangeVmStapleFoodEaten(androidx.databinding.ObservableField<java.lang.String> VmStapleFoodEaten, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, the fruit value, paired with userEatenKcal's fruit value for txtFruit.
     */
    private boolean onChangeVmFruitEaten(androidx.databinding.ObservableField<java.lang.String> VmFruitEaten, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, the breakfast divider value that decides viewBreakfast.
     */
    private boolean onChangeVmDividerBreakfast(androidx.databinding.ObservableField<java.lang.Integer> VmDividerBreakfast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, the soybean value, paired with userEatenKcal's bean product value for
     * txtSoybeanProducts.
     */
    private boolean onChangeVmSoybeanProductsEaten(androidx.databinding.ObservableField<java.lang.String> VmSoybeanProductsEaten, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, the breakfast progress. Only progressBreakfast.setProgress uses it.
     */
    private boolean onChangeVmBreakfastProgress(androidx.databinding.ObservableField<java.lang.Integer> VmBreakfastProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, the raw list behind rvMeal. It is untyped, so its element type rests on what the
     * view model stores there.
     */
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, the fish and egg value, paired with userEatenKcal's fish, meat and egg value for
     * txtFishEgg.
     */
    private boolean onChangeVmFishEggEaten(androidx.databinding.ObservableField<java.lang.String> VmFishEggEaten, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, the extra meal diet list sent to rvExtraMeal.
     */
    private boolean onChangeVmExtraMealUserDiets(androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetUserDietListResult.DataDTO>> VmExtraMealUserDiets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, the daily energy string written into mboundView10.
     */
    private boolean onChangeVmDayKcal(androidx.databinding.ObservableField<java.lang.String> VmDayKcal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, the extra meal divider value that decides viewExtraMeal.
     */
    private boolean onChangeVmDividerExtraMeal(androidx.databinding.ObservableField<java.lang.Integer> VmDividerExtraMeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, the vegetable value, paired with userEatenKcal's vegetable value for txtVegetable.
     */
    private boolean onChangeVmVegetableEaten(androidx.databinding.ObservableField<java.lang.String> VmVegetableEaten, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, the breakfast maximum, tested only by progressBreakfast.setMax.
     */
    private boolean onChangeVmBreakfastMaxProgress(androidx.databinding.ObservableField<java.lang.Integer> VmBreakfastMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, the eaten-energy record. Its bit is part of all seven category masks, so one change
     * to it rewrites every category text: dairy, staple, fruit, soybean, fish and egg, vegetable
     * and nuts.
     */
    private boolean onChangeVmUserEatenKcal(androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetUserEatenKcalResult.DataDTO> VmUserEatenKcal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, the dinner progress, used only by progressDinner.setProgress.
     */
    private boolean onChangeVmDinnerProgress(androidx.databinding.ObservableField<java.lang.Integer> VmDinnerProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, the exercise string, written through CommonBindingAdapter.setText rather than the
     * library text adapter.
     */
    private boolean onChangeVmRunKcal(androidx.databinding.ObservableField<java.lang.String> VmRunKcal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, the breakfast SpannableString shown in txtBreakfastCalorie.
     */
    private boolean onChangeVmBreakfastSpan(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmBreakfastSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, the breakfast diet list sent to rvBreakfast.
     */
    private boolean onChangeVmBreakfastUserDiets(androidx.lifecycle.MutableLiveData<java.util.List<com.renrilin.health.network.result.GetUserDietListResult.DataDTO>> VmBreakfastUserDiets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, the nuts value, paired with userEatenKcal's nut value for txtNuts.
     */
    private boolean onChangeVmNutsEaten(androidx.databinding.ObservableField<java.lang.String> VmNutsEaten, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, the lunch maximum for progressLunch.setMax.
     */
    private boolean onChangeVmLunchMaxProgress(androidx.databinding.ObservableField<java.lang.Integer> VmLunchMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30. Despite its name it fills txtDate, the view that also takes the click handler.
     */
    private boolean onChangeVmBirthday(androidx.databinding.ObservableField<java.lang.String> VmBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, the lunch progress for progressLunch.setProgress.
     */
    private boolean onChangeVmLunchProgress(androidx.databinding.ObservableField<java.lang.Integer> VmLunchProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, the only Float member. It drives circleProgress through
     * CommonBindingAdapter.setCircleProgress.
     */
    private boolean onChangeVmProgress(androidx.databinding.ObservableField<java.lang.Float> VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, the dinner SpannableString for txtDinnerCalorie.
     */
    private boolean onChangeVmDinnerSpan(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmDinnerSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, the lunch SpannableString for txtLunchCalorie. It is the last slot, which is why
     * the parent constructor is given 35.
     */
    private boolean onChangeVmLunchSpan(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmLunchSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does the view work in two phases. First it reads each dirty view-model member, moving its
     * listener slot onto the member currently held by vm. Then it writes every view whose test
     * matches. Each test is a mask of the bits its value depends on, and each read block uses the
     * same mask as the writes that consume it. A value is therefore fetched exactly when one of
     * its views will be written, and locals left at their defaults are never pushed to a view.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so that every test in this pass sees one consistent
        // set, even if a setter runs on another thread meanwhile.
        DietManagementViewModel vm = mVm;
        BaseQuickAdapter lunchAdapter = mLunchAdapter;
        BaseQuickAdapter breakfastAdapter = mBreakfastAdapter;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        BaseQuickAdapter dinnerAdapter = mDinnerAdapter;
        BaseQuickAdapter adapter = mAdapter;
        OnClickEvent onClick = mOnClick;
        BaseQuickAdapter extraMealAdapter = mExtraMealAdapter;

        // Defaults used when vm is null, when a member is null or when a block is skipped.
        // safeUnbox turns a null Integer or Float into 0, and strings, lists and spans stay null.
        float vmProgressGet = 0.0f;
        List<GetUserDietListResult.DataDTO> vmDinnerUserDietsGetValue = null;
        List<GetUserDietListResult.DataDTO> vmLunchUserDietsGetValue = null;
        List<GetUserDietListResult.DataDTO> vmExtraMealUserDietsGetValue = null;
        List<GetUserDietListResult.DataDTO> vmBreakfastUserDietsGetValue = null;
        List vmCommonListGetValue = null;
        int vmExtraMealMaxProgressGet = 0;
        int vmDividerDinnerGet = 0;
        int vmDividerLunchGet = 0;
        int vmExtraMealProgressGet = 0;
        int vmDinnerMaxProgressGet = 0;
        int vmDividerBreakfastGet = 0;
        int vmBreakfastProgressGet = 0;
        int vmDividerExtraMealGet = 0;
        int vmBreakfastMaxProgressGet = 0;
        int vmDinnerProgressGet = 0;
        int vmLunchMaxProgressGet = 0;
        int vmLunchProgressGet = 0;
        String vmEatKcalGet = null;
        String vmSurplusEatKcalGet = null;
        String vmDairyProductsEatenGet = null;
        String vmStapleFoodEatenGet = null;
        String vmFruitEatenGet = null;
        String vmSoybeanProductsEatenGet = null;
        String vmFishEggEatenGet = null;
        String vmDayKcalGet = null;
        String vmVegetableEatenGet = null;
        String vmRunKcalGet = null;
        String vmNutsEatenGet = null;
        String vmBirthdayGet = null;
        String vmUserEatenKcalFruit = null;
        String vmUserEatenKcalNut = null;
        String vmUserEatenKcalFishMeatEgg = null;
        String vmUserEatenKcalStapleFood = null;
        String vmUserEatenKcalBeanProduct = null;
        String vmUserEatenKcalMilchigs = null;
        String vmUserEatenKcalVegetable = null;
        SpannableString vmExtraMealSpanGetValue = null;
        SpannableString vmBreakfastSpanGetValue = null;
        SpannableString vmDinnerSpanGetValue = null;
        SpannableString vmLunchSpanGetValue = null;

        // 0xdbfffffffff holds every bit from 0 to 43 except 38 (layoutManager) and 41 (onClick). A
        // pass caused only by those two skips all view-model reads.
        if ((dirtyFlags & 0xdbfffffffffL) != 0) {
            // 0x88800000001 combines bit 43 (full refresh), bit 39 (dinnerAdapter), bit 35 (vm)
            // and bit 0 (the dinner list). So the list is read again whenever the adapter that
            // must receive it is replaced.
            if ((dirtyFlags & 0x88800000001L) != 0) {
                MutableLiveData<List<GetUserDietListResult.DataDTO>> vmDinnerUserDiets = null;
                if (vm != null) {
                    // read vm.dinnerUserDiets
                    vmDinnerUserDiets = vm.dinnerUserDiets;
                }
                // Moves slot 0's listener onto this LiveData, dropping any earlier one; passing
                // null when vm is null just unregisters. LiveData changes reach onFieldChange only
                // while the binding has a lifecycle owner set through setLifecycleOwner.
                updateLiveDataRegistration(0, vmDinnerUserDiets);

                if (vmDinnerUserDiets != null) {
                    // read vm.dinnerUserDiets.getValue()
                    vmDinnerUserDietsGetValue = vmDinnerUserDiets.getValue();
                }
            }
            if ((dirtyFlags & 0x80800000002L) != 0) {
                ObservableField<Integer> vmExtraMealMaxProgress = null;
                if (vm != null) {
                    // read vm.extraMealMaxProgress
                    vmExtraMealMaxProgress = vm.extraMealMaxProgress;
                }
                // ObservableField members use updateRegistration, which registers a
                // property-change callback instead of a LiveData observer. The slot number still
                // selects the case in onFieldChange.
                updateRegistration(1, vmExtraMealMaxProgress);

                // read safeUnbox(vm.extraMealMaxProgress.get())
                vmExtraMealMaxProgressGet = ViewDataBinding.safeUnbox(vmExtraMealMaxProgress != null ? vmExtraMealMaxProgress.get() : null);
            }
            if ((dirtyFlags & 0x80800000004L) != 0) {
                ObservableField<String> vmEatKcal = null;
                if (vm != null) {
                    // read vm.eatKcal
                    vmEatKcal = vm.eatKcal;
                }
                updateRegistration(2, vmEatKcal);

                if (vmEatKcal != null) {
                    // read vm.eatKcal.get()
                    vmEatKcalGet = vmEatKcal.get();
                }
            }
            if ((dirtyFlags & 0x80800000008L) != 0) {
                ObservableField<Integer> vmDividerDinner = null;
                if (vm != null) {
                    // read vm.dividerDinner
                    vmDividerDinner = vm.dividerDinner;
                }
                updateRegistration(3, vmDividerDinner);

                // read safeUnbox(vm.dividerDinner.get())
                vmDividerDinnerGet = ViewDataBinding.safeUnbox(vmDividerDinner != null ? vmDividerDinner.get() : null);
            }
            if ((dirtyFlags & 0x80800000010L) != 0) {
                ObservableField<Integer> vmDividerLunch = null;
                if (vm != null) {
                    // read vm.dividerLunch
                    vmDividerLunch = vm.dividerLunch;
                }
                updateRegistration(4, vmDividerLunch);

                // read safeUnbox(vm.dividerLunch.get())
                vmDividerLunchGet = ViewDataBinding.safeUnbox(vmDividerLunch != null ? vmDividerLunch.get() : null);
            }
            if ((dirtyFlags & 0x80800000020L) != 0) {
                ObservableField<Integer> vmExtraMealProgress = null;
                if (vm != null) {
                    // read vm.extraMealProgress
                    vmExtraMealProgress = vm.extraMealProgress;
                }
                updateRegistration(5, vmExtraMealProgress);

                // read safeUnbox(vm.extraMealProgress.get())
                vmExtraMealProgressGet = ViewDataBinding.safeUnbox(vmExtraMealProgress != null ? vmExtraMealProgress.get() : null);
            }
            // Spans are read as whole SpannableString values. Whatever styling the view model
            // built into them reaches the TextView unchanged through
            // TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x80800000040L) != 0) {
                MutableLiveData<SpannableString> vmExtraMealSpan = null;
                if (vm != null) {
                    // read vm.extraMealSpan
                    vmExtraMealSpan = vm.extraMealSpan;
                }
                updateLiveDataRegistration(6, vmExtraMealSpan);

                if (vmExtraMealSpan != null) {
                    // read vm.extraMealSpan.getValue()
                    vmExtraMealSpanGetValue = vmExtraMealSpan.getValue();
                }
            }
            if ((dirtyFlags & 0x80800000080L) != 0) {
                ObservableField<Integer> vmDinnerMaxProgress = null;
                if (vm != null) {
                    // read vm.dinnerMaxProgress
                    vmDinnerMaxProgress = vm.dinnerMaxProgress;
                }
                updateRegistration(7, vmDinnerMaxProgress);

                // read safeUnbox(vm.dinnerMaxProgress.get())
                vmDinnerMaxProgressGet = ViewDataBinding.safeUnbox(vmDinnerMaxProgress != null ? vmDinnerMaxProgress.get() : null);
            }
            if ((dirtyFlags & 0x80800000100L) != 0) {
                ObservableField<String> vmSurplusEatKcal = null;
                if (vm != null) {
                    // read vm.surplusEatKcal
                    vmSurplusEatKcal = vm.surplusEatKcal;
                }
                updateRegistration(8, vmSurplusEatKcal);

                if (vmSurplusEatKcal != null) {
                    // read vm.surplusEatKcal.get()
                    vmSurplusEatKcalGet = vmSurplusEatKcal.get();
                }
            }
            // Bit 23 is part of this mask. A change to vm.userEatenKcal alone therefore also
            // re-reads the dairy value, because setRecommendToEat needs both its inputs in the
            // same call.
            if ((dirtyFlags & 0x80800800200L) != 0) {
                ObservableField<String> vmDairyProductsEaten = null;
                if (vm != null) {
                    // read vm.dairyProductsEaten
                    vmDairyProductsEaten = vm.dairyProductsEaten;
                }
                updateRegistration(9, vmDairyProductsEaten);

                if (vmDairyProductsEaten != null) {
                    // read vm.dairyProductsEaten.get()
                    vmDairyProductsEatenGet = vmDairyProductsEaten.get();
                }
            }
            // Bit 36 is part of this mask, so setting a new lunch adapter also re-reads the lunch
            // list.
            if ((dirtyFlags & 0x81800000400L) != 0) {
                MutableLiveData<List<GetUserDietListResult.DataDTO>> vmLunchUserDiets = null;
                if (vm != null) {
                    // read vm.lunchUserDiets
                    vmLunchUserDiets = vm.lunchUserDiets;
                }
                updateLiveDataRegistration(10, vmLunchUserDiets);

                if (vmLunchUserDiets != null) {
                    // read vm.lunchUserDiets.getValue()
                    vmLunchUserDietsGetValue = vmLunchUserDiets.getValue();
                }
            }
            if ((dirtyFlags & 0x80800800800L) != 0) {
                ObservableField<String> vmStapleFoodEaten = null;
                if (vm != null) {
                    // read vm.stapleFoodEaten
                    vmStapleFoodEaten = vm.stapleFoodEaten;
                }
                updateRegistration(11, vmStapleFoodEaten);

                if (vmStapleFoodEaten != null) {
                    // read vm.stapleFoodEaten.get()
                    vmStapleFoodEatenGet = vmStapleFoodEaten.get();
                }
            }
            if ((dirtyFlags & 0x80800801000L) != 0) {
                ObservableField<String> vmFruitEaten = null;
                if (vm != null) {
                    // read vm.fruitEaten
                    vmFruitEaten = vm.fruitEaten;
                }
                updateRegistration(12, vmFruitEaten);

                if (vmFruitEaten != null) {
                    // read vm.fruitEaten.get()
                    vmFruitEatenGet = vmFruitEaten.get();
                }
            }
            if ((dirtyFlags & 0x80800002000L) != 0) {
                ObservableField<Integer> vmDividerBreakfast = null;
                if (vm != null) {
                    // read vm.dividerBreakfast
                    vmDividerBreakfast = vm.dividerBreakfast;
                }
                updateRegistration(13, vmDividerBreakfast);

                // read safeUnbox(vm.dividerBreakfast.get())
                vmDividerBreakfastGet = ViewDataBinding.safeUnbox(vmDividerBreakfast != null ? vmDividerBreakfast.get() : null);
            }
            if ((dirtyFlags & 0x80800804000L) != 0) {
                ObservableField<String> vmSoybeanProductsEaten = null;
                if (vm != null) {
                    // read vm.soybeanProductsEaten
                    vmSoybeanProductsEaten = vm.soybeanProductsEaten;
                }
                updateRegistration(14, vmSoybeanProductsEaten);

                if (vmSoybeanProductsEaten != null) {
                    // read vm.soybeanProductsEaten.get()
                    vmSoybeanProductsEatenGet = vmSoybeanProductsEaten.get();
                }
            }
            if ((dirtyFlags & 0x80800008000L) != 0) {
                ObservableField<Integer> vmBreakfastProgress = null;
                if (vm != null) {
                    // read vm.breakfastProgress
                    vmBreakfastProgress = vm.breakfastProgress;
                }
                updateRegistration(15, vmBreakfastProgress);

                // read safeUnbox(vm.breakfastProgress.get())
                vmBreakfastProgressGet = ViewDataBinding.safeUnbox(vmBreakfastProgress != null ? vmBreakfastProgress.get() : null);
            }
            // 0x90800010000 contains bit 40, so replacing the rvMeal adapter also re-reads the raw
            // common list.
            if ((dirtyFlags & 0x90800010000L) != 0) {
                MutableLiveData<List> vmCommonList = null;
                if (vm != null) {
                    // read vm.commonList
                    vmCommonList = vm.commonList;
                }
                updateLiveDataRegistration(16, vmCommonList);

                if (vmCommonList != null) {
                    // read vm.commonList.getValue()
                    vmCommonListGetValue = vmCommonList.getValue();
                }
            }
            if ((dirtyFlags & 0x80800820000L) != 0) {
                ObservableField<String> vmFishEggEaten = null;
                if (vm != null) {
                    // read vm.fishEggEaten
                    vmFishEggEaten = vm.fishEggEaten;
                }
                updateRegistration(17, vmFishEggEaten);

                if (vmFishEggEaten != null) {
                    // read vm.fishEggEaten.get()
                    vmFishEggEatenGet = vmFishEggEaten.get();
                }
            }
            if ((dirtyFlags & 0xc0800040000L) != 0) {
                MutableLiveData<List<GetUserDietListResult.DataDTO>> vmExtraMealUserDiets = null;
                if (vm != null) {
                    // read vm.extraMealUserDiets
                    vmExtraMealUserDiets = vm.extraMealUserDiets;
                }
                updateLiveDataRegistration(18, vmExtraMealUserDiets);

                if (vmExtraMealUserDiets != null) {
                    // read vm.extraMealUserDiets.getValue()
                    vmExtraMealUserDietsGetValue = vmExtraMealUserDiets.getValue();
                }
            }
            if ((dirtyFlags & 0x80800080000L) != 0) {
                ObservableField<String> vmDayKcal = null;
                if (vm != null) {
                    // read vm.dayKcal
                    vmDayKcal = vm.dayKcal;
                }
                updateRegistration(19, vmDayKcal);

                if (vmDayKcal != null) {
                    // read vm.dayKcal.get()
                    vmDayKcalGet = vmDayKcal.get();
                }
            }
            if ((dirtyFlags & 0x80800100000L) != 0) {
                ObservableField<Integer> vmDividerExtraMeal = null;
                if (vm != null) {
                    // read vm.dividerExtraMeal
                    vmDividerExtraMeal = vm.dividerExtraMeal;
                }
                updateRegistration(20, vmDividerExtraMeal);

                // read safeUnbox(vm.dividerExtraMeal.get())
                vmDividerExtraMealGet = ViewDataBinding.safeUnbox(vmDividerExtraMeal != null ? vmDividerExtraMeal.get() : null);
            }
            if ((dirtyFlags & 0x80800a00000L) != 0) {
                ObservableField<String> vmVegetableEaten = null;
                if (vm != null) {
                    // read vm.vegetableEaten
                    vmVegetableEaten = vm.vegetableEaten;
                }
                updateRegistration(21, vmVegetableEaten);

                if (vmVegetableEaten != null) {
                    // read vm.vegetableEaten.get()
                    vmVegetableEatenGet = vmVegetableEaten.get();
                }
            }
            if ((dirtyFlags & 0x80800400000L) != 0) {
                ObservableField<Integer> vmBreakfastMaxProgress = null;
                if (vm != null) {
                    // read vm.breakfastMaxProgress
                    vmBreakfastMaxProgress = vm.breakfastMaxProgress;
                }
                updateRegistration(22, vmBreakfastMaxProgress);

                // read safeUnbox(vm.breakfastMaxProgress.get())
                vmBreakfastMaxProgressGet = ViewDataBinding.safeUnbox(vmBreakfastMaxProgress != null ? vmBreakfastMaxProgress.get() : null);
            }
            // 0x80810a25a00 holds bits 9, 11, 12, 14, 17, 21, 23 and 28, plus 35 and 43. The
            // userEatenKcal value is read whenever it or any of the seven category members
            // changes. Example: only vm.fruitEaten changes, setting bit 12. This block runs and
            // the fruit sub-mask matches, so getFruit is fetched. The other six sub-masks fail,
            // their locals stay null, and their views are skipped because their write tests fail
            // the same way.
            if ((dirtyFlags & 0x80810a25a00L) != 0) {
                MutableLiveData<GetUserEatenKcalResult.DataDTO> vmUserEatenKcal = null;
                // The record stays local to this block; only the seven per-category strings drawn
                // from it leave, and only those whose sub-mask matched.
                GetUserEatenKcalResult.DataDTO vmUserEatenKcalGetValue = null;
                if (vm != null) {
                    // read vm.userEatenKcal
                    vmUserEatenKcal = vm.userEatenKcal;
                }
                updateLiveDataRegistration(23, vmUserEatenKcal);

                if (vmUserEatenKcal != null) {
                    // read vm.userEatenKcal.getValue()
                    vmUserEatenKcalGetValue = vmUserEatenKcal.getValue();
                }

                // Each sub-mask pairs bit 23 with one category bit and equals that category's
                // write mask. A getter is called only when its text view will be written.
                if ((dirtyFlags & 0x80800801000L) != 0) {
                    // A null record leaves every category string null, and setRecommendToEat then
                    // receives null as its first argument.
                    if (vmUserEatenKcalGetValue != null) {
                        // read vm.userEatenKcal.getValue().getFruit()
                        vmUserEatenKcalFruit = vmUserEatenKcalGetValue.getFruit();
                    }
                }
                if ((dirtyFlags & 0x80810800000L) != 0) {
                    if (vmUserEatenKcalGetValue != null) {
                        // read vm.userEatenKcal.getValue().getNut()
                        vmUserEatenKcalNut = vmUserEatenKcalGetValue.getNut();
                    }
                }
                if ((dirtyFlags & 0x80800820000L) != 0) {
                    if (vmUserEatenKcalGetValue != null) {
                        // read vm.userEatenKcal.getValue().getFishMeatEgg()
                        vmUserEatenKcalFishMeatEgg = vmUserEatenKcalGetValue.getFishMeatEgg();
                    }
                }
                if ((dirtyFlags & 0x80800800800L) != 0) {
                    if (vmUserEatenKcalGetValue != null) {
                        // read vm.userEatenKcal.getValue().getStapleFood()
                        vmUserEatenKcalStapleFood = vmUserEatenKcalGetValue.getStapleFood();
                    }
                }
                if ((dirtyFlags & 0x80800804000L) != 0) {
                    if (vmUserEatenKcalGetValue != null) {
                        // read vm.userEatenKcal.getValue().getBeanProduct()
                        vmUserEatenKcalBeanProduct = vmUserEatenKcalGetValue.getBeanProduct();
                    }
                }
                if ((dirtyFlags & 0x80800800200L) != 0) {
                    if (vmUserEatenKcalGetValue != null) {
                        // read vm.userEatenKcal.getValue().getMilchigs()
                        vmUserEatenKcalMilchigs = vmUserEatenKcalGetValue.getMilchigs();
                    }
                }
                if ((dirtyFlags & 0x80800a00000L) != 0) {
                    if (vmUserEatenKcalGetValue != null) {
                        // read vm.userEatenKcal.getValue().getVegetable()
                        vmUserEatenKcalVegetable = vmUserEatenKcalGetValue.getVegetable();
                    }
                }
            }
            // 0x80801000000 is bits 43, 35 and 24. A dinner progress change alone reads just this
            // member and updates just progressDinner.setProgress.
            if ((dirtyFlags & 0x80801000000L) != 0) {
                ObservableField<Integer> vmDinnerProgress = null;
                if (vm != null) {
                    // read vm.dinnerProgress
                    vmDinnerProgress = vm.dinnerProgress;
                }
                updateRegistration(24, vmDinnerProgress);

                // read safeUnbox(vm.dinnerProgress.get())
                vmDinnerProgressGet = ViewDataBinding.safeUnbox(vmDinnerProgress != null ? vmDinnerProgress.get() : null);
            }
            if ((dirtyFlags & 0x80802000000L) != 0) {
                ObservableField<String> vmRunKcal = null;
                if (vm != null) {
                    // read vm.runKcal
                    vmRunKcal = vm.runKcal;
                }
                updateRegistration(25, vmRunKcal);

                if (vmRunKcal != null) {
                    // read vm.runKcal.get()
                    vmRunKcalGet = vmRunKcal.get();
                }
            }
            if ((dirtyFlags & 0x80804000000L) != 0) {
                MutableLiveData<SpannableString> vmBreakfastSpan = null;
                if (vm != null) {
                    // read vm.breakfastSpan
                    vmBreakfastSpan = vm.breakfastSpan;
                }
                updateLiveDataRegistration(26, vmBreakfastSpan);

                if (vmBreakfastSpan != null) {
                    // read vm.breakfastSpan.getValue()
                    vmBreakfastSpanGetValue = vmBreakfastSpan.getValue();
                }
            }
            // Bit 37 is part of this mask, so a new breakfast adapter also re-reads the breakfast
            // list.
            if ((dirtyFlags & 0x82808000000L) != 0) {
                MutableLiveData<List<GetUserDietListResult.DataDTO>> vmBreakfastUserDiets = null;
                if (vm != null) {
                    // read vm.breakfastUserDiets
                    vmBreakfastUserDiets = vm.breakfastUserDiets;
                }
                updateLiveDataRegistration(27, vmBreakfastUserDiets);

                if (vmBreakfastUserDiets != null) {
                    // read vm.breakfastUserDiets.getValue()
                    vmBreakfastUserDietsGetValue = vmBreakfastUserDiets.getValue();
                }
            }
            if ((dirtyFlags & 0x80810800000L) != 0) {
                ObservableField<String> vmNutsEaten = null;
                if (vm != null) {
                    // read vm.nutsEaten
                    vmNutsEaten = vm.nutsEaten;
                }
                updateRegistration(28, vmNutsEaten);

                if (vmNutsEaten != null) {
                    // read vm.nutsEaten.get()
                    vmNutsEatenGet = vmNutsEaten.get();
                }
            }
            if ((dirtyFlags & 0x80820000000L) != 0) {
                ObservableField<Integer> vmLunchMaxProgress = null;
                if (vm != null) {
                    // read vm.lunchMaxProgress
                    vmLunchMaxProgress = vm.lunchMaxProgress;
                }
                updateRegistration(29, vmLunchMaxProgress);

                // read safeUnbox(vm.lunchMaxProgress.get())
                vmLunchMaxProgressGet = ViewDataBinding.safeUnbox(vmLunchMaxProgress != null ? vmLunchMaxProgress.get() : null);
            }
            if ((dirtyFlags & 0x80840000000L) != 0) {
                ObservableField<String> vmBirthday = null;
                if (vm != null) {
                    // read vm.birthday
                    vmBirthday = vm.birthday;
                }
                updateRegistration(30, vmBirthday);

                if (vmBirthday != null) {
                    // read vm.birthday.get()
                    vmBirthdayGet = vmBirthday.get();
                }
            }
            if ((dirtyFlags & 0x80880000000L) != 0) {
                ObservableField<Integer> vmLunchProgress = null;
                if (vm != null) {
                    // read vm.lunchProgress
                    vmLunchProgress = vm.lunchProgress;
                }
                updateRegistration(31, vmLunchProgress);

                // read safeUnbox(vm.lunchProgress.get())
                vmLunchProgressGet = ViewDataBinding.safeUnbox(vmLunchProgress != null ? vmLunchProgress.get() : null);
            }
            // The float read here is the only value fed to circleProgress; a null vm or member
            // gives 0.0f.
            if ((dirtyFlags & 0x80900000000L) != 0) {
                ObservableField<Float> vmProgress = null;
                if (vm != null) {
                    // read vm.progress
                    vmProgress = vm.progress;
                }
                updateRegistration(32, vmProgress);

                // read safeUnbox(vm.progress.get())
                vmProgressGet = ViewDataBinding.safeUnbox(vmProgress != null ? vmProgress.get() : null);
            }
            if ((dirtyFlags & 0x80a00000000L) != 0) {
                MutableLiveData<SpannableString> vmDinnerSpan = null;
                if (vm != null) {
                    // read vm.dinnerSpan
                    vmDinnerSpan = vm.dinnerSpan;
                }
                updateLiveDataRegistration(33, vmDinnerSpan);

                if (vmDinnerSpan != null) {
                    // read vm.dinnerSpan.getValue()
                    vmDinnerSpanGetValue = vmDinnerSpan.getValue();
                }
            }
            if ((dirtyFlags & 0x80c00000000L) != 0) {
                MutableLiveData<SpannableString> vmLunchSpan = null;
                if (vm != null) {
                    // read vm.lunchSpan
                    vmLunchSpan = vm.lunchSpan;
                }
                updateLiveDataRegistration(34, vmLunchSpan);

                if (vmLunchSpan != null) {
                    // read vm.lunchSpan.getValue()
                    vmLunchSpanGetValue = vmLunchSpan.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80900000000L) != 0) {
            // Everything below writes to views. Each test repeats the mask of the read block that
            // supplied its value.
            CommonBindingAdapter.setCircleProgress(this.circleProgress, vmProgressGet);
        }
        // 0xa0000000000 is bits 43 and 41. The same OnClickEvent goes to all sixteen views, so a
        // new handler, or null, replaces every listener at once. Telling views apart is left to
        // the handler.
        if ((dirtyFlags & 0xa0000000000L) != 0) {
            this.ivChange.setOnClickListener(onClick);
            this.ivClassicBalancedDiet.setOnClickListener(onClick);
            this.llShorthand.setOnClickListener(onClick);
            this.txtBreakfastTab.setOnClickListener(onClick);
            this.txtChange.setOnClickListener(onClick);
            this.txtClassicBalancedDiet.setOnClickListener(onClick);
            this.txtDate.setOnClickListener(onClick);
            this.txtDietaryAnalysis.setOnClickListener(onClick);
            this.txtDinnerTab.setOnClickListener(onClick);
            this.txtHealthyDiet.setOnClickListener(onClick);
            this.txtLunchTab.setOnClickListener(onClick);
            this.txtRecommendBreakfast.setOnClickListener(onClick);
            this.txtRecommendDinner.setOnClickListener(onClick);
            this.txtRecommendExtraMeal.setOnClickListener(onClick);
            this.txtRecommendLunch.setOnClickListener(onClick);
            this.txtRecordDiet.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x80800080000L) != 0) {
            // vm.dayKcal is shown as plain text; a null value comes through as an empty text.
            TextViewBindingAdapter.setText(this.mboundView10, vmDayKcalGet);
        }
        if ((dirtyFlags & 0x80800800800L) != 0) {
            // The first argument is the eaten value from userEatenKcal and the second the view
            // model's staple food string. The same pairing is used for the other six category
            // texts below.
            DifferentBindingAdapter.setRecommendToEat(this.mboundView20, vmUserEatenKcalStapleFood, vmStapleFoodEatenGet);
        }
        if ((dirtyFlags & 0x80800400000L) != 0) {
            // On a full pass the maximum is set before the progress. ProgressBar clamps progress
            // to its current maximum, so with an old maximum of 100 a new progress of 150 would be
            // cut to 100 if the order were reversed. When only the progress bit is set, the bar
            // keeps its existing maximum.
            this.progressBreakfast.setMax(vmBreakfastMaxProgressGet);
        }
        if ((dirtyFlags & 0x80800008000L) != 0) {
            this.progressBreakfast.setProgress(vmBreakfastProgressGet);
        }
        if ((dirtyFlags & 0x80800000080L) != 0) {
            this.progressDinner.setMax(vmDinnerMaxProgressGet);
        }
        if ((dirtyFlags & 0x80801000000L) != 0) {
            this.progressDinner.setProgress(vmDinnerProgressGet);
        }
        if ((dirtyFlags & 0x80800000002L) != 0) {
            this.progressExtraMeal.setMax(vmExtraMealMaxProgressGet);
        }
        if ((dirtyFlags & 0x80800000020L) != 0) {
            this.progressExtraMeal.setProgress(vmExtraMealProgressGet);
        }
        if ((dirtyFlags & 0x80820000000L) != 0) {
            this.progressLunch.setMax(vmLunchMaxProgressGet);
        }
        if ((dirtyFlags & 0x80880000000L) != 0) {
            this.progressLunch.setProgress(vmLunchProgressGet);
        }
        if ((dirtyFlags & 0x82000000000L) != 0) {
            // The adapter test lacks bit 35, so a new view model leaves the attached adapter alone
            // and only the list below is resent. On a full pass the adapter is attached before its
            // data is given.
            CommonBindingAdapter.adapter(this.rvBreakfast, breakfastAdapter);
        }
        if ((dirtyFlags & 0x82808000000L) != 0) {
            // Runs when the breakfast adapter, the breakfast list or vm changes. A null vm or list
            // value passes null to setNewData.
            CommonBindingAdapter.setNewData(this.rvBreakfast, breakfastAdapter, vmBreakfastUserDietsGetValue);
        }
        if ((dirtyFlags & 0x88000000000L) != 0) {
            // Dinner follows the breakfast pattern: the adapter is attached first, and setNewData
            // below sends the dinner list.
            CommonBindingAdapter.adapter(this.rvDinner, dinnerAdapter);
        }
        if ((dirtyFlags & 0x88800000001L) != 0) {
            CommonBindingAdapter.setNewData(this.rvDinner, dinnerAdapter, vmDinnerUserDietsGetValue);
        }
        // Extra meal uses bit 42 to reattach the adapter and bit 18 to resend its list.
        if ((dirtyFlags & 0xc0000000000L) != 0) {
            CommonBindingAdapter.adapter(this.rvExtraMeal, extraMealAdapter);
        }
        if ((dirtyFlags & 0xc0800040000L) != 0) {
            CommonBindingAdapter.setNewData(this.rvExtraMeal, extraMealAdapter, vmExtraMealUserDietsGetValue);
        }
        // Lunch uses bit 36 for the adapter and bit 10 for the list.
        if ((dirtyFlags & 0x81000000000L) != 0) {
            CommonBindingAdapter.adapter(this.rvLunch, lunchAdapter);
        }
        if ((dirtyFlags & 0x81800000400L) != 0) {
            CommonBindingAdapter.setNewData(this.rvLunch, lunchAdapter, vmLunchUserDietsGetValue);
        }
        // For rvMeal the order is adapter, then layout manager, then data, so on a full pass the
        // list reaches a RecyclerView that already has both.
        if ((dirtyFlags & 0x90000000000L) != 0) {
            CommonBindingAdapter.adapter(this.rvMeal, adapter);
        }
        if ((dirtyFlags & 0x84000000000L) != 0) {
            // Bit 38 alone reaches this line, and layoutManager is read from the snapshot taken at
            // the start of the pass.
            this.rvMeal.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x90800010000L) != 0) {
            // Passes the untyped common list; a null vm or list value passes null.
            CommonBindingAdapter.setNewData(this.rvMeal, adapter, vmCommonListGetValue);
        }
        if ((dirtyFlags & 0x80804000000L) != 0) {
            TextViewBindingAdapter.setText(this.txtBreakfastCalorie, vmBreakfastSpanGetValue);
        }
        if ((dirtyFlags & 0x80800800200L) != 0) {
            // Dairy uses getMilchigs from the eaten record, paired with vm.dairyProductsEaten.
            DifferentBindingAdapter.setRecommendToEat(this.txtDairyProducts, vmUserEatenKcalMilchigs, vmDairyProductsEatenGet);
        }
        if ((dirtyFlags & 0x80840000000L) != 0) {
            // txtDate takes the string from vm.birthday.
            TextViewBindingAdapter.setText(this.txtDate, vmBirthdayGet);
        }
        if ((dirtyFlags & 0x80a00000000L) != 0) {
            TextViewBindingAdapter.setText(this.txtDinnerCalorie, vmDinnerSpanGetValue);
        }
        if ((dirtyFlags & 0x80800000100L) != 0) {
            // txtEatCalorie takes the surplus string, not vm.eatKcal, which goes to
            // txtHaveEatenCalorie below.
            TextViewBindingAdapter.setText(this.txtEatCalorie, vmSurplusEatKcalGet);
        }
        if ((dirtyFlags & 0x80802000000L) != 0) {
            // This is the only plain string routed through CommonBindingAdapter.setText instead of
            // TextViewBindingAdapter.setText.
            CommonBindingAdapter.setText(this.txtExerciseConsumptionCalorie, vmRunKcalGet);
        }
        if ((dirtyFlags & 0x80800000040L) != 0) {
            TextViewBindingAdapter.setText(this.txtExtraMealCalorie, vmExtraMealSpanGetValue);
        }
        if ((dirtyFlags & 0x80800820000L) != 0) {
            // Fish and egg pairs getFishMeatEgg with vm.fishEggEaten.
            DifferentBindingAdapter.setRecommendToEat(this.txtFishEgg, vmUserEatenKcalFishMeatEgg, vmFishEggEatenGet);
        }
        if ((dirtyFlags & 0x80800801000L) != 0) {
            // Fruit pairs getFruit with vm.fruitEaten under sub-mask 0x80800801000.
            DifferentBindingAdapter.setRecommendToEat(this.txtFruit, vmUserEatenKcalFruit, vmFruitEatenGet);
        }
        if ((dirtyFlags & 0x80800000004L) != 0) {
            // vm.eatKcal is the eaten string shown here.
            TextViewBindingAdapter.setText(this.txtHaveEatenCalorie, vmEatKcalGet);
        }
        if ((dirtyFlags & 0x80c00000000L) != 0) {
            // The lunch span is written here; slot 34 has no other consumer.
            TextViewBindingAdapter.setText(this.txtLunchCalorie, vmLunchSpanGetValue);
        }
        if ((dirtyFlags & 0x80810800000L) != 0) {
            // Nuts pairs getNut with vm.nutsEaten; the mask 0x80810800000 combines bits 28 and 23.
            DifferentBindingAdapter.setRecommendToEat(this.txtNuts, vmUserEatenKcalNut, vmNutsEatenGet);
        }
        if ((dirtyFlags & 0x80800804000L) != 0) {
            // Soybean products pair getBeanProduct with vm.soybeanProductsEaten.
            DifferentBindingAdapter.setRecommendToEat(this.txtSoybeanProducts, vmUserEatenKcalBeanProduct, vmSoybeanProductsEatenGet);
        }
        if ((dirtyFlags & 0x80800a00000L) != 0) {
            // Vegetables pair getVegetable with vm.vegetableEaten; the mask 0x80800a00000 combines
            // bits 21 and 23.
            DifferentBindingAdapter.setRecommendToEat(this.txtVegetable, vmUserEatenKcalVegetable, vmVegetableEatenGet);
        }
        if ((dirtyFlags & 0x80800002000L) != 0) {
            // Each divider passes an int to CommonBindingAdapter.setVisibility. A null vm or field
            // gives 0 through safeUnbox.
            CommonBindingAdapter.setVisibility(this.viewBreakfast, vmDividerBreakfastGet);
        }
        // The dinner divider view follows flag 3.
        if ((dirtyFlags & 0x80800000008L) != 0) {
            CommonBindingAdapter.setVisibility(this.viewDinner, vmDividerDinnerGet);
        }
        // The extra meal divider view follows flag 20.
        if ((dirtyFlags & 0x80800100000L) != 0) {
            CommonBindingAdapter.setVisibility(this.viewExtraMeal, vmDividerExtraMealGet);
        }
        if ((dirtyFlags & 0x80800000010L) != 0) {
            // The lunch divider view follows flag 4. This is the last write, and each of the four
            // divider views depends on its own bit alone, apart from bits 35 and 43.
            CommonBindingAdapter.setVisibility(this.viewLunch, vmDividerLunchGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dinnerUserDiets
        flag 1 (0x2L): vm.extraMealMaxProgress
        flag 2 (0x4L): vm.eatKcal
        flag 3 (0x8L): vm.dividerDinner
        flag 4 (0x10L): vm.dividerLunch
        flag 5 (0x20L): vm.extraMealProgress
        flag 6 (0x40L): vm.extraMealSpan
        flag 7 (0x80L): vm.dinnerMaxProgress
        flag 8 (0x100L): vm.surplusEatKcal
        flag 9 (0x200L): vm.dairyProductsEaten
        flag 10 (0x400L): vm.lunchUserDiets
        flag 11 (0x800L): vm.stapleFoodEaten
        flag 12 (0x1000L): vm.fruitEaten
        flag 13 (0x2000L): vm.dividerBreakfast
        flag 14 (0x4000L): vm.soybeanProductsEaten
        flag 15 (0x8000L): vm.breakfastProgress
        flag 16 (0x10000L): vm.commonList
        flag 17 (0x20000L): vm.fishEggEaten
        flag 18 (0x40000L): vm.extraMealUserDiets
        flag 19 (0x80000L): vm.dayKcal
        flag 20 (0x100000L): vm.dividerExtraMeal
        flag 21 (0x200000L): vm.vegetableEaten
        flag 22 (0x400000L): vm.breakfastMaxProgress
        flag 23 (0x800000L): vm.userEatenKcal
        flag 24 (0x1000000L): vm.dinnerProgress
        flag 25 (0x2000000L): vm.runKcal
        flag 26 (0x4000000L): vm.breakfastSpan
        flag 27 (0x8000000L): vm.breakfastUserDiets
        flag 28 (0x10000000L): vm.nutsEaten
        flag 29 (0x20000000L): vm.lunchMaxProgress
        flag 30 (0x40000000L): vm.birthday
        flag 31 (0x80000000L): vm.lunchProgress
        flag 32 (0x100000000L): vm.progress
        flag 33 (0x200000000L): vm.dinnerSpan
        flag 34 (0x400000000L): vm.lunchSpan
        flag 35 (0x800000000L): vm
        flag 36 (0x1000000000L): lunchAdapter
        flag 37 (0x2000000000L): breakfastAdapter
        flag 38 (0x4000000000L): layoutManager
        flag 39 (0x8000000000L): dinnerAdapter
        flag 40 (0x10000000000L): adapter
        flag 41 (0x20000000000L): onClick
        flag 42 (0x40000000000L): extraMealAdapter
        flag 43 (0x80000000000L): null
    flag mapping end*/
}
