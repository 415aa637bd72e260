/*
 * Abstract data-binding class for layout_music_exclusive_xin, with public fields for an image view
 * and a text view that the subclass constructor sets. All inflate and bind overloads lead into
 * ViewDataBinding with R.layout.layout_music_exclusive_xin. Those without a component use
 * DataBindingUtil's default component, and the deprecated ones accept the component as a plain
 * Object.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class LayoutMusicExclusiveXinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The fields are final and are set only here, so a binding always exposes the views found when
   * it was built.
   */
  protected LayoutMusicExclusiveXinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPic, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutMusicExclusiveXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the library unchanged; when attachToRoot is true, the inflated
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMusicExclusiveXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMusicExclusiveXinBinding>inflateInternal(inflater, R.layout.layout_music_exclusive_xin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMusicExclusiveXinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMusicExclusiveXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from a container are not applied, and the caller
    // must add getRoot() itself.
    return ViewDataBinding.<LayoutMusicExclusiveXinBinding>inflateInternal(inflater, R.layout.layout_music_exclusive_xin, null, false, component);
  }

  public static LayoutMusicExclusiveXinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMusicExclusiveXinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id when building the binding for view, and the result is cast to
    // this type.
    return (LayoutMusicExclusiveXinBinding)bind(component, view, R.layout.layout_music_exclusive_xin);
  }
}
