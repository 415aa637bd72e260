/*
 * A round 240 by 240 layout that inherits everything from Round240240WatchUIType except the
 * reported UI type.
 */
package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

public class JLRound240WatchUIType extends Round240240WatchUIType {

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_JL_240_240;
    }
}
