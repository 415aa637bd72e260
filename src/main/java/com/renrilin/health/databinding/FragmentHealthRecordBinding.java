/*
 * Ties the views of the fragment_health_record layout to typed fields, so callers reach each one
 * without calling findViewById themselves. Callers either use inflate, which builds the view tree
 * from that layout and hands its root to bind, or call bind directly on a tree they already
 * inflated. bind looks up every required id in turn and calls the private constructor only when
 * all of them resolve, so an instance holds one non-null reference per field. The first id that
 * finds no view ends the lookups and raises an exception naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so the references never change after bind
 * returns; the views they point to stay mutable.
 */
public final class FragmentHealthRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; bind casts the root it is
   * given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field can be marked non-null because bind refuses to construct the binding while
   * any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final ConstraintLayout constraintBp;

  @NonNull
  public final ConstraintLayout constraintHeart;

  @NonNull
  public final ConstraintLayout constraintOxgen;

  @NonNull
  public final ConstraintLayout constraintSleep;

  @NonNull
  public final ConstraintLayout constraintTemp;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBp;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivOxgen;

  /**
   * ivPhoto and ivWarning are typed as CircleImageView from the hdodenhof circleimageview library,
   * so callers can use that class without a cast. The layout must declare those ids with that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final CircleImageView ivWarning;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvBgStandard;

  @NonNull
  public final TextView tvBgV;

  @NonNull
  public final TextView tvBpStandard;

  @NonNull
  public final TextView tvBpV;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeatStandard;

  @NonNull
  public final TextView tvHeatTime;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOxgenStandard;

  @NonNull
  public final TextView tvOxgenV;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSleepStandard;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSleepTotalTime;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvTempStandard;

  @NonNull
  public final TextView tvTempV;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so bind is the only way to build an instance; bind passes the looked-up views in the
   * same order as this parameter list.
   */
  private FragmentHealthRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintBg, @NonNull ConstraintLayout constraintBp,
      @NonNull ConstraintLayout constraintHeart, @NonNull ConstraintLayout constraintOxgen,
      @NonNull ConstraintLayout constraintSleep, @NonNull ConstraintLayout constraintTemp,
      @NonNull ImageView ivBg, @NonNull ImageView ivBp, @NonNull ImageView ivHeart,
      @NonNull ImageView ivLeft, @NonNull ImageView ivOxgen, @NonNull CircleImageView ivPhoto,
      @NonNull ImageView ivRight, @NonNull ImageView ivSleep, @NonNull ImageView ivTemp,
      @NonNull CircleImageView ivWarning, @NonNull LinearLayout llDetail,
      @NonNull TextView tvBgStandard, @NonNull TextView tvBgV, @NonNull TextView tvBpStandard,
      @NonNull TextView tvBpV, @NonNull TextView tvDate, @NonNull TextView tvDate1,
      @NonNull TextView tvDistance, @NonNull TextView tvHeatStandard, @NonNull TextView tvHeatTime,
      @NonNull TextView tvMinute, @NonNull TextView tvOxgenStandard, @NonNull TextView tvOxgenV,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSleepStandard,
      @NonNull TextView tvSleepTime, @NonNull TextView tvSleepTotalTime,
      @NonNull TextView tvStepNumber, @NonNull TextView tvTempStandard, @NonNull TextView tvTempV,
      @NonNull TextView tvUserId, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.constraintBg = constraintBg;
    this.constraintBp = constraintBp;
    this.constraintHeart = constraintHeart;
    this.constraintOxgen = constraintOxgen;
    this.constraintSleep = constraintSleep;
    this.constraintTemp = constraintTemp;
    this.ivBg = ivBg;
    this.ivBp = ivBp;
    this.ivHeart = ivHeart;
    this.ivLeft = ivLeft;
    this.ivOxgen = ivOxgen;
    this.ivPhoto = ivPhoto;
    this.ivRight = ivRight;
    this.ivSleep = ivSleep;
    this.ivTemp = ivTemp;
    this.ivWarning = ivWarning;
    this.llDetail = llDetail;
    this.tvBgStandard = tvBgStandard;
    this.tvBgV = tvBgV;
    this.tvBpStandard = tvBpStandard;
    this.tvBpV = tvBpV;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDistance = tvDistance;
    this.tvHeatStandard = tvHeatStandard;
    this.tvHeatTime = tvHeatTime;
    this.tvMinute = tvMinute;
    this.tvOxgenStandard = tvOxgenStandard;
    this.tvOxgenV = tvOxgenV;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSleepStandard = tvSleepStandard;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTotalTime = tvSleepTotalTime;
    this.tvStepNumber = tvStepNumber;
    this.tvTempStandard = tvTempStandard;
    this.tvTempV = tvTempV;
    this.tvUserId = tvUserId;
    this.txtNoData = txtNoData;
  }

  /**
   * Returns the LinearLayout that bind received as rootView, the top of the tree that every other
   * field lives under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent; parent is still supplied so LayoutInflater can build layout params for the root from
    // it.
    View root = inflater.inflate(R.layout.fragment_health_record, parent, false);
    // Attaching after inflation keeps root as the value handed to bind; had the inflater attached
    // it, the call would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as a NullPointerException from bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Takes a tree built from the same layout. rootView must contain all 38 required ids, and it
   * must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentHealthRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for failure. Any break jumps past the return to the
    // error code below, with id still holding the id that failed, while success returns from
    // inside the block.
    missingId: {
      id = R.id.constraint_bg;
      // findChildViewById searches beneath rootView and is generic, so its result is cast to the
      // declared type at this assignment. A view of another type under this id throws
      // ClassCastException here instead of yielding null.
      ConstraintLayout constraintBg = ViewBindings.findChildViewById(rootView, id);
      if (constraintBg == null) {
        break missingId;
      }

      id = R.id.constraint_bp;
      ConstraintLayout constraintBp = ViewBindings.findChildViewById(rootView, id);
      if (constraintBp == null) {
        break missingId;
      }

      id = R.id.constraint_heart;
      ConstraintLayout constraintHeart = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeart == null) {
        break missingId;
      }

      id = R.id.constraint_oxgen;
      ConstraintLayout constraintOxgen = ViewBindings.findChildViewById(rootView, id);
      if (constraintOxgen == null) {
        break missingId;
      }

      id = R.id.constraint_sleep;
      ConstraintLayout constraintSleep = ViewBindings.findChildViewById(rootView, id);
      if (constraintSleep == null) {
        break missingId;
      }

      id = R.id.constraint_temp;
      ConstraintLayout constraintTemp = ViewBindings.findChildViewById(rootView, id);
      if (constraintTemp == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bp;
      ImageView ivBp = ViewBindings.findChildViewById(rootView, id);
      if (ivBp == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_oxgen;
      ImageView ivOxgen = ViewBindings.findChildViewById(rootView, id);
      if (ivOxgen == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_sleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      ImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      CircleImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // The order of these checks decides which id is named when several are missing: if both
      // ll_detail and tv_date are absent, only ll_detail is reported, because the lookups stop at
      // the first failure.
      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_bg_standard;
      TextView tvBgStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvBgStandard == null) {
        break missingId;
      }

      id = R.id.tv_bg_v;
      TextView tvBgV = ViewBindings.findChildViewById(rootView, id);
      if (tvBgV == null) {
        break missingId;
      }

      id = R.id.tv_bp_standard;
      TextView tvBpStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvBpStandard == null) {
        break missingId;
      }

      id = R.id.tv_bp_v;
      TextView tvBpV = ViewBindings.findChildViewById(rootView, id);
      if (tvBpV == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_heat_standard;
      TextView tvHeatStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatStandard == null) {
        break missingId;
      }

      id = R.id.tv_heat_time;
      TextView tvHeatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatTime == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_oxgen_standard;
      TextView tvOxgenStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvOxgenStandard == null) {
        break missingId;
      }

      id = R.id.tv_oxgen_v;
      TextView tvOxgenV = ViewBindings.findChildViewById(rootView, id);
      if (tvOxgenV == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_sleep_standard;
      TextView tvSleepStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepStandard == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_total_time;
      TextView tvSleepTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.tv_temp_standard;
      TextView tvTempStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvTempStandard == null) {
        break missingId;
      }

      id = R.id.tv_temp_v;
      TextView tvTempV = ViewBindings.findChildViewById(rootView, id);
      if (tvTempV == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The cast of rootView is deferred to this
      // point, so a tree that is missing ids reports the missing id even if its root is not a
      // LinearLayout.
      return new FragmentHealthRecordBinding((LinearLayout) rootView, constraintBg, constraintBp,
          constraintHeart, constraintOxgen, constraintSleep, constraintTemp, ivBg, ivBp, ivHeart,
          ivLeft, ivOxgen, ivPhoto, ivRight, ivSleep, ivTemp, ivWarning, llDetail, tvBgStandard,
          tvBgV, tvBpStandard, tvBpV, tvDate, tvDate1, tvDistance, tvHeatStandard, tvHeatTime,
          tvMinute, tvOxgenStandard, tvOxgenV, tvPhoneNumber, tvSleepStandard, tvSleepTime,
          tvSleepTotalTime, tvStepNumber, tvTempStandard, tvTempV, tvUserId, txtNoData);
    }
    // getResourceName returns the full package:type/entry form, so with ll_detail missing the
    // message reads "Missing required view with ID: <package>:id/ll_detail".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never hold a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
