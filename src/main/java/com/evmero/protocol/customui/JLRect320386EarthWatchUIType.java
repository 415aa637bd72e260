/*
 * Variant of the 320x386 layout that inherits all sizes, slots, bitmaps and element images from
 * JLRect320386WatchUIType and overrides only the default background and reported type.
 */
package com.evmero.protocol.customui;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 杰里，320X386 地球
 */
public class JLRect320386EarthWatchUIType extends JLRect320386WatchUIType {


    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_preview_bg_default2_385;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_320_386_EARTH;
    }
}
