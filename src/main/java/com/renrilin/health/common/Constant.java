/*
 * Holds app-wide settings that other classes read. The server base URLs are chosen once, from the
 * health.server system property or from built-in addresses. It also holds the backend result
 * codes, a few mutable static values filled in at run time, timing limits, and the integer action
 * codes that MainViewModelDataCommunication and ShareMessage carry to tell the main screen's
 * fragments what to do.
 */
package com.renrilin.health.common;

import com.renrilin.health.BuildConfig;

public class Constant {

    /**
     * Setting: the system property health.server (e.g. -Dhealth.server=http://127.0.0.1:18080) points
     * the backend, SSE, third-party and avatar-host base URLs at that one server; unset, the addresses BuildConfig
     * and the services name are used. Read once, when this class loads.
     */
    public static final String SERVER = System.getProperty("health.server");
    /**
     * Each URL below follows the same rule. With SERVER set, a fixed path is appended to it
     * exactly as given, so a SERVER of "X" yields "X/service/" here and "X/sse/" for SSE. With
     * SERVER null, the build-time or built-in address is used unchanged.
     */
    public static final String URL_BASE = SERVER == null ? BuildConfig.BASE_URL : SERVER + "/service/";
    public static final String URL_SSE_BASE = SERVER == null ? BuildConfig.SSE_BASE_SURL : SERVER + "/sse/";
    /**
     * The third-party URLs share a /thirdparty/ prefix on SERVER, with one sub-path per service,
     * so a single server has to route all of them.
     */
    public static final String URL_QWEATHER = SERVER == null ? "https://api.qweather.com/" : SERVER + "/thirdparty/qweather/";
    public static final String URL_AMAP = SERVER == null ? "https://restapi.amap.com/" : SERVER + "/thirdparty/amap/";
    public static final String URL_BAIDU_IP = SERVER == null ? "https://qifu.baidu.com/" : SERVER + "/thirdparty/baidu/";
    public static final String URL_JPUSH = SERVER == null ? "https://device.jpush.cn/" : SERVER + "/thirdparty/jpush/";
    /**
     * With SERVER set, the avatar host is the server root: SERVER plus a single slash.
     */
    public static final String URL_AVATAR_HOST = SERVER == null ? "http://203.0.113.10/" : SERVER + "/";

    //网络请求结果码
    public static final Integer NETWORK_RESULT_OK = 200;
    public static final Integer NETWORK_RESULT_NO_DATA = 204;
    public static final Integer NETWORK_USER_UN_LOGIN = 401;
    /**
     * 4001 is not a three-digit HTTP status, unlike the codes above, so it cannot come from the
     * transport layer.
     */
    public static final Integer NETWORK_WECHAT_LOGIN_UNBIND_PHONE = 4001;

    //客服电话，由系统配置接口更新
    public static String SERVICE_TEL = "";
    //天气城市：和风天气的城市 id 与城市名，定位后填入
    public static String locationId;
    public static String location;

    //心率、体温数据过滤间隔（分钟）：间隔不超过此值的数据只保留一条
    public static final int HEART_RATE_DATA_FILTERING_TIME = 5;
    //刻度尺震动时长及两次震动的最小间隔（毫秒）
    public static final long VIBRATE_TIME = 25;

    //MainViewModel / ShareViewModel 的页面间消息（MainViewModelDataCommunication.action）
    public static final Integer ACTION_NULL = 0;
    public static final Integer ACTION_PUSH_DATE = 1;
    public static final Integer ACTION_START_FRAGMENT_MAIN_HOME = 2;
    public static final Integer ACTION_START_WEIGHT_TAB = 3;
    public static final Integer ACTION_START_DEVICE_TAB = 4;
    public static final Integer ACTION_START_SLEEP = 5;
    public static final Integer ACTION_CHECK_PERMISSION_FOR_SCAN_BLE = 6;
    public static final Integer ACTION_START_FRAGMENT_SCAN_DEVICE = 7;
    public static final Integer ACTION_START_FRAGMENT_CONTENT_DISPLAY = 8;
    public static final Integer ACTION_START_FRAGMENT_SYS_MESSAGE_DISPLAY = 9;
    public static final Integer ACTION_START_FRAGMENT_EXERCISE_STATISTICS = 10;
    public static final Integer ACTION_REFRESH_INSERT_SPORT_SUCCESS = 11;
    public static final Integer ACTION_START_FRAGMENT_HEALTH_RECORD = 12;
    public static final Integer ACTION_START_FRAGMENT_HEALTH_MAP = 13;
    public static final Integer ACTION_START_FRAGMENT_HRV_DETAILS = 14;
    public static final Integer ACTION_START_FRAGMENT_SENSE_SWITCH_HEART = 15;
    public static final Integer ACTION_START_FRAGMENT_SENSE_SWITCH_TEMP = 16;
    public static final Integer ACTION_START_FRAGMENT_FAMILY_ADD_INPUT = 17;
    public static final Integer ACTION_START_FRAGMENT_FAMILY_ADD_SUCCESS = 18;
    public static final Integer ACTION_START_FRAGMENT_FAMILY_REQUEST_DEAL = 19;
    public static final Integer ACTION_START_FRAGMENT_FAMILY_SET_REMARK = 20;
    public static final Integer ACTION_REFRESH_FRAGMENT_DISMEMBERMENT = 21;
    public static final Integer ACTION_START_WEIGHT_GENERATION = 22;
    public static final Integer ACTION_START_FRAGMENT_EDIT_WEIGHT = 23;
    public static final Integer ACTION_REFRESH_TARGET_WEIGHT = 24;
    public static final Integer ACTION_REFRESH_ADD_AND_UPDATE_DIET = 25;
    public static final Integer ACTION_START_FRAGMENT_RECORDED_DATA = 26;
    public static final Integer ACTION_REFRESH_RECORDED_DATA = 27;
    public static final Integer ACTION_REFRESH_COLLECT = 28;
}
