/*
 * Hands over the body-composition records as one list when the read finishes, not in one call per
 * record.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.BodyComponent;

import java.util.List;

public interface IBodyComponentReadDataListener extends IListener {
    void readBodyComponentDataFinish(List<BodyComponent> components);
}
