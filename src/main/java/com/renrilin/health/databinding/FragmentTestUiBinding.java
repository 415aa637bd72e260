/*
 * Binds fragment_test_ui, a LinearLayout holding a WeightTrendChart, an EcgView and a GaugeView,
 * into an object with a final field for each. inflate creates the tree and passes its root to
 * bind, which requires all three ids and throws naming the first one absent.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.EcgView;
import com.renrilin.health.widget.itemView.GaugeView;
import com.renrilin.health.widget.itemView.WeightTrendChart;

public final class FragmentTestUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and id are customCurveView while the stored type is WeightTrendChart; the lookup
   * returns whatever view carries that id, and it is cast to WeightTrendChart at assignment.
   */
  @NonNull
  public final WeightTrendChart customCurveView;

  @NonNull
  public final EcgView ecgView;

  @NonNull
  public final GaugeView gaugeView;

  private FragmentTestUiBinding(@NonNull LinearLayout rootView,
      @NonNull WeightTrendChart customCurveView, @NonNull EcgView ecgView,
      @NonNull GaugeView gaugeView) {
    this.rootView = rootView;
    this.customCurveView = customCurveView;
    this.ecgView = ecgView;
    this.gaugeView = gaugeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_ui, parent, false);
    // parent may be null only when attachToParent is false; adding the root by hand keeps the
    // inflater's return value the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestUiBinding bind(@NonNull View rootView) {
    int id;
    // Checks run customCurveView, ecg_view, gaugeView; for example, with ecg_view absent the block
    // exits at the second check and the message names ecg_view.
    missingId: {
      id = R.id.customCurveView;
      WeightTrendChart customCurveView = ViewBindings.findChildViewById(rootView, id);
      if (customCurveView == null) {
        break missingId;
      }

      id = R.id.ecg_view;
      EcgView ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.gaugeView;
      GaugeView gaugeView = ViewBindings.findChildViewById(rootView, id);
      if (gaugeView == null) {
        break missingId;
      }

      return new FragmentTestUiBinding((LinearLayout) rootView, customCurveView, ecgView, gaugeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
