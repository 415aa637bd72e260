/*
 * Declares the typed view references for the fragment_sleep_music layout and the static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource, and each bind overload ends in ViewDataBinding.bind, so the data binding library
 * chooses the concrete subclass behind the returned object, not this class. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The view fields are final and
 * set once, in the constructor, from views the subclass has already found in the inflated tree.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.widget.SleepMusicLinearlayout;

public abstract class FragmentSleepMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMainBg;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final ImageView ivTitleRight2;

  @NonNull
  public final LinearLayoutCompat llMachineState;

  /**
   * Unlike the other fields, this one is the app's own SleepMusicLinearlayout, so the layout must
   * declare that widget class under ll_make_two for the cast in the subclass to succeed.
   */
  @NonNull
  public final SleepMusicLinearlayout llMakeTwo;

  @NonNull
  public final LinearLayoutCompat llMakeTwoDetail;

  @NonNull
  public final LinearLayoutCompat llSleepHelp;

  @NonNull
  public final LinearLayoutCompat llSleepTime;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final LinearLayoutCompat llTopClick;

  @NonNull
  public final RelativeLayout rlMarkOne;

  @NonNull
  public final RelativeLayout rlMusicEffect;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvHaveMachine;

  @NonNull
  public final AppCompatTextView tvMusicContent;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @NonNull
  public final AppCompatTextView tvMusicPeopleNumber;

  @NonNull
  public final AppCompatTextView tvMusicTime;

  @NonNull
  public final AppCompatTextView tvNoMachine;

  @NonNull
  public final AppCompatTextView tvSleepDay;

  @NonNull
  public final AppCompatTextView tvSleepHelpContent;

  @NonNull
  public final AppCompatTextView tvSleepMonth;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvSwitchContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vEffectMask;

  /**
   * Takes each view in the order of the field declarations, not the order of the ids in the
   * layout. The caller must match this parameter order exactly, because several parameters share a
   * type and a swap would compile yet wire the wrong view. _localFieldCount goes to the superclass
   * as the number of observable fields to track.
   */
  protected FragmentSleepMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flToolbar, ImageView ivBack, AppCompatImageView ivMainBg, AppCompatImageView ivPower,
      ImageView ivTitleRight1, ImageView ivTitleRight2, LinearLayoutCompat llMachineState,
      SleepMusicLinearlayout llMakeTwo, LinearLayoutCompat llMakeTwoDetail,
      LinearLayoutCompat llSleepHelp, LinearLayoutCompat llSleepTime, LinearLayout llTitleRight,
      LinearLayoutCompat llTopClick, RelativeLayout rlMarkOne, RelativeLayout rlMusicEffect,
      AppCompatSeekBar seekbar, Switch switchBtn, AppCompatTextView tvContinue,
      AppCompatTextView tvHaveMachine, AppCompatTextView tvMusicContent, AppCompatTextView tvMusicName,
      AppCompatTextView tvMusicPeopleNumber, AppCompatTextView tvMusicTime,
      AppCompatTextView tvNoMachine, AppCompatTextView tvSleepDay, AppCompatTextView tvSleepHelpContent,
      AppCompatTextView tvSleepMonth, AppCompatTextView tvStart, AppCompatTextView tvSwitchContent,
      TextView tvTitle, View vEffectMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.ivMainBg = ivMainBg;
    this.ivPower = ivPower;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRight2 = ivTitleRight2;
    this.llMachineState = llMachineState;
    this.llMakeTwo = llMakeTwo;
    this.llMakeTwoDetail = llMakeTwoDetail;
    this.llSleepHelp = llSleepHelp;
    this.llSleepTime = llSleepTime;
    this.llTitleRight = llTitleRight;
    this.llTopClick = llTopClick;
    this.rlMarkOne = rlMarkOne;
    this.rlMusicEffect = rlMusicEffect;
    this.seekbar = seekbar;
    this.switchBtn = switchBtn;
    this.tvContinue = tvContinue;
    this.tvHaveMachine = tvHaveMachine;
    this.tvMusicContent = tvMusicContent;
    this.tvMusicName = tvMusicName;
    this.tvMusicPeopleNumber = tvMusicPeopleNumber;
    this.tvMusicTime = tvMusicTime;
    this.tvNoMachine = tvNoMachine;
    this.tvSleepDay = tvSleepDay;
    this.tvSleepHelpContent = tvSleepHelpContent;
    this.tvSleepMonth = tvSleepMonth;
    this.tvStart = tvStart;
    this.tvSwitchContent = tvSwitchContent;
    this.tvTitle = tvTitle;
    this.vEffectMask = vEffectMask;
  }

  /**
   * Inflates the layout with the default component; when attachToRoot is true the inflated view is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSleepMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step inside inflateInternal, which returns the binding
    // already holding every view reference.
    return ViewDataBinding.<FragmentSleepMusicBinding>inflateInternal(inflater, R.layout.fragment_sleep_music, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for cases where the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentSleepMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepMusicBinding>inflateInternal(inflater, R.layout.fragment_sleep_music, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_sleep_music, using the default component.
   */
  public static FragmentSleepMusicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from this layout; binding a view from another layout would
    // yield a different binding type.
    return (FragmentSleepMusicBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sleep_music);
  }
}
