/*
 * Describes a square 360 by 360 watch face layout for the custom dial editor. It gives the big and
 * small image sizes, a default image, the four corner slots that accept elements, and the drawable
 * for each element type per side. Input bitmaps are returned untouched, so callers must size them.
 * JLRect360360LandscapeWatchUIType returns the same values except for its default image and UI
 * type, so a change to the shared sizes or drawables here is not picked up there.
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
import java.util.List;

public class JLRect360360WatchUIType extends WatchUIType {
    /**
     * Returns the bitmap it receives with no scaling or copying; the context is not used, and null
     * in gives null out.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap drawable) {
        return drawable;
    }

    /**
     * Hands the bitmap back unchanged rather than shrinking it to the small sizes.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap bitmap) {
        return bitmap;
    }

    @Override
    public int getBigBitmapWidth() {
        return 360;
    }

    @Override
    public int getBigBitmapHeight() {
        return 360;
    }

    /**
     * 254 minus the content width of 230 leaves 24, twice the 12 from getSmallBroad; the heights
     * follow the same numbers.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 254;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 254;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 230;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 230;
    }

    @Override
    public int getSmallBroad() {
        return 12;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_edit_bg_default_360s;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_360_360;
    }

    /**
     * Creates a new list per call in the order left top, left bottom, right top, right bottom, so
     * callers may modify it.
     */
    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        List<EWatchUIElementPosition> positions = new ArrayList<>();
        positions.add(EWatchUIElementPosition.LEFT_TOP);
        positions.add(EWatchUIElementPosition.LEFT_BOTTOM);
        positions.add(EWatchUIElementPosition.RIGHT_TOP);
        positions.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return positions;
    }

    /**
     * The outer switch groups the corners by side, and the inner switch picks the drawable by
     * element type. For example, SLEEP at LEFT_TOP and at LEFT_BOTTOM both give
     * kdial_edit_function_sleep_360sl. A null position, or a null element type paired with a
     * corner, throws NullPointerException when switched on.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition elementPosition) {
        // 0 is returned for any unmatched pair, since Android resource ids are never 0.
        int resId = 0;
        switch (elementPosition) {
            case RIGHT_BOTTOM:
            case RIGHT_TOP:
                switch (elementType) {
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_360sr;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_360sr;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_360sr;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_360sr;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_360sr;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_360sr;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_360sr;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_360sr;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_360sr;
                        break;
                    default:
                        break;
                }
                break;
            case LEFT_BOTTOM:
            case LEFT_TOP:
                switch (elementType) {
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_360sl;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_360sl;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_360sl;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_360sl;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_360sl;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_360sl;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_360sl;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_360sl;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_360sl;
                        break;
                    default:
                        break;
                }
                break;
            // Positions outside the four corners skip both inner switches and return 0.
            default:
                break;
        }
        return resId;
    }

    /**
     * Decodes a fresh bitmap from resources on each call; the result is null if decoding fails.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial_preview_bg_360s_2);
        return bitmap;
    }
}
