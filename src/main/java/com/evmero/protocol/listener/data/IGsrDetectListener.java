/*
 * Callbacks for GSR detection: integer progress, a result model on success, a GsrDetectAck on
 * failure, and a stop notice.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.GsrDetectResult;
import com.evmero.protocol.model.enums.GsrDetectAck;

public interface IGsrDetectListener extends IListener {
    void onGsrDetectProgress(int progress);

    void onGsrDetectSuccess(GsrDetectResult result);

    void onGsrDetectFailed(GsrDetectAck ack);

    void onGsrDetectStop();
}
