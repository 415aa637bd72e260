/*
 * Abstract data-binding class for the layout_collect_music layout, exposing its image, background
 * container and name text view as public fields that a subclass constructor fills. Every inflate
 * and bind overload ends in ViewDataBinding, which inflates or wraps the views using
 * R.layout.layout_collect_music and returns the concrete binding. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class LayoutCollectMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final AppCompatTextView tvMusicName;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The subclass has
   * already looked up the view arguments before this constructor runs.
   */
  protected LayoutCollectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, LinearLayoutCompat llBg, AppCompatTextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llBg = llBg;
    this.tvMusicName = tvMusicName;
  }

  @NonNull
  public static LayoutCollectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged, so when it is true the library itself adds the new
    // views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCollectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollectMusicBinding>inflateInternal(inflater, R.layout.layout_collect_music, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutCollectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutCollectMusicBinding>inflateInternal(inflater, R.layout.layout_collect_music, null, false, component);
  }

  public static LayoutCollectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutCollectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to pick the binding for view, and the result is cast to this
    // abstract type.
    return (LayoutCollectMusicBinding)bind(component, view, R.layout.layout_collect_music);
  }
}
