/*
 * Holds the views of the fragment_edit_weight layout and the four values bound to it: a layout
 * manager, an adapter, an EditWeightViewModel and a click handler. A subclass constructor passes
 * in each view once, and each view is kept in a final field. The subclass also implements the four
 * abstract setters, while the getters here only read back the protected fields those setters
 * assign. The static inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.EditWeightViewModel;

public abstract class FragmentEditWeightBinding extends ViewDataBinding {
  /**
   * The view fields are filled only by the constructor and never reassigned. The annotation marks
   * each as present in the layout, so callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintProgress;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final EditText etDeclaration;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llWake;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtConfirm;

  @NonNull
  public final AppCompatTextView txtNextStep;

  @NonNull
  public final AppCompatTextView txtPreviousStep;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtTargetTimesNum;

  @NonNull
  public final TextView txtTargetWeight;

  @NonNull
  public final TextView txtTargetWeightNum;

  @NonNull
  public final LinearLayoutCompat viewSleepSettingBg;

  @NonNull
  public final ConstraintLayout viewTargetTimesBg;

  @NonNull
  public final ConstraintLayout viewTargetWeightBg;

  /**
   * Every bindable variable stays null until its subclass setter runs. The binding reads these
   * fields when it next refreshes the views, and the getters return them unchanged.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected EditWeightViewModel mVm;

  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The implementing
   * class passes 10, one slot for each view-model field it observes.
   */
  protected FragmentEditWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ConstraintLayout constraintProgress,
      ConstraintLayout constraintTitle, EditText etDeclaration, ImageView ivBack,
      LinearLayoutCompat llProgress, LinearLayout llSleep, LinearLayout llWake,
      ProgressBar progress, RecyclerView recyclerview, TextView tvTitle,
      AppCompatTextView txtConfirm, AppCompatTextView txtNextStep, AppCompatTextView txtPreviousStep,
      TextView txtProgress, TextView txtTargetTimesNum, TextView txtTargetWeight,
      TextView txtTargetWeightNum, LinearLayoutCompat viewSleepSettingBg,
      ConstraintLayout viewTargetTimesBg, ConstraintLayout viewTargetWeightBg) {
    // The base class must be set up with the root view and slot count before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.constraintProgress = constraintProgress;
    this.constraintTitle = constraintTitle;
    this.etDeclaration = etDeclaration;
    this.ivBack = ivBack;
    this.llProgress = llProgress;
    this.llSleep = llSleep;
    this.llWake = llWake;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
    this.txtConfirm = txtConfirm;
    this.txtNextStep = txtNextStep;
    this.txtPreviousStep = txtPreviousStep;
    this.txtProgress = txtProgress;
    this.txtTargetTimesNum = txtTargetTimesNum;
    this.txtTargetWeight = txtTargetWeight;
    this.txtTargetWeightNum = txtTargetWeightNum;
    this.viewSleepSettingBg = viewSleepSettingBg;
    this.viewTargetTimesBg = viewTargetTimesBg;
    this.viewTargetWeightBg = viewTargetWeightBg;
  }

  /**
   * Implementations store the value, mark it changed and ask for a rebind, so the RecyclerView
   * picks it up on the next binding pass and not at once.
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

  public abstract void setVm(@Nullable EditWeightViewModel vm);

  @Nullable
  public EditWeightViewModel getVm() {
    return mVm;
  }

  /**
   * The handler given here is applied as the click listener on the layout's clickable views during
   * the next binding pass.
   */
  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters. Either way, the binding for R.layout.fragment_edit_weight is
   * returned.
   */
  @NonNull
  public static FragmentEditWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here. It passes the fixed layout id, so the result always matches this
   * binding's view fields.
   */
  @NonNull
  @Deprecated
  public static FragmentEditWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditWeightBinding>inflateInternal(inflater, R.layout.fragment_edit_weight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Use this when the caller will add the root view itself.
   */
  @NonNull
  public static FragmentEditWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditWeightBinding>inflateInternal(inflater, R.layout.fragment_edit_weight, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_edit_weight, using the default binding
   * component.
   */
  public static FragmentEditWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the layout id so that it builds this layout's binding type,
    // which is then cast to the abstract class.
    return (FragmentEditWeightBinding)bind(component, view, R.layout.fragment_edit_weight);
  }
}
