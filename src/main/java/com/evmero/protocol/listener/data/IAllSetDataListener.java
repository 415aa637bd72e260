/*
 * A single callback that delivers an AllSetData, the auto-detect window together with its
 * operation status.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.AllSetData;

public interface IAllSetDataListener extends IListener {
    void onAllSetDataChangeListener(AllSetData data);
}
