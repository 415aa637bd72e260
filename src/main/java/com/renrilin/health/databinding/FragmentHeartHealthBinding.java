/*
 * Holds typed references to the views of the fragment_heart_health layout, so callers can reach
 * them without searching by id each time. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by id in a fixed order and wraps the include_date child
 * in its own CommomDateLayoutBinding. It creates the instance only when every view is present;
 * otherwise it throws a NullPointerException naming the first missing view's resource. getRoot
 * returns the LinearLayout at the top of the tree.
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

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.ui.ai_health.CustomHealthCard;
import com.renrilin.health.widget.HeartInfoView;

public final class FragmentHeartHealthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; bind
   * fills it by casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeartInfoView dataView;

  @NonNull
  public final FrameLayout frameHrv;

  @NonNull
  public final CustomHealthCard includeCard;

  /**
   * Unlike the other fields this holds a nested binding, not a view, so the included layout's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final ImageView ivHrv;

  @NonNull
  public final LinearLayout llEcgExplain;

  @NonNull
  public final LinearLayout llHrvTime;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHrvTip1;

  @NonNull
  public final TextView tvHrvTip2;

  @NonNull
  public final TextView tvMoreHrv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  private FragmentHeartHealthBinding(@NonNull LinearLayout rootView,
      @NonNull HeartInfoView dataView, @NonNull FrameLayout frameHrv,
      @NonNull CustomHealthCard includeCard, @NonNull CommomDateLayoutBinding includeDate,
      @NonNull ImageView ivHrv, @NonNull LinearLayout llEcgExplain,
      @NonNull LinearLayout llHrvTime, @NonNull TabLayout tabLayout, @NonNull TextView tvHrvTip1,
      @NonNull TextView tvHrvTip2, @NonNull TextView tvMoreHrv, @NonNull TextView tvTime,
      @NonNull TextView tvValue, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.frameHrv = frameHrv;
    this.includeCard = includeCard;
    this.includeDate = includeDate;
    this.ivHrv = ivHrv;
    this.llEcgExplain = llEcgExplain;
    this.llHrvTime = llHrvTime;
    this.tabLayout = tabLayout;
    this.tvHrvTip1 = tvHrvTip1;
    this.tvHrvTip2 = tvHrvTip2;
    this.tvMoreHrv = tvMoreHrv;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false, so the root gets no layout
   * params from a parent and is not attached to any view.
   */
  @NonNull
  public static FragmentHeartHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent still lets the inflater create matching layout params for the root.
   */
  @NonNull
  public static FragmentHeartHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false whatever attachToParent says. With true it would return the parent
    // rather than the new tree, and bind needs the new tree. Attaching is therefore done by hand
    // below, and when attachToParent is true the parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_heart_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data_view;
      HeartInfoView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.frame_hrv;
      FrameLayout frameHrv = ViewBindings.findChildViewById(rootView, id);
      if (frameHrv == null) {
        break missingId;
      }

      id = R.id.include_card;
      CustomHealthCard includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }

      id = R.id.include_date;
      // Looked up as a plain View because only the included layout's own binding knows its
      // children. CommomDateLayoutBinding.bind below then resolves them from this view.
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      CommomDateLayoutBinding binding_includeDate = CommomDateLayoutBinding.bind(includeDate);

      id = R.id.iv_hrv;
      ImageView ivHrv = ViewBindings.findChildViewById(rootView, id);
      if (ivHrv == null) {
        break missingId;
      }

      id = R.id.ll_ecg_explain;
      LinearLayout llEcgExplain = ViewBindings.findChildViewById(rootView, id);
      if (llEcgExplain == null) {
        break missingId;
      }

      id = R.id.ll_hrv_time;
      LinearLayout llHrvTime = ViewBindings.findChildViewById(rootView, id);
      if (llHrvTime == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hrv_tip1;
      TextView tvHrvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_hrv_tip2;
      TextView tvHrvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_more_hrv;
      TextView tvMoreHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHrv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's top
      // element to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentHeartHealthBinding((LinearLayout) rootView, dataView, frameHrv,
          includeCard, binding_includeDate, ivHrv, llEcgExplain, llHrvTime, tabLayout, tvHrvTip1,
          tvHrvTip2, tvMoreHrv, tvTime, tvValue, tvValue1, tvValue2, tvValue3);
    }
    // id still holds the value set just before the lookup that failed. For example, if tv_time is
    // absent, the checks through tv_more_hrv pass, id equals R.id.tv_time, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
