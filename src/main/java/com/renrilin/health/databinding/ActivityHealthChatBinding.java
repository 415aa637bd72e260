/*
 * Declares the typed view handles and the five bindable variables for the activity_health_chat
 * layout. The concrete subclass implements the setters, which store into the protected m-prefixed
 * fields that the getters here read back. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_health_chat, and every bind overload ends
 * in the library's bind(component, view, layoutId). So the layout id is fixed here, and the
 * binding component defaults to DataBindingUtil.getDefaultComponent() when none is passed.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.ai_health.AiHealthChatVM;
import com.renrilin.health.widget.refresh.DidoClassicsFooter;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

public abstract class ActivityHealthChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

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
  public final AppCompatImageView ivScrollBottom;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DidoSmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatImageView tvMore;

  /**
   * Each bindable variable holds the last value passed to its setter and stays null until that
   * setter is called; the getters return it unchanged.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected AiHealthChatVM mVm;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  /**
   * _localFieldCount tells the base class how many observable fields it may track, and the
   * subclass passes its own count. The view handles are final and assigned once in parameter
   * order, so a handle never changes after construction.
   */
  protected ActivityHealthChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout constraintInput, AppCompatEditText etSendMessage,
      FrameLayout flContainer, DidoClassicsFooter footer, AppCompatImageView ivBack,
      AppCompatImageView ivScrollBottom, AppCompatImageView ivSend, LinearLayoutCompat llTitle,
      RecyclerView recyclerView, DidoSmartRefreshLayout refreshLayout, ConstraintLayout rootView,
      AppCompatTextView tvHint, AppCompatImageView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.constraintInput = constraintInput;
    this.etSendMessage = etSendMessage;
    this.flContainer = flContainer;
    this.footer = footer;
    this.ivBack = ivBack;
    this.ivScrollBottom = ivScrollBottom;
    this.ivSend = ivSend;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvMore = tvMore;
  }

  /**
   * Setters are abstract so the implementation can mark its own dirty bit and schedule a rebind
   * along with storing the value.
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

  public abstract void setVm(@Nullable AiHealthChatVM vm);

  @Nullable
  public AiHealthChatVM getVm() {
    return mVm;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  /**
   * A root is required here, but whether the view is attached is still decided by attachToRoot;
   * the call forwards with the default component.
   */
  @NonNull
  public static ActivityHealthChatBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthChatBinding>inflateInternal(inflater, R.layout.activity_health_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthChatBinding>inflateInternal(inflater, R.layout.activity_health_chat, null, false, component);
  }

  public static ActivityHealthChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the given layout id, and the result is cast to this
    // type.
    return (ActivityHealthChatBinding)bind(component, view, R.layout.activity_health_chat);
  }
}
