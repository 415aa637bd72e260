/*
 * Holds typed references to the LinearLayout-rooted layout R.layout.fragment_hrv_details_landscape
 * and six of its children. Its fields and ids match the same-named fields of
 * FragmentHrvDetailsBinding, but it has none of that class's title, illness or list views, so code
 * using it can reach only these six. inflate builds the tree and passes its root to bind. bind
 * checks each child in a fixed order, then either builds the instance or throws an error naming
 * the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.EcgView;

public final class FragmentHrvDetailsLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EcgView ecgView;

  @NonNull
  public final FrameLayout frameEcg;

  @NonNull
  public final ImageView ivBackHrv;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvBmp;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private FragmentHrvDetailsLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull EcgView ecgView, @NonNull FrameLayout frameEcg, @NonNull ImageView ivBackHrv,
      @NonNull LinearLayout llDetail, @NonNull TextView tvBmp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ecgView = ecgView;
    this.frameEcg = frameEcg;
    this.ivBackHrv = ivBackHrv;
    this.llDetail = llDetail;
    this.tvBmp = tvBmp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrvDetailsLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHrvDetailsLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the view detached, so the returned view
    // is the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hrv_details_landscape, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrvDetailsLandscapeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. With
    // both ll_detail and tv_bmp absent, ll_detail is reported because it is checked first.
    missingId: {
      id = R.id.ecg_view;
      EcgView ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.frame_ecg;
      FrameLayout frameEcg = ViewBindings.findChildViewById(rootView, id);
      if (frameEcg == null) {
        break missingId;
      }

      id = R.id.iv_back_hrv;
      ImageView ivBackHrv = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHrv == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_bmp;
      TextView tvBmp = ViewBindings.findChildViewById(rootView, id);
      if (tvBmp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new FragmentHrvDetailsLandscapeBinding((LinearLayout) rootView, ecgView, frameEcg,
          ivBackHrv, llDetail, tvBmp, tvTime);
    }
    // The numeric id becomes a package-qualified resource name, so the message names the missing
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
