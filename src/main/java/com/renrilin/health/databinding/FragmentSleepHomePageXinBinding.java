/*
 * Exposes the one named view of fragment_sleep_home_page_xin, a PortraitLayoutVideo, as
 * detailPlayer, which a concrete subclass sets once through the protected constructor. The inflate
 * overloads build R.layout.fragment_sleep_home_page_xin through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.renrilin.health.widget.PortraitLayoutVideo;

public abstract class FragmentSleepHomePageXinBinding extends ViewDataBinding {

  @NonNull public final PortraitLayoutVideo detailPlayer;

  /**
   * The local field count goes unchanged to ViewDataBinding. The player is stored as given,
   * without a null check.
   */
  protected FragmentSleepHomePageXinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PortraitLayoutVideo detailPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
  }

  @NonNull
  public static FragmentSleepHomePageXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepHomePageXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass straight through, as in LayoutInflater.inflate. The type
    // argument is an unchecked cast tied to the fixed layout id.
    return ViewDataBinding.<FragmentSleepHomePageXinBinding>inflateInternal(inflater, R.layout.fragment_sleep_home_page_xin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepHomePageXinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepHomePageXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentSleepHomePageXinBinding>inflateInternal(inflater, R.layout.fragment_sleep_home_page_xin, null, false, component);
  }

  public static FragmentSleepHomePageXinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepHomePageXinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_sleep_home_page_xin tree, because the library picks
    // the binding class from this layout id.
    return (FragmentSleepHomePageXinBinding)bind(component, view, R.layout.fragment_sleep_home_page_xin);
  }
}
