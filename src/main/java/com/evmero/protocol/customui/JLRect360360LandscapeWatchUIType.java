/*
 * Describes a 360 by 360 watch face layout for the custom dial editor. It supplies fixed pixel
 * sizes for the big and small images, the default image, the four corner slots an element may
 * take, and the drawable shown for each element type in a slot. Bitmaps handed in come back
 * unchanged, so any resizing is left to the caller. Apart from getDefaultImg and getUIType, each
 * value here matches JLRect360360WatchUIType, including the same "360s" element and small
 * background drawables.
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

public class JLRect360360LandscapeWatchUIType extends WatchUIType {
    /**
     * Returns the given bitmap as it is, without scaling it to 360 by 360 and without using the
     * context; a null argument comes back as null.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap drawable) {
        return drawable;
    }

    /**
     * Passes the bitmap through unchanged as well, so it is not cut down to the small sizes below.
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
     * The small size of 254 is 24 more than the content size of 230 on both axes, and 24 is twice
     * the 12 from getSmallBroad.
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
        return R.drawable.zdial_preview_bg_default1_360;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_360_360_LANDSCAPE;
    }

    /**
     * Builds a new list on each call, so a caller may change it without touching later results;
     * the order is left top, left bottom, right top, right bottom.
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
     * Chooses by side only: both right slots share the "sr" drawables and both left slots the "sl"
     * ones, so top and bottom on one side look alike. For example, HEART at RIGHT_BOTTOM yields
     * kdial_edit_function_hr_360sr. A null position throws NullPointerException at the switch, and
     * so does a null element type once a corner matches.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition elementPosition) {
        // Stays 0 when nothing below matches, and Android never assigns 0 as a resource id, so 0
        // marks an unsupported pair.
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
            // Any position other than the four corners returns 0, whatever the element type.
            default:
                break;
        }
        return resId;
    }

    /**
     * Decodes the drawable again on every call, so each call allocates a new bitmap; BitmapFactory
     * returns null if the resource cannot be decoded.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial_preview_bg_360s_2);
        return bitmap;
    }
}
