/*
 * Variant of the 320x386 layout that keeps every size, slot, bitmap and element image of
 * JLRect320386WatchUIType and changes only its default background and its reported type.
 */
package com.evmero.protocol.customui;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 杰里，320X386 广州塔
 */
public class JLRect320386CantonTowerUIType extends JLRect320386WatchUIType {


    @Override
    public int getDefaultImg() {
        return R.drawable.jdial_preview_bg_default1_320;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_320_386_CANTON_TOWER;
    }
}
