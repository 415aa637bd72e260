/*
 * Holds typed, final references to the fifty views of the fragment_sleep_home layout, so callers
 * reach each widget without looking it up by id. The inflate methods build the view tree from
 * R.layout.fragment_sleep_home through ViewDataBinding.inflateInternal. The bind methods wrap a
 * tree that already exists. Both return a concrete subclass, whose constructor supplies every view
 * to the protected constructor here. Each overload without a component argument forwards to the
 * matching overload with DataBindingUtil.getDefaultComponent(), so every creation path ends in one
 * of three overloads that call the library. All fields are assigned once, during construction, and
 * cannot change afterwards.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.to.aboomy.pager2banner.Banner;
import com.renrilin.health.R;
import com.renrilin.health.widget.CustomConstraintLayout;

/**
 * Abstract, so the view fields are declared once while a subclass walks the tree and casts the
 * views. Callers hold this type, and the static methods decide which subclass is built.
 */
public abstract class FragmentSleepHomeBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout appBar;

  @NonNull public final Banner banner;

  @NonNull public final CoordinatorLayout cdLayout;

  /**
   * Root of the layout. The subclass fills it from slot 0 of the mapped views, the only slot that
   * is not located through a view id.
   */
  @NonNull public final CustomConstraintLayout clCustom;

  @NonNull public final ConstraintLayout clTodayMusic;

  @NonNull public final LinearLayoutCompat clTodaySleepData;

  @NonNull public final RelativeLayout dynamicView;

  @NonNull public final AppCompatImageView ivBottomBg;

  @NonNull public final AppCompatImageView ivPlanBg;

  @NonNull public final AppCompatImageView ivPlanBgMask;

  @NonNull public final AppCompatImageView ivSleepDevicePower;

  @NonNull public final AppCompatImageView ivSleepDeviceState;

  @NonNull public final AppCompatImageView ivSleepHomeBottomState;

  @NonNull public final AppCompatImageView ivTodayMusic;

  @NonNull public final AppCompatImageView ivTodayMusicMask;

  @NonNull public final LinearLayoutCompat llConnectState;

  @NonNull public final LinearLayoutCompat llConnectSuccess;

  @NonNull public final LinearLayoutCompat llMakePlan;

  @NonNull public final LinearLayoutCompat llMakePlanDetail;

  @NonNull public final LinearLayoutCompat llMusicExclusive;

  @NonNull public final LinearLayoutCompat llMusicStory;

  @NonNull public final LinearLayoutCompat llTodayElectricityTime;

  @NonNull public final LinearLayoutCompat llTodayMusic;

  @NonNull public final LinearLayoutCompat llTodayMusicTime;

  @NonNull public final LinearLayoutCompat llTodayPressurePoint;

  @NonNull public final LinearLayoutCompat llWhiteNosie;

  @NonNull public final NestedScrollView nestScroll;

  @NonNull public final RelativeLayout rlEquipment;

  @NonNull public final ConstraintLayout rlTopContent;

  @NonNull public final RecyclerView rvMusicExclusive;

  @NonNull public final RecyclerView rvMusicPre;

  @NonNull public final RecyclerView rvSleepPlan;

  @NonNull public final RecyclerView rvWhiteNoise;

  @NonNull public final AppCompatTextView tvChange;

  @NonNull public final AppCompatTextView tvConnectStatus;

  @NonNull public final AppCompatTextView tvElectricityTime;

  @NonNull public final AppCompatTextView tvEverySleepTitle;

  @NonNull public final AppCompatTextView tvMusicExclusiveType;

  @NonNull public final AppCompatTextView tvMusicExclusiveTypeSub;

  @NonNull public final AppCompatTextView tvMusicPlanName;

  @NonNull public final AppCompatTextView tvMusicPlanSubName;

  @NonNull public final AppCompatTextView tvMusicTime;

  @NonNull public final AppCompatTextView tvPressurePoint;

  @NonNull public final AppCompatTextView tvSleepDeviceState;

  @NonNull public final AppCompatTextView tvSleepMusicName;

  @NonNull public final AppCompatTextView tvTodayMusicDay;

  @NonNull public final AppCompatTextView tvTodayMusicMonth;

  @NonNull public final AppCompatTextView txtGreet;

  @NonNull public final TextView txtMore;

  @NonNull public final View vTopBg;

  /**
   * Takes the fifty views in the order the fields are declared. A subclass passes them by position
   * with no names, so any reordered, added or removed parameter must be matched at every call
   * site, or views end up in the wrong fields. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected FragmentSleepHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, CoordinatorLayout cdLayout,
      CustomConstraintLayout clCustom, ConstraintLayout clTodayMusic,
      LinearLayoutCompat clTodaySleepData, RelativeLayout dynamicView,
      AppCompatImageView ivBottomBg, AppCompatImageView ivPlanBg,
      AppCompatImageView ivPlanBgMask, AppCompatImageView ivSleepDevicePower,
      AppCompatImageView ivSleepDeviceState, AppCompatImageView ivSleepHomeBottomState,
      AppCompatImageView ivTodayMusic, AppCompatImageView ivTodayMusicMask,
      LinearLayoutCompat llConnectState, LinearLayoutCompat llConnectSuccess,
      LinearLayoutCompat llMakePlan, LinearLayoutCompat llMakePlanDetail,
      LinearLayoutCompat llMusicExclusive, LinearLayoutCompat llMusicStory,
      LinearLayoutCompat llTodayElectricityTime, LinearLayoutCompat llTodayMusic,
      LinearLayoutCompat llTodayMusicTime, LinearLayoutCompat llTodayPressurePoint,
      LinearLayoutCompat llWhiteNosie, NestedScrollView nestScroll, RelativeLayout rlEquipment,
      ConstraintLayout rlTopContent, RecyclerView rvMusicExclusive, RecyclerView rvMusicPre,
      RecyclerView rvSleepPlan, RecyclerView rvWhiteNoise, AppCompatTextView tvChange,
      AppCompatTextView tvConnectStatus, AppCompatTextView tvElectricityTime,
      AppCompatTextView tvEverySleepTitle, AppCompatTextView tvMusicExclusiveType,
      AppCompatTextView tvMusicExclusiveTypeSub, AppCompatTextView tvMusicPlanName,
      AppCompatTextView tvMusicPlanSubName, AppCompatTextView tvMusicTime,
      AppCompatTextView tvPressurePoint, AppCompatTextView tvSleepDeviceState,
      AppCompatTextView tvSleepMusicName, AppCompatTextView tvTodayMusicDay,
      AppCompatTextView tvTodayMusicMonth, AppCompatTextView txtGreet, TextView txtMore,
      View vTopBg) {
    // Must run before the assignments, as Java requires. It hands the component, the root view and
    // the number of observed local fields to the library base, and the subclass passes 0 for that
    // number.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given, with no null check or cast. A field is therefore only as
    // correct as the argument order at the call site.
    this.appBar = appBar;
    this.banner = banner;
    this.cdLayout = cdLayout;
    this.clCustom = clCustom;
    this.clTodayMusic = clTodayMusic;
    this.clTodaySleepData = clTodaySleepData;
    this.dynamicView = dynamicView;
    this.ivBottomBg = ivBottomBg;
    this.ivPlanBg = ivPlanBg;
    this.ivPlanBgMask = ivPlanBgMask;
    this.ivSleepDevicePower = ivSleepDevicePower;
    this.ivSleepDeviceState = ivSleepDeviceState;
    this.ivSleepHomeBottomState = ivSleepHomeBottomState;
    this.ivTodayMusic = ivTodayMusic;
    this.ivTodayMusicMask = ivTodayMusicMask;
    this.llConnectState = llConnectState;
    this.llConnectSuccess = llConnectSuccess;
    this.llMakePlan = llMakePlan;
    this.llMakePlanDetail = llMakePlanDetail;
    this.llMusicExclusive = llMusicExclusive;
    this.llMusicStory = llMusicStory;
    this.llTodayElectricityTime = llTodayElectricityTime;
    this.llTodayMusic = llTodayMusic;
    this.llTodayMusicTime = llTodayMusicTime;
    this.llTodayPressurePoint = llTodayPressurePoint;
    this.llWhiteNosie = llWhiteNosie;
    this.nestScroll = nestScroll;
    this.rlEquipment = rlEquipment;
    this.rlTopContent = rlTopContent;
    this.rvMusicExclusive = rvMusicExclusive;
    this.rvMusicPre = rvMusicPre;
    this.rvSleepPlan = rvSleepPlan;
    this.rvWhiteNoise = rvWhiteNoise;
    this.tvChange = tvChange;
    this.tvConnectStatus = tvConnectStatus;
    this.tvElectricityTime = tvElectricityTime;
    this.tvEverySleepTitle = tvEverySleepTitle;
    this.tvMusicExclusiveType = tvMusicExclusiveType;
    this.tvMusicExclusiveTypeSub = tvMusicExclusiveTypeSub;
    this.tvMusicPlanName = tvMusicPlanName;
    this.tvMusicPlanSubName = tvMusicPlanSubName;
    this.tvMusicTime = tvMusicTime;
    this.tvPressurePoint = tvPressurePoint;
    this.tvSleepDeviceState = tvSleepDeviceState;
    this.tvSleepMusicName = tvSleepMusicName;
    this.tvTodayMusicDay = tvTodayMusicDay;
    this.tvTodayMusicMonth = tvTodayMusicMonth;
    this.txtGreet = txtGreet;
    this.txtMore = txtMore;
    this.vTopBg = vTopBg;
  }

  /**
   * Inflates against the given parent. With attachToRoot true, the new tree is added to root. With
   * false, root only supplies layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, if any, so callers do not need
    // to hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate that takes a parent ends here. It is deprecated, so callers are steered to the
   * three-argument form, which still routes through it.
   */
  @NonNull
  @Deprecated
  public static FragmentSleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument is an unchecked cast. The layout id fixed here is what ties the result to
    // this class.
    return ViewDataBinding.<FragmentSleepHomeBinding>inflateInternal(inflater, R.layout.fragment_sleep_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers that add the root to a hierarchy themselves.
   */
  @NonNull
  public static FragmentSleepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The root comes back detached, with no parent to
    // resolve its XML layout attributes against.
    return ViewDataBinding.<FragmentSleepHomeBinding>inflateInternal(inflater, R.layout.fragment_sleep_home, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_sleep_home, returning a binding
   * without inflating again.
   */
  public static FragmentSleepHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id passed here, so view should be the
    // root of a fragment_sleep_home tree for the cast to hold.
    return (FragmentSleepHomeBinding)bind(component, view, R.layout.fragment_sleep_home);
  }
}
