/*
 * Supplies the ZK_RECT_240_284_P569X UI type on top of the 240x284 face, taking the big bitmap
 * size, corner positions, element icons and pass-through bitmap hooks from its parent. The preview
 * sizes, getSmallBroad value and 41 corner repeat the parent's values. It swaps in a different
 * preview background and default image, and supplies its own small-bitmap radius.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

public class ZKRect240284P569XWatchUIType extends ZKRect240284WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_240_284_P569X;

    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 120;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 162;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 142;
    }

    @Override
    public int getSmallBitmapWidth() {
        return 140;
    }

    @Override
    public int getSmallBroad() {
        return 11;
    }

    @Override
    public int getBigBitmapRoundedCorner() {
        return 41;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.zdial_preview_bg2_240x284_4);
        return bgBitmap;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_edit_bg_default_284_xmd1;
    }

    /**
     * 22 is this class's own value; the 240x284 parent does not override getSmallBitmapRadius.
     */
    @Override
    public int getSmallBitmapRadius() {
        return 22;
    }


}
