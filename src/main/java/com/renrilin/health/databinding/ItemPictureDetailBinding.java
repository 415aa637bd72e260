/*
 * Abstract data binding for the picture detail layout, holding one PhotoView and one bindable
 * LocalMedia variable. Callers get an instance from the static inflate or bind factories, which
 * pass this layout id to the ViewDataBinding base. They then give a media item to setData. The
 * subclass implements setData and drives the image load from it, and getData reads back whatever
 * was stored.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.entity.LocalMedia;
import com.renrilin.health.R;

public abstract class ItemPictureDetailBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * Written by the subclass's setData and kept here, so that getData can return it without knowing
   * the implementation. It is null until something is set.
   */
  @Bindable
  protected LocalMedia mData;

  protected ItemPictureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  /**
   * Left abstract so the subclass can record the change and schedule a rebind. Null is an accepted
   * value.
   */
  public abstract void setData(@Nullable LocalMedia data);

  @Nullable
  public LocalMedia getData() {
    return mData;
  }

  @NonNull
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and forwards, so callers without a component share one code
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureDetailBinding>inflateInternal(inflater, R.layout.item_picture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemPictureDetailBinding>inflateInternal(inflater, R.layout.item_picture_detail, null, false, component);
  }

  public static ItemPictureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPictureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view using this layout id. The cast holds only for a view inflated from
    // item_picture_detail.
    return (ItemPictureDetailBinding)bind(component, view, R.layout.item_picture_detail);
  }
}
