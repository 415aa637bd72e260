/*
 * Declares the data-binding contract for the item_contact_list layout: seven public views and one
 * bindable Contact. A concrete subclass such as ItemContactListBindingImpl implements setBean to
 * store the contact and schedule a rebind, and getBean reads the stored field back. The inflate
 * and bind overloads delegate to ViewDataBinding with this layout's id and, unless one is given,
 * the default DataBindingUtil component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmero.protocol.model.datas.Contact;
import com.renrilin.health.R;

public abstract class ItemContactListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final AppCompatImageView ivSos;

  @NonNull
  public final LinearLayoutCompat right;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatImageView txtDelete;

  /**
   * Null until setBean runs; the subclass reads it on each rebind to fill tvName, tvPhoneNumber
   * and the ivSos image.
   */
  @Bindable
  protected Contact mBean;

  /**
   * Stores the views the subclass resolved; content, ivSort, right and txtDelete carry no binding
   * expressions but are exposed so callers can use them directly.
   */
  protected ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, AppCompatImageView ivSort, AppCompatImageView ivSos,
      LinearLayoutCompat right, AppCompatTextView tvName, AppCompatTextView tvPhoneNumber,
      AppCompatImageView txtDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivSort = ivSort;
    this.ivSos = ivSos;
    this.right = right;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.txtDelete = txtDelete;
  }

  public abstract void setBean(@Nullable Contact bean);

  @Nullable
  public Contact getBean() {
    return mBean;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot to the four-argument overload unchanged, together with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back unattached.
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  @NonNull
  public static ItemContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for item_contact_list.
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
