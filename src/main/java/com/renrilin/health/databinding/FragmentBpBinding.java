/*
 * Holds typed references to the views of the fragment_bp layout, whose root is a LinearLayout. The
 * inflate overloads create the tree and pass its root to bind. bind looks up ten required children
 * in order and wraps include_date in a CommomDateLayoutBinding. If all ten are found, it builds
 * the binding. Otherwise it throws with the first missing id, so a returned binding never has a
 * null field.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.ui.ai_health.CustomHealthCard;
import com.renrilin.health.widget.BPInfoView;

public final class FragmentBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInput;

  @NonNull
  public final BPInfoView dataView;

  @NonNull
  public final CustomHealthCard includeCard;

  /**
   * A nested binding for the included date layout; its children are reached through this field,
   * not as views of this layout.
   */
  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBpTip;

  @NonNull
  public final TextView tvBpValue;

  @NonNull
  public final TextView tvMeanBloodPressure;

  @NonNull
  public final TextView tvMeanPulse;

  @NonNull
  public final TextView tvPulse;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private FragmentBpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnInput,
      @NonNull BPInfoView dataView, @NonNull CustomHealthCard includeCard,
      @NonNull CommomDateLayoutBinding includeDate, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBpTip, @NonNull TextView tvBpValue, @NonNull TextView tvMeanBloodPressure,
      @NonNull TextView tvMeanPulse, @NonNull TextView tvPulse) {
    this.rootView = rootView;
    this.btnInput = btnInput;
    this.dataView = dataView;
    this.includeCard = includeCard;
    this.includeDate = includeDate;
    this.tabLayout = tabLayout;
    this.tvBpTip = tvBpTip;
    this.tvBpValue = tvBpValue;
    this.tvMeanBloodPressure = tvMeanBloodPressure;
    this.tvMeanPulse = tvMeanPulse;
    this.tvPulse = tvPulse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but does not attach, so the view returned is the layout root with
    // parent-suited LayoutParams; if attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the root of fragment_bp, and only views below it are searched.
   */
  @NonNull
  public static FragmentBpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so the first missing view in this order is the one
    // reported; with dataView and tv_pulse both absent, dataView is named.
    missingId: {
      id = R.id.btn_input;
      AppCompatButton btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.dataView;
      BPInfoView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.include_card;
      CustomHealthCard includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }

      id = R.id.include_date;
      // Found as a plain View because it is the root of an included layout; its own binding is
      // made only after the null check.
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      CommomDateLayoutBinding binding_includeDate = CommomDateLayoutBinding.bind(includeDate);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bp_tip;
      TextView tvBpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBpTip == null) {
        break missingId;
      }

      id = R.id.tv_bp_value;
      TextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_mean_blood_pressure;
      TextView tvMeanBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_mean_pulse;
      TextView tvMeanPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      TextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      // rootView is cast without a check; a root that is not a LinearLayout gives
      // ClassCastException instead of the missing-view error.
      return new FragmentBpBinding((LinearLayout) rootView, btnInput, dataView, includeCard,
          binding_includeDate, tabLayout, tvBpTip, tvBpValue, tvMeanBloodPressure, tvMeanPulse,
          tvPulse);
    }
    // Reached only through a break; for a missing tv_pulse, getResourceName yields
    // com.renrilin.health:id/tv_pulse, which goes into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
