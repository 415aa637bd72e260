/*
 * Declares the data-binding base for the activity_lose_fat_chat layout. A subclass constructor
 * hands in eleven view references, and five bindable variables are kept in protected fields:
 * layout manager, adapter, click listener, view model and refresh/load-more listener. The setters
 * for these variables are abstract, so a subclass can record the change and schedule a rebind. The
 * static inflate and bind methods go through ViewDataBinding, which creates the binding for this
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.losefat.viewmodel.LoseFatChatViewModel;
import com.renrilin.health.widget.refresh.DidoClassicsFooter;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

/**
 * Abstract so that the concrete binding supplies the setters and the update logic.
 */
public abstract class ActivityLoseFatChatBinding extends ViewDataBinding {
  /**
   * The m-prefixed fields hold the current variable values. Each getter returns what the last
   * setter call stored, and null before any call.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected OnClickListener mOnClick;

  @Bindable
  protected LoseFatChatViewModel mVm;

  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the same
   * views for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout constraintInput;

  @NonNull
  public final AppCompatEditText etSendMessage;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final DidoClassicsFooter footer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DidoSmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTwo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track for change
   * listeners. The view references are stored exactly as passed in.
   */
  protected ActivityLoseFatChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintInput, AppCompatEditText etSendMessage, FrameLayout flContainer,
      DidoClassicsFooter footer, AppCompatImageView ivBack, AppCompatImageView ivSend,
      RecyclerView recyclerView, DidoSmartRefreshLayout refreshLayout,
      AppCompatTextView txtTitle, View vDivider, View vTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintInput = constraintInput;
    this.etSendMessage = etSendMessage;
    this.flContainer = flContainer;
    this.footer = footer;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.txtTitle = txtTitle;
    this.vDivider = vDivider;
    this.vTwo = vTwo;
  }

  /**
   * The getter below only reads the field. Any rebinding happens in the subclass setter.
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

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setVm(@Nullable LoseFatChatViewModel vm);

  @Nullable
  public LoseFatChatViewModel getVm() {
    return mVm;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  @NonNull
  public static ActivityLoseFatChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the deprecated overload that takes it as an
    // Object.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityLoseFatChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. inflateInternal inflates the layout id and
    // creates the binding for it.
    return ViewDataBinding.<ActivityLoseFatChatBinding>inflateInternal(inflater, R.layout.activity_lose_fat_chat, null, false, component);
  }

  @NonNull
  public static ActivityLoseFatChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form but with a parent for layout params and an optional attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityLoseFatChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityLoseFatChatBinding>inflateInternal(inflater, R.layout.activity_lose_fat_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoseFatChatBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityLoseFatChatBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for the given layout id. The cast
    // assumes the view was inflated from activity_lose_fat_chat.
    return (ActivityLoseFatChatBinding)bind(component, view, R.layout.activity_lose_fat_chat);
  }
}
