/*
 * Declares the typed binding for the activity_recorded_data_detail layout: public handles to
 * thirteen of its views, five bindable variables with getters, and static factories that inflate
 * or bind that layout. The setters are abstract, so a concrete subclass must store each value and
 * schedule its rebind, while the getters here only read the protected fields. Every factory ends
 * in inflateInternal or bind with the same layout id, and the overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecordedDataDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View editBg;
    @NonNull
    public final android.widget.FrameLayout flToolbar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelectAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView txtDelete;
    @NonNull
    public final android.widget.TextView txtEdit;
    @NonNull
    public final android.widget.TextView txtSelectAll;
    @NonNull
    public final android.view.View vLeft;
    @NonNull
    public final android.view.View vMiddle;
    @NonNull
    public final android.view.View vRight;
  // variables
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mAdapter;
  @Bindable
  protected com.renrilin.health.ui.recorded_data.view_model.RecordedDataDetailViewModel mVm;
  @Bindable
  protected com.renrilin.health.base.OnClickEvent mOnClick;
  @Bindable
  protected com.renrilin.health.base.OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  /**
   * The subclass supplies views already located in the inflated hierarchy, and _localFieldCount
   * tells the base class how many observable fields it may register.
   */
  protected ActivityRecordedDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.view.View editBg, android.widget.FrameLayout flToolbar, android.widget.ImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivDelete, androidx.appcompat.widget.AppCompatImageView ivSelectAll, androidx.recyclerview.widget.RecyclerView recyclerview, android.widget.TextView tvTitle, android.widget.TextView txtDelete, android.widget.TextView txtEdit, android.widget.TextView txtSelectAll, android.view.View vLeft, android.view.View vMiddle, android.view.View vRight
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBg = editBg;
    this.flToolbar = flToolbar;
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
  /**
   * An implementation must assign mLayoutManager, since getLayoutManager reads only that field;
   * the same holds for the other four setters and their fields.
   */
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
  public abstract void setVm(@Nullable com.renrilin.health.ui.recorded_data.view_model.RecordedDataDetailViewModel vm);
  @Nullable
  public com.renrilin.health.ui.recorded_data.view_model.RecordedDataDetailViewModel getVm() {
    return mVm;
  }
  public abstract void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent onClick);
  @Nullable
  public com.renrilin.health.base.OnClickEvent getOnClick() {
    return mOnClick;
  }
  public abstract void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);
  @Nullable
  public com.renrilin.health.base.OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }
  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityRecordedDataDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityRecordedDataDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // inflateInternal inflates the layout by id and returns its binding, typed as this class.
    return androidx.databinding.ViewDataBinding.<ActivityRecordedDataDetailBinding>inflateInternal(inflater, com.renrilin.health.R.layout.activity_recorded_data_detail, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityRecordedDataDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and false, so nothing is attached and no layout params from a parent are
    // applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityRecordedDataDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityRecordedDataDetailBinding>inflateInternal(inflater, com.renrilin.health.R.layout.activity_recorded_data_detail, null, false, component);
  }
  /**
   * Binds an already-inflated view using the default component.
   */
  public static ActivityRecordedDataDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityRecordedDataDetailBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    // The layout id tells bind which binding to create for the view; the cast assumes that binding
    // is of this type.
    return (ActivityRecordedDataDetailBinding)bind(component, view, com.renrilin.health.R.layout.activity_recorded_data_detail);
  }
}
