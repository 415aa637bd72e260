/*
 * Turns watch command byte arrays into readable operation names and checks whether a name belongs
 * to the fixed set of operations the code checks for. getOperationName first filters by service
 * UUID. It then either names the password opcode 0xA1 from its fourth byte or looks up byte 0 in
 * OPCODE_NAME_MAP through getActionName. isKnownAction compares a name against ACTION_NAME_LIST,
 * which is built on its first call, while the opcode map is built when the class loads.
 */
package com.evmero.protocol.profile;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 解析得到的操作名，用于检测
 * 
 */
public class OperationNames extends ProfileConstants {
	/**
	 * Null until the first isKnownAction call fills it from createKnownActionList; every later
	 * call reuses that same list.
	 */
	static List<String> ACTION_NAME_LIST;
	/**
	 * 映射关系
	 */
	static Map<Byte, String> OPCODE_NAME_MAP = createOpcodeNameMap();

	/**
	 * 获取动作名称
	 * 
	 * @param opCode
	 * @return
	 */
	private static String getActionName(byte opCode) {
		// opCode is autoboxed to Byte for the lookup, and a byte with no entry yields null.
		String acName = OPCODE_NAME_MAP.get(opCode);
		// isEmpty treats the null from a missing key like an empty name, so an opcode such as 0x10
		// gives "unKnow action".
		if (TextUtils.isEmpty(acName)) {
			acName = "unKnow action";
		}
		return acName;
	}

	/**
	 * 根据提供的服务id和操作数组，返回对应名称
	 * 
	 * @param serviceUUID
	 * @param operation
	 */
	public static String getOperationName(UUID serviceUUID, byte[] operation) {
		// Stays empty for any UUID outside the three accepted ones, and for an 0xA1 command whose
		// action byte is not handled.
		String result = "";
		// Only two watch services and the second control UUID are decoded; serviceUUID must not be
		// null, since equals is called on it.
		if (serviceUUID.equals(ProfileConstants.WATCH_SERVICE_UUID_2)
				|| serviceUUID.equals(ProfileConstants.WATCH_SERVICE_UUID_3)
				|| serviceUUID.equals(ProfileConstants.WATCH_CONTROL_UUID_2)) {
			// operation must hold at least one byte; an empty array throws
			// ArrayIndexOutOfBoundsException here.
			byte opCode = operation[0];
			switch (opCode) {
			// 0xA1 has no map entry and is named from its fourth byte instead, e.g. {0xA1, 0, 0,
			// 2} gives "pwd_modify_oprate"; an array shorter than four bytes leaves the result
			// empty rather than "unKnow action".
			case (byte) 0xA1:
				if (operation.length >= 4) {
					byte pwdAction = operation[3];
					switch (pwdAction) {
					case 0:
					case 1:
					case 6:
						result = "pwd_comfirm_oprate";
						break;
					case 2:
					case 3:
						result = "pwd_modify_oprate";
						break;

					// Other action bytes, e.g. 4 or 5, keep the empty result.
					default:
						break;
					}
				}
				break;

			default:
				// Every other opcode goes through the map, e.g. {0xA0, 0x00} yields
				// "read_battery_oprate"; only byte 0 is read, so later bytes never change the
				// name.
				result = getActionName(opCode);
				break;
			}
		}
		return result;
	}

