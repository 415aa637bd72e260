/*
 * Holds typed references to the views of the sleep statistics layout, whose root is a
 * LinearLayout, so callers reach each card, chart and label without searching by id. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every required id under the
 * root in a fixed order. If all are found, it builds the object through the private constructor.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.SleepStatisticsLineView;
import com.renrilin.health.widget.SleepStatisticsView;

public final class FragmentSleepStatisticsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with ClassCastException before this object exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSleepDownTime;

  @NonNull
  public final ConstraintLayout clSleepQuality;

  @NonNull
  public final ConstraintLayout clSleepTime;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final ImageView ivTitleRight2;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * The down-time card is typed as the line chart view while the quality and time cards below use
   * SleepStatisticsView, so the view found under ssv_sleep_down_time must be of that class.
   */
  @NonNull
  public final SleepStatisticsLineView ssvSleepDownTime;

  @NonNull
  public final SleepStatisticsView ssvSleepQuality;

  @NonNull
  public final SleepStatisticsView ssvSleepTime;

  @NonNull
  public final AppCompatTextView tvSleepDownTime;

  @NonNull
  public final AppCompatTextView tvSleepDownTimeDuration;

  @NonNull
  public final AppCompatTextView tvSleepDownTimeTip;

  @NonNull
  public final AppCompatTextView tvSleepQuality;

  @NonNull
  public final AppCompatTextView tvSleepQualityAvg;

  @NonNull
  public final AppCompatTextView tvSleepQualityDuration;

  @NonNull
  public final AppCompatTextView tvSleepQualityTip;

  @NonNull
  public final AppCompatTextView tvSleepTime;

  @NonNull
  public final AppCompatTextView tvSleepTimeAvg;

  @NonNull
  public final AppCompatTextView tvSleepTimeDuration;

  @NonNull
  public final AppCompatTextView tvSleepTimeTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it just stores the references it is given.
   */
  private FragmentSleepStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSleepDownTime, @NonNull ConstraintLayout clSleepQuality,
      @NonNull ConstraintLayout clSleepTime, @NonNull FrameLayout flToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivTitleRight1,
      @NonNull ImageView ivTitleRight2, @NonNull LinearLayout llTitleRight,
      @NonNull NestedScrollView scroll, @NonNull SleepStatisticsLineView ssvSleepDownTime,
      @NonNull SleepStatisticsView ssvSleepQuality, @NonNull SleepStatisticsView ssvSleepTime,
      @NonNull AppCompatTextView tvSleepDownTime,
      @NonNull AppCompatTextView tvSleepDownTimeDuration,
      @NonNull AppCompatTextView tvSleepDownTimeTip, @NonNull AppCompatTextView tvSleepQuality,
      @NonNull AppCompatTextView tvSleepQualityAvg,
      @NonNull AppCompatTextView tvSleepQualityDuration,
      @NonNull AppCompatTextView tvSleepQualityTip, @NonNull AppCompatTextView tvSleepTime,
      @NonNull AppCompatTextView tvSleepTimeAvg, @NonNull AppCompatTextView tvSleepTimeDuration,
      @NonNull AppCompatTextView tvSleepTimeTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSleepDownTime = clSleepDownTime;
    this.clSleepQuality = clSleepQuality;
    this.clSleepTime = clSleepTime;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRight2 = ivTitleRight2;
    this.llTitleRight = llTitleRight;
    this.scroll = scroll;
    this.ssvSleepDownTime = ssvSleepDownTime;
    this.ssvSleepQuality = ssvSleepQuality;
    this.ssvSleepTime = ssvSleepTime;
    this.tvSleepDownTime = tvSleepDownTime;
    this.tvSleepDownTimeDuration = tvSleepDownTimeDuration;
    this.tvSleepDownTimeTip = tvSleepDownTimeTip;
    this.tvSleepQuality = tvSleepQuality;
    this.tvSleepQualityAvg = tvSleepQualityAvg;
    this.tvSleepQualityDuration = tvSleepQualityDuration;
    this.tvSleepQualityTip = tvSleepQualityTip;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTimeAvg = tvSleepTimeAvg;
    this.tvSleepTimeDuration = tvSleepTimeDuration;
    this.tvSleepTimeTip = tvSleepTimeTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view bind received, so a caller attaches or returns this view rather than
   * any wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout attributes have no container to produce LayoutParams from,
   * and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSleepStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the root; passing the parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_sleep_statistics, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on it
    // directly; the view is added before bind runs, so a missing id throws after the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is searched beneath rootView; the first search that returns null leaves the
   * labeled block with id still holding that id, and the method throws instead of returning.
   */
  @NonNull
  public static FragmentSleepStatisticsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cl_sleep_down_time;
      // findChildViewById searches the root's children, not the root itself; the result is typed
      // by assignment, so a view with the right id but a different class fails with
      // ClassCastException rather than the missing-id error.
      ConstraintLayout clSleepDownTime = ViewBindings.findChildViewById(rootView, id);
      if (clSleepDownTime == null) {
        break missingId;
      }

      id = R.id.cl_sleep_quality;
      ConstraintLayout clSleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (clSleepQuality == null) {
        break missingId;
      }

      id = R.id.cl_sleep_time;
      ConstraintLayout clSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (clSleepTime == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_right_1;
      ImageView ivTitleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight1 == null) {
        break missingId;
      }

      id = R.id.iv_title_right_2;
      ImageView ivTitleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight2 == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.ssv_sleep_down_time;
      SleepStatisticsLineView ssvSleepDownTime = ViewBindings.findChildViewById(rootView, id);
      if (ssvSleepDownTime == null) {
        break missingId;
      }

      id = R.id.ssv_sleep_quality;
      SleepStatisticsView ssvSleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (ssvSleepQuality == null) {
        break missingId;
      }

      id = R.id.ssv_sleep_time;
      SleepStatisticsView ssvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (ssvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_down_time;
      AppCompatTextView tvSleepDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDownTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_down_time_duration;
      AppCompatTextView tvSleepDownTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDownTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_down_time_tip;
      AppCompatTextView tvSleepDownTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDownTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality;
      AppCompatTextView tvSleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepQuality == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality_avg;
      AppCompatTextView tvSleepQualityAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepQualityAvg == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality_duration;
      AppCompatTextView tvSleepQualityDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepQualityDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality_tip;
      AppCompatTextView tvSleepQualityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepQualityTip == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      AppCompatTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_avg;
      AppCompatTextView tvSleepTimeAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeAvg == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_duration;
      AppCompatTextView tvSleepTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_tip;
      AppCompatTextView tvSleepTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentSleepStatisticsBinding((LinearLayout) rootView, clSleepDownTime,
          clSleepQuality, clSleepTime, flToolbar, ivBack, ivTitleRight1, ivTitleRight2, llTitleRight,
          scroll, ssvSleepDownTime, ssvSleepQuality, ssvSleepTime, tvSleepDownTime,
          tvSleepDownTimeDuration, tvSleepDownTimeTip, tvSleepQuality, tvSleepQualityAvg,
          tvSleepQualityDuration, tvSleepQualityTip, tvSleepTime, tvSleepTimeAvg,
          tvSleepTimeDuration, tvSleepTimeTip, tvTitle);
    }
    // Example: if tv_sleep_quality_avg is absent, the 16 lookups before it succeed, the break
    // leaves id as R.id.tv_sleep_quality_avg, and getResourceName turns it into the
    // package:type/entry form ending in id/tv_sleep_quality_avg, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
