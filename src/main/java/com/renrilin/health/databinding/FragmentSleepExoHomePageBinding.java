/*
 * Declares the data-binding base type for the sleep exo home page layout: it holds the image and
 * surface views and offers static inflate and bind entry points. The non-deprecated overloads fill
 * in DataBindingUtil's default component and delegate to the deprecated ones. Those pass this
 * layout's id to ViewDataBinding to construct the binding.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class FragmentSleepExoHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final SurfaceView textureView;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected FragmentSleepExoHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, SurfaceView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.textureView = textureView;
  }

  @NonNull
  public static FragmentSleepExoHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepExoHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id, and the result is returned as
    // this abstract type.
    return ViewDataBinding.<FragmentSleepExoHomePageBinding>inflateInternal(inflater, R.layout.fragment_sleep_exo_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepExoHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepExoHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepExoHomePageBinding>inflateInternal(inflater, R.layout.fragment_sleep_exo_home_page, null, false, component);
  }

  @NonNull
  public static FragmentSleepExoHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepExoHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the returned binding to this
    // type.
    return (FragmentSleepExoHomePageBinding)bind(component, view, R.layout.fragment_sleep_exo_home_page);
  }
}
