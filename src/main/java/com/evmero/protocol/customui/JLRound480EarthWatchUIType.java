/*
 * Keeps the inherited 480 by 480 round layout and changes only the default background image and
 * the reported type constant.
 */
package com.evmero.protocol.customui;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 地球表盘
 */
public class JLRound480EarthWatchUIType extends JLRound480WatchUIType {
    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_edit_bg_default_480_yihui1;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_JL_480_480_EARTH;
    }
}
