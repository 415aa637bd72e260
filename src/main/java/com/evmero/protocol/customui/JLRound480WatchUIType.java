/*
 * Reuses JLRound466WatchUIType for everything except three things: the full image is 480 by 480
 * pixels, the default image differs, and the type constant is ROUND_JL_480_480.
 */
package com.evmero.protocol.customui;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

/***
 * 480 圆表盘
 */
public class JLRound480WatchUIType extends JLRound466WatchUIType {

    @Override
    public int getBigBitmapWidth() {
        return 480;

    }

    @Override
    public int getBigBitmapHeight() {
        return 480;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdialround_edit_bg_default480;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_JL_480_480;
    }
}
