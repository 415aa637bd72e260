package com.renrilin.health.common;

/**
 * used in MainActivity a{@link com.renrilin.health.main.MainActivity}.
 * it is use for navigational to each fragment.
 */

public enum FragmentMainType {
    //main
    FRAGMENT_MAIN,//回到首页
    //base
    FRAGMENT_test,//test
    /**
     * Constants are used as navigation keys; reordering or inserting entries changes ordinal()
     * values, so anything that stores or compares ordinals would shift.
     */
    FRAGMENT_STEP,//run detail
    FRAGMENT_SET_STEP_TARGET,//设置步数目标
    /**
     * Both this entry and the next carry the same "设置运动周期" prefix in their comment but are
     * separate navigation targets.
     */
    FRAGMENT_PERIOD,//设置运动周期：经期
    FRAGMENT_BODY_COMPONENT,//设置运动周期：体成分
    FRAGMENT_CARD_EDIT,//卡片编辑
    FRAGMENT_EXERCISE_STATISTICS,//运动统计
    FRAGMENT_ALL_SPORTS,//全部运动项目
    FRAGMENT_HEART_RATE,//heart rate
    FRAGMENT_HEART_HEALTH,//心率健康数据
    FRAGMENT_HRV,//hrv
    FRAGMENT_HRV_DETAILS,// hrv details
    FRAGMENT_HRV_DETAILS_LANDSCAPE,//hrv details landscape mode
    FRAGMENT_SLEEP,//sleep
    FRAGMENT_SLEEP_HELP,//睡眠助眠
    FRAGMENT_SLEEP_STATISTICS,//睡眠趋势
    FRAGMENT_SLEEP_QUALITY_STATISTICS,//睡眠质量趋势
    FRAGMENT_SLEEP_TIME_STATISTICS,//睡眠持续时间趋势
    FRAGMENT_SLEEP_DOWNTIME_STATISTICS,//睡眠醒来趋势
    FRAGMENT_SLEEP_HOME,//助眠功能首页
    FRAGMENT_SLEEP_LABEL,//编辑标签
    FRAGMENT_SLEEP_PLAN,//助眠计划
    /**
     * Same comment text as the previous entry, yet a distinct constant; callers choose the page by
     * constant, not by label.
     */
    FRAGMENT_SLEEP_PLAN_NEW,//助眠计划
    FRAGMENT_SLEEP_MUSIC_DEVICE,//选择设备
    FRAGMENT_WHITE_NOISE_MORE,//助眠白噪音更多
    FRAGMENT_SLEEP_MUSIC_NO_DEVICE_PLAY,//手机播放
    FRAGMENT_SLEEP_MUSIC_HAVE_DEVICE_PLAY,//选择了设备
    /**
     * Shares its comment with FRAGMENT_SLEEP_MUSIC_DEVICE; the two remain separate keys and must
     * not be merged without checking every switch over this enum.
     */
    FRAGMENT_SLEEP_MUSIC_SELECT_DEVICE,//选择设备
    FRAGMENT_SLEEP_MUSIC_SHARE,//自然音乐分享
    FRAGMENT_SLEEP_MUSIC_SHARE_XIN,//心晴音乐分享
    FRAGMENT_SLEEP_MUSIC_COLLECT,//收藏音乐
    FRAGMENT_SLEEP_MUSIC_DEVICE_SETTING,//设备设置
    FRAGMENT_BP,//blood pressure
    FRAGMENT_OXYGEN,//silicon oxygen
    FRAGMENT_TEMPERA_TURE,//temperature
    FRAGMENT_BLOOD_SUGAR,//血糖
    FRAGMENT_ULTRAVIOLET,//ultraviolet
    FRAGMENT_MEMBER_MESSAGE,// 签名
    FRAGMENT_MAP,//运动数据图表

    FRAGMENT_HEALTH_RECORD,//健康档案

