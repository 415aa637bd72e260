/*
 * Binds the item_sleep_problem layout to a typed object that exposes its single text view. The
 * static inflate methods build the view tree and the binding together. The bind methods wrap a
 * view that was already inflated from that layout. Each overload without a component fetches the
 * default binding component and forwards it to the overload that takes one. A concrete subclass
 * supplies the view and the rebinding logic, so callers only need this abstract type.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class ItemSleepProblemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSleepProblem;

  protected ItemSleepProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSleepProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSleepProblem = tvSleepProblem;
  }

  @NonNull
  public static ItemSleepProblemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When root is given, the new view takes its layout parameters from root, and attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepProblemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSleepProblemBinding>inflateInternal(inflater, R.layout.item_sleep_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSleepProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached and without parent layout
    // parameters, so the caller must add it somewhere.
    return ViewDataBinding.<ItemSleepProblemBinding>inflateInternal(inflater, R.layout.item_sleep_problem, null, false, component);
  }

  public static ItemSleepProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_sleep_problem, because that layout id selects the binding that
    // is built and the result is cast to this type.
    return (ItemSleepProblemBinding)bind(component, view, R.layout.item_sleep_problem);
  }
}
