/*
 * Declares the item_vip_info data binding: five view references and three bindable variables,
 * namely two nullable Boolean flags and a VipInfoBean. The setters are abstract, so a subclass
 * stores each value and schedules the view update; the getters here just return the fields. Static
 * inflate and bind overloads create or attach the layout, filling in DataBindingUtil's default
 * component when none is supplied.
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

import com.renrilin.health.R;
import com.renrilin.health.ui.pay.VipInfoBean;

public abstract class ItemVipInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv5;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv6;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv9;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContiFee;

  /**
   * Boxed Boolean, so null is a third state besides true and false, and null is the value until a
   * setter runs.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected Boolean mIsFree;

  @Bindable
  protected VipInfoBean mData;

  /**
   * The views arrive already located; the constructor only stores them after the base class is set
   * up.
   */
  protected ItemVipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cl1,
      androidx.appcompat.widget.AppCompatTextView tv5,
      androidx.appcompat.widget.AppCompatTextView tv6,
      androidx.appcompat.widget.AppCompatTextView tv9,
      androidx.appcompat.widget.AppCompatTextView tvContiFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv9 = tv9;
    this.tvContiFee = tvContiFee;
  }

  /**
   * Implemented by a subclass. The getter below reads mIsSelect directly and never triggers
   * binding.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setIsFree(@Nullable Boolean isFree);

  @Nullable
  public Boolean getIsFree() {
    return mIsFree;
  }

  public abstract void setData(@Nullable VipInfoBean data);

  @Nullable
  public VipInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates item_vip_info under the given root and component and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemVipInfoBinding>inflateInternal(inflater, R.layout.item_vip_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the returned root is detached.
    return ViewDataBinding.<ItemVipInfoBinding>inflateInternal(inflater, R.layout.item_vip_info, null, false, component);
  }

  public static ItemVipInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against item_vip_info and casts it to this type.
    return (ItemVipInfoBinding)bind(component, view, R.layout.item_vip_info);
  }
}
