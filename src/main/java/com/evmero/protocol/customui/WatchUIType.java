/*
 * Defines the contract each custom face fills in: face size, preview size with its border, element
 * positions with their icons, background resources and bitmap preparation. Subclasses supply fixed
 * values, and the static helpers sideImg and sides give the corner-layout faces a shared position
 * list and table lookup. getSendInputStream ties the sizes to the data sent, turning any picture
 * into RGB565 bytes at the face size.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;

import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A custom watch-face layout: the face size (big bitmap), the preview size (small bitmap with a
 * border), the element positions it offers with their icons, and how the face picture is sent.
 */
public abstract class WatchUIType {

    public abstract int getBigBitmapWidth();

    public abstract int getBigBitmapHeight();

    public abstract int getSmallBitmapWidth();

    public abstract int getSmallBitmapHeight();

    public abstract int getSmallBitmapContentWidth();

    public abstract int getSmallBitmapContentHeight();

    /**
     * Width of the preview border on each side; in every face here the small size equals content
     * size plus twice this value.
     */
    public abstract int getSmallBroad();

    public abstract int getDefaultImg();

    public abstract List<EWatchUIElementPosition> getSupportPosition();

    /** Icon of the element at the position, 0 when there is none. */
    public abstract int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position);

    public abstract EWatchUIType getUIType();

    public abstract Bitmap getBigBitmap(Context context, Bitmap bitmap);

    public abstract Bitmap getSmallBitmap(Bitmap bigBitmap);

    public abstract Bitmap getSmallBackgroundBitmap(Context context);

    /**
     * Boxed Boolean; the round faces override it to return true.
     */
    public Boolean isRoundScreen() {
        return false;
    }

    /**
     * Zero unless a subclass overrides it.
     */
    public int getBigBitmapRoundedCorner() {
        return 0;
    }

    public int getSmallBitmapRadius() {
        return 0;
    }

    /**
     * Byte order defaults to low byte first.
     */
    public InputStream getSendInputStream(Context context, Bitmap bitmap) {
        return getSendInputStream(context, bitmap, false);
    }

    /**
     * The face picture scaled to the face size, row by row as RGB565, two bytes a pixel: high byte
     * first when highByteFirst, else low byte first.
     */
    public InputStream getSendInputStream(Context context, Bitmap bitmap, boolean highByteFirst) {
        // A picture already at face size is used as is; any other size is stretched with
        // filtering, ignoring aspect ratio.
        int w = getBigBitmapWidth(), h = getBigBitmapHeight();
        Bitmap face = bitmap.getWidth() == w && bitmap.getHeight() == h ? bitmap : Bitmap.createScaledBitmap(bitmap, w, h, true);
        // Reads the whole face row by row with stride w into ARGB ints; a 240 by 280 face gives
        // 67200 pixels and 134400 output bytes.
        int[] pixels = new int[w * h];
        face.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] out = new byte[pixels.length * 2];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Keeps the top 5 red, 6 green and 5 blue bits and drops alpha. For example,
            // 0xFFFF8040 gives 0xF800 | 0x0400 | 0x0008 = 0xFC08.
            int rgb565 = ((p >> 8) & 0xF800) | ((p >> 5) & 0x07E0) | ((p >> 3) & 0x001F);
            // The casts keep only the low 8 bits, so 0xFC08 is written as 0xFC, 0x08 when
            // highByteFirst, else as 0x08, 0xFC.
            out[i * 2] = (byte) (highByteFirst ? rgb565 >> 8 : rgb565);
            out[i * 2 + 1] = (byte) (highByteFirst ? rgb565 : rgb565 >> 8);
        }
        // The whole image is held in memory and wrapped in a stream.
        return new ByteArrayInputStream(out);
    }

    /** Icon for a side position from per-element tables (indexed by EWatchUIElementType order). */
    static int sideImg(EWatchUIElementType type, EWatchUIElementPosition position, int[] left, int[] right) {
        // Top and bottom on the same side share one icon. Any centre position falls to the default
        // and gets 0, matching the no-icon rule of getElementImg.
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                return left[type.ordinal()];
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                return right[type.ordinal()];
            default:
                return 0;
        }
    }

    /**
     * A new mutable list each call with the four corner positions, left ones first.
     */
    static List<EWatchUIElementPosition> sides() {
        return new ArrayList<>(Arrays.asList(EWatchUIElementPosition.LEFT_TOP, EWatchUIElementPosition.LEFT_BOTTOM,
                EWatchUIElementPosition.RIGHT_TOP, EWatchUIElementPosition.RIGHT_BOTTOM));
    }
}
