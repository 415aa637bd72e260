/*
 * Exposes the item_weight_nature_music layout's circular image, status icon and title views. It
 * also holds the GetDecompressionMusicListResult.DataDTO entry those views display. setData,
 * implemented by the subclass, stores the entry in mData and requests a rebind that fills the
 * three views, and getData returns what was stored. The static methods create the binding by
 * inflating the layout or wrapping an existing view, with the default or a supplied component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetDecompressionMusicListResult;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemWeightNatureMusicBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's view array. The subclass binds the
   * entry's image, selection state and name into these three views.
   */
  @NonNull
  public final CircleImageView civMusic;

  @NonNull
  public final AppCompatImageView ivMusicStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setData is called.
   */
  @Bindable
  protected GetDecompressionMusicListResult.DataDTO mData;

  /**
   * The view arguments must arrive in this order: circular image, status icon, title.
   */
  protected ItemWeightNatureMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civMusic, AppCompatImageView ivMusicStatus,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civMusic = civMusic;
    this.ivMusicStatus = ivMusicStatus;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass marks the data dirty and schedules a rebind, so the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setData(@Nullable GetDecompressionMusicListResult.DataDTO data);

  @Nullable
  public GetDecompressionMusicListResult.DataDTO getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the view.
   */
  @NonNull
  public static ItemWeightNatureMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant, passing R.layout.item_weight_nature_music to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemWeightNatureMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightNatureMusicBinding>inflateInternal(inflater, R.layout.item_weight_nature_music, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach the result.
   */
  @NonNull
  public static ItemWeightNatureMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightNatureMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeightNatureMusicBinding>inflateInternal(inflater, R.layout.item_weight_nature_music, null, false, component);
  }

  /**
   * Wraps an existing view from item_weight_nature_music using the default component.
   */
  @NonNull
  public static ItemWeightNatureMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemWeightNatureMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeightNatureMusicBinding)bind(component, view, R.layout.item_weight_nature_music);
  }
}
