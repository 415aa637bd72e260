/*
 * Checks, at test time, three things about the generated R classes. Every resource name the app's
 * code refers to must exist. Styleable arrays must list their attributes in the index order the
 * custom views read. Art decoded as bitmaps or GIFs must resolve to .png or .gif files. Names are
 * kept as whitespace-separated text blocks, and check looks each one up by reflection on a nested
 * R class, collecting what is absent so one run reports every gap. The Evmero drawable list is
 * shared by the existence test and the file-type test, and the test application's Resources turns
 * ids into entry names and file paths.
 */
package com.renrilin.health;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources the first commit's code names outside layouts, against the R that aapt generates. */
@RunWith(RobolectricTestRunner.class)
public class ResourceNamesTest {

    /** com.evmero.protocol.R.drawable names of the watch-face classes (customui/*WatchUIType). */
    private static final String EVMERO_DRAWABLES = """
            dial135_edit_bg_default dial135_edit_function_bt_bat dial135_edit_function_calorie
            dial135_edit_function_date_week dial135_edit_function_distance dial135_edit_function_hr
            dial135_edit_function_sleep dial135_edit_function_step dial135_edit_function_time
            dial135_edit_function_week_date dial135_edit_icon_interface_2 dial147_edit_bg_default
            dial147_edit_function_bt_ba dial147_edit_function_calorie dial147_edit_function_date_week
            dial147_edit_function_distance dial147_edit_function_hr dial147_edit_function_sleep
            dial147_edit_function_step dial147_edit_function_time dial147_edit_function_week_date
            dial147_preview_bg2 dial167_edit_bg_default1 dial167_edit_function_bt_bat
            dial167_edit_function_calorie dial167_edit_function_date_week dial167_edit_function_distance
            dial167_edit_function_hr dial167_edit_function_sleep dial167_edit_function_step
            dial167_edit_function_time dial167_edit_function_week_date dial167_preview_bg2
            dial_edit_bg_default_286_black dial_preview_bg_320x360_1 dial_preview_bg_386_1
            dial_preview_bg_default1_320x360 jdial_preview_bg_default1_320 kdial320_preview_bg_circle1
            kdial390_edit_function_bt_ba kdial390_edit_function_calorie kdial390_edit_function_date_week
            kdial390_edit_function_distance kdial390_edit_function_hr kdial390_edit_function_sleep
            kdial390_edit_function_step kdial390_edit_function_time kdial390_edit_function_week_date
            kdial390_preview_bg_circle1 kdial412_edit_function_bt_ba kdial412_edit_function_calorie
            kdial412_edit_function_date_week kdial412_edit_function_distance kdial412_edit_function_hr
            kdial412_edit_function_sleep kdial412_edit_function_step kdial412_edit_function_time
            kdial412_edit_function_week_date kdial412_preview_bg_circle1 kdial416_preview_bg_default2
            kdial466_edit_function_bt_ba kdial466_edit_function_calorie kdial466_edit_function_date_week
            kdial466_edit_function_distance kdial466_edit_function_hr kdial466_edit_function_sleep
            kdial466_edit_function_step kdial466_edit_function_time kdial466_edit_function_week_date
            kdial466_preview_bg_circle1 kdial_edit_bg_default_292 kdial_edit_bg_default_296
            kdial_edit_bg_default_296_apple kdial_edit_bg_default_360s kdial_edit_bg_default_368_apple
            kdial_edit_bg_default_502 kdial_edit_bg_default_502_xmd1 kdial_edit_function_bt_ba_280l
            kdial_edit_function_bt_ba_280r kdial_edit_function_bt_ba_320l kdial_edit_function_bt_ba_320r
            kdial_edit_function_bt_ba_360sl kdial_edit_function_bt_ba_360sr kdial_edit_function_bt_ba_368l
            kdial_edit_function_bt_ba_368r kdial_edit_function_bt_ba_450l kdial_edit_function_bt_ba_450r
            kdial_edit_function_bt_ba_502l kdial_edit_function_bt_ba_502r kdial_edit_function_calorie_280l
            kdial_edit_function_calorie_280r kdial_edit_function_calorie_320l kdial_edit_function_calorie_320r
            kdial_edit_function_calorie_360sl kdial_edit_function_calorie_360sr kdial_edit_function_calorie_368l
            kdial_edit_function_calorie_368r kdial_edit_function_calorie_450l kdial_edit_function_calorie_450r
            kdial_edit_function_calorie_502l kdial_edit_function_calorie_502r kdial_edit_function_date2_280l
            kdial_edit_function_date2_280r kdial_edit_function_date2_320l kdial_edit_function_date2_320r
            kdial_edit_function_date2_360sl kdial_edit_function_date2_360sr kdial_edit_function_date2_368l
            kdial_edit_function_date2_368r kdial_edit_function_date2_450l kdial_edit_function_date2_450r
            kdial_edit_function_date2_502l kdial_edit_function_date2_502r kdial_edit_function_date_280l
            kdial_edit_function_date_280r kdial_edit_function_date_320l kdial_edit_function_date_320r
            kdial_edit_function_date_360sl kdial_edit_function_date_360sr kdial_edit_function_date_368l
            kdial_edit_function_date_368r kdial_edit_function_date_450l kdial_edit_function_date_450r
            kdial_edit_function_date_502l kdial_edit_function_date_502r kdial_edit_function_distance_280l
            kdial_edit_function_distance_280r kdial_edit_function_distance_320l
            kdial_edit_function_distance_320r kdial_edit_function_distance_360sl
            kdial_edit_function_distance_360sr kdial_edit_function_distance_368l
            kdial_edit_function_distance_368r kdial_edit_function_distance_450l
            kdial_edit_function_distance_502l kdial_edit_function_distance_502r kdial_edit_function_hr_280l
            kdial_edit_function_hr_280r kdial_edit_function_hr_320l kdial_edit_function_hr_320r
            kdial_edit_function_hr_360sl kdial_edit_function_hr_360sr kdial_edit_function_hr_368l
            kdial_edit_function_hr_368r kdial_edit_function_hr_450l kdial_edit_function_hr_450r
            kdial_edit_function_hr_502l kdial_edit_function_hr_502r kdial_edit_function_sleep_280l
            kdial_edit_function_sleep_280r kdial_edit_function_sleep_320l kdial_edit_function_sleep_320r
            kdial_edit_function_sleep_360sl kdial_edit_function_sleep_360sr kdial_edit_function_sleep_368l
            kdial_edit_function_sleep_368r kdial_edit_function_sleep_450l kdial_edit_function_sleep_450r
            kdial_edit_function_sleep_502l kdial_edit_function_sleep_502r kdial_edit_function_step_280l
            kdial_edit_function_step_280r kdial_edit_function_step_320l kdial_edit_function_step_320r
            kdial_edit_function_step_360sl kdial_edit_function_step_360sr kdial_edit_function_step_368l
            kdial_edit_function_step_368r kdial_edit_function_step_450l kdial_edit_function_step_450r
            kdial_edit_function_step_502l kdial_edit_function_step_502r kdial_edit_function_time_280l
            kdial_edit_function_time_280r kdial_edit_function_time_320l kdial_edit_function_time_320r
            kdial_edit_function_time_360sl kdial_edit_function_time_360sr kdial_edit_function_time_368l
            kdial_edit_function_time_368r kdial_edit_function_time_450l kdial_edit_function_time_450r
            kdial_edit_function_time_502l kdial_edit_function_time_502r kdial_edit_icon_interface_502
            kdial_preview_bg_296_1 kdial_preview_bg_360s_2 kdial_preview_bg_368_2 kdial_preview_bg_450_2
            kdial_preview_bg_default1_320 kdial_preview_bg_default1_368 kdial_preview_bg_default1_450
            kdialround_edit_bg_black_circle_frame kdialround_edit_bg_default320
            kdialround_edit_bg_default360_qhyf1 kdialround_edit_bg_default480 rect_240_240_a_default_bg
            rect_240_240_left_battery rect_240_240_left_calorie rect_240_240_left_datestyle_1
            rect_240_240_left_datestyle_2 rect_240_240_left_distance rect_240_240_left_heart
            rect_240_240_left_sleep rect_240_240_left_step rect_240_240_right_battery rect_240_240_right_calorie
            rect_240_240_right_datestyle_1 rect_240_240_right_datestyle_2 rect_240_240_right_distance
            rect_240_240_right_heart rect_240_240_right_sleep rect_240_240_right_step rect_240_240_small_bg
            rect_240_280_left_time rect_240_280_right_time round_240_240_battery round_240_240_calorie
            round_240_240_datestyle_1 round_240_240_datestyle_2 round_240_240_distance round_240_240_heart
            round_240_240_sleep round_240_240_step round_240_240_time round_360_360_a_default_bg
            round_360_360_cover_rect_round zdial_edit_bg_default_284_xmd1 zdial_edit_bg_default_480_yihui1
            zdial_preview_bg2_240x284_4 zdial_preview_bg2_296_4 zdial_preview_bg_284_1
            zdial_preview_bg_default1_284 zdial_preview_bg_default1_296 zdial_preview_bg_default1_360
            zdial_preview_bg_default2_385
            """;

