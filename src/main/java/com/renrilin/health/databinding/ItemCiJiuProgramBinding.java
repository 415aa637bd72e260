/*
 * Declares the data-binding contract for the item_ci_jiu_program layout: six public views and two
 * bindable variables, a MagneticBean and a pos string. Each variable has an abstract setter that a
 * concrete subclass such as ItemCiJiuProgramBindingImpl implements by storing the value in the
 * protected field and scheduling a rebind. The inflate and bind overloads route through
 * ViewDataBinding with this layout's id and the default component unless one is given.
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
import com.renrilin.health.bean.MagneticBean;

public abstract class ItemCiJiuProgramBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final View vDivider;

  /**
   * getBean reads this field, and so does the subclass on each rebind. It is null until setBean
   * runs.
   */
  @Bindable
  protected MagneticBean mBean;

  /**
   * The subclass formats this string into txtDes using the count_string resource; it is null until
   * setPos runs.
   */
  @Bindable
  protected String mPos;

  /**
   * The views arrive already resolved, because the subclass picks each one out of its mapped
   * bindings array; this constructor only stores them.
   */
  protected ItemCiJiuProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTime, AppCompatTextView tvStart, AppCompatTextView txtDes,
      AppCompatTextView txtDuration, AppCompatTextView txtTime, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime = ivTime;
    this.tvStart = tvStart;
    this.txtDes = txtDes;
    this.txtDuration = txtDuration;
    this.txtTime = txtTime;
    this.vDivider = vDivider;
  }

  public abstract void setBean(@Nullable MagneticBean bean);

  @Nullable
  public MagneticBean getBean() {
    return mBean;
  }

  public abstract void setPos(@Nullable String pos);

  @Nullable
  public String getPos() {
    return mPos;
  }

  @NonNull
  public static ItemCiJiuProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which is null unless the
    // application has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCiJiuProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCiJiuProgramBinding>inflateInternal(inflater, R.layout.item_ci_jiu_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCiJiuProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCiJiuProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemCiJiuProgramBinding>inflateInternal(inflater, R.layout.item_ci_jiu_program, null, false, component);
  }

  @NonNull
  public static ItemCiJiuProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCiJiuProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // item_ci_jiu_program.
    return (ItemCiJiuProgramBinding)bind(component, view, R.layout.item_ci_jiu_program);
  }
}
