/*
 * A single callback; its int state takes one of the three constants declared in this interface.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** The watch's remote shutter (0xB6): opened, closed, or pressed (take a photo). */
public interface ICameraDataListener extends IListener {
    int CAMERA_CLOSED = 0, CAMERA_OPEN = 1, TAKE_PHOTO = 2;

    void onCameraDataChange(int state);
}
