/*
 * Holds typed references to the oxygen screen's views: a data view, a health card, a tab layout,
 * three text views, and an included date layout wrapped in its own binding. inflate builds
 * fragment_oxygen and bind resolves the seven children in declaration order. A missing child stops
 * the lookup with a NullPointerException naming the first absent id.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.ui.ai_health.CustomHealthCard;
import com.renrilin.health.widget.OxygenInfoView;

public final class FragmentOxygenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OxygenInfoView dataView;

  /**
   * A custom view found directly by id, unlike includeDate, which is reached through a nested
   * binding.
   */
  @NonNull
  public final CustomHealthCard includeCard;

  /**
   * The included date layout's own binding, built in bind from the view carrying include_date.
   */
  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMeanOxygen;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvValue;

  private FragmentOxygenBinding(@NonNull LinearLayout rootView, @NonNull OxygenInfoView dataView,
      @NonNull CustomHealthCard includeCard, @NonNull CommomDateLayoutBinding includeDate,
      @NonNull TabLayout tabLayout, @NonNull TextView tvMeanOxygen, @NonNull TextView tvRange,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.includeCard = includeCard;
    this.includeDate = includeDate;
    this.tabLayout = tabLayout;
    this.tvMeanOxygen = tvMeanOxygen;
    this.tvRange = tvRange;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only when asked. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOxygenBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.dataView;
      OxygenInfoView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.include_card;
      CustomHealthCard includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }

      id = R.id.include_date;
      // The include is first found as a plain View so a missing include still takes the missing-id
      // path.
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // Any failure inside this nested bind comes from CommomDateLayoutBinding.bind itself, not
      // from the missing-id path here.
      CommomDateLayoutBinding binding_includeDate = CommomDateLayoutBinding.bind(includeDate);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_mean_oxygen;
      TextView tvMeanOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanOxygen == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentOxygenBinding((LinearLayout) rootView, dataView, includeCard,
          binding_includeDate, tabLayout, tvMeanOxygen, tvRange, tvValue);
    }
    // id still holds the failed lookup. Example: with the tab layout absent, the message names
    // tab_layout, and the text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
