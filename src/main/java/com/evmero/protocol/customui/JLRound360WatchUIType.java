/*
 * A round 360 layout that takes sizes, bitmaps and icons from Round360360WatchUIType and sets only
 * its UI type and default background.
 */
package com.evmero.protocol.customui;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

public class JLRound360WatchUIType extends Round360360WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_JL_360_360;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.round_360_360_a_default_bg;
    }
}
