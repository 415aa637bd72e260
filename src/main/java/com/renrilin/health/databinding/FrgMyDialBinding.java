/*
 * Abstract binding for the my-dial fragment layout. It holds the laid-out views as public final
 * fields, set once in the constructor, and declares four bindable variables whose setters a
 * subclass must provide. The getters return whatever those setters last stored. Every static
 * inflate and bind overload resolves to R.layout.frg_my_dial, and the overloads without a
 * component pass the default DataBindingComponent.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

public abstract class FrgMyDialBinding extends ViewDataBinding {

  @NonNull
  public final com.renrilin.health.databinding.CommonEmptyDataBinding includeEmpty;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCustomDial;
  @NonNull
  public final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlCustom;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvThemeDial;
  @Bindable
  protected com.renrilin.health.common.BaseDidoViewModel mVm;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected com.renrilin.health.base.OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it is passed
   * straight to the superclass.
   */
  @SuppressWarnings("unchecked")
  protected FrgMyDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyDataBinding includeEmpty, AppCompatImageView ivCustomDial,
      DidoSmartRefreshLayout refreshLayout, ConstraintLayout rlCustom,
      RecyclerView rvThemeDial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.ivCustomDial = ivCustomDial;
    this.refreshLayout = refreshLayout;
    this.rlCustom = rlCustom;
    this.rvThemeDial = rvThemeDial;
  }

  /**
   * Implementations store the value and are expected to request a rebind so the views pick it up.
   */
  public abstract void setVm(@Nullable BaseDidoViewModel vm);

  @Nullable
  public BaseDidoViewModel getVm() {
    return mVm;
  }

  public abstract void setLayoutManager(
      @Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FrgMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to resolve the inflated view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frg_my_dial and builds the binding for it in one step, using the given component.
    return ViewDataBinding.<FrgMyDialBinding>inflateInternal(inflater, R.layout.frg_my_dial, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<FrgMyDialBinding>inflateInternal(inflater, R.layout.frg_my_dial, null, false, component);
  }

  public static FrgMyDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMyDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general ViewDataBinding type.
    return (FrgMyDialBinding)bind(component, view, R.layout.frg_my_dial);
  }
}
