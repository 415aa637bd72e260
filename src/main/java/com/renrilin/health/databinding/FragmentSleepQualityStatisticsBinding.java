/*
 * Holds direct references to the views of the sleep-quality statistics layout, found by id once
 * when the binding is created. Both inflate overloads inflate the layout and end in bind, which
 * looks up each required id in turn under the root. The first id not found stops the search and
 * raises NullPointerException naming that id's resource. The date header is found as a plain view
 * and wrapped in its own CommomDateLayoutBinding, so includeDate exposes that binding, not a view.
 * getRoot returns the root itself as a LinearLayout.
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

public final class FragmentSleepQualityStatisticsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepStatisticsView dataView;

  /**
   * A nested binding over the included date layout, not a view; its views are reached through its
   * own fields.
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
  public final TextView tvSleepQualityRemark;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWorstDuration;

  @NonNull
  public final TextView tvWorstDurationValue;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentSleepQualityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull SleepStatisticsView dataView, @NonNull CommomDateLayoutBinding includeDate,
      @NonNull RecyclerView recycler, @NonNull SegmentProgressBar segment,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBestDuration,
      @NonNull TextView tvBestDurationValue, @NonNull TextView tvSleepQualityRemark,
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
    this.tvSleepQualityRemark = tvSleepQualityRemark;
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
  public static FragmentSleepQualityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent params and the
    // caller must add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepQualityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, the root is added below by addView, and the inflated root, not the parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.fragment_sleep_quality_statistics, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepQualityStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // id is set before each lookup, so when the block is left it still names the view that was
    // missing.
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
      // The included view is wrapped only after it is found, so a missing include_date leaves the
      // block before this call.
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

      id = R.id.tv_sleep_quality_remark;
      TextView tvSleepQualityRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepQualityRemark == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentSleepQualityStatisticsBinding((LinearLayout) rootView, dataView,
          binding_includeDate, recycler, segment, tabLayout, tvBestDuration, tvBestDurationValue,
          tvSleepQualityRemark, tvValue, tvWorstDuration, tvWorstDurationValue);
    }
    // If, say, segment was missing, id still holds R.id.segment, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
