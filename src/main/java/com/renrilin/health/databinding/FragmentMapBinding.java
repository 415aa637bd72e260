/*
 * Builds a typed holder for the views of the fragment_map layout, so callers reach its
 * TextureMapView, six ConstraintLayout sections with their ImageViews and TextViews, and txtNoData
 * without calling findViewById themselves. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and hands them all to the private constructor. Because of
 * that route, an instance exists only after every lookup succeeded. All fields are final, so a
 * binding refers to the same view objects for its whole life, and getting new views means
 * inflating again.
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

import com.amap.api.maps.TextureMapView;
import com.renrilin.health.R;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the given root to that type; a layout whose root is
   * a different ViewGroup fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView ivOxgen;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivTemp;

  /**
   * Looked up under the id map and required like every other field, so bind throws if the layout
   * has no view with that id.
   */
  @NonNull
  public final TextureMapView map;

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
  public final TextView txtNoData;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null; the constructor performs no checks of its own and just stores each
   * reference.
   */
  private FragmentMapBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintBg, @NonNull ConstraintLayout constraintBp,
      @NonNull ConstraintLayout constraintHeart, @NonNull ConstraintLayout constraintOxgen,
      @NonNull ConstraintLayout constraintSleep, @NonNull ConstraintLayout constraintTemp,
      @NonNull ImageView ivBg, @NonNull ImageView ivBp, @NonNull ImageView ivHeart,
      @NonNull ImageView ivOxgen, @NonNull ImageView ivSleep, @NonNull ImageView ivTemp,
      @NonNull TextureMapView map, @NonNull TextView tvBgStandard, @NonNull TextView tvBgV,
      @NonNull TextView tvBpStandard, @NonNull TextView tvBpV, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvHeatStandard, @NonNull TextView tvHeatTime,
      @NonNull TextView tvMinute, @NonNull TextView tvOxgenStandard, @NonNull TextView tvOxgenV,
      @NonNull TextView tvSleepStandard, @NonNull TextView tvSleepTime,
      @NonNull TextView tvSleepTotalTime, @NonNull TextView tvStepNumber,
      @NonNull TextView tvTempStandard, @NonNull TextView tvTempV, @NonNull TextView txtNoData) {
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
    this.ivOxgen = ivOxgen;
    this.ivSleep = ivSleep;
    this.ivTemp = ivTemp;
    this.map = map;
    this.tvBgStandard = tvBgStandard;
    this.tvBgV = tvBgV;
    this.tvBpStandard = tvBpStandard;
    this.tvBpV = tvBpV;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvHeatStandard = tvHeatStandard;
    this.tvHeatTime = tvHeatTime;
    this.tvMinute = tvMinute;
    this.tvOxgenStandard = tvOxgenStandard;
    this.tvOxgenV = tvOxgenV;
    this.tvSleepStandard = tvSleepStandard;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTotalTime = tvSleepTotalTime;
    this.tvStepNumber = tvStepNumber;
    this.tvTempStandard = tvTempStandard;
    this.tvTempV = tvTempV;
    this.txtNoData = txtNoData;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the interface's View return
   * type so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams generated from a
   * container; use the three-argument form when the view will be placed in a known parent.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build LayoutParams for the root, and always with
   * attachToRoot false, because LayoutInflater would otherwise return the parent instead of the
   * inflated view and bind needs the layout's own root. When attachToParent is true, parent must
   * be non-null, since addView is then called on it directly.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a freshly inflated view or one already in a hierarchy, but it must be the layout's
   * root and not a container holding it, since ids are searched beneath rootView and rootView
   * itself is cast. Lookups run in field order; the first id that resolves to null ends the
   * search, so any later missing ids go unreported.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. The block's last
    // statement is a return, so control reaches the code after it only through a break, and id
    // then holds the id that came back null.
    missingId: {
      id = R.id.constraint_bg;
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

      id = R.id.iv_oxgen;
      ImageView ivOxgen = ViewBindings.findChildViewById(rootView, id);
      if (ivOxgen == null) {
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

      id = R.id.map;
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null; the cast to LinearLayout happens only
      // at this point, so a wrong root type surfaces after every child was found.
      return new FragmentMapBinding((LinearLayout) rootView, constraintBg, constraintBp,
          constraintHeart, constraintOxgen, constraintSleep, constraintTemp, ivBg, ivBp, ivHeart,
          ivOxgen, ivSleep, ivTemp, map, tvBgStandard, tvBgV, tvBpStandard, tvBpV, tvDate,
          tvDistance, tvHeatStandard, tvHeatTime, tvMinute, tvOxgenStandard, tvOxgenV,
          tvSleepStandard, tvSleepTime, tvSleepTotalTime, tvStepNumber, tvTempStandard, tvTempV,
          txtNoData);
    }
    // Example: if the layout has every view before tv_minute but lacks tv_minute, the lookups
    // through tv_heat_time succeed, id is set to R.id.tv_minute, its lookup yields null and the
    // break lands here. getResourceName turns that integer into the full package:type/entry name,
    // so the message ends in id/tv_minute rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure: callers get either a fully populated binding or this
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
