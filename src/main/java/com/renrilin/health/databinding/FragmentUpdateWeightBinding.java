/*
 * Declares the typed view fields and two bindable variables, a click listener and an
 * UpdateWeightViewModel, for the update-weight layout. FragmentUpdateWeightBindingImpl supplies
 * the setters and the pass that pushes variable values into the views. The static inflate and bind
 * methods go through ViewDataBinding with a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(), and cast the result to this type. Callers set vm and
 * onClick after inflation; the views change on the next binding pass, not during the setter call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.UpdateWeightViewModel;

public abstract class FragmentUpdateWeightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBodyFatRate;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ConstraintLayout constraintWeight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtNextStep;

  @NonNull
  public final AppCompatTextView txtPreviousStep;

  @NonNull
  public final TextView txtProgress;

  /**
   * Listener currently bound; the concrete setter stores it here and flags the views that use it
   * for rebinding, and getOnClick only reads it back.
   */
  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * View model whose observable fields feed the layout's text and selection state; written by
   * setVm and read back by getVm.
   */
  @Bindable
  protected UpdateWeightViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the binding can watch at once;
   * FragmentUpdateWeightBindingImpl passes 4, one for each view-model field it registers.
   */
  protected FragmentUpdateWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBodyFatRate, ConstraintLayout constraintTitle,
      ConstraintLayout constraintWeight, ImageView ivBack, ProgressBar progress, TextView tvTitle,
      AppCompatTextView txtNextStep, AppCompatTextView txtPreviousStep, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBodyFatRate = constraintBodyFatRate;
    this.constraintTitle = constraintTitle;
    this.constraintWeight = constraintWeight;
    this.ivBack = ivBack;
    this.progress = progress;
    this.tvTitle = tvTitle;
    this.txtNextStep = txtNextStep;
    this.txtPreviousStep = txtPreviousStep;
    this.txtProgress = txtProgress;
  }

  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  public abstract void setVm(@Nullable UpdateWeightViewModel vm);

  @Nullable
  public UpdateWeightViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUpdateWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; this overload and the
    // parentless one below both end in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateWeightBinding>inflateInternal(inflater, R.layout.fragment_update_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateWeightBinding>inflateInternal(inflater, R.layout.fragment_update_weight, null, false, component);
  }

  public static FragmentUpdateWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentUpdateWeightBinding)bind(component, view, R.layout.fragment_update_weight);
  }
}
