/*
 * Holds every view the sleep screen layout needs as a typed field, so callers reach views without
 * searching by id. inflate builds the view tree from R.layout.fragment_sleep and hands its root to
 * bind. bind searches for each required id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find. Two included layouts are wrapped in
 * their own binding objects rather than held as plain views. Every field is assigned once in the
 * private constructor, and the root must be a LinearLayout.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.ui.ai_health.CustomHealthCard;
import com.renrilin.health.widget.PieChartView;
import com.renrilin.health.widget.SleepInfoView;

import eightbitlab.com.blurview.BlurView;

/**
 * 睡眠界面
 */
public final class FragmentSleepBinding implements ViewBinding {
  /**
   * The inflated layout's root, which bind casts to LinearLayout and getRoot returns; it is
   * private, so callers reach it only through that accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CardView cardSleepPlan;

  /**
   * Binding of the included title layout, built by CommonTitleBinding.bind from the view found
   * under common_title, so its inner views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final SleepInfoView dataView;

  @NonNull
  public final CustomHealthCard includeCard;

  /**
   * Binding of the included date layout, built the same way from the view under include_date;
   * FragmentSleepDowntimeStatisticsBinding uses the same binding type for its date section.
   */
  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSleepQuality;

  @NonNull
  public final LinearLayout llSleepRate;

  @NonNull
  public final LinearLayout llSleepStatistics;

  @NonNull
  public final LinearLayout llSleepTime;

  @NonNull
  public final PieChartView pieChar;

  @NonNull
  public final RecyclerView recySleepQuestion;

  @NonNull
  public final RecyclerView recyclerSleepDay;

  @NonNull
  public final ConsecutiveScrollerLayout scroll;

  @NonNull
  public final AppCompatTextView sleepPlanTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDeepnessSleep;

  @NonNull
  public final AppCompatTextView tvHeartRateAverage;

  @NonNull
  public final AppCompatTextView tvHeartRateMax;

  @NonNull
  public final AppCompatTextView tvHeartRateMin;

  @NonNull
  public final TextView tvLightSleep;

  @NonNull
  public final TextView tvSleepDayAvenge;

  @NonNull
  public final TextView tvSleepProblem;

  @NonNull
  public final TextView tvSleepQuality;

  @NonNull
  public final TextView tvSleepQualityTip;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSleepTime1;

  @NonNull
  public final AppCompatTextView tvSleepTimeTip;

  @NonNull
  public final TextView tvSoberSleep;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; the
   * constructor copies references and performs no checks of its own.
   */
  private FragmentSleepBinding(@NonNull LinearLayout rootView, @NonNull BlurView blurView,
      @NonNull CardView cardSleepPlan, @NonNull CommonTitleBinding commonTitle,
      @NonNull SleepInfoView dataView, @NonNull CustomHealthCard includeCard,
      @NonNull CommomDateLayoutBinding includeDate, @NonNull AppCompatImageView ivBg,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSleepQuality,
      @NonNull LinearLayout llSleepRate, @NonNull LinearLayout llSleepStatistics,
      @NonNull LinearLayout llSleepTime, @NonNull PieChartView pieChar,
      @NonNull RecyclerView recySleepQuestion, @NonNull RecyclerView recyclerSleepDay,
      @NonNull ConsecutiveScrollerLayout scroll, @NonNull AppCompatTextView sleepPlanTitle,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDeepnessSleep,
      @NonNull AppCompatTextView tvHeartRateAverage, @NonNull AppCompatTextView tvHeartRateMax,
      @NonNull AppCompatTextView tvHeartRateMin, @NonNull TextView tvLightSleep,
      @NonNull TextView tvSleepDayAvenge, @NonNull TextView tvSleepProblem,
      @NonNull TextView tvSleepQuality, @NonNull TextView tvSleepQualityTip,
      @NonNull TextView tvSleepTime, @NonNull TextView tvSleepTime1,
      @NonNull AppCompatTextView tvSleepTimeTip, @NonNull TextView tvSoberSleep,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.cardSleepPlan = cardSleepPlan;
    this.commonTitle = commonTitle;
    this.dataView = dataView;
    this.includeCard = includeCard;
    this.includeDate = includeDate;
    this.ivBg = ivBg;
    this.llEmpty = llEmpty;
    this.llSleepQuality = llSleepQuality;
    this.llSleepRate = llSleepRate;
    this.llSleepStatistics = llSleepStatistics;
    this.llSleepTime = llSleepTime;
    this.pieChar = pieChar;
    this.recySleepQuestion = recySleepQuestion;
    this.recyclerSleepDay = recyclerSleepDay;
    this.scroll = scroll;
    this.sleepPlanTitle = sleepPlanTitle;
    this.tabLayout = tabLayout;
    this.tvDeepnessSleep = tvDeepnessSleep;
    this.tvHeartRateAverage = tvHeartRateAverage;
    this.tvHeartRateMax = tvHeartRateMax;
    this.tvHeartRateMin = tvHeartRateMin;
    this.tvLightSleep = tvLightSleep;
    this.tvSleepDayAvenge = tvSleepDayAvenge;
    this.tvSleepProblem = tvSleepProblem;
    this.tvSleepQuality = tvSleepQuality;
    this.tvSleepQualityTip = tvSleepQualityTip;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTime1 = tvSleepTime1;
    this.tvSleepTimeTip = tvSleepTimeTip;
    this.tvSoberSleep = tvSoberSleep;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller adds getRoot to a hierarchy if needed.
   */
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to create layout params
    // for the root, while the attachment itself is left to the next step.
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true and a view is missing, the root has already been added to parent
    // by the time bind throws.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order; the first absent one ends the search and the
   * method throws, so a returned binding never holds a null view.
   */
  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the failing resource id; the return at the end of the block is the only success
    // path.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was missing;
      // for example, if blurView is found but card_sleep_plan is not, the message uses
      // R.id.card_sleep_plan.
      id = R.id.blurView;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the generic return casts the result to the declared type.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.card_sleep_plan;
      CardView cardSleepPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardSleepPlan == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Held as a plain View because only its presence is tested here; the nested binding is then
      // built from it.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested binding is created immediately, before the remaining lookups, so anything it
      // throws ends this bind with no further searches.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.data_view;
      SleepInfoView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.include_card;
      CustomHealthCard includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }

      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // As with the title, the nested date binding is built at once, and anything it throws stops
      // the lookups that follow.
      CommomDateLayoutBinding binding_includeDate = CommomDateLayoutBinding.bind(includeDate);

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_sleep_quality;
      LinearLayout llSleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (llSleepQuality == null) {
        break missingId;
      }

