/*
 * Declares the views and the data field of the item_plan_video layout, along with static factories
 * that inflate the layout or bind an existing view to it. The concrete subclass receives the four
 * views through the constructor and implements setData. Callers obtain instances only through
 * inflate or bind, which pass the layout resource to the data binding library.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.UserPlanListItemResult;

public abstract class ItemPlanVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final AppCompatButton txtState;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected UserPlanListItemResult.DataDTO mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ItemPlanVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView txtDuration, AppCompatButton txtState,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.txtDuration = txtDuration;
    this.txtState = txtState;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable UserPlanListItemResult.DataDTO data);

  @Nullable
  public UserPlanListItemResult.DataDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemPlanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the other non-deprecated ones fall back to the default
    // DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemPlanVideoBinding>inflateInternal(inflater, R.layout.item_plan_video, null, false, component);
  }

  public static ItemPlanVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose the binding class that matches this layout.
    return (ItemPlanVideoBinding)bind(component, view, R.layout.item_plan_video);
  }
}
