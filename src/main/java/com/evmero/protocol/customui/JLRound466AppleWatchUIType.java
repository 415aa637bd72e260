/*
 * A variant of the round 466 layout that swaps only the default background drawable and the
 * reported UI type.
 */
package com.evmero.protocol.customui;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

public class JLRound466AppleWatchUIType extends JLRound466WatchUIType {
    @Override
    public int getDefaultImg() {
        return R.drawable.kdialround_edit_bg_default480;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_JL_466_466_APPLE;
    }
}
