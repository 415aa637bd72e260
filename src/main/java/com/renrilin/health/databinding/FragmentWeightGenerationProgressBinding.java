/*
 * Declares typed view handles and three bindable variables for the
 * fragment_weight_generation_progress layout. It also provides static factories that inflate that
 * layout or bind a view already inflated from it. The constructor stores each view handed in by a
 * concrete subclass. The abstract setters are for that subclass to implement, while the getters
 * return the stored fields. It uses the same WeightGenerationViewModel type as
 * FragmentWeightGenerationBinding but declares no click handler variable.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.ui.weight.view_model.WeightGenerationViewModel;
import com.renrilin.health.widget.CircleProgress;

public abstract class FragmentWeightGenerationProgressBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llThree;

  @NonNull
  public final LinearLayoutCompat llTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtProgress;

  /**
   * Returned as they are by the getters below.
   */
  @Bindable
  protected WeightGenerationViewModel mVm;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * The view arguments arrive already cast by the subclass; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected FragmentWeightGenerationProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress circleProgress, ConstraintLayout constraintTitle,
      ImageView ivBack, LinearLayoutCompat llOne, LinearLayoutCompat llThree,
      LinearLayoutCompat llTwo, TextView tvTitle, TextView txtPercent, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.constraintTitle = constraintTitle;
    this.ivBack = ivBack;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvTitle = tvTitle;
    this.txtPercent = txtPercent;
    this.txtProgress = txtProgress;
  }

  /**
   * Abstract, so the concrete subclass decides how storing a view model reaches the views.
   */
  public abstract void setVm(@Nullable WeightGenerationViewModel vm);

  @Nullable
  public WeightGenerationViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent; when it is false, parent is
   * used only for layout parameters.
   */
  @NonNull
  public static FragmentWeightGenerationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightGenerationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_weight_generation_progress and returns its
    // binding, cast to this type.
    return ViewDataBinding.<FragmentWeightGenerationProgressBinding>inflateInternal(inflater, R.layout.fragment_weight_generation_progress, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentWeightGenerationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightGenerationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightGenerationProgressBinding>inflateInternal(inflater, R.layout.fragment_weight_generation_progress, null, false, component);
  }

  /**
   * For a view already inflated from fragment_weight_generation_progress, using the default
   * component.
   */
  @NonNull
  public static FragmentWeightGenerationProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightGenerationProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWeightGenerationProgressBinding)bind(component, view, R.layout.fragment_weight_generation_progress);
  }
}
