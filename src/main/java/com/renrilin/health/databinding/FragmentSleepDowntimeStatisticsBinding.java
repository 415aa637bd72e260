/*
 * Binds the downtime statistics layout: inflate builds
 * R.layout.fragment_sleep_downtime_statistics, and bind looks up each of its required views,
 * returning a binding only when all are present. The lookups run in a fixed order, and the first
 * missing id stops them with an exception that names that id. The included date layout is wrapped
 * in CommomDateLayoutBinding, the same nested binding the sleep screen uses; every other field is
 * the view itself.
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
import com.renrilin.health.widget.SleepStatisticsLineView;

public final class FragmentSleepDowntimeStatisticsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepStatisticsLineView dataView;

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
  public final TextView tvSleepDownTimeRemark;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWorstDuration;

  @NonNull
  public final TextView tvWorstDurationValue;

  /**
   * Called only from bind once all eleven lookups have succeeded, so no argument is null.
   */
  private FragmentSleepDowntimeStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull SleepStatisticsLineView dataView, @NonNull CommomDateLayoutBinding includeDate,
      @NonNull RecyclerView recycler, @NonNull SegmentProgressBar segment,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBestDuration,
      @NonNull TextView tvBestDurationValue, @NonNull TextView tvSleepDownTimeRemark,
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
    this.tvSleepDownTimeRemark = tvSleepDownTimeRemark;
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
  public static FragmentSleepDowntimeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but not attached. When attachToParent is
   * true, parent must be non-null and receives the root through addView before bind runs, so a
   * bind failure leaves the root already added.
   */
  @NonNull
  public static FragmentSleepDowntimeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep_downtime_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDowntimeStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the lookup that failed; only the return at the end of the block
    // is a success path.
    missingId: {
      // This layout's id is R.id.dataView, while the sleep screen binding looks up R.id.data_view,
      // so the two layouts name this view differently.
      id = R.id.dataView;
      SleepStatisticsLineView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // The nested binding is built as soon as include_date is found, so an exception from it
      // stops the remaining lookups.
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

      id = R.id.tv_sleep_down_time_remark;
      TextView tvSleepDownTimeRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDownTimeRemark == null) {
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

      // Succeeds only if the layout root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentSleepDowntimeStatisticsBinding((LinearLayout) rootView, dataView,
          binding_includeDate, recycler, segment, tabLayout, tvBestDuration, tvBestDurationValue,
          tvSleepDownTimeRemark, tvValue, tvWorstDuration, tvWorstDurationValue);
    }
    // The numeric id is resolved to its resource name; if tv_value were absent, for example, the
    // message would end with the package-qualified name of tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
