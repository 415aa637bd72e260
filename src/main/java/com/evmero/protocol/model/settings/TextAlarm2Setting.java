/*
 * Holds one text alarm with default values, so a new instance has every weekday off, the no-date
 * marker, a closed state and empty content. alarmId, repeatStatus, unRepeatDate and isOpen are
 * public fields with setters but no getters, so callers read them directly, while hour, minute,
 * scene and content are private with both. Nothing checks that repeatStatus has seven characters
 * or that the date matches its format.
 */
package com.evmero.protocol.model.settings;

/**
 * A text alarm of the watch. repeatStatus holds seven '1'/'0' characters, Sunday first;
 * unRepeatDate is "yyyy-MM-dd" for a one-off alarm and "0000-00-00" otherwise.
 */
public class TextAlarm2Setting {
    public int alarmId;
    /**
     * Seven zeros mean no day repeats; with Sunday first, "1000001" would mark Sunday and
     * Saturday.
     */
    public String repeatStatus = "0000000";
    public String unRepeatDate = "0000-00-00";
    public boolean isOpen;
    private int alarmHour;
    private int alarmMinute;
    private int scene;
    private String content = "";

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public int getAlarmHour() {
        return alarmHour;
    }

    public void setAlarmHour(int alarmHour) {
        this.alarmHour = alarmHour;
    }

    public int getAlarmMinute() {
        return alarmMinute;
    }

    public void setAlarmMinute(int alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    public void setRepeatStatus(String repeatStatus) {
        this.repeatStatus = repeatStatus;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setUnRepeatDate(String unRepeatDate) {
        this.unRepeatDate = unRepeatDate;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Prints hour and minute unpadded, so 7:05 shows as 7:5.
        return "TextAlarm2Setting{alarmId=" + alarmId + ", time=" + alarmHour + ":" + alarmMinute + ", repeat=" + repeatStatus
                + ", unRepeatDate=" + unRepeatDate + ", open=" + isOpen + ", scene=" + scene + ", content=" + content + "}";
    }
}
