/*
 * Maps Android layout resources to their data-binding classes and answers the reverse lookups a
 * DataBinderMapper must provide. A resource id from R.layout is first turned into a compact number
 * from 1 to 159 through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder switches on that
 * number, checks the root view's tag against the one string expected for that layout, and
 * constructs the matching BindingImpl. getLayoutId goes the other way, from a tag string back to
 * the resource id, and convertBrIdToString turns a binding-variable id into its name. The three
 * tables are static and filled once in static initializers, the two inside nested classes only on
 * first use.
 */
package com.renrilin.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.databinding.ActivityBloodComponentBindingImpl;
import com.renrilin.health.databinding.ActivityBloodSugarInputBindingImpl;
import com.renrilin.health.databinding.ActivityBmiDetailBindingImpl;
import com.renrilin.health.databinding.ActivityBodyComponentDetailBindingImpl;
import com.renrilin.health.databinding.ActivityBpManualInputBindingImpl;
import com.renrilin.health.databinding.ActivityCiJiuListBindingImpl;
import com.renrilin.health.databinding.ActivityExerciseBindingImpl;
import com.renrilin.health.databinding.ActivityHabitPlanBindingImpl;
import com.renrilin.health.databinding.ActivityHealthChatBindingImpl;
import com.renrilin.health.databinding.ActivityHealthChatProfileBindingImpl;
import com.renrilin.health.databinding.ActivityLoseFatChatBindingImpl;
import com.renrilin.health.databinding.ActivityLoseFatDataDetailsBindingImpl;
import com.renrilin.health.databinding.ActivityLoseFatPlanBindingImpl;
import com.renrilin.health.databinding.ActivityMagneticMoxibustionBindingImpl;
import com.renrilin.health.databinding.ActivityOrderListBindingImpl;
import com.renrilin.health.databinding.ActivityPictureDetailBindingImpl;
import com.renrilin.health.databinding.ActivityPlanBindingImpl;
import com.renrilin.health.databinding.ActivityPlanDetailsBindingImpl;
import com.renrilin.health.databinding.ActivityPurchaseBodyFatScaleBindingImpl;
import com.renrilin.health.databinding.ActivityRecipeDetailBindingImpl;
import com.renrilin.health.databinding.ActivityRecipeListBindingImpl;
import com.renrilin.health.databinding.ActivityRecordedDataBindingImpl;
import com.renrilin.health.databinding.ActivityRecordedDataDetailBindingImpl;
import com.renrilin.health.databinding.ActivityRunDetailBindingImpl;
import com.renrilin.health.databinding.ActivityRunListBindingImpl;
import com.renrilin.health.databinding.ActivitySurveyOneBindingImpl;
import com.renrilin.health.databinding.ActivitySurveyThreeBindingImpl;
import com.renrilin.health.databinding.ActivitySurveyTwoBindingImpl;
import com.renrilin.health.databinding.ActivityTemperatureInputBindingImpl;
import com.renrilin.health.databinding.ActivityVipBindingImpl;
import com.renrilin.health.databinding.ActivityWhiteNoiseMoreBindingImpl;
import com.renrilin.health.databinding.CommonEmptyDataBindingImpl;
import com.renrilin.health.databinding.CommonLoadingBindingImpl;
import com.renrilin.health.databinding.CommonNoNetworkBindingImpl;
import com.renrilin.health.databinding.CommonRefreshRvBindingImpl;
import com.renrilin.health.databinding.DialogBottomSheetFragmentMusicBindingImpl;
import com.renrilin.health.databinding.DialogCiJiuDailyReminderBindingImpl;
import com.renrilin.health.databinding.DialogFragmentTrackCaloriesBindingImpl;
import com.renrilin.health.databinding.DialogOverExerciseBindingImpl;
import com.renrilin.health.databinding.DialogRunPlanIntroBindingImpl;
import com.renrilin.health.databinding.DialogSynRecipeFoodBindingImpl;
import com.renrilin.health.databinding.FragBloodComponentBodayfatBindingImpl;
import com.renrilin.health.databinding.FragBloodComponentPrivatelBindingImpl;
import com.renrilin.health.databinding.FragBloodComponentUricacidBindingImpl;
import com.renrilin.health.databinding.FragmentAddWeightBindingImpl;
import com.renrilin.health.databinding.FragmentBasicInformationConfirmBindingImpl;
import com.renrilin.health.databinding.FragmentBodyComponentBindingImpl;
import com.renrilin.health.databinding.FragmentDietManagementBindingImpl;
import com.renrilin.health.databinding.FragmentEditWeightBindingImpl;
import com.renrilin.health.databinding.FragmentEmpBindingImpl;
import com.renrilin.health.databinding.FragmentExerciseStatisticsBindingImpl;
import com.renrilin.health.databinding.FragmentFamilyAddCallBindingImpl;
import com.renrilin.health.databinding.FragmentFamilyAddMemberListBindingImpl;
import com.renrilin.health.databinding.FragmentFamilyMessageBindingImpl;
import com.renrilin.health.databinding.FragmentFamilySpaceBindingImpl;
import com.renrilin.health.databinding.FragmentHealthAlertServiceBindingImpl;
import com.renrilin.health.databinding.FragmentHealthMonitoringBindingImpl;
import com.renrilin.health.databinding.FragmentHelpAndFeedbackBindingImpl;
import com.renrilin.health.databinding.FragmentHelpBindingImpl;
import com.renrilin.health.databinding.FragmentMessageBindingImpl;
import com.renrilin.health.databinding.FragmentMoreArticleBindingImpl;
import com.renrilin.health.databinding.FragmentMusicCollectTypeBindingImpl;
import com.renrilin.health.databinding.FragmentPeriodHomeBindingImpl;
import com.renrilin.health.databinding.FragmentRecipeContentBindingImpl;
import com.renrilin.health.databinding.FragmentRecordedDataBindingImpl;
import com.renrilin.health.databinding.FragmentSetStepTargetBindingImpl;
import com.renrilin.health.databinding.FragmentSleepExoHomePageBindingImpl;
import com.renrilin.health.databinding.FragmentSleepHomeBindingImpl;
import com.renrilin.health.databinding.FragmentSleepHomePageBindingImpl;
import com.renrilin.health.databinding.FragmentSleepHomePageXinBindingImpl;
import com.renrilin.health.databinding.FragmentSleepMusicBindingImpl;
import com.renrilin.health.databinding.FragmentSleepMusicDeviceSettingBindingImpl;
import com.renrilin.health.databinding.FragmentSleepMusicHaveDeviceBindingImpl;
import com.renrilin.health.databinding.FragmentSleepMusicNoDeviceBindingImpl;
import com.renrilin.health.databinding.FragmentSleepMusicSelectDeviceBindingImpl;
import com.renrilin.health.databinding.FragmentSleepMusicShareBindingImpl;
import com.renrilin.health.databinding.FragmentSleepMusicShareXinBindingImpl;
import com.renrilin.health.databinding.FragmentSleepPlanBindingImpl;
import com.renrilin.health.databinding.FragmentSleepPlanNewBindingImpl;
import com.renrilin.health.databinding.FragmentSleepTabBindingImpl;
import com.renrilin.health.databinding.FragmentUpdateWeightBindingImpl;
import com.renrilin.health.databinding.FragmentWeightBreathingTrainingBindingImpl;
import com.renrilin.health.databinding.FragmentWeightGenerationBindingImpl;
import com.renrilin.health.databinding.FragmentWeightGenerationProgressBindingImpl;
import com.renrilin.health.databinding.FragmentWeightHomeTabBindingImpl;
import com.renrilin.health.databinding.FragmentWeightMealBindingImpl;
import com.renrilin.health.databinding.FragmentWeightNatureMusicBindingImpl;
import com.renrilin.health.databinding.FragmentWeightStatisticsBindingImpl;
import com.renrilin.health.databinding.FragmentWeightTargetSet1BindingImpl;
import com.renrilin.health.databinding.FragmentWeightTargetSet2BindingImpl;
import com.renrilin.health.databinding.FragmentWeightTargetSet3BindingImpl;
import com.renrilin.health.databinding.FragmentWhiteNoiseBindingImpl;
import com.renrilin.health.databinding.FragmentWhiteNoiseMoreBindingImpl;
import com.renrilin.health.databinding.FrgDialMarketBindingImpl;
import com.renrilin.health.databinding.FrgMyDialBindingImpl;
import com.renrilin.health.databinding.IncludeHealthChatCardBindingImpl;
import com.renrilin.health.databinding.IncludeSeekBarBindingImpl;
import com.renrilin.health.databinding.ItemBloodComponentBodyfatBindingImpl;
import com.renrilin.health.databinding.ItemBloodSugarInputTimeBindingImpl;
import com.renrilin.health.databinding.ItemBodyComponentBindingImpl;
import com.renrilin.health.databinding.ItemBodyComponentDetailBindingImpl;
import com.renrilin.health.databinding.ItemCiJiuListBindingImpl;
import com.renrilin.health.databinding.ItemCiJiuProgramBindingImpl;
import com.renrilin.health.databinding.ItemContactListBindingImpl;
import com.renrilin.health.databinding.ItemDialBindingImpl;
import com.renrilin.health.databinding.ItemDialThemeBindingImpl;
import com.renrilin.health.databinding.ItemDidoMorePopupWindowBindingImpl;
import com.renrilin.health.databinding.ItemFamilyAddMemberListBindingImpl;
import com.renrilin.health.databinding.ItemFamilyCallBindingImpl;
import com.renrilin.health.databinding.ItemFamilyFriendRequestBindingImpl;
import com.renrilin.health.databinding.ItemFamilyMemberListBindingImpl;
import com.renrilin.health.databinding.ItemHabitPlanBindingImpl;
import com.renrilin.health.databinding.ItemHealthAiChatBindingImpl;
import com.renrilin.health.databinding.ItemHealthAiChatGuideBindingImpl;
import com.renrilin.health.databinding.ItemHelpBindingImpl;
import com.renrilin.health.databinding.ItemHomeHealthTipBindingImpl;
import com.renrilin.health.databinding.ItemLoseFatChatBindingImpl;
import com.renrilin.health.databinding.ItemLoseFatPlanBindingImpl;
import com.renrilin.health.databinding.ItemMagneticMoxibustionBindingImpl;
import com.renrilin.health.databinding.ItemMeSystemMessageBindingImpl;
import com.renrilin.health.databinding.ItemMemberMassgeBindingImpl;
import com.renrilin.health.databinding.ItemMenberBindingImpl;
import com.renrilin.health.databinding.ItemMyDialBindingImpl;
import com.renrilin.health.databinding.ItemMyOrderBindingImpl;
import com.renrilin.health.databinding.ItemPictureDetailBindingImpl;
import com.renrilin.health.databinding.ItemPlanCalenderBindingImpl;
import com.renrilin.health.databinding.ItemPlanDateBindingImpl;
import com.renrilin.health.databinding.ItemPlanVideoBindingImpl;
import com.renrilin.health.databinding.ItemRecipeListBindingImpl;
import com.renrilin.health.databinding.ItemRunBindingImpl;
import com.renrilin.health.databinding.ItemRunListBindingImpl;
import com.renrilin.health.databinding.ItemRunPlanBindingImpl;
import com.renrilin.health.databinding.ItemSleepDayDetailBindingImpl;
import com.renrilin.health.databinding.ItemSleepProblemBindingImpl;
import com.renrilin.health.databinding.ItemSleepQualityBindingImpl;
import com.renrilin.health.databinding.ItemSleepSelectDeviceBindingImpl;
import com.renrilin.health.databinding.ItemSleepTabBindingImpl;
import com.renrilin.health.databinding.ItemSurveyOneBindingImpl;
import com.renrilin.health.databinding.ItemSurveyTwoBindingImpl;
import com.renrilin.health.databinding.ItemVideoPlayBindingImpl;
import com.renrilin.health.databinding.ItemVipInfoBindingImpl;
import com.renrilin.health.databinding.ItemWatchWindowBindingImpl;
import com.renrilin.health.databinding.ItemWeightDietBindingImpl;
import com.renrilin.health.databinding.ItemWeightEatBindingImpl;
import com.renrilin.health.databinding.ItemWeightGenerationBindingImpl;
import com.renrilin.health.databinding.ItemWeightKnowledgeBindingImpl;
import com.renrilin.health.databinding.ItemWeightMealBindingImpl;
import com.renrilin.health.databinding.ItemWeightNatureMusicBindingImpl;
import com.renrilin.health.databinding.ItemWeightRecipeBindingImpl;
import com.renrilin.health.databinding.ItemWeightStargetStateBindingImpl;
import com.renrilin.health.databinding.ItemWhiteNoiseBindingImpl;
import com.renrilin.health.databinding.ItemWhiteNoiseMoreBindingImpl;
import com.renrilin.health.databinding.LayoutCollectMusicBindingImpl;
import com.renrilin.health.databinding.LayoutMusicExclusiveXinBindingImpl;
import com.renrilin.health.databinding.LayoutMusicStoryBindingImpl;
import com.renrilin.health.databinding.LayoutSleepMusicPlanDetailBindingImpl;
import com.renrilin.health.databinding.PopupWindowDidoMoreBindingImpl;
import com.renrilin.health.databinding.RunEmptyDataBindingImpl;
import com.renrilin.health.databinding.ScaleImageProgressViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in five places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, the tag literal inside that
 * case, and a put into InnerLayoutIdLookup. Adding or renaming a layout means editing all five.
 * Depending on which piece is missing or misspelled, getDataBinder returns null, getLayoutId
 * returns 0, or the tag check throws IllegalArgumentException for a view whose tag is in fact
 * right.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as an unknown layout. A layout given the constant 0 could never reach
   * its case.
   */
  private static final int LAYOUT_ACTIVITYBLOODCOMPONENT = 1;

  /**
   * The values follow the sorted order of the layout file names, which is why
   * activity_blood_sugar_input gets 2, directly after activity_blood_component at 1. The constants
   * are private, so their numbers matter only inside this class. They must stay distinct, since
   * two equal case labels in the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYBLOODSUGARINPUT = 2;

  private static final int LAYOUT_ACTIVITYBMIDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBODYCOMPONENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBPMANUALINPUT = 5;

  /**
   * Names such as ci_jiu are kept exactly as the layout files spell them. Each constant name is
   * the file name with the underscores removed and upper-cased: activity_ci_jiu_list becomes
   * LAYOUT_ACTIVITYCIJIULIST.
   */
  private static final int LAYOUT_ACTIVITYCIJIULIST = 6;

  private static final int LAYOUT_ACTIVITYEXERCISE = 7;

  private static final int LAYOUT_ACTIVITYHABITPLAN = 8;

  private static final int LAYOUT_ACTIVITYHEALTHCHAT = 9;

  private static final int LAYOUT_ACTIVITYHEALTHCHATPROFILE = 10;

  private static final int LAYOUT_ACTIVITYLOSEFATCHAT = 11;

  private static final int LAYOUT_ACTIVITYLOSEFATDATADETAILS = 12;

  private static final int LAYOUT_ACTIVITYLOSEFATPLAN = 13;

  private static final int LAYOUT_ACTIVITYMAGNETICMOXIBUSTION = 14;

  private static final int LAYOUT_ACTIVITYORDERLIST = 15;

  private static final int LAYOUT_ACTIVITYPICTUREDETAIL = 16;

  /**
   * activity_plan gets 17 and activity_plan_details gets 18. When one name is a prefix of another,
   * the shorter one sorts first.
   */
  private static final int LAYOUT_ACTIVITYPLAN = 17;

  private static final int LAYOUT_ACTIVITYPLANDETAILS = 18;

  private static final int LAYOUT_ACTIVITYPURCHASEBODYFATSCALE = 19;

  private static final int LAYOUT_ACTIVITYRECIPEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYRECIPELIST = 21;

  private static final int LAYOUT_ACTIVITYRECORDEDDATA = 22;

  private static final int LAYOUT_ACTIVITYRECORDEDDATADETAIL = 23;

  private static final int LAYOUT_ACTIVITYRUNDETAIL = 24;

  private static final int LAYOUT_ACTIVITYRUNLIST = 25;

  private static final int LAYOUT_ACTIVITYSURVEYONE = 26;

  /**
   * Sorting puts activity_survey_three at 27 ahead of activity_survey_two at 28, so the numbers
   * say nothing about the order in which screens are shown. They only need to be positive and
   * distinct.
   */
  private static final int LAYOUT_ACTIVITYSURVEYTHREE = 27;

  private static final int LAYOUT_ACTIVITYSURVEYTWO = 28;

  private static final int LAYOUT_ACTIVITYTEMPERATUREINPUT = 29;

  private static final int LAYOUT_ACTIVITYVIP = 30;

  private static final int LAYOUT_ACTIVITYWHITENOISEMORE = 31;

  /**
   * The common_ layouts begin here at 32, immediately after the last activity_ layout at 31. The
   * sequence has no gaps across prefix boundaries, which keeps the highest value equal to the
   * layout count.
   */
  private static final int LAYOUT_COMMONEMPTYDATA = 32;

  private static final int LAYOUT_COMMONLOADING = 33;

  private static final int LAYOUT_COMMONNONETWORK = 34;

  private static final int LAYOUT_COMMONREFRESHRV = 35;

  /**
   * The six dialog_ layouts take 36 through 41, continuing the unbroken sequence.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETFRAGMENTMUSIC = 36;

  private static final int LAYOUT_DIALOGCIJIUDAILYREMINDER = 37;

  private static final int LAYOUT_DIALOGFRAGMENTTRACKCALORIES = 38;

  private static final int LAYOUT_DIALOGOVEREXERCISE = 39;

  private static final int LAYOUT_DIALOGRUNPLANINTRO = 40;

  private static final int LAYOUT_DIALOGSYNRECIPEFOOD = 41;

  /**
   * frag_, fragment_ and frg_ are three separate prefixes, each with its own block. frag_ takes 42
   * to 44, fragment_ takes 45 to 93, and frg_ takes 94 and 95.
   */
  private static final int LAYOUT_FRAGBLOODCOMPONENTBODAYFAT = 42;

  private static final int LAYOUT_FRAGBLOODCOMPONENTPRIVATEL = 43;

  private static final int LAYOUT_FRAGBLOODCOMPONENTURICACID = 44;

  private static final int LAYOUT_FRAGMENTADDWEIGHT = 45;

  private static final int LAYOUT_FRAGMENTBASICINFORMATIONCONFIRM = 46;

  private static final int LAYOUT_FRAGMENTBODYCOMPONENT = 47;

  private static final int LAYOUT_FRAGMENTDIETMANAGEMENT = 48;

  private static final int LAYOUT_FRAGMENTEDITWEIGHT = 49;

  /**
   * fragment_emp gets 50, after fragment_edit_weight at 49, because "edit" sorts before "emp".
   */
  private static final int LAYOUT_FRAGMENTEMP = 50;

  private static final int LAYOUT_FRAGMENTEXERCISESTATISTICS = 51;

  private static final int LAYOUT_FRAGMENTFAMILYADDCALL = 52;

  private static final int LAYOUT_FRAGMENTFAMILYADDMEMBERLIST = 53;

  private static final int LAYOUT_FRAGMENTFAMILYMESSAGE = 54;

  private static final int LAYOUT_FRAGMENTFAMILYSPACE = 55;

  private static final int LAYOUT_FRAGMENTHEALTHALERTSERVICE = 56;

  private static final int LAYOUT_FRAGMENTHEALTHMONITORING = 57;

  /**
   * fragment_help (58) precedes fragment_help_and_feedback (59) by the prefix rule. The two
   * constants differ, and the switch compares full tag strings, so a help_and_feedback tag can
   * never satisfy the fragment_help case.
   */
  private static final int LAYOUT_FRAGMENTHELP = 58;

  private static final int LAYOUT_FRAGMENTHELPANDFEEDBACK = 59;

  private static final int LAYOUT_FRAGMENTMESSAGE = 60;

  private static final int LAYOUT_FRAGMENTMOREARTICLE = 61;

  private static final int LAYOUT_FRAGMENTMUSICCOLLECTTYPE = 62;

  private static final int LAYOUT_FRAGMENTPERIODHOME = 63;

  private static final int LAYOUT_FRAGMENTRECIPECONTENT = 64;

  private static final int LAYOUT_FRAGMENTRECORDEDDATA = 65;

  private static final int LAYOUT_FRAGMENTSETSTEPTARGET = 66;

  private static final int LAYOUT_FRAGMENTSLEEPEXOHOMEPAGE = 67;

  /**
   * Three sleep home layouts sit in a row: fragment_sleep_home at 68, fragment_sleep_home_page at
   * 69 and fragment_sleep_home_page_xin at 70. Each is matched only by its own exact tag.
   */
  private static final int LAYOUT_FRAGMENTSLEEPHOME = 68;

  private static final int LAYOUT_FRAGMENTSLEEPHOMEPAGE = 69;

  private static final int LAYOUT_FRAGMENTSLEEPHOMEPAGEXIN = 70;

  private static final int LAYOUT_FRAGMENTSLEEPMUSIC = 71;

  private static final int LAYOUT_FRAGMENTSLEEPMUSICDEVICESETTING = 72;

  private static final int LAYOUT_FRAGMENTSLEEPMUSICHAVEDEVICE = 73;

  private static final int LAYOUT_FRAGMENTSLEEPMUSICNODEVICE = 74;

  private static final int LAYOUT_FRAGMENTSLEEPMUSICSELECTDEVICE = 75;

  private static final int LAYOUT_FRAGMENTSLEEPMUSICSHARE = 76;

  private static final int LAYOUT_FRAGMENTSLEEPMUSICSHAREXIN = 77;

  private static final int LAYOUT_FRAGMENTSLEEPPLAN = 78;

  private static final int LAYOUT_FRAGMENTSLEEPPLANNEW = 79;

  private static final int LAYOUT_FRAGMENTSLEEPTAB = 80;

  private static final int LAYOUT_FRAGMENTUPDATEWEIGHT = 81;

  private static final int LAYOUT_FRAGMENTWEIGHTBREATHINGTRAINING = 82;

  private static final int LAYOUT_FRAGMENTWEIGHTGENERATION = 83;

  private static final int LAYOUT_FRAGMENTWEIGHTGENERATIONPROGRESS = 84;

  private static final int LAYOUT_FRAGMENTWEIGHTHOMETAB = 85;

  private static final int LAYOUT_FRAGMENTWEIGHTMEAL = 86;

  private static final int LAYOUT_FRAGMENTWEIGHTNATUREMUSIC = 87;

  private static final int LAYOUT_FRAGMENTWEIGHTSTATISTICS = 88;

  /**
   * The three target-set layouts are numbered 89, 90 and 91, in the order of their trailing digit.
   */
  private static final int LAYOUT_FRAGMENTWEIGHTTARGETSET1 = 89;

  private static final int LAYOUT_FRAGMENTWEIGHTTARGETSET2 = 90;

  private static final int LAYOUT_FRAGMENTWEIGHTTARGETSET3 = 91;

  private static final int LAYOUT_FRAGMENTWHITENOISE = 92;

  private static final int LAYOUT_FRAGMENTWHITENOISEMORE = 93;

  /**
   * The frg_ layouts come after every fragment_ name because at the third letter, g sorts after a.
   */
  private static final int LAYOUT_FRGDIALMARKET = 94;

  private static final int LAYOUT_FRGMYDIAL = 95;

  /**
   * The include_ layouts (96 and 97) have their own binding classes and cases, like any other
   * entry here.
   */
  private static final int LAYOUT_INCLUDEHEALTHCHATCARD = 96;

  private static final int LAYOUT_INCLUDESEEKBAR = 97;

  /**
   * The item_ block is the largest: 55 layouts, numbered 98 to 152.
   */
  private static final int LAYOUT_ITEMBLOODCOMPONENTBODYFAT = 98;

  private static final int LAYOUT_ITEMBLOODSUGARINPUTTIME = 99;

  private static final int LAYOUT_ITEMBODYCOMPONENT = 100;

  private static final int LAYOUT_ITEMBODYCOMPONENTDETAIL = 101;

  private static final int LAYOUT_ITEMCIJIULIST = 102;

  private static final int LAYOUT_ITEMCIJIUPROGRAM = 103;

  private static final int LAYOUT_ITEMCONTACTLIST = 104;

  private static final int LAYOUT_ITEMDIAL = 105;

  private static final int LAYOUT_ITEMDIALTHEME = 106;

  private static final int LAYOUT_ITEMDIDOMOREPOPUPWINDOW = 107;

  private static final int LAYOUT_ITEMFAMILYADDMEMBERLIST = 108;

  private static final int LAYOUT_ITEMFAMILYCALL = 109;

  private static final int LAYOUT_ITEMFAMILYFRIENDREQUEST = 110;

  private static final int LAYOUT_ITEMFAMILYMEMBERLIST = 111;

  private static final int LAYOUT_ITEMHABITPLAN = 112;

  private static final int LAYOUT_ITEMHEALTHAICHAT = 113;

  private static final int LAYOUT_ITEMHEALTHAICHATGUIDE = 114;

  private static final int LAYOUT_ITEMHELP = 115;

  private static final int LAYOUT_ITEMHOMEHEALTHTIP = 116;

  private static final int LAYOUT_ITEMLOSEFATCHAT = 117;

  private static final int LAYOUT_ITEMLOSEFATPLAN = 118;

  private static final int LAYOUT_ITEMMAGNETICMOXIBUSTION = 119;

  /**
   * These numbers show that the sort keeps underscores. item_me_system_message gets 120 and
   * item_member_massge gets 121, because an underscore sorts before m. Comparing the
   * underscore-free constant names would place MEMBERMASSGE first. Correctness depends only on the
   * values being distinct and positive; the sorted order is what keeps the list readable.
   */
  private static final int LAYOUT_ITEMMESYSTEMMESSAGE = 120;

  private static final int LAYOUT_ITEMMEMBERMASSGE = 121;

  private static final int LAYOUT_ITEMMENBER = 122;

  private static final int LAYOUT_ITEMMYDIAL = 123;

  private static final int LAYOUT_ITEMMYORDER = 124;

  private static final int LAYOUT_ITEMPICTUREDETAIL = 125;

  private static final int LAYOUT_ITEMPLANCALENDER = 126;

  private static final int LAYOUT_ITEMPLANDATE = 127;

  private static final int LAYOUT_ITEMPLANVIDEO = 128;

  private static final int LAYOUT_ITEMRECIPELIST = 129;

  private static final int LAYOUT_ITEMRUN = 130;

  private static final int LAYOUT_ITEMRUNLIST = 131;

  private static final int LAYOUT_ITEMRUNPLAN = 132;

  private static final int LAYOUT_ITEMSLEEPDAYDETAIL = 133;

  private static final int LAYOUT_ITEMSLEEPPROBLEM = 134;

  private static final int LAYOUT_ITEMSLEEPQUALITY = 135;

  private static final int LAYOUT_ITEMSLEEPSELECTDEVICE = 136;

  private static final int LAYOUT_ITEMSLEEPTAB = 137;

  private static final int LAYOUT_ITEMSURVEYONE = 138;

  private static final int LAYOUT_ITEMSURVEYTWO = 139;

  private static final int LAYOUT_ITEMVIDEOPLAY = 140;

  private static final int LAYOUT_ITEMVIPINFO = 141;

  private static final int LAYOUT_ITEMWATCHWINDOW = 142;

  private static final int LAYOUT_ITEMWEIGHTDIET = 143;

  private static final int LAYOUT_ITEMWEIGHTEAT = 144;

  private static final int LAYOUT_ITEMWEIGHTGENERATION = 145;

  private static final int LAYOUT_ITEMWEIGHTKNOWLEDGE = 146;

  private static final int LAYOUT_ITEMWEIGHTMEAL = 147;

  private static final int LAYOUT_ITEMWEIGHTNATUREMUSIC = 148;

  private static final int LAYOUT_ITEMWEIGHTRECIPE = 149;

  private static final int LAYOUT_ITEMWEIGHTSTARGETSTATE = 150;

  private static final int LAYOUT_ITEMWHITENOISE = 151;

  private static final int LAYOUT_ITEMWHITENOISEMORE = 152;

  /**
   * The layout_ layouts take 153 to 156.
   */
  private static final int LAYOUT_LAYOUTCOLLECTMUSIC = 153;

  private static final int LAYOUT_LAYOUTMUSICEXCLUSIVEXIN = 154;

  private static final int LAYOUT_LAYOUTMUSICSTORY = 155;

  private static final int LAYOUT_LAYOUTSLEEPMUSICPLANDETAIL = 156;

  private static final int LAYOUT_POPUPWINDOWDIDOMORE = 157;

  private static final int LAYOUT_RUNEMPTYDATA = 158;

  /**
   * 159 is the highest value and equals the number of layouts. That is why
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both created with capacity 159.
   */
  private static final int LAYOUT_SCALEIMAGEPROGRESSVIEW = 159;

  /**
   * Keys are R.layout resource ids, and values are the compact numbers above. The capacity of 159
   * matches the number of puts below, so the backing arrays are allocated once rather than grown
   * during the static block. A missing key reads as 0, which is how getDataBinder recognises a
   * layout id it does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(159);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call reads it. The order of the puts carries no meaning. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the table ends up ordered by
    // resource id, not by name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_component, LAYOUT_ACTIVITYBLOODCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_sugar_input, LAYOUT_ACTIVITYBLOODSUGARINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi_detail, LAYOUT_ACTIVITYBMIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_component_detail, LAYOUT_ACTIVITYBODYCOMPONENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bp_manual_input, LAYOUT_ACTIVITYBPMANUALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ci_jiu_list, LAYOUT_ACTIVITYCIJIULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_habit_plan, LAYOUT_ACTIVITYHABITPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_chat, LAYOUT_ACTIVITYHEALTHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_chat_profile, LAYOUT_ACTIVITYHEALTHCHATPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lose_fat_chat, LAYOUT_ACTIVITYLOSEFATCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lose_fat_data_details, LAYOUT_ACTIVITYLOSEFATDATADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lose_fat_plan, LAYOUT_ACTIVITYLOSEFATPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnetic_moxibustion, LAYOUT_ACTIVITYMAGNETICMOXIBUSTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_detail, LAYOUT_ACTIVITYPICTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan, LAYOUT_ACTIVITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_details, LAYOUT_ACTIVITYPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_body_fat_scale, LAYOUT_ACTIVITYPURCHASEBODYFATSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_detail, LAYOUT_ACTIVITYRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipe_list, LAYOUT_ACTIVITYRECIPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorded_data, LAYOUT_ACTIVITYRECORDEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorded_data_detail, LAYOUT_ACTIVITYRECORDEDDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_detail, LAYOUT_ACTIVITYRUNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_run_list, LAYOUT_ACTIVITYRUNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_one, LAYOUT_ACTIVITYSURVEYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_three, LAYOUT_ACTIVITYSURVEYTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_two, LAYOUT_ACTIVITYSURVEYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_input, LAYOUT_ACTIVITYTEMPERATUREINPUT);
    // Worked example: R.layout.activity_vip is stored against 30. So getDataBinder(component,
    // view, R.layout.activity_vip) switches to LAYOUT_ACTIVITYVIP and then requires the view's tag
    // to be layout/activity_vip_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_white_noise_more, LAYOUT_ACTIVITYWHITENOISEMORE);
    // Shared layouts such as common_empty_data are entered like any screen layout, and a view
    // inflated from them goes through the same tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_data, LAYOUT_COMMONEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_loading, LAYOUT_COMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_no_network, LAYOUT_COMMONNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_rv, LAYOUT_COMMONREFRESHRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_fragment_music, LAYOUT_DIALOGBOTTOMSHEETFRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ci_jiu_daily_reminder, LAYOUT_DIALOGCIJIUDAILYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_track_calories, LAYOUT_DIALOGFRAGMENTTRACKCALORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_over_exercise, LAYOUT_DIALOGOVEREXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_run_plan_intro, LAYOUT_DIALOGRUNPLANINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_syn_recipe_food, LAYOUT_DIALOGSYNRECIPEFOOD);
    // frag_blood_component_bodayfat is spelled as the file name spells it. The later
    // item_blood_component_bodyfat is a separate layout with a different spelling. Each resource
    // id maps to its own number and case, so renaming one toward the other would break the link.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_blood_component_bodayfat, LAYOUT_FRAGBLOODCOMPONENTBODAYFAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_blood_component_privatel, LAYOUT_FRAGBLOODCOMPONENTPRIVATEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_blood_component_uricacid, LAYOUT_FRAGBLOODCOMPONENTURICACID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_weight, LAYOUT_FRAGMENTADDWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_information_confirm, LAYOUT_FRAGMENTBASICINFORMATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_component, LAYOUT_FRAGMENTBODYCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_management, LAYOUT_FRAGMENTDIETMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_weight, LAYOUT_FRAGMENTEDITWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emp, LAYOUT_FRAGMENTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_statistics, LAYOUT_FRAGMENTEXERCISESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_add_call, LAYOUT_FRAGMENTFAMILYADDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_add_member_list, LAYOUT_FRAGMENTFAMILYADDMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_message, LAYOUT_FRAGMENTFAMILYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_space, LAYOUT_FRAGMENTFAMILYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_alert_service, LAYOUT_FRAGMENTHEALTHALERTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_monitoring, LAYOUT_FRAGMENTHEALTHMONITORING);
    // fragment_help and fragment_help_and_feedback are distinct resource ids and therefore
    // distinct keys. A put with an existing key replaces its value, so a repeated id here would
    // redirect the earlier layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_and_feedback, LAYOUT_FRAGMENTHELPANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_article, LAYOUT_FRAGMENTMOREARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_collect_type, LAYOUT_FRAGMENTMUSICCOLLECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_period_home, LAYOUT_FRAGMENTPERIODHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_content, LAYOUT_FRAGMENTRECIPECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recorded_data, LAYOUT_FRAGMENTRECORDEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_step_target, LAYOUT_FRAGMENTSETSTEPTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_exo_home_page, LAYOUT_FRAGMENTSLEEPEXOHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_home, LAYOUT_FRAGMENTSLEEPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_home_page, LAYOUT_FRAGMENTSLEEPHOMEPAGE);
    // The _xin variant is its own resource with its own number, 70, and does not share a case with
    // fragment_sleep_home_page.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_home_page_xin, LAYOUT_FRAGMENTSLEEPHOMEPAGEXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_music, LAYOUT_FRAGMENTSLEEPMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_music_device_setting, LAYOUT_FRAGMENTSLEEPMUSICDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_music_have_device, LAYOUT_FRAGMENTSLEEPMUSICHAVEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_music_no_device, LAYOUT_FRAGMENTSLEEPMUSICNODEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_music_select_device, LAYOUT_FRAGMENTSLEEPMUSICSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_music_share, LAYOUT_FRAGMENTSLEEPMUSICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_music_share_xin, LAYOUT_FRAGMENTSLEEPMUSICSHAREXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_plan, LAYOUT_FRAGMENTSLEEPPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_plan_new, LAYOUT_FRAGMENTSLEEPPLANNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_tab, LAYOUT_FRAGMENTSLEEPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_weight, LAYOUT_FRAGMENTUPDATEWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_breathing_training, LAYOUT_FRAGMENTWEIGHTBREATHINGTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_generation, LAYOUT_FRAGMENTWEIGHTGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_generation_progress, LAYOUT_FRAGMENTWEIGHTGENERATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_home_tab, LAYOUT_FRAGMENTWEIGHTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_meal, LAYOUT_FRAGMENTWEIGHTMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_nature_music, LAYOUT_FRAGMENTWEIGHTNATUREMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_statistics, LAYOUT_FRAGMENTWEIGHTSTATISTICS);
    // The three target-set resources map to 89, 90 and 91 respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_target_set1, LAYOUT_FRAGMENTWEIGHTTARGETSET1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_target_set2, LAYOUT_FRAGMENTWEIGHTTARGETSET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_target_set3, LAYOUT_FRAGMENTWEIGHTTARGETSET3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_white_noise, LAYOUT_FRAGMENTWHITENOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_white_noise_more, LAYOUT_FRAGMENTWHITENOISEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_dial_market, LAYOUT_FRGDIALMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_my_dial, LAYOUT_FRGMYDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_health_chat_card, LAYOUT_INCLUDEHEALTHCHATCARD);
    // include_seek_bar maps to 97, the last value before the item_ block starts at 98.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_seek_bar, LAYOUT_INCLUDESEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_component_bodyfat, LAYOUT_ITEMBLOODCOMPONENTBODYFAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blood_sugar_input_time, LAYOUT_ITEMBLOODSUGARINPUTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_body_component, LAYOUT_ITEMBODYCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_body_component_detail, LAYOUT_ITEMBODYCOMPONENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ci_jiu_list, LAYOUT_ITEMCIJIULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ci_jiu_program, LAYOUT_ITEMCIJIUPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dial, LAYOUT_ITEMDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dial_theme, LAYOUT_ITEMDIALTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dido_more_popup_window, LAYOUT_ITEMDIDOMOREPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_add_member_list, LAYOUT_ITEMFAMILYADDMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_call, LAYOUT_ITEMFAMILYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_friend_request, LAYOUT_ITEMFAMILYFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_member_list, LAYOUT_ITEMFAMILYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_habit_plan, LAYOUT_ITEMHABITPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_ai_chat, LAYOUT_ITEMHEALTHAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_ai_chat_guide, LAYOUT_ITEMHEALTHAICHATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_health_tip, LAYOUT_ITEMHOMEHEALTHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lose_fat_chat, LAYOUT_ITEMLOSEFATCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lose_fat_plan, LAYOUT_ITEMLOSEFATPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magnetic_moxibustion, LAYOUT_ITEMMAGNETICMOXIBUSTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_system_message, LAYOUT_ITEMMESYSTEMMESSAGE);
    // item_member_massge and item_menber keep the file spelling. The same spelling appears in the
    // case literal and in InnerLayoutIdLookup, and all three must change together if the file is
    // renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_massge, LAYOUT_ITEMMEMBERMASSGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menber, LAYOUT_ITEMMENBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_dial, LAYOUT_ITEMMYDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_detail, LAYOUT_ITEMPICTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_calender, LAYOUT_ITEMPLANCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_date, LAYOUT_ITEMPLANDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_video, LAYOUT_ITEMPLANVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_list, LAYOUT_ITEMRECIPELIST);
    // item_run, item_run_list and item_run_plan get 130, 131 and 132; the shortest name sorts
    // first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_run, LAYOUT_ITEMRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_run_list, LAYOUT_ITEMRUNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_run_plan, LAYOUT_ITEMRUNPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_day_detail, LAYOUT_ITEMSLEEPDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_problem, LAYOUT_ITEMSLEEPPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_quality, LAYOUT_ITEMSLEEPQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_select_device, LAYOUT_ITEMSLEEPSELECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_tab, LAYOUT_ITEMSLEEPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_one, LAYOUT_ITEMSURVEYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_two, LAYOUT_ITEMSURVEYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play, LAYOUT_ITEMVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_info, LAYOUT_ITEMVIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_window, LAYOUT_ITEMWATCHWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_diet, LAYOUT_ITEMWEIGHTDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_eat, LAYOUT_ITEMWEIGHTEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_generation, LAYOUT_ITEMWEIGHTGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_knowledge, LAYOUT_ITEMWEIGHTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_meal, LAYOUT_ITEMWEIGHTMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_nature_music, LAYOUT_ITEMWEIGHTNATUREMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_recipe, LAYOUT_ITEMWEIGHTRECIPE);
    // item_weight_starget_state is entered with the file's spelling as it stands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_starget_state, LAYOUT_ITEMWEIGHTSTARGETSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_white_noise, LAYOUT_ITEMWHITENOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_white_noise_more, LAYOUT_ITEMWHITENOISEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collect_music, LAYOUT_LAYOUTCOLLECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_exclusive_xin, LAYOUT_LAYOUTMUSICEXCLUSIVEXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_story, LAYOUT_LAYOUTMUSICSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sleep_music_plan_detail, LAYOUT_LAYOUTSLEEPMUSICPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_dido_more, LAYOUT_POPUPWINDOWDIDOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_empty_data, LAYOUT_RUNEMPTYDATA);
    // The last put maps scale_image_progress_view to 159. After it, the table holds 159 entries,
    // one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scale_image_progress_view, LAYOUT_SCALEIMAGEPROGRESSVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. A layout id not in
   * INTERNAL_LAYOUT_ID_LOOKUP yields null without touching the view. A known id requires a
   * non-null tag that is exactly the string for that layout, otherwise it throws. Example:
   * layoutId R.layout.item_dial with a view tagged layout/item_dial_0 gives a new
   * ItemDialBindingImpl. The same id with tag layout/item_dial_theme_0 throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to the 1–159 switch key. Any id that was never put comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This is the only guard for unknown ids. Because they skip the tag read, a layout not listed
    // here whose root has no tag gets null, not the RuntimeException below.
    if(localizedLayoutId > 0) {
      // Only the root view passed in is inspected; its children are not read here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is reported with RuntimeException. A wrong tag gets
        // IllegalArgumentException inside the cases instead.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through into the next.
      // Each of the 159 values in INTERNAL_LAYOUT_ID_LOOKUP has a case. A known layout therefore
      // always leaves the switch by return or throw, and the trailing return null is reached only
      // for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLOODCOMPONENT: {
          // The literal is on the left of equals, so a tag that is not a String, such as an
          // Integer, compares false instead of failing a cast, and ends at the throw. Only the _0
          // variant of this layout's tag is accepted; any other suffix is rejected.
          if ("layout/activity_blood_component_0".equals(tag)) {
            // component is handed to the binding constructor unchanged; this method does not
            // inspect it.
            return new ActivityBloodComponentBindingImpl(component, view);
          }
          // The message includes the received tag. For example, a view tagged
          // layout/activity_bmi_detail_0 passed with the blood-component layout id produces "The
          // tag for activity_blood_component is invalid. Received: layout/activity_bmi_detail_0".
          throw new IllegalArgumentException("The tag for activity_blood_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODSUGARINPUT: {
          if ("layout/activity_blood_sugar_input_0".equals(tag)) {
            return new ActivityBloodSugarInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_sugar_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBMIDETAIL: {
          if ("layout/activity_bmi_detail_0".equals(tag)) {
            return new ActivityBmiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bmi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYCOMPONENTDETAIL: {
          if ("layout/activity_body_component_detail_0".equals(tag)) {
            return new ActivityBodyComponentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_component_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBPMANUALINPUT: {
          if ("layout/activity_bp_manual_input_0".equals(tag)) {
            return new ActivityBpManualInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bp_manual_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIJIULIST: {
          if ("layout/activity_ci_jiu_list_0".equals(tag)) {
            return new ActivityCiJiuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ci_jiu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISE: {
          if ("layout/activity_exercise_0".equals(tag)) {
            return new ActivityExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHABITPLAN: {
          if ("layout/activity_habit_plan_0".equals(tag)) {
            return new ActivityHabitPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_habit_plan is invalid. Received: " + tag);
        }
        // Exact equality matters where names share a prefix. A view tagged
        // layout/activity_health_chat_profile_0 begins with the same text as this case's tag but
        // does not equal it. It is rejected under this layout id and accepted only under
        // LAYOUT_ACTIVITYHEALTHCHATPROFILE.
        case  LAYOUT_ACTIVITYHEALTHCHAT: {
          if ("layout/activity_health_chat_0".equals(tag)) {
            return new ActivityHealthChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCHATPROFILE: {
          if ("layout/activity_health_chat_profile_0".equals(tag)) {
            return new ActivityHealthChatProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_chat_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOSEFATCHAT: {
          if ("layout/activity_lose_fat_chat_0".equals(tag)) {
            return new ActivityLoseFatChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lose_fat_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOSEFATDATADETAILS: {
          if ("layout/activity_lose_fat_data_details_0".equals(tag)) {
            return new ActivityLoseFatDataDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lose_fat_data_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOSEFATPLAN: {
          if ("layout/activity_lose_fat_plan_0".equals(tag)) {
            return new ActivityLoseFatPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lose_fat_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNETICMOXIBUSTION: {
          if ("layout/activity_magnetic_moxibustion_0".equals(tag)) {
            return new ActivityMagneticMoxibustionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnetic_moxibustion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREDETAIL: {
          if ("layout/activity_picture_detail_0".equals(tag)) {
            return new ActivityPictureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_detail is invalid. Received: " + tag);
        }
        // The same rule holds for activity_plan and activity_plan_details below: each case checks
        // one complete string, not a prefix.
        case  LAYOUT_ACTIVITYPLAN: {
          if ("layout/activity_plan_0".equals(tag)) {
            return new ActivityPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDETAILS: {
          if ("layout/activity_plan_details_0".equals(tag)) {
            return new ActivityPlanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEBODYFATSCALE: {
          if ("layout/activity_purchase_body_fat_scale_0".equals(tag)) {
            return new ActivityPurchaseBodyFatScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_body_fat_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPEDETAIL: {
          if ("layout/activity_recipe_detail_0".equals(tag)) {
            return new ActivityRecipeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPELIST: {
          if ("layout/activity_recipe_list_0".equals(tag)) {
            return new ActivityRecipeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDEDDATA: {
          if ("layout/activity_recorded_data_0".equals(tag)) {
            return new ActivityRecordedDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorded_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDEDDATADETAIL: {
          if ("layout/activity_recorded_data_detail_0".equals(tag)) {
            return new ActivityRecordedDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorded_data_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNDETAIL: {
          if ("layout/activity_run_detail_0".equals(tag)) {
            return new ActivityRunDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNLIST: {
          if ("layout/activity_run_list_0".equals(tag)) {
            return new ActivityRunListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEYONE: {
          if ("layout/activity_survey_one_0".equals(tag)) {
            return new ActivitySurveyOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_one is invalid. Received: " + tag);
        }
        // Case order inside the switch follows the numbering, survey_three before survey_two. The
        // order has no effect on which case runs, since the switch jumps by value.
        case  LAYOUT_ACTIVITYSURVEYTHREE: {
          if ("layout/activity_survey_three_0".equals(tag)) {
            return new ActivitySurveyThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEYTWO: {
          if ("layout/activity_survey_two_0".equals(tag)) {
            return new ActivitySurveyTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATUREINPUT: {
          if ("layout/activity_temperature_input_0".equals(tag)) {
            return new ActivityTemperatureInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_input is invalid. Received: " + tag);
        }
        // Trace for value 30: tag layout/activity_vip_0 returns an ActivityVipBindingImpl. Tag
        // layout/activity_vip_1 throws "The tag for activity_vip is invalid. Received:
        // layout/activity_vip_1".
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHITENOISEMORE: {
          if ("layout/activity_white_noise_more_0".equals(tag)) {
            return new ActivityWhiteNoiseMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_white_noise_more is invalid. Received: " + tag);
        }
        // Shared layouts follow the same rule: binding common_empty_data needs a root tag of
        // exactly layout/common_empty_data_0.
        case  LAYOUT_COMMONEMPTYDATA: {
          if ("layout/common_empty_data_0".equals(tag)) {
            return new CommonEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLOADING: {
          if ("layout/common_loading_0".equals(tag)) {
            return new CommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONNONETWORK: {
          if ("layout/common_no_network_0".equals(tag)) {
            return new CommonNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREFRESHRV: {
          if ("layout/common_refresh_rv_0".equals(tag)) {
            return new CommonRefreshRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_refresh_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETFRAGMENTMUSIC: {
          if ("layout/dialog_bottom_sheet_fragment_music_0".equals(tag)) {
            return new DialogBottomSheetFragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCIJIUDAILYREMINDER: {
          if ("layout/dialog_ci_jiu_daily_reminder_0".equals(tag)) {
            return new DialogCiJiuDailyReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ci_jiu_daily_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTRACKCALORIES: {
          if ("layout/dialog_fragment_track_calories_0".equals(tag)) {
            return new DialogFragmentTrackCaloriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_track_calories is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOVEREXERCISE: {
          if ("layout/dialog_over_exercise_0".equals(tag)) {
            return new DialogOverExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_over_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRUNPLANINTRO: {
          if ("layout/dialog_run_plan_intro_0".equals(tag)) {
            return new DialogRunPlanIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_run_plan_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYNRECIPEFOOD: {
          if ("layout/dialog_syn_recipe_food_0".equals(tag)) {
            return new DialogSynRecipeFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_syn_recipe_food is invalid. Received: " + tag);
        }
        // The bodayfat spelling in the tag, message and class name matches the constant. It
        // differs from item_blood_component_bodyfat further down, which has its own case.
        case  LAYOUT_FRAGBLOODCOMPONENTBODAYFAT: {
          if ("layout/frag_blood_component_bodayfat_0".equals(tag)) {
            return new FragBloodComponentBodayfatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_blood_component_bodayfat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBLOODCOMPONENTPRIVATEL: {
          if ("layout/frag_blood_component_privatel_0".equals(tag)) {
            return new FragBloodComponentPrivatelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_blood_component_privatel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBLOODCOMPONENTURICACID: {
          if ("layout/frag_blood_component_uricacid_0".equals(tag)) {
            return new FragBloodComponentUricacidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_blood_component_uricacid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDWEIGHT: {
          if ("layout/fragment_add_weight_0".equals(tag)) {
            return new FragmentAddWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICINFORMATIONCONFIRM: {
          if ("layout/fragment_basic_information_confirm_0".equals(tag)) {
            return new FragmentBasicInformationConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_information_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYCOMPONENT: {
          if ("layout/fragment_body_component_0".equals(tag)) {
            return new FragmentBodyComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_component is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIETMANAGEMENT: {
          if ("layout/fragment_diet_management_0".equals(tag)) {
            return new FragmentDietManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diet_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITWEIGHT: {
          if ("layout/fragment_edit_weight_0".equals(tag)) {
            return new FragmentEditWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_weight is invalid. Received: " + tag);
        }
        // fragment_emp is used as named; its tag is layout/fragment_emp_0, following the same
        // pattern as every other case.
        case  LAYOUT_FRAGMENTEMP: {
          if ("layout/fragment_emp_0".equals(tag)) {
            return new FragmentEmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXERCISESTATISTICS: {
          if ("layout/fragment_exercise_statistics_0".equals(tag)) {
            return new FragmentExerciseStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercise_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYADDCALL: {
          if ("layout/fragment_family_add_call_0".equals(tag)) {
            return new FragmentFamilyAddCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_add_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYADDMEMBERLIST: {
          if ("layout/fragment_family_add_member_list_0".equals(tag)) {
            return new FragmentFamilyAddMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_add_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYMESSAGE: {
          if ("layout/fragment_family_message_0".equals(tag)) {
            return new FragmentFamilyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYSPACE: {
          if ("layout/fragment_family_space_0".equals(tag)) {
            return new FragmentFamilySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_space is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHALERTSERVICE: {
          if ("layout/fragment_health_alert_service_0".equals(tag)) {
            return new FragmentHealthAlertServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_alert_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHMONITORING: {
          if ("layout/fragment_health_monitoring_0".equals(tag)) {
            return new FragmentHealthMonitoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_monitoring is invalid. Received: " + tag);
        }
        // A view tagged layout/fragment_help_and_feedback_0 fails this case even though it starts
        // with the fragment_help text. It is accepted only with the layout id that maps to 59.
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPANDFEEDBACK: {
          if ("layout/fragment_help_and_feedback_0".equals(tag)) {
            return new FragmentHelpAndFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_and_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREARTICLE: {
          if ("layout/fragment_more_article_0".equals(tag)) {
            return new FragmentMoreArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICCOLLECTTYPE: {
          if ("layout/fragment_music_collect_type_0".equals(tag)) {
            return new FragmentMusicCollectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_collect_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERIODHOME: {
          if ("layout/fragment_period_home_0".equals(tag)) {
            return new FragmentPeriodHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_period_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPECONTENT: {
          if ("layout/fragment_recipe_content_0".equals(tag)) {
            return new FragmentRecipeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDEDDATA: {
          if ("layout/fragment_recorded_data_0".equals(tag)) {
            return new FragmentRecordedDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recorded_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETSTEPTARGET: {
          if ("layout/fragment_set_step_target_0".equals(tag)) {
            return new FragmentSetStepTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_step_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPEXOHOMEPAGE: {
          if ("layout/fragment_sleep_exo_home_page_0".equals(tag)) {
            return new FragmentSleepExoHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_exo_home_page is invalid. Received: " + tag);
        }
        // These three neighbouring cases, 68 to 70, each accept only their own full tag. A
        // sleep_home_page view passed with the sleep_home id is rejected with the
        // fragment_sleep_home message.
        case  LAYOUT_FRAGMENTSLEEPHOME: {
          if ("layout/fragment_sleep_home_0".equals(tag)) {
            return new FragmentSleepHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPHOMEPAGE: {
          if ("layout/fragment_sleep_home_page_0".equals(tag)) {
            return new FragmentSleepHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPHOMEPAGEXIN: {
          if ("layout/fragment_sleep_home_page_xin_0".equals(tag)) {
            return new FragmentSleepHomePageXinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_home_page_xin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPMUSIC: {
          if ("layout/fragment_sleep_music_0".equals(tag)) {
            return new FragmentSleepMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPMUSICDEVICESETTING: {
          if ("layout/fragment_sleep_music_device_setting_0".equals(tag)) {
            return new FragmentSleepMusicDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_music_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPMUSICHAVEDEVICE: {
          if ("layout/fragment_sleep_music_have_device_0".equals(tag)) {
            return new FragmentSleepMusicHaveDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_music_have_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPMUSICNODEVICE: {
          if ("layout/fragment_sleep_music_no_device_0".equals(tag)) {
            return new FragmentSleepMusicNoDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_music_no_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPMUSICSELECTDEVICE: {
          if ("layout/fragment_sleep_music_select_device_0".equals(tag)) {
            return new FragmentSleepMusicSelectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_music_select_device is invalid. Received: " + tag);
        }
        // share and share_xin are different layouts with different binding classes, so a share_xin
        // view passed with the share id is rejected here.
        case  LAYOUT_FRAGMENTSLEEPMUSICSHARE: {
          if ("layout/fragment_sleep_music_share_0".equals(tag)) {
            return new FragmentSleepMusicShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_music_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPMUSICSHAREXIN: {
          if ("layout/fragment_sleep_music_share_xin_0".equals(tag)) {
            return new FragmentSleepMusicShareXinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_music_share_xin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPPLAN: {
          if ("layout/fragment_sleep_plan_0".equals(tag)) {
            return new FragmentSleepPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_plan is invalid. Received: " + tag);
        }
        // The _new plan layout has its own binding class and cannot be bound through the
        // fragment_sleep_plan case.
        case  LAYOUT_FRAGMENTSLEEPPLANNEW: {
          if ("layout/fragment_sleep_plan_new_0".equals(tag)) {
            return new FragmentSleepPlanNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_plan_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPTAB: {
          if ("layout/fragment_sleep_tab_0".equals(tag)) {
            return new FragmentSleepTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEWEIGHT: {
          if ("layout/fragment_update_weight_0".equals(tag)) {
            return new FragmentUpdateWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTBREATHINGTRAINING: {
          if ("layout/fragment_weight_breathing_training_0".equals(tag)) {
            return new FragmentWeightBreathingTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_breathing_training is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTGENERATION: {
          if ("layout/fragment_weight_generation_0".equals(tag)) {
            return new FragmentWeightGenerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_generation is invalid. Received: " + tag);
        }
        // fragment_weight_generation_progress is a different layout from
        // fragment_weight_generation at 83. A progress view passed with the id for 83 is rejected
        // in that case.
        case  LAYOUT_FRAGMENTWEIGHTGENERATIONPROGRESS: {
          if ("layout/fragment_weight_generation_progress_0".equals(tag)) {
            return new FragmentWeightGenerationProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_generation_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTHOMETAB: {
          if ("layout/fragment_weight_home_tab_0".equals(tag)) {
            return new FragmentWeightHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTMEAL: {
          if ("layout/fragment_weight_meal_0".equals(tag)) {
            return new FragmentWeightMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTNATUREMUSIC: {
          if ("layout/fragment_weight_nature_music_0".equals(tag)) {
            return new FragmentWeightNatureMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_nature_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTSTATISTICS: {
          if ("layout/fragment_weight_statistics_0".equals(tag)) {
            return new FragmentWeightStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_statistics is invalid. Received: " + tag);
        }
        // These are values 89 to 91. The digit in the tag, class name and message must agree with
        // the constant, otherwise a correct view is reported as invalid.
        case  LAYOUT_FRAGMENTWEIGHTTARGETSET1: {
          if ("layout/fragment_weight_target_set1_0".equals(tag)) {
            return new FragmentWeightTargetSet1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_target_set1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTTARGETSET2: {
          if ("layout/fragment_weight_target_set2_0".equals(tag)) {
            return new FragmentWeightTargetSet2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_target_set2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTTARGETSET3: {
          if ("layout/fragment_weight_target_set3_0".equals(tag)) {
            return new FragmentWeightTargetSet3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_target_set3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHITENOISE: {
          if ("layout/fragment_white_noise_0".equals(tag)) {
            return new FragmentWhiteNoiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_white_noise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHITENOISEMORE: {
          if ("layout/fragment_white_noise_more_0".equals(tag)) {
            return new FragmentWhiteNoiseMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_white_noise_more is invalid. Received: " + tag);
        }
        // The frg_ layouts use FrgDialMarketBindingImpl and FrgMyDialBindingImpl, class names
        // built from the frg prefix as it stands.
        case  LAYOUT_FRGDIALMARKET: {
          if ("layout/frg_dial_market_0".equals(tag)) {
            return new FrgDialMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_dial_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMYDIAL: {
          if ("layout/frg_my_dial_0".equals(tag)) {
            return new FrgMyDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_my_dial is invalid. Received: " + tag);
        }
        // The include_ layouts are matched exactly like the others: by their own id and their own
        // root tag.
        case  LAYOUT_INCLUDEHEALTHCHATCARD: {
          if ("layout/include_health_chat_card_0".equals(tag)) {
            return new IncludeHealthChatCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_health_chat_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEEKBAR: {
          if ("layout/include_seek_bar_0".equals(tag)) {
            return new IncludeSeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_seek_bar is invalid. Received: " + tag);
        }
        // This is the first of the 55 item_ cases, which run from 98 to 152.
        case  LAYOUT_ITEMBLOODCOMPONENTBODYFAT: {
          if ("layout/item_blood_component_bodyfat_0".equals(tag)) {
            return new ItemBloodComponentBodyfatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blood_component_bodyfat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOODSUGARINPUTTIME: {
          if ("layout/item_blood_sugar_input_time_0".equals(tag)) {
            return new ItemBloodSugarInputTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blood_sugar_input_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBODYCOMPONENT: {
          if ("layout/item_body_component_0".equals(tag)) {
            return new ItemBodyComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_body_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBODYCOMPONENTDETAIL: {
          if ("layout/item_body_component_detail_0".equals(tag)) {
            return new ItemBodyComponentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_body_component_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIJIULIST: {
          if ("layout/item_ci_jiu_list_0".equals(tag)) {
            return new ItemCiJiuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ci_jiu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIJIUPROGRAM: {
          if ("layout/item_ci_jiu_program_0".equals(tag)) {
            return new ItemCiJiuProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ci_jiu_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTLIST: {
          if ("layout/item_contact_list_0".equals(tag)) {
            return new ItemContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
        }
        // item_dial and item_dial_theme, 105 and 106, differ only by a suffix, and each accepts
        // just its own tag.
        case  LAYOUT_ITEMDIAL: {
          if ("layout/item_dial_0".equals(tag)) {
            return new ItemDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALTHEME: {
          if ("layout/item_dial_theme_0".equals(tag)) {
            return new ItemDialThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dial_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIDOMOREPOPUPWINDOW: {
          if ("layout/item_dido_more_popup_window_0".equals(tag)) {
            return new ItemDidoMorePopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dido_more_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYADDMEMBERLIST: {
          if ("layout/item_family_add_member_list_0".equals(tag)) {
            return new ItemFamilyAddMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_add_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYCALL: {
          if ("layout/item_family_call_0".equals(tag)) {
            return new ItemFamilyCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYFRIENDREQUEST: {
          if ("layout/item_family_friend_request_0".equals(tag)) {
            return new ItemFamilyFriendRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_friend_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYMEMBERLIST: {
          if ("layout/item_family_member_list_0".equals(tag)) {
            return new ItemFamilyMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHABITPLAN: {
          if ("layout/item_habit_plan_0".equals(tag)) {
            return new ItemHabitPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_habit_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHAICHAT: {
          if ("layout/item_health_ai_chat_0".equals(tag)) {
            return new ItemHealthAiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_ai_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHAICHATGUIDE: {
          if ("layout/item_health_ai_chat_guide_0".equals(tag)) {
            return new ItemHealthAiChatGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_ai_chat_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            return new ItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEALTHTIP: {
          if ("layout/item_home_health_tip_0".equals(tag)) {
            return new ItemHomeHealthTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_health_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOSEFATCHAT: {
          if ("layout/item_lose_fat_chat_0".equals(tag)) {
            return new ItemLoseFatChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lose_fat_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOSEFATPLAN: {
          if ("layout/item_lose_fat_plan_0".equals(tag)) {
            return new ItemLoseFatPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lose_fat_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAGNETICMOXIBUSTION: {
          if ("layout/item_magnetic_moxibustion_0".equals(tag)) {
            return new ItemMagneticMoxibustionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_magnetic_moxibustion is invalid. Received: " + tag);
        }
        // 120, 121 and 122 sit together by sort order. The tags keep the file spellings massge and
        // menber, and a tag written any other way throws here.
        case  LAYOUT_ITEMMESYSTEMMESSAGE: {
          if ("layout/item_me_system_message_0".equals(tag)) {
            return new ItemMeSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERMASSGE: {
          if ("layout/item_member_massge_0".equals(tag)) {
            return new ItemMemberMassgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_massge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENBER: {
          if ("layout/item_menber_0".equals(tag)) {
            return new ItemMenberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menber is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDIAL: {
          if ("layout/item_my_dial_0".equals(tag)) {
            return new ItemMyDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREDETAIL: {
          if ("layout/item_picture_detail_0".equals(tag)) {
            return new ItemPictureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANCALENDER: {
          if ("layout/item_plan_calender_0".equals(tag)) {
            return new ItemPlanCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANDATE: {
          if ("layout/item_plan_date_0".equals(tag)) {
            return new ItemPlanDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANVIDEO: {
          if ("layout/item_plan_video_0".equals(tag)) {
            return new ItemPlanVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECIPELIST: {
          if ("layout/item_recipe_list_0".equals(tag)) {
            return new ItemRecipeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe_list is invalid. Received: " + tag);
        }
        // item_run, item_run_list and item_run_plan are three separate cases, so a list or plan
        // view passed with the item_run id is rejected.
        case  LAYOUT_ITEMRUN: {
          if ("layout/item_run_0".equals(tag)) {
            return new ItemRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_run is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUNLIST: {
          if ("layout/item_run_list_0".equals(tag)) {
            return new ItemRunListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_run_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUNPLAN: {
          if ("layout/item_run_plan_0".equals(tag)) {
            return new ItemRunPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_run_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEEPDAYDETAIL: {
          if ("layout/item_sleep_day_detail_0".equals(tag)) {
            return new ItemSleepDayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_day_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEEPPROBLEM: {
          if ("layout/item_sleep_problem_0".equals(tag)) {
            return new ItemSleepProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEEPQUALITY: {
          if ("layout/item_sleep_quality_0".equals(tag)) {
            return new ItemSleepQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEEPSELECTDEVICE: {
          if ("layout/item_sleep_select_device_0".equals(tag)) {
            return new ItemSleepSelectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_select_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEEPTAB: {
          if ("layout/item_sleep_tab_0".equals(tag)) {
            return new ItemSleepTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sleep_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYONE: {
          if ("layout/item_survey_one_0".equals(tag)) {
            return new ItemSurveyOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURVEYTWO: {
          if ("layout/item_survey_two_0".equals(tag)) {
            return new ItemSurveyTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_survey_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAY: {
          if ("layout/item_video_play_0".equals(tag)) {
            return new ItemVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPINFO: {
          if ("layout/item_vip_info_0".equals(tag)) {
            return new ItemVipInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHWINDOW: {
          if ("layout/item_watch_window_0".equals(tag)) {
            return new ItemWatchWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_window is invalid. Received: " + tag);
        }
        // The item_weight_ cases, 143 to 150, each accept only their own tag, even where names
        // share a long prefix.
        case  LAYOUT_ITEMWEIGHTDIET: {
          if ("layout/item_weight_diet_0".equals(tag)) {
            return new ItemWeightDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIGHTEAT: {
          if ("layout/item_weight_eat_0".equals(tag)) {
            return new ItemWeightEatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_eat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIGHTGENERATION: {
          if ("layout/item_weight_generation_0".equals(tag)) {
            return new ItemWeightGenerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_generation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIGHTKNOWLEDGE: {
          if ("layout/item_weight_knowledge_0".equals(tag)) {
            return new ItemWeightKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIGHTMEAL: {
          if ("layout/item_weight_meal_0".equals(tag)) {
            return new ItemWeightMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIGHTNATUREMUSIC: {
          if ("layout/item_weight_nature_music_0".equals(tag)) {
            return new ItemWeightNatureMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_nature_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIGHTRECIPE: {
          if ("layout/item_weight_recipe_0".equals(tag)) {
            return new ItemWeightRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_recipe is invalid. Received: " + tag);
        }
        // The tag uses the starget spelling of the file; any other spelling lands in the throw.
        case  LAYOUT_ITEMWEIGHTSTARGETSTATE: {
          if ("layout/item_weight_starget_state_0".equals(tag)) {
            return new ItemWeightStargetStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_starget_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHITENOISE: {
          if ("layout/item_white_noise_0".equals(tag)) {
            return new ItemWhiteNoiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_white_noise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHITENOISEMORE: {
          if ("layout/item_white_noise_more_0".equals(tag)) {
            return new ItemWhiteNoiseMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_white_noise_more is invalid. Received: " + tag);
        }
        // layout_ is part of the file name, so these tags read layout/layout_..._0, with the word
        // twice.
        case  LAYOUT_LAYOUTCOLLECTMUSIC: {
          if ("layout/layout_collect_music_0".equals(tag)) {
            return new LayoutCollectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collect_music is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMUSICEXCLUSIVEXIN: {
          if ("layout/layout_music_exclusive_xin_0".equals(tag)) {
            return new LayoutMusicExclusiveXinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_music_exclusive_xin is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMUSICSTORY: {
          if ("layout/layout_music_story_0".equals(tag)) {
            return new LayoutMusicStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_music_story is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLEEPMUSICPLANDETAIL: {
          if ("layout/layout_sleep_music_plan_detail_0".equals(tag)) {
            return new LayoutSleepMusicPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sleep_music_plan_detail is invalid. Received: " + tag);
        }
        // popup_window_dido_more and item_dido_more_popup_window (107) are two different layouts,
        // each with its own case and tag.
        case  LAYOUT_POPUPWINDOWDIDOMORE: {
          if ("layout/popup_window_dido_more_0".equals(tag)) {
            return new PopupWindowDidoMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_dido_more is invalid. Received: " + tag);
        }
        // run_empty_data is a layout distinct from common_empty_data and is bound only through its
        // own case.
        case  LAYOUT_RUNEMPTYDATA: {
          if ("layout/run_empty_data_0".equals(tag)) {
            return new RunEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for run_empty_data is invalid. Received: " + tag);
        }
        // This is the last case, value 159, matching the highest constant and the final put in the
        // lookup table.
        case  LAYOUT_SCALEIMAGEPROGRESSVIEW: {
          if ("layout/scale_image_progress_view_0".equals(tag)) {
            return new ScaleImageProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scale_image_progress_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP, since every
    // known value returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It returns null for a null
   * or empty array and for an unknown layout id. For a known id it checks only that the first view
   * has a tag, throwing RuntimeException when it does not, and then returns null as well. No
   * binding object is constructed on any path through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup so that views[0] is never read from an empty array, which would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view method, with 0 meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout whose first view has a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, using the same tag strings the
   * single-view switch checks. Example: layout/item_run_0 gives R.layout.item_run.
   * layout/item_run_1, or any tag not in the table, gives 0, the same result as a null tag, so
   * callers cannot tell the two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so such a call does not trigger
    // that class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first non-null call initializes InnerLayoutIdLookup, filling its 159-entry map at that
    // point rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id: 26 gives item and 48 gives vm. An id outside 0 to
   * 48 returns null rather than throwing, since SparseArray.get yields null for a missing key.
   * Callers receive that null as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method initializes InnerBrLookup and builds its 49 names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this one depends on: a single mapper for the base adapters of the
   * androidx data-binding library. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one, so importing it would clash with the enclosing class name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names keyed by id. As a static nested class it is initialized on its first
   * use, which happens only from convertBrIdToString, so the names are built lazily and at most
   * once.
   */
  private static class InnerBrLookup {
    /**
     * Sized 49 for ids 0 through 48 inclusive.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 is _all, and the remaining names follow in character-code order. That is why the
      // underscore-led name comes before adapter: the underscore's code is lower than a's.
      sKeys.put(0, "_all");
      // The four adapter names differ only by suffix; the bare name sorts first and gets 1.
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapter_ci_jiu");
      sKeys.put(3, "adapter_diet");
      sKeys.put(4, "adapter_run");
      sKeys.put(5, "baseDidoViewModel");
      sKeys.put(6, "bean");
      // bmi, bmip, bodyfat and bodyfatp are separate entries with ids 7 to 10, kept as the names
      // stand.
      sKeys.put(7, "bmi");
      sKeys.put(8, "bmip");
      sKeys.put(9, "bodyfat");
      sKeys.put(10, "bodyfatp");
      sKeys.put(11, "breakfast_adapter");
      sKeys.put(12, "data");
      // Names mix camelCase and underscores, and each is stored exactly as written, so lookups
      // return that exact string.
      sKeys.put(13, "dietAdapter");
      sKeys.put(14, "dietLayoutManager");
      sKeys.put(15, "difficulty_adapter");
      sKeys.put(16, "difficulty_layoutManager");
      sKeys.put(17, "dinner_adapter");
      sKeys.put(18, "dividerItemDecoration");
      sKeys.put(19, "exoViewModel");
      sKeys.put(20, "extra_meal_adapter");
      sKeys.put(21, "friendLayoutManager");
      sKeys.put(22, "friendRequestAdapter");
      sKeys.put(23, "health_overview_adapter");
      // isFree and isSelect precede item because their second letter, s, sorts before t. Between
      // themselves, F sorts before S.
      sKeys.put(24, "isFree");
      sKeys.put(25, "isSelect");
      sKeys.put(26, "item");
      // layoutManager gets 27 and its suffixed variants get 28 to 30, following the rule that a
      // prefix sorts before its extensions.
      sKeys.put(27, "layoutManager");
      sKeys.put(28, "layoutManager_ci_jiu");
      sKeys.put(29, "layoutManager_diet");
      sKeys.put(30, "layoutManager_run");
      sKeys.put(31, "lunch_adapter");
      sKeys.put(32, "memberLayoutManager");
      sKeys.put(33, "memberListAdapter");
      sKeys.put(34, "myBean");
      sKeys.put(35, "onClick");
      sKeys.put(36, "onRefreshLoadMoreListener");
      // onTouchListener at 37 precedes one at 38 because uppercase T has a lower character code
      // than lowercase e. onClick and onRefreshLoadMoreListener come earlier for the same reason.
      sKeys.put(37, "onTouchListener");
      sKeys.put(38, "one");
      sKeys.put(39, "percent");
      sKeys.put(40, "plan_adapter");
      sKeys.put(41, "plan_layoutManager");
      sKeys.put(42, "pos");
      // one, two and three are not numbered in counting order: three (43) sorts before two (47),
      // and one sits at 38.
      sKeys.put(43, "three");
      sKeys.put(44, "time_adapter");
      sKeys.put(45, "time_layoutManager");
      sKeys.put(46, "title");
      sKeys.put(47, "two");
      // vm has the highest id, 48, one less than the table size.
      sKeys.put(48, "vm");
    }
  }

  /**
   * Tag strings mapped back to R.layout ids, the inverse of the tag literals checked in
   * getDataBinder. As a static nested class it is initialized on the first non-null getLayoutId
   * call rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds capacity 159 up to 256 buckets, whose resize threshold at the default 0.75
     * load factor is 192. So the 159 puts below complete without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(159);

    static {
      // Each key is the same string the corresponding switch case compares against. The two are
      // written separately, so a change to one must be repeated in the other, or getLayoutId and
      // getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_blood_component_0", R.layout.activity_blood_component);
      sKeys.put("layout/activity_blood_sugar_input_0", R.layout.activity_blood_sugar_input);
      sKeys.put("layout/activity_bmi_detail_0", R.layout.activity_bmi_detail);
      sKeys.put("layout/activity_body_component_detail_0", R.layout.activity_body_component_detail);
      sKeys.put("layout/activity_bp_manual_input_0", R.layout.activity_bp_manual_input);
      sKeys.put("layout/activity_ci_jiu_list_0", R.layout.activity_ci_jiu_list);
      sKeys.put("layout/activity_exercise_0", R.layout.activity_exercise);
      sKeys.put("layout/activity_habit_plan_0", R.layout.activity_habit_plan);
      sKeys.put("layout/activity_health_chat_0", R.layout.activity_health_chat);
      sKeys.put("layout/activity_health_chat_profile_0", R.layout.activity_health_chat_profile);
      sKeys.put("layout/activity_lose_fat_chat_0", R.layout.activity_lose_fat_chat);
      sKeys.put("layout/activity_lose_fat_data_details_0", R.layout.activity_lose_fat_data_details);
      sKeys.put("layout/activity_lose_fat_plan_0", R.layout.activity_lose_fat_plan);
      sKeys.put("layout/activity_magnetic_moxibustion_0", R.layout.activity_magnetic_moxibustion);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_picture_detail_0", R.layout.activity_picture_detail);
      sKeys.put("layout/activity_plan_0", R.layout.activity_plan);
      sKeys.put("layout/activity_plan_details_0", R.layout.activity_plan_details);
      sKeys.put("layout/activity_purchase_body_fat_scale_0", R.layout.activity_purchase_body_fat_scale);
      sKeys.put("layout/activity_recipe_detail_0", R.layout.activity_recipe_detail);
      sKeys.put("layout/activity_recipe_list_0", R.layout.activity_recipe_list);
      sKeys.put("layout/activity_recorded_data_0", R.layout.activity_recorded_data);
      sKeys.put("layout/activity_recorded_data_detail_0", R.layout.activity_recorded_data_detail);
      sKeys.put("layout/activity_run_detail_0", R.layout.activity_run_detail);
      sKeys.put("layout/activity_run_list_0", R.layout.activity_run_list);
      sKeys.put("layout/activity_survey_one_0", R.layout.activity_survey_one);
      sKeys.put("layout/activity_survey_three_0", R.layout.activity_survey_three);
      sKeys.put("layout/activity_survey_two_0", R.layout.activity_survey_two);
      sKeys.put("layout/activity_temperature_input_0", R.layout.activity_temperature_input);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_white_noise_more_0", R.layout.activity_white_noise_more);
      sKeys.put("layout/common_empty_data_0", R.layout.common_empty_data);
      sKeys.put("layout/common_loading_0", R.layout.common_loading);
      sKeys.put("layout/common_no_network_0", R.layout.common_no_network);
      sKeys.put("layout/common_refresh_rv_0", R.layout.common_refresh_rv);
      sKeys.put("layout/dialog_bottom_sheet_fragment_music_0", R.layout.dialog_bottom_sheet_fragment_music);
      sKeys.put("layout/dialog_ci_jiu_daily_reminder_0", R.layout.dialog_ci_jiu_daily_reminder);
      sKeys.put("layout/dialog_fragment_track_calories_0", R.layout.dialog_fragment_track_calories);
      sKeys.put("layout/dialog_over_exercise_0", R.layout.dialog_over_exercise);
      sKeys.put("layout/dialog_run_plan_intro_0", R.layout.dialog_run_plan_intro);
      sKeys.put("layout/dialog_syn_recipe_food_0", R.layout.dialog_syn_recipe_food);
      // The bodayfat key here and the bodyfat key for the item layout further down are two
      // different entries. HashMap compares keys by string equality, so each spelling must match
      // its case literal exactly.
      sKeys.put("layout/frag_blood_component_bodayfat_0", R.layout.frag_blood_component_bodayfat);
      sKeys.put("layout/frag_blood_component_privatel_0", R.layout.frag_blood_component_privatel);
      sKeys.put("layout/frag_blood_component_uricacid_0", R.layout.frag_blood_component_uricacid);
      sKeys.put("layout/fragment_add_weight_0", R.layout.fragment_add_weight);
      sKeys.put("layout/fragment_basic_information_confirm_0", R.layout.fragment_basic_information_confirm);
      sKeys.put("layout/fragment_body_component_0", R.layout.fragment_body_component);
      sKeys.put("layout/fragment_diet_management_0", R.layout.fragment_diet_management);
      sKeys.put("layout/fragment_edit_weight_0", R.layout.fragment_edit_weight);
      sKeys.put("layout/fragment_emp_0", R.layout.fragment_emp);
      sKeys.put("layout/fragment_exercise_statistics_0", R.layout.fragment_exercise_statistics);
      sKeys.put("layout/fragment_family_add_call_0", R.layout.fragment_family_add_call);
      sKeys.put("layout/fragment_family_add_member_list_0", R.layout.fragment_family_add_member_list);
      sKeys.put("layout/fragment_family_message_0", R.layout.fragment_family_message);
      sKeys.put("layout/fragment_family_space_0", R.layout.fragment_family_space);
      sKeys.put("layout/fragment_health_alert_service_0", R.layout.fragment_health_alert_service);
      sKeys.put("layout/fragment_health_monitoring_0", R.layout.fragment_health_monitoring);
      // layout/fragment_help_0 and layout/fragment_help_and_feedback_0 are distinct keys mapping
      // to distinct ids; the lookup is an exact match, not a prefix search.
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_help_and_feedback_0", R.layout.fragment_help_and_feedback);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_more_article_0", R.layout.fragment_more_article);
      sKeys.put("layout/fragment_music_collect_type_0", R.layout.fragment_music_collect_type);
      sKeys.put("layout/fragment_period_home_0", R.layout.fragment_period_home);
      sKeys.put("layout/fragment_recipe_content_0", R.layout.fragment_recipe_content);
      sKeys.put("layout/fragment_recorded_data_0", R.layout.fragment_recorded_data);
      sKeys.put("layout/fragment_set_step_target_0", R.layout.fragment_set_step_target);
      sKeys.put("layout/fragment_sleep_exo_home_page_0", R.layout.fragment_sleep_exo_home_page);
      sKeys.put("layout/fragment_sleep_home_0", R.layout.fragment_sleep_home);
      sKeys.put("layout/fragment_sleep_home_page_0", R.layout.fragment_sleep_home_page);
      // The _xin tags map to their own resources. Dropping the suffix from a tag would resolve to
      // the plain fragment_sleep_home_page layout instead.
      sKeys.put("layout/fragment_sleep_home_page_xin_0", R.layout.fragment_sleep_home_page_xin);
      sKeys.put("layout/fragment_sleep_music_0", R.layout.fragment_sleep_music);
      sKeys.put("layout/fragment_sleep_music_device_setting_0", R.layout.fragment_sleep_music_device_setting);
      sKeys.put("layout/fragment_sleep_music_have_device_0", R.layout.fragment_sleep_music_have_device);
      sKeys.put("layout/fragment_sleep_music_no_device_0", R.layout.fragment_sleep_music_no_device);
      sKeys.put("layout/fragment_sleep_music_select_device_0", R.layout.fragment_sleep_music_select_device);
      sKeys.put("layout/fragment_sleep_music_share_0", R.layout.fragment_sleep_music_share);
      sKeys.put("layout/fragment_sleep_music_share_xin_0", R.layout.fragment_sleep_music_share_xin);
      sKeys.put("layout/fragment_sleep_plan_0", R.layout.fragment_sleep_plan);
      sKeys.put("layout/fragment_sleep_plan_new_0", R.layout.fragment_sleep_plan_new);
      sKeys.put("layout/fragment_sleep_tab_0", R.layout.fragment_sleep_tab);
      sKeys.put("layout/fragment_update_weight_0", R.layout.fragment_update_weight);
      sKeys.put("layout/fragment_weight_breathing_training_0", R.layout.fragment_weight_breathing_training);
      sKeys.put("layout/fragment_weight_generation_0", R.layout.fragment_weight_generation);
      sKeys.put("layout/fragment_weight_generation_progress_0", R.layout.fragment_weight_generation_progress);
      sKeys.put("layout/fragment_weight_home_tab_0", R.layout.fragment_weight_home_tab);
      sKeys.put("layout/fragment_weight_meal_0", R.layout.fragment_weight_meal);
      sKeys.put("layout/fragment_weight_nature_music_0", R.layout.fragment_weight_nature_music);
      sKeys.put("layout/fragment_weight_statistics_0", R.layout.fragment_weight_statistics);
      sKeys.put("layout/fragment_weight_target_set1_0", R.layout.fragment_weight_target_set1);
      sKeys.put("layout/fragment_weight_target_set2_0", R.layout.fragment_weight_target_set2);
      sKeys.put("layout/fragment_weight_target_set3_0", R.layout.fragment_weight_target_set3);
      sKeys.put("layout/fragment_white_noise_0", R.layout.fragment_white_noise);
      sKeys.put("layout/fragment_white_noise_more_0", R.layout.fragment_white_noise_more);
      sKeys.put("layout/frg_dial_market_0", R.layout.frg_dial_market);
      sKeys.put("layout/frg_my_dial_0", R.layout.frg_my_dial);
      sKeys.put("layout/include_health_chat_card_0", R.layout.include_health_chat_card);
      sKeys.put("layout/include_seek_bar_0", R.layout.include_seek_bar);
      sKeys.put("layout/item_blood_component_bodyfat_0", R.layout.item_blood_component_bodyfat);
      sKeys.put("layout/item_blood_sugar_input_time_0", R.layout.item_blood_sugar_input_time);
      sKeys.put("layout/item_body_component_0", R.layout.item_body_component);
      sKeys.put("layout/item_body_component_detail_0", R.layout.item_body_component_detail);
      sKeys.put("layout/item_ci_jiu_list_0", R.layout.item_ci_jiu_list);
      sKeys.put("layout/item_ci_jiu_program_0", R.layout.item_ci_jiu_program);
      sKeys.put("layout/item_contact_list_0", R.layout.item_contact_list);
      sKeys.put("layout/item_dial_0", R.layout.item_dial);
      sKeys.put("layout/item_dial_theme_0", R.layout.item_dial_theme);
      sKeys.put("layout/item_dido_more_popup_window_0", R.layout.item_dido_more_popup_window);
      sKeys.put("layout/item_family_add_member_list_0", R.layout.item_family_add_member_list);
      sKeys.put("layout/item_family_call_0", R.layout.item_family_call);
      sKeys.put("layout/item_family_friend_request_0", R.layout.item_family_friend_request);
      sKeys.put("layout/item_family_member_list_0", R.layout.item_family_member_list);
      sKeys.put("layout/item_habit_plan_0", R.layout.item_habit_plan);
      sKeys.put("layout/item_health_ai_chat_0", R.layout.item_health_ai_chat);
      sKeys.put("layout/item_health_ai_chat_guide_0", R.layout.item_health_ai_chat_guide);
      sKeys.put("layout/item_help_0", R.layout.item_help);
      sKeys.put("layout/item_home_health_tip_0", R.layout.item_home_health_tip);
      sKeys.put("layout/item_lose_fat_chat_0", R.layout.item_lose_fat_chat);
      sKeys.put("layout/item_lose_fat_plan_0", R.layout.item_lose_fat_plan);
      sKeys.put("layout/item_magnetic_moxibustion_0", R.layout.item_magnetic_moxibustion);
      // The order of puts does not affect the map, since HashMap looks up by hash and equality.
      // These three could be listed in any order.
      sKeys.put("layout/item_me_system_message_0", R.layout.item_me_system_message);
      sKeys.put("layout/item_member_massge_0", R.layout.item_member_massge);
      sKeys.put("layout/item_menber_0", R.layout.item_menber);
      sKeys.put("layout/item_my_dial_0", R.layout.item_my_dial);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_picture_detail_0", R.layout.item_picture_detail);
      sKeys.put("layout/item_plan_calender_0", R.layout.item_plan_calender);
      sKeys.put("layout/item_plan_date_0", R.layout.item_plan_date);
      sKeys.put("layout/item_plan_video_0", R.layout.item_plan_video);
      sKeys.put("layout/item_recipe_list_0", R.layout.item_recipe_list);
      // Worked example for getLayoutId: the tag layout/item_run_0 finds this entry and returns
      // R.layout.item_run, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 130.
      sKeys.put("layout/item_run_0", R.layout.item_run);
      sKeys.put("layout/item_run_list_0", R.layout.item_run_list);
      sKeys.put("layout/item_run_plan_0", R.layout.item_run_plan);
      sKeys.put("layout/item_sleep_day_detail_0", R.layout.item_sleep_day_detail);
      sKeys.put("layout/item_sleep_problem_0", R.layout.item_sleep_problem);
      sKeys.put("layout/item_sleep_quality_0", R.layout.item_sleep_quality);
      sKeys.put("layout/item_sleep_select_device_0", R.layout.item_sleep_select_device);
      sKeys.put("layout/item_sleep_tab_0", R.layout.item_sleep_tab);
      sKeys.put("layout/item_survey_one_0", R.layout.item_survey_one);
      sKeys.put("layout/item_survey_two_0", R.layout.item_survey_two);
      sKeys.put("layout/item_video_play_0", R.layout.item_video_play);
      sKeys.put("layout/item_vip_info_0", R.layout.item_vip_info);
      sKeys.put("layout/item_watch_window_0", R.layout.item_watch_window);
      sKeys.put("layout/item_weight_diet_0", R.layout.item_weight_diet);
      sKeys.put("layout/item_weight_eat_0", R.layout.item_weight_eat);
      sKeys.put("layout/item_weight_generation_0", R.layout.item_weight_generation);
      sKeys.put("layout/item_weight_knowledge_0", R.layout.item_weight_knowledge);
      sKeys.put("layout/item_weight_meal_0", R.layout.item_weight_meal);
      sKeys.put("layout/item_weight_nature_music_0", R.layout.item_weight_nature_music);
      sKeys.put("layout/item_weight_recipe_0", R.layout.item_weight_recipe);
      sKeys.put("layout/item_weight_starget_state_0", R.layout.item_weight_starget_state);
      sKeys.put("layout/item_white_noise_0", R.layout.item_white_noise);
      sKeys.put("layout/item_white_noise_more_0", R.layout.item_white_noise_more);
      // Keys for layout_ files repeat the word, as in layout/layout_collect_music_0, matching the
      // case literal in getDataBinder.
      sKeys.put("layout/layout_collect_music_0", R.layout.layout_collect_music);
      sKeys.put("layout/layout_music_exclusive_xin_0", R.layout.layout_music_exclusive_xin);
      sKeys.put("layout/layout_music_story_0", R.layout.layout_music_story);
      sKeys.put("layout/layout_sleep_music_plan_detail_0", R.layout.layout_sleep_music_plan_detail);
      sKeys.put("layout/popup_window_dido_more_0", R.layout.popup_window_dido_more);
      sKeys.put("layout/run_empty_data_0", R.layout.run_empty_data);
      // This is the 159th and last entry. With it, the map holds one key for each case in
      // getDataBinder.
      sKeys.put("layout/scale_image_progress_view_0", R.layout.scale_image_progress_view);
    }
  }
}
