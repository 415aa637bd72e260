/*
 * Callbacks for a mini check-up test: integer progress while it runs, failure with an error-code
 * enum, confirmation of a stop, the summary result, and a separate detail result.
 */
package com.evmero.protocol.listener;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.MiniCheckupDetailData;
import com.evmero.protocol.model.datas.MiniCheckupResultData;
import com.evmero.protocol.model.enums.EMiniCheckupTestErrorCode;

public interface IMiniCheckupOptListener extends IListener {
    void onMiniCheckupTestProgress(int progress);

    void onMiniCheckupTestFailed(EMiniCheckupTestErrorCode code);

    void onMiniCheckupStopSuccess();

    void onMiniCheckupSuccess(MiniCheckupResultData result);

    void onMiniCheckupDetailTestSuccess(MiniCheckupDetailData detail);
}
