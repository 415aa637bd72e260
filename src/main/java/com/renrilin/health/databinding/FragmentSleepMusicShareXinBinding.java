/*
 * Holds typed references to the views of the fragment_sleep_music_share_xin layout, so callers
 * reach them without looking up views by id. A subclass finds each view in the inflated tree and
 * hands it to the protected constructor, which stores it in a final field. The static inflate and
 * bind methods are how callers get an instance: inflate builds a new view tree and bind wraps one
 * that already exists. Most fields come in pairs, one with Share in its name and one without, such
 * as cpShareOne and cpOne. The two in a pair have the same widget type but are bound to different
 * view ids.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.widget.CircleProgress;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract because it leaves ViewDataBinding's rebinding hooks (invalidateAll, hasPendingBindings,
 * setVariable, onFieldChange, executeBindings) to the concrete subclass; this class only declares
 * and stores the views.
 */
public abstract class FragmentSleepMusicShareXinBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BlurView blurView2;

  @NonNull
  public final ConstraintLayout constraintShare;

  @NonNull
  public final CircleProgress cpOne;

  /**
   * A separate widget from cpOne, so setting progress on one leaves the other unchanged; code that
   * fills the plain set has to fill this set on its own.
   */
  @NonNull
  public final CircleProgress cpShareOne;

  @NonNull
  public final CircleProgress cpShareThree;

  @NonNull
  public final CircleProgress cpShareTwo;

  @NonNull
  public final CircleProgress cpThree;

  @NonNull
  public final CircleProgress cpTwo;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flShareCenter;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivMainBg;

  @NonNull
  public final AppCompatImageView ivShareHead;

  @NonNull
  public final AppCompatImageView ivShareLoading;

  @NonNull
  public final AppCompatImageView ivShareMainBg;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final ImageView ivTitleRight2;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NestedScrollView rlShareImage;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final AppCompatTextView tvElectricityTime;

  @NonNull
  public final TextView tvMusicTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPressurePoint;

  @NonNull
  public final AppCompatTextView tvShareElectricityTime;

  @NonNull
  public final TextView tvShareMusicTime;

  @NonNull
  public final AppCompatTextView tvShareName;

  @NonNull
  public final AppCompatTextView tvSharePressurePoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtShareSleepTime;

  @NonNull
  public final AppCompatTextView txtShareTime;

  @NonNull
  public final AppCompatTextView txtSleepTime;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vImgBottom;

  @NonNull
  public final View vIndexLeft;

  @NonNull
  public final View vIndexRight;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vShareBottom;

  @NonNull
  public final View vShareIndexLeft;

  @NonNull
  public final View vShareIndexRight;

  @NonNull
  public final View vShareLeft;

  @NonNull
  public final View vShareRight;

  @NonNull
  public final View vShareTop;

  @NonNull
  public final View vTop;

  /**
   * After the three superclass arguments come 52 views, sorted alphabetically by field name rather
   * than by their place in the view tree. Two parameters of the same type can be swapped without a
   * compile error, so arguments must be matched by name: passing cpTwo where cpThree is expected
   * binds the wrong circle.
   */
  protected FragmentSleepMusicShareXinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, BlurView blurView2, ConstraintLayout constraintShare,
      CircleProgress cpOne, CircleProgress cpShareOne, CircleProgress cpShareThree,
      CircleProgress cpShareTwo, CircleProgress cpThree, CircleProgress cpTwo, FrameLayout flCenter,
      FrameLayout flShareCenter, FrameLayout flToolbar, ImageView ivBack, AppCompatImageView ivHead,
      AppCompatImageView ivLoading, AppCompatImageView ivMainBg, AppCompatImageView ivShareHead,
      AppCompatImageView ivShareLoading, AppCompatImageView ivShareMainBg, ImageView ivTitleRight1,
      ImageView ivTitleRight2, LinearLayoutCompat llBg, LinearLayout llTitleRight,
      NestedScrollView nestedScrollView, NestedScrollView rlShareImage, RecyclerView rvRecommend,
      AppCompatTextView tvElectricityTime, TextView tvMusicTime, AppCompatTextView tvName,
      AppCompatTextView tvPressurePoint, AppCompatTextView tvShareElectricityTime,
      TextView tvShareMusicTime, AppCompatTextView tvShareName,
      AppCompatTextView tvSharePressurePoint, TextView tvTitle,
      AppCompatTextView txtShareSleepTime, AppCompatTextView txtShareTime,
      AppCompatTextView txtSleepTime, AppCompatTextView txtTime, View vBottom, View vImgBottom,
      View vIndexLeft, View vIndexRight, View vLeft, View vRight, View vShareBottom,
      View vShareIndexLeft, View vShareIndexRight, View vShareLeft, View vShareRight,
      View vShareTop, View vTop) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields; the views themselves are stored only in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.constraintShare = constraintShare;
    this.cpOne = cpOne;
    this.cpShareOne = cpShareOne;
    this.cpShareThree = cpShareThree;
    this.cpShareTwo = cpShareTwo;
    this.cpThree = cpThree;
    this.cpTwo = cpTwo;
    this.flCenter = flCenter;
    this.flShareCenter = flShareCenter;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivLoading = ivLoading;
    this.ivMainBg = ivMainBg;
    this.ivShareHead = ivShareHead;
    this.ivShareLoading = ivShareLoading;
    this.ivShareMainBg = ivShareMainBg;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRight2 = ivTitleRight2;
    this.llBg = llBg;
    this.llTitleRight = llTitleRight;
    this.nestedScrollView = nestedScrollView;
    this.rlShareImage = rlShareImage;
    this.rvRecommend = rvRecommend;
    this.tvElectricityTime = tvElectricityTime;
    this.tvMusicTime = tvMusicTime;
    this.tvName = tvName;
    this.tvPressurePoint = tvPressurePoint;
    this.tvShareElectricityTime = tvShareElectricityTime;
    this.tvShareMusicTime = tvShareMusicTime;
    this.tvShareName = tvShareName;
    this.tvSharePressurePoint = tvSharePressurePoint;
    this.tvTitle = tvTitle;
    this.txtShareSleepTime = txtShareSleepTime;
    this.txtShareTime = txtShareTime;
    this.txtSleepTime = txtSleepTime;
    this.txtTime = txtTime;
    this.vBottom = vBottom;
    this.vImgBottom = vImgBottom;
    this.vIndexLeft = vIndexLeft;
    this.vIndexRight = vIndexRight;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vShareBottom = vShareBottom;
    this.vShareIndexLeft = vShareIndexLeft;
    this.vShareIndexRight = vShareIndexRight;
    this.vShareLeft = vShareLeft;
    this.vShareRight = vShareRight;
    this.vShareTop = vShareTop;
    this.vTop = vTop;
  }

  /**
   * Uses the process-wide default binding component, which stays null unless one was set through
   * DataBindingUtil.setDefaultComponent. attachToRoot follows LayoutInflater: when true the new
   * tree is added to root; when false root only supplies layout params.
   */
  @NonNull
  public static FragmentSleepMusicShareXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepMusicShareXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<FragmentSleepMusicShareXinBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_share_xin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from its XML until the caller
   * adds it to a container.
   */
  @NonNull
  public static FragmentSleepMusicShareXinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepMusicShareXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSleepMusicShareXinBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_share_xin, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, for example a fragment's root view; unlike
   * inflate, nothing new is created in the tree.
   */
  public static FragmentSleepMusicShareXinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepMusicShareXinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (FragmentSleepMusicShareXinBinding)bind(component, view, R.layout.fragment_sleep_music_share_xin);
  }
}
