/*
 * Carries one message as an int action code, with either an optional tag string or an optional
 * payload object. The static constants are the shared set of codes and two tag strings that the
 * sender and the receiver must agree on. A receiver reads the code with getAction_code and, for
 * codes that carry data, casts getObject back to the type the sender stored. Codes are not
 * contiguous and are grouped by range, for example 1 to 52, 1000 to 1001, 2001 to 2003 and 3001 to
 * 3008, so a new code must not reuse any value already listed.
 */
package com.renrilin.health.common;

/**
 * A class used to pass messages between fragments
 */

public class MessageWrap {

    public static final int ACTION_UPDATE_HOME_HEALTH_MODEL = 1;
    public static final int ACTION_LOGOUT = 2;
    public static final int ACTION_REMOVE_BACKSTACK = 3;
    public static final int ACTION_MODE_SINGLE_TASK = 4;
    //消息推送
    public static final int ACTION_REQUEST_TURN_ON_MESSAGE_LISTENING = 5;
    //更新所有成员状态
    public static final int ACTION_UPDATE_FRIEND_REQUEST = 6;

    public static final int ACTION_START_FRAGMENT_EXERCISE_STATISTICS = 7;
    //刷新单次的表记录
    public static final int ACTION_REFRESH_INSERT_SPORT_SUCCESS = 8;
    //家庭成员监听用户
    public static final int ACTION_REFRESH_FAMILY_MESSAGE = 9;

    public static final int ACTION_REFRESH_MESSAGE=16;

    public static final int ACTION_REFRESH_FRAGMENT_MEMBER_MESSAGE=17;

    public static final int ACTION_DELETE_ALIAS=18;
    //按摩模式改变
    public static final int ACTION_PULSE_FINISHED=19;
    //显示按摩模式选择框
    public static final int ACTION_SHOW_PULSE_DIALOG = 20;
    //计划完成，提示画面
    public static final int ACTION_CLOSE_PLAN = 21;
    //计划开始
    public static final int ACTION_START_PLAN = 22;
    //运动完成，跳转到单词表状态画面
    public static final int ACTION_FINISH_PLAN = 23;
    //计划完成，跳转到设备画面
    public static final int ACTION_NAVIGATION_DEVICE = 24;
    //刷新按摩画面登录状态
    public static final int ACTION_REFRESH_ACTIVITY_MAGNETIC_MOXIBUSTION_MESSAGE = 25;
    public static final int ACTION_SET_ALIAS = 32;
    public static final int ACTION_DEVICE_CHANGE = 33;

    //重置设备页面
    public static final int ACTION_RESET_DEVICE_VIEWMODEL = 34;
    //首页->助眠页
    public static final int ACTION_NAVIGATION_SLEEP = 35;
    public static final int ACTION_SET_HEART_WARINING = 36;
    //登录成功的回调
    public static final int ACTION_LOGIN_SUCCESS = 50;//登录成功
    //微信登录成功的回调
    public static final int ACTION_WECHAT_AUTH_CODE = 52;//微信登录成功
    // 表盘列表刷新
    public static final int ACTION_REFRESH_MY_DIAL_LIST = 3006;
    // 弹出表盘列表弹框
    public static final int ACTION_SHOW_POP_WINDOW = 3007;
    // 新的体成分数据和自动设置人体基础信息
    public static final int ACTION_NEW_BODY_COMPONENT = 3008;
    /**
     * 3001 and 3002 appear below 3006 to 3008 but are still distinct values; only uniqueness
     * matters, not the order in this listing.
     */
    public static final int ACTION_START_CAMERA = 3001;
    public static final int ACTION_FINISH_CAMERA = 3002;
    //查找设备
    public static final int ACTION_FIND_DEVICE = 3003;

    //结束查找设备
    public static final int ACTION_FINISH_FIND_DEVICE = 3004;
    public static final int ACTION_REFRESH_STEP_TARGET = 3005;

    public static final int ACTION_REFRESH_USE_RECIPE=1000;
    /**
     * These two constants are Strings, not action codes, so they cannot be passed as action_code;
     * they fit the constructor that takes a String tag.
     */
    public static final String FRAGMENT_BLUETOOTH_SCAN="fragmentBluetoothScan";
    public static final String FRAGMENT_CONNECT_GUIDE="fragmentConnectGuide";


    public static final int ACTION_REFRESH_RUN_TAG = 2001;
    //白噪音列表刷新
    public static final int ACTION_REFRESH_WHITE_NOISE = 2002;
    //播放音乐
    public static final int ACTION_START_WHITE_NOISE_PLAY = 2003;
    public static final int ACTION_REFRESH_USER_MESSAGE=1001;
    private String BACKSTACK_TAB;
    private int action_code;
    private Object object;

    /**
     * The payload stays null here, so getObject returns null for messages built with this
     * constructor.
     */
    public MessageWrap(String BACKSTACK_TAB, int action_code) {
        this.BACKSTACK_TAB = BACKSTACK_TAB;
        this.action_code = action_code;
    }

    /**
     * Both the tag and the payload stay null; only the code is meaningful.
     */
    public MessageWrap(int action_code) {
        this.action_code = action_code;
    }

    public int getAction_code() {
        return action_code;
    }

    /**
     * The code can be changed after construction, so the same instance can be reused for another
     * action.
     */
    public void setAction_code(int action_code) {
        this.action_code = action_code;
    }
    /**
     * The payload is stored as a plain Object, so the receiver must know which type goes with
     * which code before casting it.
     */
    public MessageWrap(int action_code,Object object) {
        this.action_code = action_code;
        this.object=object;
    }

    /**
     * Returns null unless the message was built with the (int, Object) constructor.
     */
    public Object getObject() {
        return object;
    }

}
