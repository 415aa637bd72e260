/*
 * A round 240 by 240 layout that keeps its parent's behaviour but reports its own UI type, uses a
 * different default background and reports a round screen.
 */
package com.evmero.protocol.customui;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

public class JLRound240AppleWatchUIType extends JLRound240WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_JL_240_240_APPLE;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdialround_edit_bg_default480;
    }

    @Override
    public Boolean isRoundScreen() {
        return true;
    }
}
