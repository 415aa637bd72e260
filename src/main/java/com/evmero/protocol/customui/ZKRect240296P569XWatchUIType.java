/*
 * Supplies the ZK_RECT_240_296_P569X UI type on top of the Xmd 240x284 class. Every small-preview
 * value is overridden with the 240x296 type's numbers: a 140x168 frame, 120x148 content and a
 * getSmallBroad value of 10. The big corner goes to 60 and the default image matches the 240x296
 * type, while the preview background and the small-bitmap radius are its own.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * Extends the 240x284 Xmd type and overrides getBigBitmapHeight to return 296 as the enum says.
 * Element icons and positions are inherited as well.
 */
public class ZKRect240296P569XWatchUIType extends ZKRect240284XmdWatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_240_296_P569X;
    }

    @Override
    public int getBigBitmapHeight() {
        return 296;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 120;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 168;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 148;
    }

    @Override
    public int getSmallBitmapWidth() {
        return 140;
    }

    @Override
    public int getSmallBroad() {
        return 10;
    }

    @Override
    public int getBigBitmapRoundedCorner() {
        return 60;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.zdial_preview_bg2_296_4);
        return bgBitmap;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_preview_bg_default1_296;
    }

    /**
     * 30 here, against 22 in the 240x284 P569X type; the Xmd parent has no override of this
     * method.
     */
    @Override
    public int getSmallBitmapRadius() {
        return 30;
    }


}
