/*
 * Text alarms: one result call for each operation, with the alarm's id, and the full alarm list
 * when a read finishes.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.settings.TextAlarm2Setting;

import java.util.List;

public interface ITextAlarmDataListener extends IListener {
    /** Result of an add, modify or delete; id is the alarm's. */
    void onAlarmOptResult(int alarmId, boolean success);

    void onAlarmListRead(List<TextAlarm2Setting> alarms);
}
