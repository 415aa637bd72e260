/*
 * Declares the binding for the activity_magnetic_moxibustion layout. It holds final references to
 * the title container, the back, calendar and left/right arrow images, and two text views. It also
 * declares four bindable variables: a layout manager, a list adapter, a click listener and a view
 * model, whose setters a subclass implements. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the data binding library maps
 * that id to the concrete subclass. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(), and the getters return whatever the last setter call
 * stored.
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
import com.renrilin.health.ui.losefat.viewmodel.MagneticMoxibustionViewModel;

public abstract class ActivityMagneticMoxibustionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected MagneticMoxibustionViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass will track; the view
   * arguments are stored unchanged into the final fields.
   */
  protected ActivityMagneticMoxibustionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTitle, ImageView ivBack, ImageView ivCalendar, ImageView ivLeft,
      ImageView ivRight, TextView tvDate1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitle = constraintTitle;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvDate1 = tvDate1;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the implementation stores the value, marks it dirty and requests a rebind instead of
   * touching the RecyclerView at once.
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

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setVm(@Nullable MagneticMoxibustionViewModel vm);

  @Nullable
  public MagneticMoxibustionViewModel getVm() {
    return mVm;
  }

  /**
   * Forwards to the deprecated overload with the default binding component; root and attachToRoot
   * are handed to the inflater unchanged.
   */
  @NonNull
  public static ActivityMagneticMoxibustionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMagneticMoxibustionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_magnetic_moxibustion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMagneticMoxibustionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMagneticMoxibustionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_magnetic_moxibustion, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMagneticMoxibustionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMagneticMoxibustionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMagneticMoxibustionBinding)bind(component, view, R.layout.activity_magnetic_moxibustion);
  }
}
