/*
 * A single onDataChange callback that carries a BpFunctionData model.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.BpFunctionData;

public interface IBPFunctionListener extends IListener {
    void onDataChange(BpFunctionData data);
}
