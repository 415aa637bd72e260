/*
 * Looks up the home layout's views by id once and holds them as final fields beside the
 * LinearLayout root, plus a nested binding for the included step view. Both inflate overloads end
 * in bind, which checks the views in a fixed order and stops at the first missing one with an
 * exception naming its resource. Callers reach the layout through the public fields and getRoot
 * after inflate or bind returns; nothing here changes after construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * An instance exists only after every one of the 18 lookups in bind has succeeded, so each public
 * field is non-null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds its own binding object for the included layout rather than a bare view, so the include's
   * children are reached through includeStep's fields.
   */
  @NonNull
  public final LayoutStepViewBinding includeStep;

  @NonNull
  public final AppCompatImageView ivFreeUse;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivScanDevice;

  @NonNull
  public final ImageView ivSyncData;

  @NonNull
  public final ConstraintLayout llGold;

  @NonNull
  public final LinearLayoutCompat llMeAndTa;

  @NonNull
  public final LinearLayoutCompat llReport;

  @NonNull
  public final LinearLayoutCompat llSleep;

  @NonNull
  public final LinearLayout llToFamily;

  @NonNull
  public final LinearLayoutCompat llWarnning;

  @NonNull
  public final RecyclerView recyHealth;

  @NonNull
  public final RecyclerView recyHealthTips;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvEditCard;

  @NonNull
  public final TextView tvMoreTips;

  @NonNull
  public final AppCompatTextView tvToLove;

  @NonNull
  public final AppCompatTextView tvToUnlock;

  /**
   * Private so the only way in is bind, which performs the null checks this constructor relies on.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutStepViewBinding includeStep, @NonNull AppCompatImageView ivFreeUse,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivScanDevice, @NonNull ImageView ivSyncData,
      @NonNull ConstraintLayout llGold, @NonNull LinearLayoutCompat llMeAndTa,
      @NonNull LinearLayoutCompat llReport, @NonNull LinearLayoutCompat llSleep,
      @NonNull LinearLayout llToFamily, @NonNull LinearLayoutCompat llWarnning,
      @NonNull RecyclerView recyHealth, @NonNull RecyclerView recyHealthTips,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView tvEditCard,
      @NonNull TextView tvMoreTips, @NonNull AppCompatTextView tvToLove,
      @NonNull AppCompatTextView tvToUnlock) {
    this.rootView = rootView;
    this.includeStep = includeStep;
    this.ivFreeUse = ivFreeUse;
    this.ivPhoto = ivPhoto;
    this.ivScanDevice = ivScanDevice;
    this.ivSyncData = ivSyncData;
    this.llGold = llGold;
    this.llMeAndTa = llMeAndTa;
    this.llReport = llReport;
    this.llSleep = llSleep;
    this.llToFamily = llToFamily;
    this.llWarnning = llWarnning;
    this.recyHealth = recyHealth;
    this.recyHealthTips = recyHealthTips;
    this.refresh = refresh;
    this.tvEditCard = tvEditCard;
    this.tvMoreTips = tvMoreTips;
    this.tvToLove = tvToLove;
    this.tvToUnlock = tvToUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, which is also the view inflate adds to a
    // parent when asked.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and no parent layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true and then added by hand, so the returned
    // binding wraps this layout's root and not the parent. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up; the labeled block missingId is left by break as soon as
    // one lookup returns null, and id then names that view.
    int id;
    missingId: {
      id = R.id.include_step;
      // The include is first found as a plain View, since its root type comes from the included
      // layout, and is only then wrapped.
      View includeStep = ViewBindings.findChildViewById(rootView, id);
      if (includeStep == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so if this call throws, its exception
      // escapes instead of the missing-id message built below.
      LayoutStepViewBinding binding_includeStep = LayoutStepViewBinding.bind(includeStep);

      id = R.id.iv_free_use;
      AppCompatImageView ivFreeUse = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeUse == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_scan_device;
      ImageView ivScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivScanDevice == null) {
        break missingId;
      }

      id = R.id.iv_sync_data;
      ImageView ivSyncData = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncData == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      ConstraintLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_me_and_ta;
      LinearLayoutCompat llMeAndTa = ViewBindings.findChildViewById(rootView, id);
      if (llMeAndTa == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayoutCompat llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayoutCompat llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_to_family;
      LinearLayout llToFamily = ViewBindings.findChildViewById(rootView, id);
      if (llToFamily == null) {
        break missingId;
      }

      id = R.id.ll_warnning;
      LinearLayoutCompat llWarnning = ViewBindings.findChildViewById(rootView, id);
      if (llWarnning == null) {
        break missingId;
      }

      id = R.id.recy_health;
      RecyclerView recyHealth = ViewBindings.findChildViewById(rootView, id);
      if (recyHealth == null) {
        break missingId;
      }

      id = R.id.recy_health_tips;
      RecyclerView recyHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (recyHealthTips == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_edit_card;
      TextView tvEditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCard == null) {
        break missingId;
      }

      id = R.id.tv_more_tips;
      TextView tvMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTips == null) {
        break missingId;
      }

      id = R.id.tv_to_love;
      AppCompatTextView tvToLove = ViewBindings.findChildViewById(rootView, id);
      if (tvToLove == null) {
        break missingId;
      }

      id = R.id.tv_to_unlock;
      AppCompatTextView tvToUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvToUnlock == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, matching getRoot's return
      // type.
      return new FragmentHomeBinding((LinearLayout) rootView, binding_includeStep, ivFreeUse,
          ivPhoto, ivScanDevice, ivSyncData, llGold, llMeAndTa, llReport, llSleep, llToFamily,
          llWarnning, recyHealth, recyHealthTips, refresh, tvEditCard, tvMoreTips, tvToLove,
          tvToUnlock);
    }
    // Example: if every view down to recy_health is found but recy_health_tips is not, the break
    // leaves id at R.id.recy_health_tips, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
