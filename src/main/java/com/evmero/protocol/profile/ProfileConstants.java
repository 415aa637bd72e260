/*
 * Holds the Bluetooth UUIDs and fixed command byte arrays that the watch protocol code shares;
 * OperationNames extends it to use the UUIDs directly. Each command array begins with an opcode
 * byte, which OperationNames.getOperationName looks up to name the operation, and the bytes after
 * it are fixed values. Every field is static final, but final fixes only the array reference, so
 * callers must not write into a command array, since all users share one instance.
 */
package com.evmero.protocol.profile;

import java.util.UUID;

/**
 * 蓝牙服务UUID及常用命令
 * 
 */
public class ProfileConstants {
	/**
	 * Both use the Bluetooth base UUID form with short values 0x2901 and 0x2902, the standard
	 * descriptors for a user description and for client characteristic configuration.
	 */
	public final static UUID CHARACTERISTIC_USER_DESCRIPTION = UUID
			.fromString("00002901-0000-1000-8000-00805f9b34fb");
	public final static UUID CLIENT_CHARACTERISTIC_CONFIG = UUID
			.fromString("00002902-0000-1000-8000-00805f9b34fb");

	/***************** 服务[1~3]及其控制 [1~3] ************************/
	/**
	 * 服务 [1]
	 */
	public final static UUID WATCH_SERVICE_UUID_1 = UUID
			.fromString("F0080001-0451-4000-B000-000000000000");

	/**
	 * 控制 [1]
	 */
	public final static UUID WATCH_CONTROL_UUID_1 = UUID
			.fromString("F0020001-0451-4000-B000-000000000000");

	/**
	 * 服务 [2]
	 */
	public final static UUID WATCH_SERVICE_UUID_2 = UUID
			.fromString("F0080002-0451-4000-B000-000000000000");

	/**
	 * 控制 [2]
	 */
	public final static UUID WATCH_CONTROL_UUID_2 = UUID
			.fromString("F0020002-0451-4000-B000-000000000000");

	/**
	 * 服务 [3]
	 */
	public final static UUID WATCH_SERVICE_UUID_3 = UUID
			.fromString("F0080003-0451-4000-B000-000000000000");

	/**
	 * 控制 [3]
	 */
	public final static UUID WATCH_CONTROL_UUID_3 = UUID
			.fromString("F0020003-0451-4000-B000-000000000000");

	/**
	 * This and DATA_SERVICE_UUID are written as full 128-bit values, not in the base form used by
	 * the 0000xxxx UUIDs around them.
	 */
	public final static UUID HID_SERVICE_UUID = UUID
			.fromString("00001530-1212-EFDE-1523-785FEABCD123");

	public final static UUID EDDYSTONE_SERVICE_UUID = UUID
			.fromString("0000fe59-0000-1000-8000-00805f9b34fb");
	public final static UUID DATA_SERVICE_UUID = UUID
			.fromString("A6ED0401-D344-460A-8075-B9E8EC90D71B");



	/***************** OTA [1~3] ************************/
	public final static UUID OTA_UUID_1 = UUID.fromString("f0030001-0451-4000-b000-000000000000");
	/**
	 * The OTA UUIDs are numbered like the watch service and control UUIDs: the last digit of the
	 * first group picks index 1 to 3.
	 */
	public final static UUID OTA_UUID_2 = UUID.fromString("f0030002-0451-4000-b000-000000000000");
	public final static UUID OTA_UUID_3 = UUID.fromString("f0030003-0451-4000-b000-000000000000");

	/***************** AE00 ************************/
	public final static UUID AE_SERVICE_UUID = UUID.fromString("0000ae00-0000-1000-8000-00805F9B34FB");
	/**
	 * UUID.fromString accepts either hex case and UUID.equals compares the parsed bits, so this
	 * uppercase tail matches lowercase spellings of the same value.
	 */
	public final static UUID AE_WRITE_UUID = UUID.fromString("0000ae01-0000-1000-8000-00805F9B34FB");// write
	public final static UUID AE_NOTIFY_UUID = UUID.fromString("0000ae02-0000-1000-8000-00805F9B34FB");// notify
	/***************** F003 ************************/
	public final static UUID F003_SERVICE_UUID = UUID.fromString("0000f003-0000-1000-8000-00805f9b34fb");

	/***************** F031 ************************/
	public final static UUID F031_SERVICE_UUID = UUID.fromString("0000f031-0000-1000-8000-00805f9b34fb");

	/***************** F032 ************************/
	public final static UUID F032_SERVICE_UUID = UUID.fromString("0000f032-0000-1000-8000-00805f9b34fb");
	
