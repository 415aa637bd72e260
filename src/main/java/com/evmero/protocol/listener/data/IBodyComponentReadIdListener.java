/*
 * Receives the body-component ids as one list of Integer when reading them finishes.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

import java.util.ArrayList;

public interface IBodyComponentReadIdListener extends IListener {
    void readIdFinish(ArrayList<Integer> ids);
}
