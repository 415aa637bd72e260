/*
 * Declares the binding for the survey-two layout. The constructor takes its views, including one
 * included layout's binding, and stores them in final fields. @Bindable fields hold the view
 * model, the refresh/load-more listener, the list layout manager, the adapter and the click
 * listener. Setters are left abstract for a concrete subclass, and the getters return the stored
 * fields. The static inflate and bind methods resolve the layout by R.layout.activity_survey_two,
 * using the default component when none is given.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivitySurveyTwoBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    /**
     * This is the binding object of an included layout, not a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final CommonEmptyDataBinding includeEmpty;
    @NonNull
    public final AppCompatImageView ivImg;
    @NonNull
    public final LinearLayoutCompat llTitle;
    @NonNull
    public final DidoSmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView txtDes;
    @NonNull
    public final AppCompatTextView txtNext;
    @NonNull
    public final AppCompatTextView txtTitle;
    @NonNull
    public final View vOne;
    @NonNull
    public final View vThree;
    @NonNull
    public final View vTwo;
    /**
     * The bindable fields are protected so the concrete subclass's setters can write them. Each
     * stays null until its setter runs.
     */
    @Bindable
    protected com.renrilin.health.common.BaseDidoViewModel mVm;
    @Bindable
    protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected BaseQuickAdapter mAdapter;
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
     * register.
     */
    protected ActivitySurveyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlurView blurView, CommonEmptyDataBinding includeEmpty, AppCompatImageView ivImg
        , LinearLayoutCompat llTitle, DidoSmartRefreshLayout refreshLayout, AppCompatTextView txtDes
        , AppCompatTextView txtNext, AppCompatTextView txtTitle, View vOne, View vThree, View vTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.includeEmpty = includeEmpty;
        this.ivImg = ivImg;
        this.llTitle = llTitle;
        this.refreshLayout = refreshLayout;
        this.txtDes = txtDes;
        this.txtNext = txtNext;
        this.txtTitle = txtTitle;
        this.vOne = vOne;
        this.vThree = vThree;
        this.vTwo = vTwo;
    }
    /**
     * The setter is abstract, and the subclass decides how a new value marks bindings for refresh.
     * The getter only returns the stored field.
     */
    public abstract void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm);
    @Nullable
    public com.renrilin.health.common.BaseDidoViewModel getVm() {
        return mVm;
    }
    public abstract void setOnRefreshLoadMoreListener(@Nullable OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener);
    @Nullable
    public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public abstract void setAdapter(@Nullable BaseQuickAdapter Adapter);
    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ActivitySurveyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload passes DataBindingUtil.getDefaultComponent() on to the deprecated overload
        // that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySurveyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding. With attachToRoot false
        // the view is built but not added to root.
        return ViewDataBinding.<ActivitySurveyTwoBinding>inflateInternal(inflater, R.layout.activity_survey_two, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySurveyTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySurveyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout is inflated without a parent to supply layout params, and
        // it is not attached.
        return ViewDataBinding.<ActivitySurveyTwoBinding>inflateInternal(inflater, R.layout.activity_survey_two, null, false, component);
    }
    @NonNull
    public static ActivitySurveyTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySurveyTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_survey_two.
        return (ActivitySurveyTwoBinding)bind(component, view, R.layout.activity_survey_two);
    }
}
