/*
 * Describes a 368 by 448 watch face layout for the custom dial editor. It gives the big and small
 * sizes, a default image, the four corner slots for elements, and the "368r" or "368l" drawable
 * for each element type on each side. Given bitmaps pass through unchanged, so the caller handles
 * sizing. JLRect368448AppleWatchUIType extends this class and overrides only getUIType and
 * getDefaultImg, so any other change here also reaches that subclass.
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

public class JLRect368448WatchUIType extends WatchUIType {
    /**
     * Returns the input bitmap unchanged and ignores the context; it is not scaled to 368 by 448.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap drawable) {
        return drawable;
    }

    /**
     * Also returns its argument untouched instead of shrinking it to 254 by 304.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap bitmap) {
        return bitmap;
    }

    @Override
    public int getBigBitmapWidth() {
        return 368;
    }

    @Override
    public int getBigBitmapHeight() {
        return 448;
    }

    /**
     * Each small side is 24 larger than its content side (254 against 230, and 304 against 280),
     * and 24 is twice the 12 from getSmallBroad.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 254;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 304;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 230;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 280;
    }

    @Override
    public int getSmallBroad() {
        return 12;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_preview_bg_default1_368;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_368_448;
    }

    /**
     * Creates a new, caller-modifiable list each time, ordered left top, left bottom, right top,
     * right bottom.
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
     * Top and bottom on one side map to the same drawable, so only the side and the element type
     * matter. For example, DATE_STYLE_2 at RIGHT_TOP gives kdial_edit_function_date2_368r.
     * Switching on a null position, or on a null element type after a corner matched, throws
     * NullPointerException.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition elementPosition) {
        // Left at 0 for any unlisted pair, a value Android never uses as a resource id.
        int resId = 0;
        switch (elementPosition) {
            case RIGHT_BOTTOM:
            case RIGHT_TOP:
                switch (elementType) {
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_368r;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_368r;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_368r;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_368r;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_368r;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_368r;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_368r;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_368r;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_368r;
                        break;
                    default:
                        break;
                }
                break;
            case LEFT_BOTTOM:
            case LEFT_TOP:
                switch (elementType) {
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_368l;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_368l;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_368l;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_368l;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_368l;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_368l;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_368l;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_368l;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_368l;
                        break;
                    default:
                        break;
                }
                break;
            // Any position other than the four corners returns 0 regardless of the element type.
            default:
                break;
        }
        return resId;
    }

    /**
     * Each call decodes a new bitmap, and BitmapFactory yields null if the resource cannot be
     * decoded.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial_preview_bg_368_2);
        return bitmap;
    }
}