    /** Every R.anim/color/dimen/drawable/mipmap/raw/string/style/styleable name the code uses, and the ids
     *  that no layout with a binding class declares (menu, navigation graph, hand-written items). */
    @Test
    public void everyNameTheCodeUsesIsInR() {
        // Gathers every absent name as class.name across all the checks below instead of stopping
        // at the first one; the single assertion at the end compares the joined list with the
        // empty string.
        List<String> missing = new ArrayList<>();
        // Each call passes a nested R class and a text block of names. check splits the block on
        // any run of whitespace, so line breaks and name order do not matter.
        check(missing, R.anim.class, """
            rotate_anim scale_anim
            """);
        // Names are matched exactly as written, case included: colorPrimary and color_ood292 pass
        // only if R.color has fields with those exact spellings.
        check(missing, R.color.class, """
            app_bg assessment_fat assessment_standard assessment_thinnish bg_blue bg_light_blue black
            blue_light_40_sleep blue_light_sleep bp_values_mild bp_values_moderate bp_values_normal
            bp_values_severe colorPrimary colorTransparent colorWhite color_00E09C color_1d9bff color_273037
            color_2eb8af color_3ec5d5 color_464646 color_4bcbc3 color_d0d0d0 color_ff5fcc52 color_ffe769
            color_green color_ood292 color_purple color_red color_red_50 color_tag_blue color_tag_green
            color_tag_orange color_tag_red high_blood_sugar_color ps_color_53575e ps_color_9b ps_color_grey
            ps_color_half_grey purple_149cff purple_deep_40_sleep purple_deep_sleep text_aaadb6
            text_colors_ff333333 text_colors_red_fffb2331 text_gray_666666 text_gray_999999 white
            yellow_sober_40_colors yellow_sober_colors
            """);
        // A one-name block works too, because after trimming the split returns a single name.
        check(missing, R.dimen.class, """
            dp_25
            """);
        // Only presence in R.drawable is tested here. Whether a drawable is an image file or an
        // XML drawable is left to decodedArtIsImageFiles, which takes a few of these ids.
        check(missing, R.drawable.class, """
            bg_custom_dial_rectangle bg_dial_custom bg_sleep_music_x20_connect_one
            bg_sleep_music_x20_connect_two gif_chat_gpt_loading ic_add_card ic_ai_chat_doctor ic_alert_add
            ic_assessment_fat ic_assessment_slim ic_assessment_standard ic_back_24 ic_back_white24
            ic_baseline_check_24 ic_baseline_more_horiz_24 ic_blood_bg_left ic_blood_bg_right ic_calendar
            ic_card_vip_five ic_card_vip_four ic_card_vip_one ic_card_vip_three ic_card_vip_two ic_connect_fail
            ic_connect_succeed ic_contact ic_download ic_emp_play ic_emp_unplay ic_empty_data
            ic_exercise_statistics_data ic_exercise_statistics_data_black ic_family_setting ic_finish ic_gps_no
            ic_gps_one ic_gps_three ic_gps_two ic_health_sleep_three ic_heart_switch_explain
            ic_improve_sleep_two ic_index ic_item_alarm ic_item_heart ic_item_message ic_item_userge
            ic_item_weather ic_lock ic_login_agreement_un_selected ic_login_agreement_white_selected
            ic_map_circle_end ic_map_circle_start ic_map_end ic_map_start ic_member ic_minus ic_option_checked
            ic_option_uncheck ic_plan_breakfast ic_plan_dinner ic_plan_lunch ic_quantity ic_quantity_10
            ic_quantity_100 ic_quantity_20 ic_quantity_50 ic_quantity_80 ic_record_weight_delete
            ic_right_setting ic_run_plan_default ic_selected ic_sleep_close ic_sleep_close_black
            ic_sleep_plan_play ic_sleep_share ic_sleep_share_black ic_sleep_survey_three_bg ic_sos_checked
            ic_sos_uncheck ic_survey_quick_sleep_one ic_switch_1 ic_switch_2 ic_take_photo
            ic_temp_switch_explain ic_un_voice_exercise ic_voice_exercise ic_watch_light ic_watch_night
            ic_white_noise_bg ic_white_noise_three_bg inset_recyclerview_divider_article
            ll_radius_18_bg_blue_shape ll_radius_18_bg_gray_shape ll_radius_18_bg_yello_shape
            ll_radius_50_bg_gray_shape ll_radius_bg_blue_shape ll_radius_bg_light_blue_shape
            ll_radius_bg_orange_shape ll_radius_bg_red_shape ll_radius_bg_white_shape
            ll_radius_bottom_bg_white_shape ll_radius_top_bg_white_shape ps_album_bg ps_default_num_selector
            ps_ic_grey_arrow ps_ic_normal_back ps_preview_checkbox_selector ps_preview_gallery_bg
            ps_select_complete_bg ps_select_complete_normal_bg selector_white_noise_tab shape_14_bottom_f6f7fb
            shape_14_top_f6f7fb shape_15_f6f7fb shape_16_white shape_16_white_50 shape_18_bottom_white
            shape_18_top_white shape_18_white shape_4_1a_00d292 shape_4_1a_purple shape_4_1a_red shape_f6f7fb
            target_thumb_seek
            """);
        // Mipmaps have their own R class, so a name that exists only as a drawable still counts as
        // absent here.
        check(missing, R.mipmap.class, """
            ic_back ic_device_music_power_1 ic_device_music_power_2 ic_device_music_power_3
            ic_device_music_power_4 ic_device_music_power_5 ic_device_setting_power_1 ic_device_setting_power_2
            ic_device_setting_power_3 ic_device_setting_power_4 ic_device_setting_power_5
            ic_home_device_connected ic_home_device_not_connect ic_launcher_dido ic_sleep_device_pause
            ic_sleep_device_play ic_sleep_home_connect ic_sleep_home_device_connected
            ic_sleep_home_device_unconnect ic_sleep_love ic_sleep_loved ic_sleep_music_count_time
            ic_sleep_music_love ic_sleep_music_story_love ic_sleep_music_story_loved ic_sleep_music_timer
            ic_weight_music_pause ic_weight_music_play ic_white_close iv_device_power_1 iv_device_power_2
            iv_device_power_3 iv_device_power_4 iv_device_power_5
            """);
        // share_gif is checked again in decodedArtIsImageFiles for its .gif ending.
        check(missing, R.raw.class, """
            exercise_pause exercise_restore exercise_started exercise_stoped share_gif sleep sleep_video_00
            sleep_video_01 sleep_video_02 video_emp
            """);
        // Case matters here as well: device_in_low_Power must exist with that capital P.
        check(missing, R.string.class, """
            ai_chat_answer_loading ai_chat_gpt_hint app_name bmi_high bmi_low bmi_normal body_fat_high
            body_fat_low body_fat_normal cijiu_time_string consume_kcal_string cost_kcal_string
            count_kcal_string count_string count_unit_string device_busy device_in_low_Power device_low_battery
            dido_zero fat_higher fat_highest fat_low fat_normal kcal_num_string kcal_string login_agreement
            login_agreement_mark login_and login_privacy_policy login_privacy_policy_mark login_read_agree
            net_unknown_error network_connection_timed_out network_error no_internet_connection notifyMsg
            please_check_your_internet_connection ps_preview_num ps_send_num pulse_starting pulse_stopping
            recommended_kcal_intake_string span_three state_expire state_finished state_un_begin
            time_kcal_string time_string tip_retry translate_denied_permissions translate_get_permission_fail
            vip_agree_1 vip_agree_2 vip_agree_3 vip_agree_4 vip_agree_tips vip_agree_title vip_notice_one
            vip_notice_two vip_policy_title web_privacy_policy web_user_agreement weight_plan_time
            """);
        // These are R field names. aapt writes dots in a style name as underscores in R, so names
        // are given in field form.
        check(missing, R.style.class, """
            AppBottomSheet BottomDialog_Animation DidoTitleBar NoneAnimation
            TrasnsparentBottomSheetDialog_device centerDialog popup_window_animation
            """);
        // R.styleable holds both int[] arrays such as DidoTitleBar and int index constants such as
        // GestureRollView_lineColor, and getField finds either, so one block checks both kinds.
        check(missing, R.styleable.class, """
            DidoTitleBar GestureRollView GestureRollView_dataPaintColor GestureRollView_dataPaintSelectedColor
            GestureRollView_lineColor GestureRollView_lineWidth GestureRollView_textColor
            GestureRollView_textSelectedColor RulerView TargetProgressView
            """);
        // Navigation actions such as act_home_to_one and destinations such as navigation_sleep are
        // ids in R.id, so the same lookup covers them.
        check(missing, R.id.class, """
            act_home_to_one act_three2Home act_two2Three btn_agree btn_refuse cl_answer cl_guide cl_question
            item_line_chart_view iv_avatar iv_banner_pic iv_del iv_minus iv_my_logo iv_net_warn iv_selected
            ll_lable navigation_device navigation_homepage navigation_me navigation_set_perid_one
            navigation_sleep navigation_weight rv_dial tab_view tv_bpm tv_illness tv_item_title tv_look_over
            tv_theme_title tv_update_content tv_value_1 tv_value_2 tv_value_3 tv_value_4 tv_yes txt_bg
            txt_chat_gpt_answer txt_msg txt_my_question unread_view
            """);
        // The library has its own R class in com.evmero.protocol, so its drawables are looked up
        // there, using the same text block that decodedArtIsImageFiles turns into ids.
        check(missing, com.evmero.protocol.R.drawable.class, EVMERO_DRAWABLES);
        // On failure the message is the joined list, for example drawable.ic_lock color.white.
        // getSimpleName of a nested R class is just its short name, so entries from the library's
        // R.drawable look the same as the app's.
        assertEquals("", String.join(" ", missing));
    }

