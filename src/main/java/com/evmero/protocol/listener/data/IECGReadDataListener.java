/*
 * Stored ECG records arrive as two lists, results and diagnoses, each through its own finish
 * callback.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDiagnosis;

import java.util.List;

public interface IECGReadDataListener extends IListener {
    void readDataFinish(List<EcgDetectResult> results);

    void readDiagnosisDataFinish(List<EcgDiagnosis> diagnoses);
}
