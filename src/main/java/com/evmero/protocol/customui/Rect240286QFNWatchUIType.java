/*
 * Describes a 240 by 286 rectangular QFN face by returning fixed sizes and resource ids to
 * WatchUIType. It has the same four corner positions and the same 280-suffixed icon tables as the
 * 240 by 280 face, and differs in face height, preview size and default background. Face and
 * preview bitmaps pass through unchanged. Scaling to 240 by 286 is left to the base
 * getSendInputStream.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.util.List;

/**
 * Rectangular 240 by 286 QFN face with elements in the four corners.
 */
public class Rect240286QFNWatchUIType extends WatchUIType {
    /**
     * Left-corner icons in EWatchUIElementType order, read by ordinal in sideImg, so the order
     * must match that enum. Any ordinal past the ninth entry throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] LEFT = {
            R.drawable.kdial_edit_function_bt_ba_280l, R.drawable.kdial_edit_function_date_280l,
            R.drawable.kdial_edit_function_date2_280l, R.drawable.kdial_edit_function_step_280l,
            R.drawable.kdial_edit_function_sleep_280l, R.drawable.kdial_edit_function_calorie_280l,
            R.drawable.kdial_edit_function_hr_280l, R.drawable.kdial_edit_function_distance_280l,
            R.drawable.kdial_edit_function_time_280l};
    /**
     * Right-corner icons in the same order as LEFT.
     */
    private static final int[] RIGHT = {
            R.drawable.kdial_edit_function_bt_ba_280r, R.drawable.kdial_edit_function_date_280r,
            R.drawable.kdial_edit_function_date2_280r, R.drawable.kdial_edit_function_step_280r,
            R.drawable.kdial_edit_function_sleep_280r, R.drawable.kdial_edit_function_calorie_280r,
            R.drawable.kdial_edit_function_hr_280r, R.drawable.kdial_edit_function_distance_280r,
            R.drawable.kdial_edit_function_time_280r};

    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    @Override
    public int getBigBitmapHeight() {
        return 286;
    }

    @Override
    public int getSmallBitmapWidth() {
        // Content plus a 7-pixel border on both sides: 174 + 14 = 188 here and 206 + 14 = 220 for
        // the height.
        return 188;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 220;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 174;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 206;
    }

    @Override
    public int getSmallBroad() {
        return 7;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.dial_edit_bg_default_286_black;
    }

    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        return sides();
    }

    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position) {
        return sideImg(elementType, position, LEFT, RIGHT);
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_240_286_QFN;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap bitmap) {
        // No scaling here; the caller's bitmap is returned as is.
        return bitmap;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        // Same object as the big bitmap, so changes to one show in the other.
        return bigBitmap;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        // A fresh decode per call, sharing the preview backdrop resource with the 240 by 280 face.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial_preview_bg_296_1);
    }
}