	/**
	 * 构建检测范围内的操作名列表
	 * 
	 * @return
	 */
	private static List<String> createKnownActionList() {
		// These are the names isKnownAction accepts, and they are not the same set as the map
		// values: "read_battery_sleep" (0xe0) is absent here, so that name is not known. The two
		// password names come only from the 0xA1 branch of getOperationName.
		List<String> list = new ArrayList<String>();
		list.add("pwd_comfirm_oprate");
		list.add("pwd_modify_oprate");
		list.add("device_function");
		list.add("device_msg_oprate");
		list.add("heart_read_oprate");
		list.add("bp_oprate");
		list.add("bp_model_setting_oprate");
		list.add("read_current_sport_oprate");
		list.add("read_battery_oprate");
		list.add("take_photo_oprate");
		list.add("alarm_oprate");
		list.add("breath_read_oprate");
		list.add("person_info_oprate");
		list.add("long_seat_oprate");
		list.add("change_watch_language_oprate");
		list.add("night_turn_opeate");
		list.add("custom_setting_oprate");
		list.add("find_watch_by_phon_oprate");
		list.add("spo2h_read_oprate");
		list.add("fatigue_read_oprate");
		list.add("drink_oprate");
		list.add("find_phone_by_watch_operate");
		list.add("device_msg_oprate");
		list.add("women_mense_setting_oprate");
		list.add("count_down_oprate");
		list.add("screen_ligth_oprate");
		list.add("screen_ligth_time_oprate");
		list.add("check_wear_oprate");
		list.add("read_current_sport_sportmodel_oprate");
		list.add("sport_model_openclose_oprate");
		list.add("pnone_message");
		list.add("all_setting_oprate");
		list.add("sos_oprate");
		list.add("spo2h_breath_break_remind_oprate");
		list.add("knock_notify_oprate");
		list.add("head_gsensor");
		list.add("battery_lowpower_oprate");
		list.add("custom_protocol_setting_oprate");
		list.add("auto_callback_oprate");
		list.add("function_bp_oprate");
		list.add("send_content_to_watch_oprate");
		list.add("weather_oprateweather_oprate");
		list.add("sync_time_oprate");
		list.add("function_big_data_tarn");
		list.add("gps_lat_lon_oprate");
		list.add("tempture_detect_oprate");
		list.add("sport_model_crc_oprate");
		list.add("rename_operate");
		list.add("read_production_info_oprate");
		list.add("blood_component_operate");
		return list;
	}

	/**
	 * 检测该转义是否在我们检测的范围
	 * 
	 * @param action
	 * @return
	 */
	public static boolean isKnownAction(String action) {

		if (ACTION_NAME_LIST == null) {
			ACTION_NAME_LIST = createKnownActionList();
		}
		// contains matches with String.equals, so matching is exact and case-sensitive; the empty
		// result of getOperationName, "unKnow action" and null all return false.
		return ACTION_NAME_LIST.contains(action);
	}

