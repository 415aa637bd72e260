/*
 * Supplies the ZK_RECT_240_280_P569X UI type on top of the 240x280 rectangular face. The big
 * bitmap size, the four corner positions, the element icons and both pass-through bitmap hooks are
 * inherited from that parent. The small-preview sizes, getSmallBroad, the corner value and the
 * default image repeat the parent's values, so the UI type and the preview background are what set
 * it apart.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

public class ZKRect240280P569XWatchUIType extends ZKRect240280WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_240_280_P569X;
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
        return 40;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        // Decodes a fresh Bitmap from resources on every call; BitmapFactory returns null if the
        // drawable cannot be decoded.
        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.zdial_preview_bg2_240x284_4);
        return bgBitmap;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_edit_bg_default_296_apple;
    }
}
