/*
 * Variant of the 368 by 448 layout that changes only its UI type and default image, inheriting
 * every size, element drawable and small background.
 */
package com.evmero.protocol.customui;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

public class JLRect368448AppleWatchUIType extends JLRect368448WatchUIType {

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_368_448_APPLE;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_edit_bg_default_368_apple;
    }
}