	/**
	 * 根据命令构建对应名称字串
	 * 
	 * @return
	 */
	private static Map<Byte, String> createOpcodeNameMap() {
		// Keys are boxed signed bytes, so (byte) 0xe0 is stored as -32 and matches the byte read
		// from a command; a repeated key would replace the earlier name.
		Map<Byte, String> map = new HashMap<Byte, String>();
		map.put((byte) 0xe0, "read_battery_sleep");
		map.put((byte) 0xd1, "read_battery_original");
		map.put((byte) 0xe1, "long_seat_oprate");
		map.put((byte) 0xAB, "alarm_oprate");
		map.put((byte) 0xAA, "night_turn_opeate");
		map.put((byte) 0xA0, "read_battery_oprate");
		map.put((byte) 0x91, "bp_model_setting_oprate");
		map.put((byte) 0xC1, "pnone_message");
		map.put((byte) 0xA7, "device_function");
		map.put((byte) 0xA4, "device_number");
		map.put((byte) 0xD0, "heart_read_oprate");
		map.put((byte) 0xA8, "read_current_sport_oprate");
		map.put((byte) 0xD8, "read_current_sport_sportmodel_oprate");
		map.put((byte) 0x90, "bp_oprate");
		map.put((byte) 0xa3, "person_info_oprate");
		map.put((byte) 0xd7, "drink_oprate");
		map.put((byte) 0xc2, "send_content_to_watch_oprate");

		map.put((byte) 0xAD, "device_msg_oprate");
		map.put((byte) 0xAE, "find_watch_by_phon_oprate");
		map.put((byte) 0xaf, "disconnect_watch_oprate");
		map.put((byte) 0xe2, "check_wear_oprate");
		map.put((byte) 0xa2, "oad_cmd_oprate");
		map.put((byte) 0xb8, "custom_setting_oprate");
		map.put((byte) 0xb6, "take_photo_oprate");
		map.put((byte) 0xb5, "find_phone_by_watch_operate");
		map.put((byte) 0xf4, "change_watch_language_oprate");
		map.put((byte) 0x80, "spo2h_read_oprate");
		map.put((byte) 0x82, "breath_read_oprate");
		map.put((byte) 0x81, "fatigue_read_oprate");
		map.put((byte) 0x85, "women_mense_setting_oprate");
		map.put((byte) 0xb2, "count_down_oprate");
		map.put((byte) 0xB9, "multi_alarm_oprate");
		map.put((byte) 0xAC, "health_alarm_interval_oprate");
		map.put((byte) 0xb1, "screen_ligth_oprate");
		map.put((byte) 0xb4, "screen_ligth_time_oprate");
		map.put((byte) 0xc7, "screen_style_oprate");
		map.put((byte) 0xd4, "sport_model_origin_oprate");
		map.put((byte) 0xd2, "read_battery_spo2h_original");
		map.put((byte) 0xd5, "sport_model_openclose_oprate");
		map.put((byte) 0xd3, "sport_model_crc_oprate");
		map.put((byte) 0xB3, "all_setting_oprate");
		map.put((byte) 0xd9, "hrv_origan_oprate");
		map.put((byte) 0xb7, "sos_oprate");
		map.put((byte) 0x86, "spo2h_breath_break_remind_oprate");
		map.put((byte) 0xba, "knock_notify_oprate");
		map.put((byte) 0xf1, "head_gsensor");
		map.put((byte) 0x93, "ecg_data_app_detect_oprate");
		map.put((byte) 0x96, "ecg_data_get_id_oprate");
		map.put((byte) 0x97, "ecg_data_use_id_oprate");
		map.put((byte) 0xdf, "origal_df_oprate");
		map.put((byte) 0xde, "manual_detect_de");
		map.put((byte) 0x01, "auto_callback_oprate");
		map.put((byte) 0x03, "battery_lowpower_oprate");
		map.put((byte) 0x92, "function_bp_oprate");
		map.put((byte) 0xc8, "weather_oprateweather_oprate");
		map.put((byte) 0x99, "custom_protocol_data_oprate");
		map.put((byte) 0x02, "custom_protocol_setting_oprate");
		map.put((byte) 0xA5, "sync_time_oprate");
		map.put((byte) 0x50, "function_big_data_tarn");
		map.put((byte) 0x8f, "gps_lat_lon_oprate");
		map.put((byte) 0x87, "tempture_detect_oprate");
		map.put((byte) 0x88, "tempture_origal_oprate");
		map.put((byte) 0xbb, "text_transmission_oprate");
		map.put((byte) 0x70, "rr_interval_oprate");
		map.put((byte) 0x94, "fun_model_switch_oprate");
		map.put((byte) 0xf2, "device_debug_oprate_F2");
		map.put((byte) 0x89, "blood_glucose_detect_operate");
		map.put((byte) 0xbd, "bt_operate");
		map.put((byte) 0x84, "rename_operate");
		map.put((byte) 0xe7, "health_remind_operate");
		map.put((byte) 0x72, "contact_operate");
		map.put((byte) 0xfc, "read_production_info_oprate");
		map.put((byte) 0x8a, "blood_component_operate");
		map.put((byte) 0xbe, "world_clock_operate");
		map.put((byte) 0xda, "sport_model_control_oprate");
		map.put((byte) 0xe8, "ai_operate");
		map.put((byte) 0x83, "text_image_push_operate");
		map.put((byte) 0xeb, "ppg_test_status_operate");

		return map;

	}

}
