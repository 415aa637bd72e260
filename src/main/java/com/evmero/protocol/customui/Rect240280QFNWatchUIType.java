/*
 * Keeps every Rect240280WatchUIType setting except two: sending passes true to the base class
 * three-argument overload, and the type constant is RECT_240_280_QFN.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;

import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.InputStream;

public class Rect240280QFNWatchUIType extends Rect240280WatchUIType {

    @Override
    public InputStream getSendInputStream(Context context, Bitmap bitmap) {
        return super.getSendInputStream(context, bitmap, true);
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_240_280_QFN;
    }
}