    /** The custom views read their styleables by index, so each array must hold its attrs in this order. */
    @Test
    public void styleablesKeepTheIndexOrderTheViewsRead() {
        // Map.of has no fixed iteration order, but the loop below looks each array up by name, so
        // the order in which styleables are checked does not matter.
        Map<String, int[]> arrays = Map.of("GestureRollView", R.styleable.GestureRollView,
                "RulerView", R.styleable.RulerView, "DidoTitleBar", R.styleable.DidoTitleBar,
                "TargetProgressView", R.styleable.TargetProgressView);
        // Each value lists attribute entry names by array index: for DidoTitleBar, index 0 must be
        // iconTintColor and index 3 titleNameColor.
        Map<String, String> expected = Map.of(
                "GestureRollView", "bottomHeight isShowYData dataPaintColor dataLinePaintColor dataLineWidth "
                        + "dataPaintSelectedColor dataYSuffix isNoSlideView lineColor textColor textSelectedColor lineWidth",
                "RulerView", "circleColor rulerCircleRadius circleStrokeWidth txtDataColor txtDataSize txtDateColor "
                        + "txtDateSize dottedAndSolidBasicHeight dottedAndSolidLineColor dottedAndSolidLineWidth "
                        + "rulerLineColor lineMarginTop rulerLineWidth strokeCircleColor strokeCircleRadius",
                "DidoTitleBar", "iconTintColor visibleBack titleName titleNameColor",
                "TargetProgressView", "progressMode progressValue bgProgressColor progressColor targetProgress progressThumb");
        // Resources of the test application, used to turn each attr id back into its name.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String name : expected.keySet()) {
            List<String> actual = new ArrayList<>();
            // Walking the int[] from index 0 keeps each name at the position a view would read it,
            // so two swapped attrs also appear swapped in the joined string.
            for (int attr : arrays.get(name)) {
                // getResourceEntryName returns only the entry part, with no package or type, so an
                // attr id reads as lineColor, matching the expected strings.
                actual.add(res.getResourceEntryName(attr));
            }
            // The styleable name is the failure message, and whole space-joined strings are
            // compared, so an added, dropped or moved attr each fail.
            assertEquals(name, expected.get(name), String.join(" ", actual));
        }
    }

    /** What the code decodes with BitmapFactory (or Glide asGif) must be an image file, not an XML drawable. */
    @Test
    public void decodedArtIsImageFiles() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Holds the resolved path of each id with the wrong file type, so the final assertion
        // lists all of them at once.
        List<String> wrong = new ArrayList<>();
        // A mutable copy, because the Evmero ids are appended below and a List.of list cannot be
        // added to.
        List<Integer> ids = new ArrayList<>(List.of(R.drawable.ic_index, R.drawable.ic_empty_data, R.drawable.ic_login_agreement_un_selected, R.drawable.ic_login_agreement_white_selected, R.drawable.target_thumb_seek,
                R.mipmap.ic_launcher_dido));
        // Reuses the drawable block from the existence test, so every listed Evmero drawable must
        // also be a .png file.
        for (String name : EVMERO_DRAWABLES.trim().split("\\s+")) {
            // Reads the static int of that name by reflection. A name absent from the library's R
            // throws NoSuchFieldException out of the test rather than being recorded in wrong.
            ids.add(com.evmero.protocol.R.drawable.class.getField(name).getInt(null));
        }
        for (int id : ids) {
            TypedValue value = new TypedValue();
            // With resolveRefs true, getValue follows any alias through to the final resource, and
            // value.string then holds the path of that file.
            res.getValue(id, value, true);
            // Only a path ending in .png passes; an XML shape or selector, a .webp or a .jpg is
            // recorded by its path.
            if (!value.string.toString().endsWith(".png")) {
                wrong.add(value.string.toString());
            }
        }
        // The animated pair, one drawable and one raw resource, is held to .gif instead; a .png
        // here would be recorded too.
        for (int id : new int[] {R.drawable.gif_chat_gpt_loading, R.raw.share_gif}) {
            TypedValue value = new TypedValue();
            res.getValue(id, value, true);
            if (!value.string.toString().endsWith(".gif")) {
                wrong.add(value.string.toString());
            }
        }
        // Matches only when nothing was recorded; otherwise the message names each wrong path.
        assertEquals("", String.join(" ", wrong));
    }

    /**
     * Looks each name up on the given class and records it as simple class name, dot, name when no
     * such field exists; a missing name never throws here.
     */
    private static void check(List<String> missing, Class<?> r, String names) {
        // trim drops the text block's closing newline and any leading blank, which split would
        // otherwise turn into an empty first name that no field matches.
        for (String name : names.trim().split("\\s+")) {
            try {
                // getField finds public fields, which R's static constants are; only the name is
                // matched, not the field's type or value.
                r.getField(name);
            } catch (NoSuchFieldException e) {
                missing.add(r.getSimpleName() + "." + name);
            }
        }
    }
}