	/***************** 常用操作 ************************/
	/** /设置久坐提醒 **/
	public final static byte[] LONG_SEAT_CMD = new byte[] { (byte) 0xe1, 0x0, 0x0, 0x0, 0x0, 0x0, 2 };
	/** /开关 **/
	public final static byte[] ALARM_ENABLE_CMD = new byte[] { (byte) 0xAB, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x01 };// 开关
	/** /查询 **/
	public final static byte[] ALARM_QUERY_CMD = new byte[] { (byte) 0xAB, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6 };
	/** /夜间转心率 **/
	public final static byte[] NIGHT_TURN_ON_CMD = new byte[] { (byte) 0xAA, 01, 8, 00, 22, 00 };
	/**
	 * Differs from the ON command only in byte 1 (00 instead of 01). Java reads 00, 01 and 02 as
	 * octal literals, which equal their decimal values only because they are below 8; 08 or 09
	 * would not compile.
	 */
	public final static byte[] NIGHT_TURN_OFF_CMD = new byte[] { (byte) 0xAA, 00, 8, 00, 22, 00 };
	/** /查询 **/
	public final static byte[] NIGHT_TURN_QUERY_CMD = new byte[] { (byte) 0xAA, 02, 00, 00, 01, 01 };
	/** 电池电量 **/
	public final static byte[] BATTERY_QUERY_CMD = new byte[] { (byte) 0xA0, 0x00 };
	/** 血压模式设置 **/
	public final static byte[] BP_MODEL_SETTING_CMD = new byte[] { (byte) 0x91, 02, 0x00, 0x00 };
	/** 来电消息提醒 **/
	public final static byte[] PHONE_MESSAGE_NOTIFY_CMD = new byte[] { (byte) 0xC1, 01, 01, 01 };
	/**
	 * Shares opcode 0xC1 with the notify and query commands, so all three are named
	 * "pnone_message"; they differ only in bytes 1 to 3.
	 */
	public final static byte[] PHONE_MESSAGE_SET_CMD = new byte[] { (byte) 0xC1, 01, 06, 00 };
	public final static byte[] PHONE_MESSAGE_QUERY_CMD = new byte[] { (byte) 0xC1, 00, 00, 00 };
	/** 消息 **/
	public final static byte[] DEVICE_MSG_SETTING_CMD = new byte[] { (byte) 0xAD, 02 };
	public final static byte[] DEVICE_MSG_NOTIFY_CMD = new byte[] { (byte) 0xA2, 00, 00, 01 };
	/** 心率监测 **/
	public final static byte[] HEART_READ_ON_CMD = new byte[] { (byte) 0xD0, 0x01 };
	public final static byte[] HEART_READ_OFF_CMD = new byte[] { (byte) 0xD0, 0x00 };
	/** 获取计步运动数据 **/
	public final static byte[] SPORT_CURRENT_CMD = new byte[] { (byte) 0xA8, 0x00 };
	/** 获取计步详细数据 **/
	public final static byte[] SPORT_CURRENT_DETAIL_CMD = new byte[] { (byte) 0xA8, 0x04 };
	/**
	 * Opcode 0xD8 has its own map name, separate from the 0xA8 sport commands above.
	 */
	public final static byte[] SPORT_MODEL_CMD = new byte[] { (byte) 0xD8, 0x00 };// 获取运动类型
	/** 血压 **/
	public final static byte[] BP_READ_START_CMD = new byte[] { (byte) 0x90, 01, 00 };// 开始测量
	/**
	 * All four blood pressure commands start with 0x90 and are named "bp_oprate"; byte 1 is 01 for
	 * the start/stop pair and 00 for the setting pair, and byte 2 alone separates each pair.
	 */
	public final static byte[] BP_READ_STOP_CMD = new byte[] { (byte) 0x90, 01, 01 };// 关闭测量
	public final static byte[] BP_SETTING_OFF_CMD = new byte[] { (byte) 0x90, 00, 00 };
	public final static byte[] BP_SETTING_ON_CMD = new byte[] { (byte) 0x90, 00, 01 };
	/** 饮水 **/
	public final static byte[] DRINK_CMD = new byte[] { (byte) 0xd7 };
	/**
	 * 查找手表
	 */
	public final static byte[] FIND_WATCH_CMD_2 = new byte[] { (byte) 0xae, 02 };
	/**
	 * The three find-watch commands share opcode 0xae and differ only in the last byte: 02, 01 or
	 * 00.
	 */
	public final static byte[] FIND_WATCH_CMD_1 = new byte[] { (byte) 0xae, 01 };
	public final static byte[] FIND_WATCH_CMD_0 = new byte[] { (byte) 0xae, 00 };
	/**
	 * 断开手表
	 */
	public final static byte[] DISCONNECT_WATCH_CMD = new byte[] { (byte) 0xaf, 00 };
	/**
	 * 佩戴检测
	 */
	public final static byte[] CHECK_WEAR_CMD_2 = new byte[] { (byte) 0xe2, 02 };
	/**
	 * Same pattern as the find-watch commands, under opcode 0xe2 ("check_wear_oprate").
	 */
	public final static byte[] CHECK_WEAR_CMD_1 = new byte[] { (byte) 0xe2, 01 };
	public final static byte[] CHECK_WEAR_CMD_0 = new byte[] { (byte) 0xe2, 00 };
	/**
	 * 拍照打开
	 */
	public final static byte[] TAKE_PHOTO_ON_CMD = new byte[] { (byte) 0xb6, 01 };
	/**
	 * 拍照关闭
	 */
	public final static byte[] TAKE_PHOTO_OFF_CMD = new byte[] { (byte) 0xb6, 00 };
	/**
	 * 设置
	 */
	public final static byte[] CUSTOM_SETTING_CMD = new byte[] { (byte) 0xb8, 0x02 };
	/**
	 * 获取生产信息
	 */
	public final static byte[] PRODUCTION_INFO_CMD = new byte[] { (byte) 0xFC, 0x00 };// 获取生产信息
	public final static byte[] SCREEN_STYLE_CMD = new byte[] { (byte) 0xbb, 4, 2, 0 };
	public final static byte[] FIND_PHONE_CMD = new byte[] { (byte) 0xAC, 0, 0, 2 };
	public final static byte[] SOS_OFF_CMD = new byte[] { (byte) 0xf4, 0x00, 0x00, 0x00, 0x00 };
	public final static byte[] SOS_ON_CMD = new byte[] { (byte) 0xf4, 0x00, 0x00, 0x00, 0x01 };
	public final static byte[] SCREEN_LIGHT_CMD_1 = new byte[] { (byte) 0x80, 01, 02 };
	public final static byte[] SCREEN_LIGHT_CMD_2 = new byte[] { (byte) 0x80, 02, 02 };
	/**
	 * 呼吸率,开关操作1：开始2：关闭
	 */
	public final static byte[] BREATH_READ_ON_CMD = new byte[] { (byte) 0x82, 0x01 };// 开始测量
	/**
	 * Off uses 0x02 in byte 1, unlike HEART_READ_OFF_CMD, which uses 0x00.
	 */
	public final static byte[] BREATH_READ_OFF_CMD = new byte[] { (byte) 0x82, 0x02 };
	/**
	 * 获取疲劳度,开关操作1：开始2：关闭
	 */
	public final static byte[] FATIGUE_READ_ON_CMD = new byte[] { (byte) 0x81, 0x01 };// 开始测量
	public final static byte[] FATIGUE_READ_OFF_CMD = new byte[] { (byte) 0x81, 0x02 };
	/**
	 * 0x20 in byte 1 is hex, decimal 32; both commands share opcode 0xF1, named "head_gsensor".
	 */
	public final static byte[] HEAD_GSENSOR_CMD_1 = new byte[] { (byte) 0xF1, 0x20 };
	public final static byte[] HEAD_GSENSOR_CMD_0 = new byte[] { (byte) 0xF1, 0x00 };
	/**
	 * These six commands share opcode 0x89, so getOperationName gives them all the same name. Only
	 * the later bytes tell them apart, e.g. SYNC_TIME_CMD_1 and WEATHER_CMD_1 differ only in byte
	 * 2 (1 against 2).
	 */
	public final static byte[] SPO2H_BREATH_REMIND_CMD = new byte[] { (byte) 0x89, 2, 2, 0, 0, 0 };
	public final static byte[] SYNC_TIME_CMD_1 = new byte[] { (byte) 0x89, 1, 1, 0 };
	public final static byte[] SYNC_TIME_CMD_2 = new byte[] { (byte) 0x89, 1, 1, 1 };
	public final static byte[] WEATHER_CMD_1 = new byte[] { (byte) 0x89, 1, 2, 0 };
	public final static byte[] WEATHER_CMD_2 = new byte[] { (byte) 0x89, 1, 2, 1 };
	public final static byte[] TEMPERATURE_DETECT_CMD = new byte[] { (byte) 0x89, 3, 2, 1, 1 };
	/**
	 * 蓝牙开关操作
	 */
	public final static byte[] BT_OPERATE_CMD = new byte[] { (byte) 0xBD, 0x02 };



}
