/*
 * Holds typed references to the views of activity_recipe_detail and three bindable variables: a
 * RecipeDetailViewModel, a refresh/load-more listener and a click handler. A caller gets an
 * instance through inflate or bind, which pass the layout id to ViewDataBinding and return the
 * implementation chosen for that layout. The view fields are filled once in the constructor and
 * never change. The setters are abstract so the implementation can record the value and schedule a
 * rebind, while the getters here only return the last stored value.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.plan.view_model.RecipeDetailViewModel;
import com.renrilin.health.widget.TitleBar;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;
import eightbitlab.com.blurview.BlurView;

/**
 * Data-binding base for activity_recipe_detail: a recipe shown from its RecipeDetailViewModel.
 */
public abstract class ActivityRecipeDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null: the constructor receives the views of the inflated
     * layout and stores them before any binding runs.
     */
    @NonNull
    public final BlurView blurView;

    @NonNull
    public final AppCompatButton btnUse;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardViewFoodDes;

    @NonNull
    public final TextView foodContent;

    @NonNull
    public final LinearLayoutCompat llStartVip;

    @NonNull
    public final DidoSmartRefreshLayout refreshLayout;

    @NonNull
    public final Space spaceMiddle;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvVip;

    @NonNull
    public final AppCompatTextView txtDate;

    @NonNull
    public final AppCompatTextView txtFoodDes;

    @NonNull
    public final AppCompatTextView txtLoseFatNum;

    @NonNull
    public final ConsecutiveViewPager2 viewPage2;

    /**
     * These stay null until an implementation of the matching abstract setter stores a value; the
     * getters below return whatever is stored, null included.
     */
    @Bindable
    protected RecipeDetailViewModel mVm;

    @Bindable
    protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

    @Bindable
    protected OnClickEvent mOnClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
     * implementation watches; the remaining arguments are assigned one-to-one to the fields.
     */
    protected ActivityRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BlurView blurView, AppCompatButton btnUse, CardView cardView, CardView cardViewFoodDes,
            TextView foodContent, LinearLayoutCompat llStartVip,
            DidoSmartRefreshLayout refreshLayout, Space spaceMiddle, Space spaceTop,
            TabLayout tabLayout, TitleBar titleBar, AppCompatTextView tvVip,
            AppCompatTextView txtDate, AppCompatTextView txtFoodDes,
            AppCompatTextView txtLoseFatNum, ConsecutiveViewPager2 viewPage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.btnUse = btnUse;
        this.cardView = cardView;
        this.cardViewFoodDes = cardViewFoodDes;
        this.foodContent = foodContent;
        this.llStartVip = llStartVip;
        this.refreshLayout = refreshLayout;
        this.spaceMiddle = spaceMiddle;
        this.spaceTop = spaceTop;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvVip = tvVip;
        this.txtDate = txtDate;
        this.txtFoodDes = txtFoodDes;
        this.txtLoseFatNum = txtLoseFatNum;
        this.viewPage2 = viewPage2;
    }

    /**
     * Abstract so the implementation can both keep the model and flag the layout for rebinding;
     * the getter below never triggers binding.
     */
    public abstract void setVm(@Nullable RecipeDetailViewModel vm);

    @Nullable
    public RecipeDetailViewModel getVm() {
        return mVm;
    }

    public abstract void setOnRefreshLoadMoreListener(@Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

    @Nullable
    public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }

    public abstract void setOnClick(@Nullable OnClickEvent onClick);

    @Nullable
    public OnClickEvent getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the new tree is not added to it.
     */
    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves through the layout id, so the returned object is whatever binding class serves
        // activity_recipe_detail, cast to this base type.
        return ViewDataBinding.<ActivityRecipeDetailBinding>inflateInternal(inflater, R.layout.activity_recipe_detail, root, attachToRoot, component);
    }

    /**
     * Shorthand for inflating with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecipeDetailBinding>inflateInternal(inflater, R.layout.activity_recipe_detail, null, false, component);
    }

    /**
     * Wraps a view tree that already exists; the view must be the root of an
     * activity_recipe_detail layout.
     */
    public static ActivityRecipeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecipeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_recipe_detail.
        return (ActivityRecipeDetailBinding)bind(component, view, R.layout.activity_recipe_detail);
    }
}
