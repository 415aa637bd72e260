/*
 * Declares the views and bindable variables of the recorded-data screen layout, plus static
 * factories that inflate or bind it. The views arrive once through the constructor and are final.
 * The variables live in protected fields that the abstract setters, implemented by a subclass,
 * fill and the getters return.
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

public abstract class ActivityRecordedDataBinding extends ViewDataBinding {

    /**
     * Each view field is set once by the constructor from the view passed to it.
     */
    @NonNull
    public final FrameLayout flToolbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivSelectAll;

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
     * Bindable variables are null until set, and each getter returns its field as it stands.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected BaseQuickAdapter mAdapter;

    @Bindable
    protected RecordedDataViewModel mVm;

    @Bindable
    protected OnClickEvent mOnClick;

    @Bindable
    protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots.
     */
    protected ActivityRecordedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flToolbar, ImageView ivBack, AppCompatImageView ivDelete,
        AppCompatImageView ivSelectAll, TextView tvTitle, TextView txtDelete, TextView txtEdit,
        TextView txtSelectAll, View vLeft, View vMiddle, View vRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flToolbar = flToolbar;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSelectAll = ivSelectAll;
        this.tvTitle = tvTitle;
        this.txtDelete = txtDelete;
        this.txtEdit = txtEdit;
        this.txtSelectAll = txtSelectAll;
        this.vLeft = vLeft;
        this.vMiddle = vMiddle;
        this.vRight = vRight;
    }

    /**
     * getLayoutManager only returns mLayoutManager, so the field holds whatever implementations of
     * this setter store.
     */
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable RecordedDataViewModel vm);

    @Nullable
    public RecordedDataViewModel getVm() {
        return mVm;
    }

    public abstract void setOnClick(@Nullable OnClickEvent onClick);

    @Nullable
    public OnClickEvent getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityRecordedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_recorded_data and returns its binding typed as this class.
        return ViewDataBinding.<ActivityRecordedDataBinding>inflateInternal(inflater, R.layout.activity_recorded_data, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityRecordedDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecordedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecordedDataBinding>inflateInternal(inflater, R.layout.activity_recorded_data, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityRecordedDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecordedDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view using the activity_recorded_data layout id.
        return (ActivityRecordedDataBinding)bind(component, view, R.layout.activity_recorded_data);
    }

    @Nullable
    public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }

    /**
     * Like the other abstract setters, this leaves the stored value to the implementing subclass.
     */
    public abstract void setOnRefreshLoadMoreListener(@Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);
}
