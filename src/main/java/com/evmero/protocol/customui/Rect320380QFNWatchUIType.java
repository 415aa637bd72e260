/*
 * Describes a 320 by 380 rectangular QFN face for WatchUIType with corner elements. Its icon
 * tables use the 320-suffixed drawables, and its preview border is 14 pixels, twice that of the
 * 240-wide faces. Face and preview bitmaps pass through unchanged, and only the base
 * getSendInputStream scales the picture to 320 by 380.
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
 * Rectangular 320 by 380 QFN face with elements in the four corners.
 */
public class Rect320380QFNWatchUIType extends WatchUIType {
    /**
     * Left-corner icons in EWatchUIElementType order, looked up by ordinal in sideImg, so
     * reordering either this table or the enum would show the wrong icon.
     */
    private static final int[] LEFT = {
            R.drawable.kdial_edit_function_bt_ba_320l, R.drawable.kdial_edit_function_date_320l,
            R.drawable.kdial_edit_function_date2_320l, R.drawable.kdial_edit_function_step_320l,
            R.drawable.kdial_edit_function_sleep_320l, R.drawable.kdial_edit_function_calorie_320l,
            R.drawable.kdial_edit_function_hr_320l, R.drawable.kdial_edit_function_distance_320l,
            R.drawable.kdial_edit_function_time_320l};
    /**
     * Right-corner icons, kept in step with LEFT entry for entry.
     */
    private static final int[] RIGHT = {
            R.drawable.kdial_edit_function_bt_ba_320r, R.drawable.kdial_edit_function_date_320r,
            R.drawable.kdial_edit_function_date2_320r, R.drawable.kdial_edit_function_step_320r,
            R.drawable.kdial_edit_function_sleep_320r, R.drawable.kdial_edit_function_calorie_320r,
            R.drawable.kdial_edit_function_hr_320r, R.drawable.kdial_edit_function_distance_320r,
            R.drawable.kdial_edit_function_time_320r};

    @Override
    public int getBigBitmapWidth() {
        return 320;
    }

    @Override
    public int getBigBitmapHeight() {
        return 380;
    }

    @Override
    public int getSmallBitmapWidth() {
        // Width is content plus border on both sides, 202 + 2 × 14 = 230, and height is 242 + 2 ×
        // 14 = 270.
        return 230;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 270;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 202;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 242;
    }

    @Override
    public int getSmallBroad() {
        return 14;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_preview_bg_default1_320;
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
        return EWatchUIType.RECT_320_380_QFN;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap bitmap) {
        // Passed through without resizing.
        return bitmap;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        // The preview is the same bitmap object as the face.
        return bigBitmap;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        // Decoded fresh from resources each time it is asked for.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.dial_preview_bg_320x360_1);
    }
}
