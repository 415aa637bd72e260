/*
 * Holds typed references to the views of the fragment_blood_sugar layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and wraps the include_date view in its own CommomDateLayoutBinding. It then hands
 * every reference to the private constructor, which stores them in final fields that callers read,
 * with getRoot giving the top-level view. If any looked-up view is absent, bind returns no binding
 * and throws instead.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.ui.ai_health.CustomHealthCard;
import com.renrilin.health.widget.BloodSugarInfoView;

public final class FragmentBloodSugarBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's root has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInput;

  @NonNull
  public final BloodSugarInfoView dataView;

  @NonNull
  public final FrameLayout flLable1;

  @NonNull
  public final CustomHealthCard includeCard;

  /**
   * A nested binding rather than a view, so the included date layout's own children are reached
   * through this field.
   */
  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final LinearLayout llDes1;

  @NonNull
  public final LinearLayout llDes2;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llLable2;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llNormal2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvArgvValue1;

  @NonNull
  public final AppCompatTextView tvBloodLevel;

  @NonNull
  public final TextView tvMeanValue;

  @NonNull
  public final TextView tvNormalText;

  @NonNull
  public final TextView tvNormalText2;

  @NonNull
  public final TextView tvNormalValue;

  @NonNull
  public final TextView tvNormalValue2;

  @NonNull
  public final TextView tvValue1;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the arguments is
   * null.
   */
  private FragmentBloodSugarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnInput,
      @NonNull BloodSugarInfoView dataView, @NonNull FrameLayout flLable1,
      @NonNull CustomHealthCard includeCard, @NonNull CommomDateLayoutBinding includeDate,
      @NonNull LinearLayout llDes1, @NonNull LinearLayout llDes2, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llLable2, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llNormal2, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvArgvValue1, @NonNull AppCompatTextView tvBloodLevel,
      @NonNull TextView tvMeanValue, @NonNull TextView tvNormalText,
      @NonNull TextView tvNormalText2, @NonNull TextView tvNormalValue,
      @NonNull TextView tvNormalValue2, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.btnInput = btnInput;
    this.dataView = dataView;
    this.flLable1 = flLable1;
    this.includeCard = includeCard;
    this.includeDate = includeDate;
    this.llDes1 = llDes1;
    this.llDes2 = llDes2;
    this.llInput = llInput;
    this.llLable2 = llLable2;
    this.llNormal = llNormal;
    this.llNormal2 = llNormal2;
    this.tabLayout = tabLayout;
    this.tvArgvValue1 = tvArgvValue1;
    this.tvBloodLevel = tvBloodLevel;
    this.tvMeanValue = tvMeanValue;
    this.tvNormalText = tvNormalText;
    this.tvNormalText2 = tvNormalText2;
    this.tvNormalValue = tvNormalValue;
    this.tvNormalValue2 = tvNormalValue2;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and whoever adds it to
   * a container has to supply them.
   */
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams suited to parent while
    // returning the layout's own root; with true it would return parent, which is not the view
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_blood_sugar, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated; rootView has to be the root of fragment_blood_sugar,
   * because the lookups below run against its descendants.
   */
  @NonNull
  public static FragmentBloodSugarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is overwritten before each lookup, so if several views are missing, the first in this
    // order is the one reported; with both btn_input and tv_value1 absent, the message names
    // btn_input.
    missingId: {
      id = R.id.btn_input;
      // findChildViewById searches the views below rootView, so a match on rootView's own id does
      // not count.
      AppCompatButton btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.data_view;
      BloodSugarInfoView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.fl_lable1;
      FrameLayout flLable1 = ViewBindings.findChildViewById(rootView, id);
      if (flLable1 == null) {
        break missingId;
      }

      id = R.id.include_card;
      CustomHealthCard includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }

      id = R.id.include_date;
      // Fetched as a plain View because it is the root of an included layout, and its binding is
      // built only after the null check has passed.
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      CommomDateLayoutBinding binding_includeDate = CommomDateLayoutBinding.bind(includeDate);

      id = R.id.ll_des1;
      LinearLayout llDes1 = ViewBindings.findChildViewById(rootView, id);
      if (llDes1 == null) {
        break missingId;
      }

      id = R.id.ll_des2;
      LinearLayout llDes2 = ViewBindings.findChildViewById(rootView, id);
      if (llDes2 == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_lable2;
      LinearLayout llLable2 = ViewBindings.findChildViewById(rootView, id);
      if (llLable2 == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_normal2;
      LinearLayout llNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (llNormal2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_argv_value1;
      AppCompatTextView tvArgvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArgvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_blood_level;
      AppCompatTextView tvBloodLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodLevel == null) {
        break missingId;
      }

      id = R.id.tv_mean_value;
      TextView tvMeanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanValue == null) {
        break missingId;
      }

      id = R.id.tv_normal_text;
      TextView tvNormalText = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalText == null) {
        break missingId;
      }

      id = R.id.tv_normal_text2;
      TextView tvNormalText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalText2 == null) {
        break missingId;
      }

      id = R.id.tv_normal_value;
      TextView tvNormalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalValue == null) {
        break missingId;
      }

      id = R.id.tv_normal_value2;
      TextView tvNormalValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // The cast is not checked beforehand; a rootView that is not a LinearLayout ends in
      // ClassCastException rather than the missing-view error below.
      return new FragmentBloodSugarBinding((LinearLayout) rootView, btnInput, dataView, flLable1,
          includeCard, binding_includeDate, llDes1, llDes2, llInput, llLable2, llNormal, llNormal2,
          tabLayout, tvArgvValue1, tvBloodLevel, tvMeanValue, tvNormalText, tvNormalText2,
          tvNormalValue, tvNormalValue2, tvValue1);
    }
    // Reached only through a break, with id still holding the missing view's id; getResourceName
    // gives package:type/entry form, for example com.renrilin.health:id/tv_value1 when tv_value1
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
