/*
 * Abstract data-binding type for the item_home_health_tip layout, exposing the picture, source,
 * time and title views and holding one bindable article item. Callers pass a
 * GetArticleListResult.DataDTO to setData, which a concrete subclass implements, and read it back
 * through getData. The static inflate and bind helpers pass R.layout.item_home_health_tip to
 * ViewDataBinding; overloads without a component use the default DataBindingComponent from
 * DataBindingUtil.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetArticleListResult;

public abstract class ItemHomeHealthTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvSources;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setData and returned by getData; stays null until data is set.
   */
  @Bindable
  protected GetArticleListResult.DataDTO mData;

  protected ItemHomeHealthTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvSources, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvSources = tvSources;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because setting the item must also mark the binding dirty, which only the concrete
   * subclass can do.
   */
  public abstract void setData(@Nullable GetArticleListResult.DataDTO data);

  /**
   * Returns the last value given to setData, or null if none was given.
   */
  @Nullable
  public GetArticleListResult.DataDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeHealthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeHealthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which concrete binding to create for the inflated tree.
    return ViewDataBinding.<ItemHomeHealthTipBinding>inflateInternal(inflater, R.layout.item_home_health_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHealthTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeHealthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemHomeHealthTipBinding>inflateInternal(inflater, R.layout.item_home_health_tip, null, false, component);
  }

  public static ItemHomeHealthTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemHomeHealthTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_home_health_tip.
    return (ItemHomeHealthTipBinding)bind(component, view, R.layout.item_home_health_tip);
  }
}
