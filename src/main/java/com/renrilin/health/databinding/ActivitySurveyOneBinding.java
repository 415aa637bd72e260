/*
 * Declares the views and bindable variables of the activity_survey_one layout, together with
 * static factories that inflate it or bind it to an existing view. The nine view references are
 * fixed in the constructor. The four variables are protected fields returned by the getters here,
 * while their setters are abstract and left to a concrete subclass, which also handles rebinding.
 * Every inflate and bind overload resolves to the same layout resource, and the overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySurveyOneBinding extends ViewDataBinding {

    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;
    @NonNull
    public final CommonEmptyDataBinding includeEmpty;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTitle;
    @NonNull
    public final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;
    @NonNull
    public final View vOne;
    @NonNull
    public final View vThree;
    @NonNull
    public final View vTwo;
    /**
     * Subclass setters write these fields. The getters below only return the stored value, which
     * is null until a setter runs.
     */
    @Bindable
    protected com.renrilin.health.common.BaseDidoViewModel mVm;
    @Bindable
    protected com.renrilin.health.base.OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected com.chad.library.adapter.base.BaseQuickAdapter mAdapter;

    protected ActivitySurveyOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        eightbitlab.com.blurview.BlurView blurView, CommonEmptyDataBinding includeEmpty,
        androidx.appcompat.widget.LinearLayoutCompat llTitle,
        com.renrilin.health.widget.refresh.DidoSmartRefreshLayout refreshLayout,
        androidx.appcompat.widget.AppCompatTextView txtDes,
        androidx.appcompat.widget.AppCompatTextView txtTitle, View vOne, View vThree, View vTwo) {
        // _localFieldCount is handed to ViewDataBinding and sets how many observable sources the
        // subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.includeEmpty = includeEmpty;
        this.llTitle = llTitle;
        this.refreshLayout = refreshLayout;
        this.txtDes = txtDes;
        this.txtTitle = txtTitle;
        this.vOne = vOne;
        this.vThree = vThree;
        this.vTwo = vTwo;
    }

    public abstract void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel vm);

    @Nullable
    public com.renrilin.health.common.BaseDidoViewModel getVm() {
        return mVm;
    }

    public abstract void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

    @Nullable
    public com.renrilin.health.base.OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }

    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager);

    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter adapter);

    @Nullable
    public com.chad.library.adapter.base.BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivitySurveyOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the component currently set as the
        // default in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySurveyOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and the result is cast to this type.
        return (ActivitySurveyOneBinding)inflateInternal(inflater, com.renrilin.health.R.layout.activity_survey_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySurveyOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySurveyOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the returned root view unattached.
        return (ActivitySurveyOneBinding)inflateInternal(inflater, com.renrilin.health.R.layout.activity_survey_one, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySurveyOneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySurveyOneBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; the layout id tells the library which binding class to
        // build for it.
        return (ActivitySurveyOneBinding)bind(bindingComponent, view, com.renrilin.health.R.layout.activity_survey_one);
    }
}
