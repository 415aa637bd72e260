/*
 * Callbacks for a live blood-component detection: byte progress with partial values, the final
 * values on completion, a state enum on failure, and a stop notice.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.enums.EBloodComponentDetectState;

public interface IBloodComponentDetectListener extends IListener {
    void onDetectStop();

    void onDetecting(byte progress, BloodComponent bloodComponent);

    void onDetectComplete(BloodComponent bloodComponent);

    void onDetectFailed(EBloodComponentDetectState state);
}
