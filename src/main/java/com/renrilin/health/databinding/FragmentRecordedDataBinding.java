/*
 * Holds typed references to the views of fragment_recorded_data, including the binding of its
 * included empty-state layout, plus bindable variables for its view model, list setup, refresh
 * listener and clicks. inflate and bind route through ViewDataBinding with the layout id and
 * return the implementation chosen for that layout, whose constructor fills the final view fields.
 * The setters are abstract so the implementation can store the value and schedule a rebind; the
 * getters only read the stored fields.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.recorded_data.view_model.RecordedDataViewModel;

/**
 * Data-binding base for fragment_recorded_data: the recorded-data list with its edit and delete bar.
 */
public abstract class FragmentRecordedDataBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flToolbar;

    /**
     * includeEmpty is a child binding, not a view; its own fields lead to the views of the
     * included empty-data layout.
     */
    @NonNull
    public final CommonEmptyDataBinding includeEmpty;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivSelectAll;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtDelete;

    @NonNull
    public final TextView txtEdit;

    @NonNull
    public final TextView txtSelectAll;

    @NonNull
    public final View vLeft;

    @NonNull
    public final View vMiddle;

    @NonNull
    public final View vRight;

    /**
     * Bindable fields are protected so the implementation can write them in its setters; they stay
     * null until set, and each getter returns the stored value, null included.
     */
    @Bindable
    protected RecordedDataViewModel mVm;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

    @Bindable
    protected BaseQuickAdapter mAdapter;

    @Bindable
    protected OnClickEvent mOnClick;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the views
     * are assigned here once and never reassigned.
     */
    protected FragmentRecordedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flToolbar, CommonEmptyDataBinding includeEmpty, ImageView ivBack,
            AppCompatImageView ivDelete, AppCompatImageView ivSelectAll, RecyclerView recyclerview,
            TextView tvTitle, TextView txtDelete, TextView txtEdit, TextView txtSelectAll,
            View vLeft, View vMiddle, View vRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flToolbar = flToolbar;
        this.includeEmpty = includeEmpty;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSelectAll = ivSelectAll;
        this.recyclerview = recyclerview;
        this.tvTitle = tvTitle;
        this.txtDelete = txtDelete;
        this.txtEdit = txtEdit;
        this.txtSelectAll = txtSelectAll;
        this.vLeft = vLeft;
        this.vMiddle = vMiddle;
        this.vRight = vRight;
    }

    public abstract void setVm(@Nullable RecordedDataViewModel vm);

    @Nullable
    public RecordedDataViewModel getVm() {
        return mVm;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setOnRefreshLoadMoreListener(@Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

    @Nullable
    public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }

    /**
     * Abstract like the other setters; getAdapter below only reports what was last passed here and
     * does not read recyclerview.
     */
    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setOnClick(@Nullable OnClickEvent onClick);

    @Nullable
    public OnClickEvent getOnClick() {
        return mOnClick;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is
     * returned unattached.
     */
    @NonNull
    public static FragmentRecordedDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecordedDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the null-parent variant below, so all inflation
        // uses R.layout.fragment_recorded_data.
        return ViewDataBinding.<FragmentRecordedDataBinding>inflateInternal(inflater, R.layout.fragment_recorded_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecordedDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecordedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecordedDataBinding>inflateInternal(inflater, R.layout.fragment_recorded_data, null, false, component);
    }

    /**
     * Binds an existing view tree; the view must be the root of a fragment_recorded_data layout.
     */
    public static FragmentRecordedDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecordedDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_recorded_data.
        return (FragmentRecordedDataBinding)bind(component, view, R.layout.fragment_recorded_data);
    }
}
