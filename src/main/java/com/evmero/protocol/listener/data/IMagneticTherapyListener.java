/*
 * A single callback that combines the therapy type, a running flag and minutes, so start and stop
 * share one method.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.enums.MagneticTherapyType;

/** A therapy started, or stopped (running false) after the given minutes (0x94). */
public interface IMagneticTherapyListener extends IListener {
    void onMagneticTherapyChange(MagneticTherapyType type, boolean running, int minutes);
}
