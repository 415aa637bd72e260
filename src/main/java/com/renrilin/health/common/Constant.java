package com.renrilin.health.common;

import com.renrilin.health.BuildConfig;

public class Constant {

    /**
     * Setting: the system property health.server (e.g. -Dhealth.server=http://127.0.0.1:18080) points
     * the backend, SSE and third-party base URLs at that one server; unset, the addresses BuildConfig
     * and the services name are used. Read once, when this class loads.
     */
    public static final String SERVER = System.getProperty("health.server");
    public static final String URL_BASE = SERVER == null ? BuildConfig.BASE_URL : SERVER + "/service/";
    public static final String URL_SSE_BASE = SERVER == null ? BuildConfig.SSE_BASE_SURL : SERVER + "/sse/";
    public static final String URL_QWEATHER = SERVER == null ? "https://api.qweather.com/" : SERVER + "/thirdparty/qweather/";
    public static final String URL_AMAP = SERVER == null ? "https://restapi.amap.com/" : SERVER + "/thirdparty/amap/";
    public static final String URL_BAIDU_IP = SERVER == null ? "https://qifu.baidu.com/" : SERVER + "/thirdparty/baidu/";
    public static final String URL_JPUSH = SERVER == null ? "https://device.jpush.cn/" : SERVER + "/thirdparty/jpush/";

    //网络请求结果码
    public static final Integer NETWORK_RESULT_OK = 200;
    public static final Integer NETWORK_RESULT_NO_DATA = 204;
    public static final Integer NETWORK_USER_UN_LOGIN = 401;
    public static final Integer NETWORK_WECHAT_LOGIN_UNBIND_PHONE = 4001;
}
