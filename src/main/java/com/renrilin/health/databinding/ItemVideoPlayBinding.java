/*
 * Declares the item_video_play layout binding as eleven public view references (images, two linear
 * containers and text views) with no bound variables. The protected constructor stores views that
 * a subclass passes in after locating them. The static inflate and bind overloads either create
 * the tree from the layout resource or attach to an existing one, using DataBindingUtil's default
 * component when none is given.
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

public abstract class ItemVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivContinuePlay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLove;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShare;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVideoCover;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llLove;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llShare;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLoveNumber;

  /**
   * Typed as plain android.widget.TextView, unlike the other text fields, so only TextView methods
   * are available through it.
   */
  @NonNull
  public final android.widget.TextView tvMusicTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPlayDetail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUse;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks. The view arguments arrive in field order, not layout order.
   */
  protected ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivContinuePlay,
      androidx.appcompat.widget.AppCompatImageView ivLove,
      androidx.appcompat.widget.AppCompatImageView ivShare,
      androidx.appcompat.widget.AppCompatImageView ivVideoCover,
      androidx.appcompat.widget.LinearLayoutCompat llLove,
      androidx.appcompat.widget.LinearLayoutCompat llShare,
      androidx.appcompat.widget.AppCompatTextView tvLoveNumber, android.widget.TextView tvMusicTitle,
      androidx.appcompat.widget.AppCompatTextView tvPlayDetail,
      androidx.appcompat.widget.AppCompatTextView tvTime,
      androidx.appcompat.widget.AppCompatTextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContinuePlay = ivContinuePlay;
    this.ivLove = ivLove;
    this.ivShare = ivShare;
    this.ivVideoCover = ivVideoCover;
    this.llLove = llLove;
    this.llShare = llShare;
    this.tvLoveNumber = tvLoveNumber;
    this.tvMusicTitle = tvMusicTitle;
    this.tvPlayDetail = tvPlayDetail;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates item_video_play under the given root and component and returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is detached.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, component);
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against item_video_play and casts it to this type.
    return (ItemVideoPlayBinding)bind(component, view, R.layout.item_video_play);
  }
}
