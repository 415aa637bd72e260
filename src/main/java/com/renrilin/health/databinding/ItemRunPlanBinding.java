/*
 * Holds the views of the run-plan item layout together with a bindable RunPlanBean that a subclass
 * turns into on-screen text and an image. The fields hold a card, three text views and a divider,
 * and they are set once in the constructor from views the subclass has already looked up. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind for
 * R.layout.item_run_plan. So the object returned is whatever concrete binding the data-binding
 * system maps to that layout, and it is cast to this type.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.ui.plan.view_model.RunPlanBean;

public abstract class ItemRunPlanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView txtCalorieNum;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vDivider;

  /**
   * Written only by the subclass's setBean and returned unchanged by getBean, so it is null until
   * a bean is set.
   */
  @Bindable
  protected RunPlanBean mBean;

  protected ItemRunPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView txtCalorieNum, AppCompatTextView txtDes,
      AppCompatTextView txtTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.txtCalorieNum = txtCalorieNum;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
    this.vDivider = vDivider;
  }

  /**
   * ItemRunPlanBindingImpl stores the bean, marks it dirty and asks for a rebind, so views change
   * on the next binding pass rather than at once.
   */
  public abstract void setBean(@Nullable RunPlanBean bean);

  @Nullable
  public RunPlanBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRunPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component when the caller supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters even when attachToParent is false; it is added to the
    // parent only when attachToParent is true.
    return ViewDataBinding.<ItemRunPlanBinding>inflateInternal(inflater, R.layout.item_run_plan, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRunPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRunPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemRunPlanBinding>inflateInternal(inflater, R.layout.item_run_plan, null, false, component);
  }

  public static ItemRunPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_run_plan; a view from another layout
    // cannot be bound here.
    return (ItemRunPlanBinding)bind(component, view, R.layout.item_run_plan);
  }
}
