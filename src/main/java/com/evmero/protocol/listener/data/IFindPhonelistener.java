/*
 * It has only one abstract method, so a lambda can implement it.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** The watch asks the phone to ring (0xB5), or to stop. */
public interface IFindPhonelistener extends IListener {
    void onFindPhone(boolean start);
}
