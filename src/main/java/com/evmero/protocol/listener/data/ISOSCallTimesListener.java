/*
 * A setting call returns the stored count; a read also returns the allowed minimum and maximum,
 * all as bytes.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

public interface ISOSCallTimesListener extends IListener {
    void onSOSCallTimesSettingSuccess(byte times);

    void onSOSCallTimesSettingFailed();

    void onSOSCallTimesReadSuccess(byte times, byte minTimes, byte maxTimes);

    void onSOSCallTimesReadFailed();
}
