/*
 * Callbacks for live ECG detection, one for each kind of update: raw waveform samples, detection
 * info, state, result and diagnosis, each passed as its own model or array so an implementer can
 * handle them separately.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;
import com.evmero.protocol.model.datas.EcgDiagnosis;

public interface IECGDetectListener extends IListener {
    /**
     * Samples of one ECG waveform frame; the second argument is not filled by the SDK yet.
     */
    void onEcgADCChange(int[] adc, int[] filtered);

    void onEcgDetectInfoChange(EcgDetectInfo info);

    void onEcgDetectStateChange(EcgDetectState state);

    void onEcgDetectResultChange(EcgDetectResult result);

    void onEcgDetectDiagnosisChange(EcgDiagnosis diagnosis);
}
