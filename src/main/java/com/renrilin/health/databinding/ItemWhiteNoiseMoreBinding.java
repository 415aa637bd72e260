/*
 * Base data binding for the item_white_noise_more layout, holding a MediaInfoVO and exposing six
 * views: a card, a background image, a Lottie animation view, the name text, a use label and a use
 * marker view. The implementing class fills these from the mapped views and supplies setData.
 * Every inflate and bind overload goes through ViewDataBinding with this layout's id, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrilin.health.R;
import com.renrilin.health.network.result.MediaInfoVO;

public abstract class ItemWhiteNoiseMoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * A LottieAnimationView exposed beside the plain views. Its visibility is driven by the data's
   * showAnim flag.
   */
  @NonNull
  public final LottieAnimationView ivPlaying;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView txtUse;

  /**
   * A plain View whose visibility depends on whether the item is selected.
   */
  @NonNull
  public final View vUse;

  /**
   * Written by the implementing setData and returned by getData. It is null until set.
   */
  @Bindable
  protected MediaInfoVO mData;

  /**
   * The six views are given in field order by the subclass constructor.
   */
  protected ItemWhiteNoiseMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView ivBg, LottieAnimationView ivPlaying,
      AppCompatTextView tvName, AppCompatTextView txtUse, View vUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBg = ivBg;
    this.ivPlaying = ivPlaying;
    this.tvName = tvName;
    this.txtUse = txtUse;
    this.vUse = vUse;
  }

  public abstract void setData(@Nullable MediaInfoVO Data);

  @Nullable
  public MediaInfoVO getData() {
    return mData;
  }

  @NonNull
  public static ItemWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns its
    // binding typed to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_white_noise_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_white_noise_more, null, false, component);
  }

  public static ItemWhiteNoiseMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhiteNoiseMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_white_noise_more layout for the cast to hold.
    return (ItemWhiteNoiseMoreBinding)bind(component, view, R.layout.item_white_noise_more);
  }
}
