/*
 * Reports the start, completion and stop of a text-image transfer; the empty flag is passed
 * through the start and completion calls.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

public interface ITextImageTransferListener extends IListener {
    void onTextImageTransferStartSuccess(boolean empty);

    void onTextImageTransferStartFailed(boolean empty);

    void onTextImageTransferComplete(boolean empty);

    void onTextImageTransferStopSuccess();
}
