/*
 * Reuses the Rect240280WatchUIType layout but shows a black default image, passes true to the base
 * class send overload, and reports RECT_240_280_QFN, the same constant as
 * Rect240280QFNWatchUIType.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.InputStream;

public class Rect240280QFNBlackWatchUIType extends Rect240280WatchUIType {

    @Override
    public int getDefaultImg() {
        return R.drawable.dial_edit_bg_default_286_black;
    }

    @Override
    public InputStream getSendInputStream(Context context, Bitmap bitmap) {
        return super.getSendInputStream(context, bitmap, true);
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_240_280_QFN;
    }
}
