/*
 * Holds the typed handle to the activity_plan_details layout. Its final fields expose a title
 * container, a back image, a title text and a txtOver text, each set once by the constructor. The
 * @Bindable fields hold two adapter and layout-manager pairs (plain and Plan-prefixed), a click
 * listener and a LoseFatPlanDetailsViewModel. The abstract setters leave storage and rebinding to
 * ActivityPlanDetailsBindingImpl, while the getters return the stored values. Instances come from
 * the static inflate and bind factories, keyed on the activity_plan_details layout id.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.ui.losefat.viewmodel.LoseFatPlanDetailsViewModel;

public abstract class ActivityPlanDetailsBinding extends ViewDataBinding {
  public final ConstraintLayout constraintTitle;

  public final ImageView ivBack;

  public final TextView tvTitle;

  public final TextView txtOver;

  /**
   * The bindable fields start null and change only through the abstract setters; the Impl reads
   * them again on each binding pass.
   */
  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected BaseQuickAdapter mPlanAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mPlanLayoutManager;

  @Bindable
  protected LoseFatPlanDetailsViewModel mVm;

  /**
   * The views arrive by position, so the order of arguments must match the slot order the Impl
   * reads from its mapped-view array.
   */
  protected ActivityPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTitle, ImageView ivBack, TextView tvTitle, TextView txtOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitle = constraintTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.txtOver = txtOver;
  }

  /**
   * The Impl stores the value, sets a dirty bit and schedules a rebind here, so callers should not
   * write the protected fields directly.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setPlanAdapter(@Nullable BaseQuickAdapter planAdapter);

  public abstract void setPlanLayoutManager(@Nullable RecyclerView.LayoutManager planLayoutManager);

  /**
   * The getters only return stored values and never start a binding pass.
   */
  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public RecyclerView.LayoutManager getPlanLayoutManager() {
    return mPlanLayoutManager;
  }

  @Nullable
  public BaseQuickAdapter getPlanAdapter() {
    return mPlanAdapter;
  }

  @Nullable
  public LoseFatPlanDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable LoseFatPlanDetailsViewModel vm);

  /**
   * Inflates with no parent and attachToRoot false, using the global default component.
   */
  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.activity_plan_details.
    return ViewDataBinding.<ActivityPlanDetailsBinding>inflateInternal(inflater, R.layout.activity_plan_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanDetailsBinding>inflateInternal(inflater, R.layout.activity_plan_details, null, false, component);
  }

  /**
   * Wraps an already inflated root of activity_plan_details instead of inflating a new one.
   */
  @NonNull
  public static ActivityPlanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlanDetailsBinding)bind(component, view, R.layout.activity_plan_details);
  }
}
