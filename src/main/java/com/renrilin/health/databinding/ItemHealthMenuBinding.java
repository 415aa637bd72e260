/*
 * Binds the children of the item_health_menu layout, whose root is a CardView, to typed public
 * fields so callers reach each one without repeated lookups. Both inflate overloads inflate that
 * layout detached, optionally add it to a parent, and pass the root to bind. bind looks up every
 * child by ID in a fixed order and builds the binding only if all are present. The first absent ID
 * ends the search and is reported through a NullPointerException naming that resource. All fields
 * are final and set once in the private constructor, so a binding stays tied to the view tree it
 * was built from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.DidoMapView;
import com.renrilin.health.widget.NoTouchFrameLayout;
import com.renrilin.health.widget.itemView.BloodComponentItemView;
import com.renrilin.health.widget.itemView.BodyComponentItemView;
import com.renrilin.health.widget.itemView.BpItemView;
import com.renrilin.health.widget.itemView.HeartItemView;
import com.renrilin.health.widget.itemView.LineItemView;
import com.renrilin.health.widget.itemView.MenstrualCycleView;
import com.renrilin.health.widget.itemView.SleepItemView;
import com.renrilin.health.widget.itemView.TemperatureIndicatorItemView;

public final class ItemHealthMenuBinding implements ViewBinding {
  /**
   * Set from the same root view as cardMapContainer; getRoot returns this field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BpItemView BpItemView;

  @NonNull
  public final HeartItemView HeartItemView;

  @NonNull
  public final LineItemView LineItemView;

  @NonNull
  public final SleepItemView SleepItemView;

  @NonNull
  public final TemperatureIndicatorItemView TemperatureIndicatorItemView;

  @NonNull
  public final BloodComponentItemView bloodComItemView;

  @NonNull
  public final BodyComponentItemView bodyComItemView;

  @NonNull
  public final AppCompatButton btnDoSomething;

  /**
   * Not a child lookup: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView cardMapContainer;

  @NonNull
  public final NoTouchFrameLayout flMapContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivContainer;

  @NonNull
  public final ImageView ivSmallPic;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final LinearLayout llBigView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final DidoMapView mapView;

  @NonNull
  public final MenstrualCycleView periodItemView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private ItemHealthMenuBinding(@NonNull CardView rootView, @NonNull BpItemView BpItemView,
      @NonNull HeartItemView HeartItemView, @NonNull LineItemView LineItemView,
      @NonNull SleepItemView SleepItemView,
      @NonNull TemperatureIndicatorItemView TemperatureIndicatorItemView,
      @NonNull BloodComponentItemView bloodComItemView,
      @NonNull BodyComponentItemView bodyComItemView, @NonNull AppCompatButton btnDoSomething,
      @NonNull CardView cardMapContainer, @NonNull NoTouchFrameLayout flMapContainer,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivContainer,
      @NonNull ImageView ivSmallPic, @NonNull ImageView ivSport, @NonNull LinearLayout llBigView,
      @NonNull LinearLayout llContainer, @NonNull DidoMapView mapView,
      @NonNull MenstrualCycleView periodItemView, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvValue,
      @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.BpItemView = BpItemView;
    this.HeartItemView = HeartItemView;
    this.LineItemView = LineItemView;
    this.SleepItemView = SleepItemView;
    this.TemperatureIndicatorItemView = TemperatureIndicatorItemView;
    this.bloodComItemView = bloodComItemView;
    this.bodyComItemView = bodyComItemView;
    this.btnDoSomething = btnDoSomething;
    this.cardMapContainer = cardMapContainer;
    this.flMapContainer = flMapContainer;
    this.frameLayout = frameLayout;
    this.ivContainer = ivContainer;
    this.ivSmallPic = ivSmallPic;
    this.ivSport = ivSport;
    this.llBigView = llBigView;
    this.llContainer = llContainer;
    this.mapView = mapView;
    this.periodItemView = periodItemView;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so no parent layout
   * params apply and the caller must add the returned root itself.
   */
  @NonNull
  public static ItemHealthMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own CardView rather
    // than the parent, which is what bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_health_menu, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise this line throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_health_menu and a CardView, because the root is cast twice
   * below.
   */
  @NonNull
  public static ItemHealthMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding exactly the
    // missing view; for example, if tv_tips is absent, the 17 lookups before it all returned views
    // and id equals R.id.tv_tips.
    missingId: {
      id = R.id.BpItemView;
      // findChildViewById returns null instead of throwing when no descendant has the ID; the
      // result is cast to the declared type, so a different view class under the same ID fails
      // with ClassCastException.
      BpItemView BpItemView = ViewBindings.findChildViewById(rootView, id);
      if (BpItemView == null) {
        break missingId;
      }

      id = R.id.HeartItemView;
      HeartItemView HeartItemView = ViewBindings.findChildViewById(rootView, id);
      if (HeartItemView == null) {
        break missingId;
      }

      id = R.id.LineItemView;
      LineItemView LineItemView = ViewBindings.findChildViewById(rootView, id);
      if (LineItemView == null) {
        break missingId;
      }

      id = R.id.SleepItemView;
      SleepItemView SleepItemView = ViewBindings.findChildViewById(rootView, id);
      if (SleepItemView == null) {
        break missingId;
      }

      id = R.id.TemperatureIndicatorItemView;
      TemperatureIndicatorItemView TemperatureIndicatorItemView = ViewBindings.findChildViewById(rootView, id);
      if (TemperatureIndicatorItemView == null) {
        break missingId;
      }

      id = R.id.blood_com_item_view;
      BloodComponentItemView bloodComItemView = ViewBindings.findChildViewById(rootView, id);
      if (bloodComItemView == null) {
        break missingId;
      }

      id = R.id.body_com_item_view;
      BodyComponentItemView bodyComItemView = ViewBindings.findChildViewById(rootView, id);
      if (bodyComItemView == null) {
        break missingId;
      }

      id = R.id.btn_do_something;
      AppCompatButton btnDoSomething = ViewBindings.findChildViewById(rootView, id);
      if (btnDoSomething == null) {
        break missingId;
      }

      // No lookup and no null check: the map container is the root itself, so this step cannot
      // break out of the block, but it needs rootView to be a CardView.
      CardView cardMapContainer = (CardView) rootView;

      id = R.id.fl_map_container;
      NoTouchFrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_container;
      ImageView ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.iv_small_pic;
      ImageView ivSmallPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallPic == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.ll_big_view;
      LinearLayout llBigView = ViewBindings.findChildViewById(rootView, id);
      if (llBigView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      DidoMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.period_item_view;
      MenstrualCycleView periodItemView = ViewBindings.findChildViewById(rootView, id);
      if (periodItemView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again to fill the
      // private rootView field.
      return new ItemHealthMenuBinding((CardView) rootView, BpItemView, HeartItemView, LineItemView,
          SleepItemView, TemperatureIndicatorItemView, bloodComItemView, bodyComItemView,
          btnDoSomething, cardMapContainer, flMapContainer, frameLayout, ivContainer, ivSmallPic,
          ivSport, llBigView, llContainer, mapView, periodItemView, tvTips, tvTitle, tvTitle2,
          tvValue, tvValue2);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
