/*
 * Declares typed view handles and four bindable variables for the fragment_weight_generation
 * layout. It also provides static factories that inflate that layout or bind a view already
 * inflated from it. Each view field is set once in the constructor from views handed in by a
 * concrete subclass such as FragmentWeightGenerationBindingImpl. That subclass also implements the
 * four abstract setters, which store a variable, mark it dirty and request a rebind. The getters
 * only return the stored field.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.WeightGenerationViewModel;

public abstract class FragmentWeightGenerationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtNextStep;

  @NonNull
  public final AppCompatTextView txtPreviousStep;

  @NonNull
  public final TextView txtProgress;

  /**
   * Set by the subclass's setters and returned by the getters below.
   */
  @Bindable
  protected WeightGenerationViewModel mVm;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected FragmentWeightGenerationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintTitle, Guideline guideline2, ImageView ivBack,
      ProgressBar progress, RecyclerView recyclerview, TextView tvTitle,
      AppCompatTextView txtNextStep, AppCompatTextView txtPreviousStep, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitle = constraintTitle;
    this.guideline2 = guideline2;
    this.ivBack = ivBack;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
    this.txtNextStep = txtNextStep;
    this.txtPreviousStep = txtPreviousStep;
    this.txtProgress = txtProgress;
  }

  /**
   * Implemented by the subclass, so that storing the value also flags it for the next
   * executeBindings pass.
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

  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default DataBindingComponent; when attachToParent is false, the parent only supplies
   * layout parameters and the root is not added to it.
   */
  @NonNull
  public static FragmentWeightGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_weight_generation and returns its binding, cast
    // to this type.
    return ViewDataBinding.<FragmentWeightGenerationBinding>inflateInternal(inflater, R.layout.fragment_weight_generation, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentWeightGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightGenerationBinding>inflateInternal(inflater, R.layout.fragment_weight_generation, null, false, component);
  }

  @NonNull
  public static FragmentWeightGenerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightGenerationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects the view to have been inflated from
    // fragment_weight_generation.
    return (FragmentWeightGenerationBinding)bind(component, view, R.layout.fragment_weight_generation);
  }
}
