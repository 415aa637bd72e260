/*
 * Abstract base of the binding for the activity_run_detail layout. It holds final references to
 * sixteen views, five bindable variables with plain getters, and abstract setters that a concrete
 * subclass implements. Its static inflate and bind methods either inflate that layout or wrap a
 * view already inflated from it, and return the matching binding instance.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.plan.view_model.RunDetailViewModel;
import com.renrilin.health.widget.TitleBar;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

public abstract class ActivityRunDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChoosePlan;

  @NonNull
  public final AppCompatTextView epIntro;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final DidoSmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView txtCalorie;

  @NonNull
  public final AppCompatTextView txtCalorieUnit;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtIntro;

  @NonNull
  public final AppCompatTextView txtMore;

  @NonNull
  public final AppCompatTextView txtRunList;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTimeUnit;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vDivider;

  /**
   * Protected so subclass setters can store the value; each getter returns the stored field as it
   * is, null included.
   */
  @Bindable
  protected RunDetailViewModel mVm;

  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views must
   * be passed in this exact order, because each one is assigned to the field of the same position.
   */
  protected ActivityRunDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChoosePlan, AppCompatTextView epIntro, Guideline guideCenter,
      AppCompatImageView ivBg, DidoSmartRefreshLayout refreshLayout, TitleBar titleBar,
      AppCompatTextView txtCalorie, AppCompatTextView txtCalorieUnit, AppCompatTextView txtDes,
      AppCompatTextView txtIntro, AppCompatTextView txtMore, AppCompatTextView txtRunList,
      AppCompatTextView txtTime, AppCompatTextView txtTimeUnit, AppCompatTextView txtTitle,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoosePlan = btnChoosePlan;
    this.epIntro = epIntro;
    this.guideCenter = guideCenter;
    this.ivBg = ivBg;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.txtCalorie = txtCalorie;
    this.txtCalorieUnit = txtCalorieUnit;
    this.txtDes = txtDes;
    this.txtIntro = txtIntro;
    this.txtMore = txtMore;
    this.txtRunList = txtRunList;
    this.txtTime = txtTime;
    this.txtTimeUnit = txtTimeUnit;
    this.txtTitle = txtTitle;
    this.vDivider = vDivider;
  }

  /**
   * Implemented by the concrete subclass, which decides how a new value reaches the views.
   */
  public abstract void setVm(@Nullable RunDetailViewModel vm);

  @Nullable
  public RunDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setOnRefreshLoadMoreListener(@Nullable
      OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component; attachToRoot behaves as in LayoutInflater, and root may be
   * null.
   */
  @NonNull
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_run_detail and returns the binding created for it.
    return ViewDataBinding.<ActivityRunDetailBinding>inflateInternal(inflater, R.layout.activity_run_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunDetailBinding>inflateInternal(inflater, R.layout.activity_run_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_run_detail, using the default component.
   */
  public static ActivityRunDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for the view.
    return (ActivityRunDetailBinding)bind(component, view, R.layout.activity_run_detail);
  }
}
