/*
 * Binds the item_sleep_tab layout and exposes its single text view as tvContent. The inflate
 * overloads build the layout and the binding together, and bind attaches to a view already
 * inflated from it. Overloads without a component pass the default one through. The concrete
 * subclass provides the view and the rebinding logic.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class ItemSleepTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * tvContent is set only here and is final, so it always refers to the view supplied at
   * construction.
   */
  protected ItemSleepTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSleepTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id routes inflation to the concrete binding, and attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<ItemSleepTabBinding>inflateInternal(inflater, R.layout.item_sleep_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSleepTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached and without parent layout parameters.
    return ViewDataBinding.<ItemSleepTabBinding>inflateInternal(inflater, R.layout.item_sleep_tab, null, false, component);
  }

  public static ItemSleepTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_sleep_tab, because the result is cast to this type.
    return (ItemSleepTabBinding)bind(component, view, R.layout.item_sleep_tab);
  }
}
