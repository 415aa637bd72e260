/*
 * Describes one page click event for tracking: a page ID, a click time string and a count, each
 * mapped to a JSON key by @SerializedName. The public constants are the page IDs a caller can put
 * in pageId. The class declares no constructor, so a caller creates it empty and fills it through
 * setters.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class PageClickTrackingRequestBody {

    //页面ID
    public static final int HOME_PAGE_PAGE_ID = 11;//首页
    public static final int WEIGHT_ENTRY_PAGE_ID = 21;// 体重入口页面
    public static final int SLEEP_ENTRY_PAGE_ID = 22;//睡眠入口页面
    public static final int ALARM_HEART_RATE_SETTING_PAGE_ID = 23;//报警心率设置页面
    public static final int HEART_RATE_REMINDER_SWITCH_PAGE_ID = 24;//心率提醒开关页面
    public static final int BG_CARD_PAGE_ID = 31;// 血糖卡
    public static final int SPORT_CARD_PAGE_ID = 32;//运动卡片
    public static final int SLEEP_CARD_PAGE_ID = 33;//睡眠卡片
    public static final int BP_CARD_PAGE_ID = 34;//血压卡片
    public static final int BLOOD_OXYGEN_PAGE_ID = 35;//血氧卡片
    public static final int HEART_RATE_PAGE_ID = 36;//心率
    public static final int TEMPERA_TURE_PAGE_ID = 37;//体温
    public static final int EMP_PAGE_ID = 38;


    @SerializedName("pageId")
    private Integer pageId;

    @SerializedName("clickTime")
    private String clickTime;

    /**
     * Defaults to 1, so a single click is reported unless setCount is called, and passing null to
     * setCount removes that default.
     */
    @SerializedName("count")
    private Integer count = 1;//默认1


    /**
     * 获取页面ID
     */
    public Integer getPageId() {
        return pageId;
    }

    /**
     * 设置页面ID
     */
    public void setPageId(Integer pageId) {
        this.pageId = pageId;
    }

    /**
     * 获取点击时间
     */
    public String getClickTime() {
        return clickTime;
    }

    /**
     * 设置点击时间
     */
    public void setClickTime(String clickTime) {
        this.clickTime = clickTime;
    }

    /**
     * 获取计数
     */
    public Integer getCount() {
        return count;
    }

    /**
     * 设置计数
     */
    public void setCount(Integer count) {
        this.count = count;
    }
}
