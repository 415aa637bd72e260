/*
 * Gives typed access to the single named view of fragment_sleep_home_page, a
 * MultPlayerGSYVideoPlayer, through the same inflate and bind entry points as the other layout
 * bindings. Overloads without a component forward with DataBindingUtil.getDefaultComponent(). The
 * rest ask ViewDataBinding to inflate or bind R.layout.fragment_sleep_home_page and return the
 * concrete subclass.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.widget.MultPlayerGSYVideoPlayer;

public abstract class FragmentSleepHomePageBinding extends ViewDataBinding {

  @NonNull public final MultPlayerGSYVideoPlayer multiVideoPlayer;

  /**
   * A subclass passes the player taken from its mapped views, and the field is set once here.
   */
  protected FragmentSleepHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultPlayerGSYVideoPlayer multiVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiVideoPlayer = multiVideoPlayer;
  }

  @NonNull
  public static FragmentSleepHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass straight through, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSleepHomePageBinding>inflateInternal(inflater, R.layout.fragment_sleep_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to add.
    return ViewDataBinding.<FragmentSleepHomePageBinding>inflateInternal(inflater, R.layout.fragment_sleep_home_page, null, false, component);
  }

  public static FragmentSleepHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_sleep_home_page tree, because the fixed layout id
    // decides which binding class the library builds.
    return (FragmentSleepHomePageBinding)bind(component, view, R.layout.fragment_sleep_home_page);
  }
}
