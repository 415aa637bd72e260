/*
 * Declares the view handles and the single bindable onClick variable for the
 * activity_health_chat_profile layout. The concrete subclass implements setOnClick and fills
 * mOnClick, which getOnClick reads back. Each inflate and bind overload fixes
 * R.layout.activity_health_chat_profile and falls back to DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class ActivityHealthChatProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tvGo;

  /**
   * Holds the last listener given to setOnClick and is null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Handles are assigned once from the views the subclass passes, in parameter order, and stay
   * fixed afterward.
   */
  protected ActivityHealthChatProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iv1, AppCompatImageView iv2,
      AppCompatImageView ivBack, AppCompatTextView tv1, AppCompatTextView tv2,
      AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvGo = tvGo;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind along with storing
   * the listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * A root is required, but attaching is still decided by attachToRoot.
   */
  @NonNull
  public static ActivityHealthChatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthChatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthChatProfileBinding>inflateInternal(inflater, R.layout.activity_health_chat_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthChatProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthChatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthChatProfileBinding>inflateInternal(inflater, R.layout.activity_health_chat_profile, null, false, component);
  }

  public static ActivityHealthChatProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthChatProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id, and the result is cast to this type.
    return (ActivityHealthChatProfileBinding)bind(component, view, R.layout.activity_health_chat_profile);
  }
}
