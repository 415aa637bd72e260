/*
 * Callbacks around BTInfo: success and failure of a setting and of a read, an unsolicited report,
 * and a notice that the function is not supported.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.BTInfo;

public interface IDeviceBTInfoListener extends IListener {
    void onDeviceBTFunctionNotSupport();

    void onDeviceBTInfoSettingSuccess(BTInfo info);

    void onDeviceBTInfoSettingFailed();

    void onDeviceBTInfoReadSuccess(BTInfo info);

    void onDeviceBTInfoReadFailed();

    void onDeviceBTInfoReport(BTInfo info);
}
