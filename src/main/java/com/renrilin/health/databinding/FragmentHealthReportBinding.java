/*
 * Binds the views of the fragment_health_report layout to typed fields. inflate builds the tree
 * from that layout and passes its root to bind, and bind looks up each of the 13 required ids
 * before calling the private constructor. The first id that finds no view stops the lookups and
 * raises an exception naming it.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentHealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, so the layout may use any ImageView subclass under iv_photo,
   * and this binding exposes only the ImageView API.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * bind only checks that this view exists and sets nothing on it, so any further setup of the
   * list is left to the caller.
   */
  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeightNumber;

  /**
   * Private; bind is the sole caller and passes the views in field order.
   */
  private FragmentHealthReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llEdit, @NonNull RecyclerView recyView, @NonNull TextView tvAge,
      @NonNull TextView tvBp, @NonNull TextView tvHeight, @NonNull TextView tvHr,
      @NonNull TextView tvSex, @NonNull TextView tvSleep, @NonNull TextView tvSport,
      @NonNull TextView tvStepNumber, @NonNull TextView tvUserName,
      @NonNull TextView tvWeightNumber) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llEdit = llEdit;
    this.recyView = recyView;
    this.tvAge = tvAge;
    this.tvBp = tvBp;
    this.tvHeight = tvHeight;
    this.tvHr = tvHr;
    this.tvSex = tvSex;
    this.tvSleep = tvSleep;
    this.tvSport = tvSport;
    this.tvStepNumber = tvStepNumber;
    this.tvUserName = tvUserName;
    this.tvWeightNumber = tvWeightNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root rather than parent, which is what
    // bind must receive; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_health_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds all 13 ids; the cast is applied only after every
   * lookup succeeds.
   */
  @NonNull
  public static FragmentHealthReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break lands after the block with id naming the failed lookup, and the success path
    // returns from inside the block.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // A view of another class under recy_view throws ClassCastException at this assignment
      // rather than producing a missing-view error.
      id = R.id.recy_view;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bp;
      TextView tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      TextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weight_number;
      TextView tvWeightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightNumber == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new FragmentHealthReportBinding((LinearLayout) rootView, ivPhoto, llEdit, recyView,
          tvAge, tvBp, tvHeight, tvHr, tvSex, tvSleep, tvSport, tvStepNumber, tvUserName,
          tvWeightNumber);
    }
    // With tv_sex absent, for example, the message ends in "<package>:id/tv_sex", the form that
    // getResourceName returns, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
