/*
 * A variant of the round 360 layout that changes only the default background drawable and the
 * reported UI type.
 */
package com.evmero.protocol.customui;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

public class JLRound360AppleWatchUIType extends JLRound360WatchUIType {
    @Override
    public int getDefaultImg() {
        return R.drawable.kdialround_edit_bg_default480;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_JL_360_360_APPLE;
    }
}
