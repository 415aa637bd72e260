/*
 * Describes a round 240 by 240 face whose elements sit on the vertical centre line, at top, centre
 * and bottom. One icon table serves all three positions, and isRoundScreen reports true. Face and
 * preview bitmaps pass through unchanged, and the base getSendInputStream scales the picture to
 * 240 by 240.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Round 240 face with elements on the centre line.
 */
public class Round240240WatchUIType extends WatchUIType {
    /**
     * One icon per element type in EWatchUIElementType order, indexed directly by ordinal in
     * getElementImg. An ordinal past the ninth entry throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] IMAGES = {
            R.drawable.round_240_240_battery, R.drawable.round_240_240_datestyle_1,
            R.drawable.round_240_240_datestyle_2, R.drawable.round_240_240_step, R.drawable.round_240_240_sleep,
            R.drawable.round_240_240_calorie, R.drawable.round_240_240_heart, R.drawable.round_240_240_distance,
            R.drawable.round_240_240_time};

    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    @Override
    public int getBigBitmapHeight() {
        return 240;
    }

    @Override
    public int getSmallBitmapWidth() {
        // Preview width is content plus a 7-pixel border on each side, 174 + 14 = 188, and the
        // height is the same.
        return 188;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 188;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 174;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 174;
    }

    @Override
    public int getSmallBroad() {
        return 7;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.round_360_360_a_default_bg;
    }

    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        // A new mutable list on each call, so a caller that edits it changes no other caller's
        // list.
        return new ArrayList<>(Arrays.asList(EWatchUIElementPosition.CENTER_TOP, EWatchUIElementPosition.CENTER_CENTER, EWatchUIElementPosition.CENTER_BOTTOM));
    }

    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position) {
        // The position is ignored, so an element shows the same icon at top, centre or bottom, and
        // the icon is never 0.
        return IMAGES[elementType.ordinal()];
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_240_240;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap bitmap) {
        return bitmap;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        return bigBitmap;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial320_preview_bg_circle1);
    }

    @Override
    public Boolean isRoundScreen() {
        // Overrides the base false so callers can tell this face is round.
        return true;
    }
}
