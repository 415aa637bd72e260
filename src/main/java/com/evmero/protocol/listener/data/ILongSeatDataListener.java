/*
 * A single callback that carries a LongSeatData model when it changes.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.LongSeatData;

public interface ILongSeatDataListener extends IListener {
    void onLongSeatDataChange(LongSeatData data);
}
