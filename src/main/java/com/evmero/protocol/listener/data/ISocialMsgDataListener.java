/*
 * A single callback that passes the operation status together with whether the switch is open.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.enums.EOprateStauts;

/** The switch of message and call pushes to the watch (0xC1). */
public interface ISocialMsgDataListener extends IListener {
    void onSocialMsgSwitchChange(EOprateStauts status, boolean open);
}