      id = R.id.ll_sleep_rate;
      LinearLayout llSleepRate = ViewBindings.findChildViewById(rootView, id);
      if (llSleepRate == null) {
        break missingId;
      }

      id = R.id.ll_sleep_statistics;
      LinearLayout llSleepStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llSleepStatistics == null) {
        break missingId;
      }

      id = R.id.ll_sleep_time;
      LinearLayout llSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (llSleepTime == null) {
        break missingId;
      }

      id = R.id.pie_char;
      PieChartView pieChar = ViewBindings.findChildViewById(rootView, id);
      if (pieChar == null) {
        break missingId;
      }

      id = R.id.recy_sleep_question;
      RecyclerView recySleepQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recySleepQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_sleep_day;
      RecyclerView recyclerSleepDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSleepDay == null) {
        break missingId;
      }

      id = R.id.scroll;
      ConsecutiveScrollerLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sleep_plan_title;
      AppCompatTextView sleepPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepPlanTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_deepness_sleep;
      TextView tvDeepnessSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepnessSleep == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_average;
      AppCompatTextView tvHeartRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateAverage == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_max;
      AppCompatTextView tvHeartRateMax = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateMax == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_min;
      AppCompatTextView tvHeartRateMin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateMin == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep;
      TextView tvLightSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_day_avenge;
      TextView tvSleepDayAvenge = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDayAvenge == null) {
        break missingId;
      }

      id = R.id.tv_sleep_problem;
      TextView tvSleepProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepProblem == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality;
      TextView tvSleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepQuality == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality_tip;
      TextView tvSleepQualityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepQualityTip == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_1;
      TextView tvSleepTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime1 == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_tip;
      AppCompatTextView tvSleepTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_sober_sleep;
      TextView tvSoberSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSoberSleep == null) {
        break missingId;
      }

      id = R.id.txt_des;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type would raise
      // ClassCastException here, even after all lookups succeeded.
      return new FragmentSleepBinding((LinearLayout) rootView, blurView, cardSleepPlan,
          binding_commonTitle, dataView, includeCard, binding_includeDate, ivBg, llEmpty,
          llSleepQuality, llSleepRate, llSleepStatistics, llSleepTime, pieChar, recySleepQuestion,
          recyclerSleepDay, scroll, sleepPlanTitle, tabLayout, tvDeepnessSleep, tvHeartRateAverage,
          tvHeartRateMax, tvHeartRateMin, tvLightSleep, tvSleepDayAvenge, tvSleepProblem,
          tvSleepQuality, tvSleepQualityTip, tvSleepTime, tvSleepTime1, tvSleepTimeTip,
          tvSoberSleep, txtDes, txtName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking a required view fails at bind time,
    // not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
