/*
 * Results of contact operations and reads: a successful operation returns the operation and a crc,
 * and a read either gives the list, fails, or reports the same CRC.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.Contact;
import com.evmero.protocol.model.enums.EContactOpt;

import java.util.List;

public interface IContactOptListener extends IListener {
    void onContactOptSuccess(EContactOpt opt, int crc);

    void onContactOptFailed(EContactOpt opt);

    void onContactReadSuccess(List<Contact> contacts);

    void onContactReadFailed();

    void onContactReadASSameCRC();
}
