/*
 * Holds typed references to the sleep-music share screen's views and offers inflate and bind
 * factories for its layout. The constructor only stores views that a subclass has already located.
 * Overloads without a component use the default binding component. bind casts the binding built
 * for an existing view of this layout.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentSleepMusicShareBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMainBg;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final ImageView ivTitleRight2;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RelativeLayout rlShareImage;

  @NonNull
  public final AppCompatTextView tvJoinDay;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @NonNull
  public final AppCompatTextView tvMusicTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalSleep;

  /**
   * _localFieldCount is the number of observed fields the subclass will register; it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentSleepMusicShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, FrameLayout flToolbar, ImageView ivBack,
      AppCompatImageView ivHead, AppCompatImageView ivMainBg, ImageView ivTitleRight1,
      ImageView ivTitleRight2, LinearLayout llTitleRight, RelativeLayout rlShareImage,
      AppCompatTextView tvJoinDay, AppCompatTextView tvMusicName, AppCompatTextView tvMusicTime,
      AppCompatTextView tvName, AppCompatTextView tvState, TextView tvTitle,
      AppCompatTextView tvTotalSleep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMainBg = ivMainBg;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRight2 = ivTitleRight2;
    this.llTitleRight = llTitleRight;
    this.rlShareImage = rlShareImage;
    this.tvJoinDay = tvJoinDay;
    this.tvMusicName = tvMusicName;
    this.tvMusicTime = tvMusicTime;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTotalSleep = tvTotalSleep;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentSleepMusicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepMusicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sleep_music_share and returns its binding, typed here by
    // the explicit type argument.
    return ViewDataBinding.<FragmentSleepMusicShareBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_share, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated without a container's layout parameters and is not
   * attached.
   */
  @NonNull
  public static FragmentSleepMusicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepMusicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepMusicShareBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_share, null, false, component);
  }

  /**
   * Works on a view that is already inflated; the cast in the next overload assumes the view came
   * from this layout.
   */
  public static FragmentSleepMusicShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepMusicShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepMusicShareBinding)bind(component, view, R.layout.fragment_sleep_music_share);
  }
}
