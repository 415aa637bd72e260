/*
 * Declares the data-binding contract for the lose-fat plan layout. It holds final references to
 * the next button, title bar, back icon, description image, agreement text, a scroll view with a
 * container and a RecyclerView, plus three bindable variables: the list adapter, its layout
 * manager and a click listener. The static factories pass this layout's id to ViewDataBinding,
 * which creates a concrete subclass such as ActivityLoseFatPlanBindingImpl. That subclass fills
 * the view fields and implements the three setters. Each setter only stores a value and schedules
 * a rebind, so the views change on the next binding pass.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;

public abstract class ActivityLoseFatPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDescription;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAgreement;

  /**
   * Adapter the subclass hands to recyclerView on rebind; null until setAdapter runs.
   */
  @Bindable
  protected BaseQuickAdapter mAdapter;

  /**
   * Layout manager applied to recyclerView; the subclass applies it before the adapter within the
   * same pass.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Listener the subclass attaches to both btnNext and ivBack.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views are assigned by position, so the subclass must supply them in this parameter order.
   */
  protected ActivityLoseFatPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, ConstraintLayout constraintTitle, LinearLayout flContainer,
      ImageView ivBack, AppCompatImageView ivDescription, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView tvTitle, TextView txtAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.constraintTitle = constraintTitle;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivDescription = ivDescription;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.txtAgreement = txtAgreement;
  }

  /**
   * The setters are abstract so the subclass can record which variable changed and request a
   * rebind.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * Getters return the stored value, which may not yet be on the views while a rebind is pending.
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

  @NonNull
  public static ActivityLoseFatPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoseFatPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from this layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoseFatPlanBinding>inflateInternal(inflater, R.layout.activity_lose_fat_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoseFatPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoseFatPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<ActivityLoseFatPlanBinding>inflateInternal(inflater, R.layout.activity_lose_fat_plan, null, false, component);
  }

  public static ActivityLoseFatPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoseFatPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_lose_fat_plan.
    return (ActivityLoseFatPlanBinding)bind(component, view, R.layout.activity_lose_fat_plan);
  }
}
