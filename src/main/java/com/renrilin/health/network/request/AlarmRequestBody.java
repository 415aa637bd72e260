/*
 * Carries one alarm's settings as a JSON body mapped by Gson: a time string, a label, one repeat
 * flag per weekday, a state and a toggle. Callers use the full constructor, the shorter one
 * without id and state, or the no-argument constructor plus setters. The JSON keys come from the
 * @SerializedName annotations, so renaming a Java field leaves the wire format unchanged. Every
 * field is a boxed type, so any field that is never set stays null.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class AlarmRequestBody {

    /**
     * id
     */
    @SerializedName("id")
    private Integer id;

    /**
     * 时间
     */
    @SerializedName("time")
    private String time;

    /**
     * 標題
     */
    @SerializedName("label")
    private String label;

    /**
     * 是否周一重复响铃1-响，2-不响
     */
    @SerializedName("repeatMonday")
    private Integer repeatMonday;

    /**
     * 是否周二重复响铃1-响，2-不响
     */
    @SerializedName("repeatTuesday")
    private Integer repeatTuesday;

    /**
     * 是否周三重复响铃1-响，2-不响
     */
    @SerializedName("repeatWednesday")
    private Integer repeatWednesday;

    /**
     * 是否周四重复响铃1-响，2-不响
     */
    @SerializedName("repeatThursday")
    private Integer repeatThursday;

    /**
     * 是否周五重复响铃1-响，2-不响
     */
    @SerializedName("repeatFriday")
    private Integer repeatFriday;

    /**
     * 是否周六重复响铃1-响，2-不响
     */
    @SerializedName("repeatSaturday")
    private Integer repeatSaturday;

    /**
     * 是否周日重复响铃1-响，2-不响
     */
    @SerializedName("repeatSunday")
    private Integer repeatSunday;

    /**
     * 状态：1已生效，0未生效
     */
    @SerializedName("state")
    private Integer state;

    /**
     * 1已生效，0未生效
     */
    @SerializedName("toggle")
    private Integer toggle;

    /**
     * Leaves every field null, for callers that fill the body through setters; Gson can also use
     * this constructor when it builds an instance from JSON.
     */
    public AlarmRequestBody() {
    }

    /**
     * Builds a body without an id or state, so both stay null, and Gson by default writes no id or
     * state key at all. The primitive toggle parameter is boxed on assignment, so toggle is never
     * null after this constructor.
     */
    public AlarmRequestBody(String time, String label, Integer repeatMonday, Integer repeatTuesday, Integer repeatWednesday, Integer repeatThursday, Integer repeatFriday, Integer repeatSaturday, Integer repeatSunday,int toggle) {
        this.toggle = toggle;
        this.time = time;
        this.label = label;
        this.repeatMonday = repeatMonday;
        this.repeatTuesday = repeatTuesday;
        this.repeatWednesday = repeatWednesday;
        this.repeatThursday = repeatThursday;
        this.repeatFriday = repeatFriday;
        this.repeatSaturday = repeatSaturday;
        this.repeatSunday = repeatSunday;
    }

    /**
     * Sets every field, id and state included. toggle is again taken as a primitive int, so
     * passing a null Integer for it throws NullPointerException when it is unboxed, before any
     * field is stored.
     */
    public AlarmRequestBody(Integer id , String time, String label, Integer repeatMonday, Integer repeatTuesday, Integer repeatWednesday, Integer repeatThursday, Integer repeatFriday, Integer repeatSaturday, Integer repeatSunday, Integer state, int toggle){
        this.id = id;
        this.time = time;
        this.label = label;
        this.repeatMonday = repeatMonday;
        this.repeatTuesday = repeatTuesday;
        this.repeatWednesday = repeatWednesday;
        this.repeatThursday = repeatThursday;
        this.repeatFriday = repeatFriday;
        this.repeatSaturday = repeatSaturday;
        this.repeatSunday = repeatSunday;
        this.state = state;
        this.toggle = toggle;
    }

    public Integer getToggle() {
        return toggle;
    }

    /**
     * Unlike both constructors, this setter accepts null, which clears toggle so Gson's default
     * output leaves it out.
     */
    public void setToggle(Integer toggle) {
        this.toggle = toggle;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Each weekday getter returns the flag exactly as stored, or null if it was never set; nothing
     * here checks that the value is 1 or 2.
     */
    public Integer getRepeatMonday() {
        return repeatMonday;
    }

    public void setRepeatMonday(Integer repeatMonday) {
        this.repeatMonday = repeatMonday;
    }

    public Integer getRepeatTuesday() {
        return repeatTuesday;
    }

    public void setRepeatTuesday(Integer repeatTuesday) {
        this.repeatTuesday = repeatTuesday;
    }

    public Integer getRepeatWednesday() {
        return repeatWednesday;
    }

    public void setRepeatWednesday(Integer repeatWednesday) {
        this.repeatWednesday = repeatWednesday;
    }

    public Integer getRepeatThursday() {
        return repeatThursday;
    }

    public void setRepeatThursday(Integer repeatThursday) {
        this.repeatThursday = repeatThursday;
    }

    public Integer getRepeatFriday() {
        return repeatFriday;
    }

    public void setRepeatFriday(Integer repeatFriday) {
        this.repeatFriday = repeatFriday;
    }

    public Integer getRepeatSaturday() {
        return repeatSaturday;
    }

    public void setRepeatSaturday(Integer repeatSaturday) {
        this.repeatSaturday = repeatSaturday;
    }

    public Integer getRepeatSunday() {
        return repeatSunday;
    }

    public void setRepeatSunday(Integer repeatSunday) {
        this.repeatSunday = repeatSunday;
    }

    /**
     * Returns null for a body built with the shorter constructor, which never assigns state.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
