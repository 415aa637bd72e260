/*
 * Declares the habit plan screen's binding type. It exposes the recycler view, the refresh layout
 * and the title bar, plus four bindable variables: a view model, a refresh/load-more listener, a
 * layout manager and a list adapter. The concrete subclass implements the abstract setters so that
 * each one stores its value, marks a dirty bit and schedules a rebind, and the getters return
 * whatever was stored last. The static inflate and bind overloads all pass the activity_habit_plan
 * layout id to ViewDataBinding, so the object that comes back is the concrete binding the library
 * creates for that layout.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.widget.TitleBar;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

public abstract class ActivityHabitPlanBinding extends ViewDataBinding {
  /**
   * These fields are protected so the subclass setters can write them directly; the getters below
   * only read them.
   */
  @Bindable
  protected BaseDidoViewModel mVm;

  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  @Bindable
  protected LayoutManager mLayoutManager;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DidoSmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; for this layout
   * it passes 6.
   */
  protected ActivityHabitPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, DidoSmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setVm(@Nullable BaseDidoViewModel vm);

  @Nullable
  public BaseDidoViewModel getVm() {
    return mVm;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setLayoutManager(@Nullable LayoutManager layoutManager);

  @Nullable
  public LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * The adapter is used both for attaching to the recycler view and for pushing the view model's
   * list into it.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter mAdapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityHabitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHabitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding through the library, then returns it as this
    // type.
    return ViewDataBinding.<ActivityHabitPlanBinding>inflateInternal(inflater, R.layout.activity_habit_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHabitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHabitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and without attaching it.
    return ViewDataBinding.<ActivityHabitPlanBinding>inflateInternal(inflater, R.layout.activity_habit_plan, null, false, component);
  }

  @NonNull
  public static ActivityHabitPlanBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_habit_plan layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHabitPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or returns the binding for an already-inflated view, keyed by this layout id, and
    // casts it to this type.
    return (ActivityHabitPlanBinding)bind(component, view, R.layout.activity_habit_plan);
  }
}
