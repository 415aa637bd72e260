/*
 * Declares the data-binding contract for a layout holding a single RecyclerView, with three
 * bindable variables: a layout manager, a BaseQuickAdapter and a BaseDidoViewModel. The setters
 * are abstract, so a concrete subclass does the storing. The getters return the protected fields,
 * which stay null until those setters fill them. inflate and bind pass fragment_recipe_content to
 * ViewDataBinding, which creates the concrete binding.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.common.BaseDidoViewModel;

public abstract class FragmentRecipeContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Stored with its raw type, so any BaseQuickAdapter can be set whatever its item type.
   */
  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected BaseDidoViewModel mVm;

  protected FragmentRecipeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * All three setters are abstract; the subclass decides how each new value reaches the
   * RecyclerView.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable BaseDidoViewModel vm);

  @Nullable
  public BaseDidoViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; root and attachToRoot have their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentRecipeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeContentBinding>inflateInternal(inflater, R.layout.fragment_recipe_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams until a container adds it.
   */
  @NonNull
  public static FragmentRecipeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeContentBinding>inflateInternal(inflater, R.layout.fragment_recipe_content, null, false, component);
  }

  /**
   * The view must be an inflated fragment_recipe_content root, because that layout id selects the
   * binding class.
   */
  public static FragmentRecipeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecipeContentBinding)bind(component, view, R.layout.fragment_recipe_content);
  }
}
