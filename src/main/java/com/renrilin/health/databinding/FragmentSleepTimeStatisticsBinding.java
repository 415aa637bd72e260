/*
 * Holds typed references to the views of the sleep time statistics layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up each required id in
 * turn, then either builds the object or throws NullPointerException naming the first id it could
 * not find. The included date section is exposed as its own CommomDateLayoutBinding rather than as
 * a plain view.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.widget.SegmentProgressBar;
import com.renrilin.health.widget.SleepStatisticsView;

public final class FragmentSleepTimeStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepStatisticsView dataView;

  /**
   * Wraps the view found under include_date; views inside that section are reached through this
   * nested binding.
   */
  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SegmentProgressBar segment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBestDuration;

  @NonNull
  public final TextView tvBestDurationValue;

  @NonNull
  public final TextView tvSleepTimeRemark;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWorstDuration;

  @NonNull
  public final TextView tvWorstDurationValue;

  private FragmentSleepTimeStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull SleepStatisticsView dataView, @NonNull CommomDateLayoutBinding includeDate,
      @NonNull RecyclerView recycler, @NonNull SegmentProgressBar segment,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBestDuration,
      @NonNull TextView tvBestDurationValue, @NonNull TextView tvSleepTimeRemark,
      @NonNull TextView tvValue, @NonNull TextView tvWorstDuration,
      @NonNull TextView tvWorstDurationValue) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.includeDate = includeDate;
    this.recycler = recycler;
    this.segment = segment;
    this.tabLayout = tabLayout;
    this.tvBestDuration = tvBestDuration;
    this.tvBestDurationValue = tvBestDurationValue;
    this.tvSleepTimeRemark = tvSleepTimeRemark;
    this.tvValue = tvValue;
    this.tvWorstDuration = tvWorstDuration;
    this.tvWorstDurationValue = tvWorstDurationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepTimeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepTimeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the root is added by hand because attaching here
    // would make inflate return the parent rather than the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_sleep_time_statistics, parent, false);
    // parent must be non-null when attachToParent is true, and the view is added before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepTimeStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id is set before each one so a break leaves it holding the id
    // that failed.
    missingId: {
      id = R.id.dataView;
      SleepStatisticsView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // The include's root is bound right after it is found, before the later lookups, so a
      // failure inside the nested bind surfaces first with that binding's own error, even if later
      // ids here are also missing.
      CommomDateLayoutBinding binding_includeDate = CommomDateLayoutBinding.bind(includeDate);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.segment;
      SegmentProgressBar segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_best_duration;
      TextView tvBestDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBestDuration == null) {
        break missingId;
      }

      id = R.id.tv_best_duration_value;
      TextView tvBestDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBestDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_remark;
      TextView tvSleepTimeRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeRemark == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_worst_duration;
      TextView tvWorstDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWorstDuration == null) {
        break missingId;
      }

      id = R.id.tv_worst_duration_value;
      TextView tvWorstDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorstDurationValue == null) {
        break missingId;
      }

      // Reached only after all 11 lookups succeed; the root is cast to LinearLayout, so a
      // different root type fails here with ClassCastException.
      return new FragmentSleepTimeStatisticsBinding((LinearLayout) rootView, dataView,
          binding_includeDate, recycler, segment, tabLayout, tvBestDuration, tvBestDurationValue,
          tvSleepTimeRemark, tvValue, tvWorstDuration, tvWorstDurationValue);
    }
    // Example: if the first four lookups succeed and tab_layout is absent, id still holds
    // R.id.tab_layout and the message ends with its resource name in package:type/entry form,
    // ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
