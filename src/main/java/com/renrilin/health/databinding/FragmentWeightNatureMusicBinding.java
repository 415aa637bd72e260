/*
 * Declares the typed view fields and two bindable variables, a WeightNatureMusicViewModel and an
 * OnClickEvent, for the fragment_weight_nature_music layout, and leaves the setters to a subclass.
 * The static inflate and bind methods are the ways to get an instance. Each short overload fills
 * in DataBindingUtil's default component and calls the overload that takes a component, which
 * inflates or binds the layout resource and returns the binding as this type. The getters only
 * return the stored fields, so they reflect whatever the last setter stored.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.WeightNatureMusicViewModel;
import com.renrilin.health.widget.CircleProgress;
import com.renrilin.health.widget.LongClickImageView;
import com.renrilin.health.widget.MusicProgressBar;

public abstract class FragmentWeightNatureMusicBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set once by the constructor from the argument of
   * the same name. Callers reach the views through these fields instead of looking them up by id.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseMusic;

  @NonNull
  public final AppCompatImageView ivMusicBg;

  @NonNull
  public final LongClickImageView ivMusicStatus;

  @NonNull
  public final AppCompatImageView ivSaucer;

  @NonNull
  public final LinearLayoutCompat llStyle;

  @NonNull
  public final MusicProgressBar musicProgressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMusicName;

  @NonNull
  public final TextView txtTime;

  /**
   * Holds the last view model stored by a setVm implementation. It may be null until one is set.
   */
  @Bindable
  protected WeightNatureMusicViewModel mVm;

  /**
   * Holds the last click handler stored by a setOnClick implementation. It may be null.
   */
  @Bindable
  protected OnClickEvent mOnClick;

  protected FragmentWeightNatureMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress circleProgress, ConstraintLayout constraintTitle,
      ImageView ivBack, ImageView ivChooseMusic, AppCompatImageView ivMusicBg,
      LongClickImageView ivMusicStatus, AppCompatImageView ivSaucer,
      LinearLayoutCompat llStyle, MusicProgressBar musicProgressBar, TextView tvTitle,
      TextView txtMusicName, TextView txtTime) {
    // The local field count goes to the base class, which sizes its slots for observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.constraintTitle = constraintTitle;
    this.ivBack = ivBack;
    this.ivChooseMusic = ivChooseMusic;
    this.ivMusicBg = ivMusicBg;
    this.ivMusicStatus = ivMusicStatus;
    this.ivSaucer = ivSaucer;
    this.llStyle = llStyle;
    this.musicProgressBar = musicProgressBar;
    this.tvTitle = tvTitle;
    this.txtMusicName = txtMusicName;
    this.txtTime = txtTime;
  }

  public abstract void setVm(@Nullable WeightNatureMusicViewModel vm);

  @Nullable
  public WeightNatureMusicViewModel getVm() {
    return mVm;
  }

  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentWeightNatureMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: when it is true the inflated layout is added to
    // root as a child, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightNatureMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightNatureMusicBinding>inflateInternal(inflater, R.layout.fragment_weight_nature_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightNatureMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightNatureMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached, and the caller
    // places it.
    return ViewDataBinding.<FragmentWeightNatureMusicBinding>inflateInternal(inflater, R.layout.fragment_weight_nature_music, null, false, component);
  }

  public static FragmentWeightNatureMusicBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightNatureMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to build for view, and the result is cast to
    // this type.
    return (FragmentWeightNatureMusicBinding)bind(component, view, R.layout.fragment_weight_nature_music);
  }
}
