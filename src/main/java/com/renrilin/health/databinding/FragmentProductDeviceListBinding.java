/*
 * Holds the two RecyclerViews and the tips text of the product device list layout under a
 * LinearLayout root. The inflate overloads create the views and delegate to bind. bind resolves
 * each child by id in turn and throws a NullPointerException naming the first id it cannot find.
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

import com.renrilin.health.R;

public final class FragmentProductDeviceListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyDeviceType;

  @NonNull
  public final RecyclerView recyDevices;

  @NonNull
  public final TextView tvTips;

  private FragmentProductDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyDeviceType, @NonNull RecyclerView recyDevices,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.recyDeviceType = recyDeviceType;
    this.recyDevices = recyDevices;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; adding the view is done separately, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_product_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order; a null result breaks out with id set to the missing view,
    // and the return happens only after all three succeed.
    missingId: {
      id = R.id.recy_device_type;
      RecyclerView recyDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (recyDeviceType == null) {
        break missingId;
      }

      id = R.id.recy_devices;
      RecyclerView recyDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyDevices == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentProductDeviceListBinding((LinearLayout) rootView, recyDeviceType,
          recyDevices, tvTips);
    }
    // Turns the numeric id into its resource name, so the error names the view that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