    FRAGMENT_FAMILY_MESSAGE,    //家庭信息
    FRAGMENT_FAMILY_MEMBER_LIST,//家庭成员列表
    FRAGMENT_FAMILY_ADD_INPUT,//家庭成员添加界面
    FRAGMENT_FAMILY_ADD_CALL,//家庭成员添加界面
    FRAGMENT_RE_BINDING,//绑定新设备
    FRAGMENT_ABOUT,//查看更多下的子选项：关于
    FRAGMENT_PERSONAL_DATA,//查看更多下的子选项：我的资料
    FRAGMENT_SETTING_TIPS,//提示设置
    FRAGMENT_MESSAGE,//信息
    FRAGMENT_HELP,

    FRAGMENT_HELP_AND_FEEDBACK,

    FRAGMENT_HEALTH_REPORT,//健康报表列表

    //device
    FRAGMENT_BLUETOOTH_SCAN,//绑定手环:添加手环
    FRAGMENT_DEVICE_INFO,//绑定手环:添加设备

    FRAGMENT_ALARM,//闹钟界面
    FRAGMENT_CONNECT_DEVICE,//连接设备
    FRAGMENT_CONNECT_GUIDE,//附件设备连接引导页
    FRAGMENT_DEVICE_HARDWARE_INFO,//显示设备的硬件信息
    FRAGMENT_HARDWARE_UPDATE,//硬件更新
    FRAGMENT_DEVICE_SETTING,//设置页面
    FRAGMENT_HEALTH_MONITORING,//健康监控页面
    FRAGMENT_HEALTH_WANING_SERVICE,

    FRAGMENT_NOTIFICATION, //信息推送设置页面
    FRAGMENT_CONTACT,  //查找联系人
    FRAGMENT_OPEN_BT,  //打开蓝牙


    FRAGMENT_TAKE_PHOTO,//设置共享照片

    FRAGMENT_SHOW_PRODUCT_DEVICE,
    FRAGMENT_WATCH_WINDOWS,//表盘列表
    FRAGMENT_CUSTOM_WATCH,//自定义表盘
    FRAGMENT_WEATHER_PUSH,//天气推送



    FRAGMENT_COMMODITY,
    FRAGMENT_COMMODITY_DETAILS,

    //weight
    FRAGMENT_EDIT_WEIGHT, // 编辑体重
    /**
     * 用户头像上传
     */
    FRAGMENT_BASIC_INFORMATION_CONFIRM,
    FRAGMENT_UPDATE_WEIGHT, // 更新体重成功
    /**
     * This entry and the next share a comment but are distinct targets for the generation screen
     * and its progress view.
     */
    FRAGMENT_WEIGHT_GENERATION, // 模型生成中
    FRAGMENT_WEIGHT_GENERATION_PROGRESS, // 模型生成中
    FRAGMENT_ADD_WEIGHT, // 手动添加体重
    FRAGMENT_WEIGHT_STATISTICS,//有秤统计

    FRAGMENT_DIET_MANAGEMENT,//饮食
    FRAGMENT_DIET_CLASSIC_BALANCED,

    //体重音乐
    FRAGMENT_WEIGHT_NATURE_MUSIC,
    FRAGMENT_WEIGHT_BREATHING_TRAINING,
    FRAGMENT_CONTENT_DISPLAY,
    FRAGMENT_MORE_HEALTH_ARTICLE_DISPLAY,

    FRAGMENT_SYS_MESSAGE_DISPLAY,//历史消息显示
    FRAGMENT_RECORDED_DATA,//记录档案页面

    FRAGMENT_EMP,
    FRAGMENT_SENSE_SWITCH,
    FRAGMENT_HEART_WARNING,


    /**
     * The three target-setting entries are numbered steps; keep them as separate constants so each
     * step can be navigated to directly.
     */
    FRAGMENT_WEIGHT_TARGET_SET1,
    FRAGMENT_WEIGHT_TARGET_SET2,
    FRAGMENT_WEIGHT_TARGET_SET3,
    FRAGMENT_SCREEN_LIGHT_DURATION_SETTING,
    FRAGMENT_PRIVATE_BP_SETTING,
    FRAGMENT_PRIVATE_BLOOD_SUGAR_SETTING,
    /**
     * Last constant has no trailing comma; adding an entry after it needs one here.
     */
    FRAGMENT_PRIVATE_BLOOD_COMPONENT_SETTING


}
