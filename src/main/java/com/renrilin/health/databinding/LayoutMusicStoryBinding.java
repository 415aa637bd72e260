/*
 * Abstract data-binding class that gives public final fields for the ten views of
 * layout_music_story that have ids, from a bottom RelativeLayout to image and text views. Every
 * inflate and bind overload reaches ViewDataBinding with R.layout.layout_music_story. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class LayoutMusicStoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clBottom;

  @NonNull
  public final AppCompatImageView icLoveState;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBgMask;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llLove;

  @NonNull
  public final AppCompatTextView tvLikeNumber;

  @NonNull
  public final AppCompatTextView tvMusicContent;

  @NonNull
  public final AppCompatTextView tvMusicPublishName;

  @NonNull
  public final AppCompatTextView tvMusicType;

  /**
   * Views arrive in alphabetical order of field name, and the subclass must match that order when
   * it casts its slot array. Because many arguments share a type, swapping two of them would still
   * compile but bind the wrong view.
   */
  protected LayoutMusicStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clBottom, AppCompatImageView icLoveState, AppCompatImageView ivBg,
      AppCompatImageView ivBgMask, AppCompatImageView ivHead, LinearLayoutCompat llLove,
      AppCompatTextView tvLikeNumber, AppCompatTextView tvMusicContent,
      AppCompatTextView tvMusicPublishName, AppCompatTextView tvMusicType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.icLoveState = icLoveState;
    this.ivBg = ivBg;
    this.ivBgMask = ivBgMask;
    this.ivHead = ivHead;
    this.llLove = llLove;
    this.tvLikeNumber = tvLikeNumber;
    this.tvMusicContent = tvMusicContent;
    this.tvMusicPublishName = tvMusicPublishName;
    this.tvMusicType = tvMusicType;
  }

  @NonNull
  public static LayoutMusicStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged, so when it is true the library adds the inflated views
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMusicStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMusicStoryBinding>inflateInternal(inflater, R.layout.layout_music_story, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMusicStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMusicStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMusicStoryBinding>inflateInternal(inflater, R.layout.layout_music_story, null, false, component);
  }

  public static LayoutMusicStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMusicStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to create the binding for view, and the result is cast to
    // this abstract type.
    return (LayoutMusicStoryBinding)bind(component, view, R.layout.layout_music_story);
  }
}
