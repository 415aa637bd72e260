/*
 * Binds fragment_temperature into one object of typed references. Its LinearLayout root holds an
 * input button, a TemperatureInfoView, a CustomHealthCard, an included date layout, a TabLayout
 * and three TextViews. inflate builds the tree and passes its root to bind. bind finds each id
 * beneath the root, wraps the date include in CommomDateLayoutBinding, and throws on the first id
 * it cannot find; getRoot then returns the root for display.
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
import com.renrilin.health.widget.TemperatureInfoView;

public final class FragmentTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInput;

  @NonNull
  public final TemperatureInfoView dataView;

  /**
   * Despite the include prefix, includeCard holds the view itself as a CustomHealthCard, while
   * includeDate is a nested binding; only the latter gets a second bind call.
   */
  @NonNull
  public final CustomHealthCard includeCard;

  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMeanValue;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  private FragmentTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnInput, @NonNull TemperatureInfoView dataView,
      @NonNull CustomHealthCard includeCard, @NonNull CommomDateLayoutBinding includeDate,
      @NonNull TabLayout tabLayout, @NonNull TextView tvMeanValue, @NonNull TextView tvValue,
      @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.btnInput = btnInput;
    this.dataView = dataView;
    this.includeCard = includeCard;
    this.includeDate = includeDate;
    this.tabLayout = tabLayout;
    this.tvMeanValue = tvMeanValue;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the inflater returns the new root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_input, dataView, include_card, include_date, tab_layout, then the three
   * text views; the exception reports the first of these that is absent, not all of them.
   */
  @NonNull
  public static FragmentTemperatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_input;
      AppCompatButton btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.dataView;
      TemperatureInfoView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.include_card;
      CustomHealthCard includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }

      // include_date is fetched as a plain View because only CommomDateLayoutBinding.bind needs
      // its type, and it receives the view after the null check.
      id = R.id.include_date;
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

      id = R.id.tv_mean_value;
      TextView tvMeanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanValue == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned non-null; the root cast still needs a
      // LinearLayout.
      return new FragmentTemperatureBinding((LinearLayout) rootView, btnInput, dataView, includeCard,
          binding_includeDate, tabLayout, tvMeanValue, tvValue, tvValue1);
    }
    // Example: a layout with every view except tv_value1 passes seven checks and leaves id at
    // R.id.tv_value1, so the exception message ends with id/tv_value1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
