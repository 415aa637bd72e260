/*
 * Callbacks for health-reminder settings, with separate success and failure calls for setting,
 * reading and watch-initiated reports, plus one call when reading completes and one when the
 * function is not supported.
 */
package com.evmero.protocol.listener;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.HealthRemind;
import com.evmero.protocol.model.enums.HealthRemindType;

public interface IHealthRemindListener extends IListener {
    void functionNotSupport();

    void onHealthRemindSettingFailed(HealthRemindType type);

    void onHealthRemindSettingSuccess(HealthRemind remind);

    void onHealthRemindReadFailed();

    void onHealthRemindRead(HealthRemind remind);

    void onHealthRemindReadingComplete();

    void onHealthRemindReportFailed();

    void onHealthRemindReport(HealthRemind remind);
}
