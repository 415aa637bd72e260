/*
 * Describes a 410 by 502 watch face layout for the custom dial editor. It gives the big and small
 * sizes, a default image, the four corner slots for elements, and the "502r" or "502l" drawable
 * for each element type on each side. The bitmap methods return their input untouched, leaving
 * sizing to the caller. The small background is decoded from a resource each time it is asked for.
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

public class JLRect410502Type1WatchUIType extends WatchUIType {
    /**
     * Gives back the passed bitmap with no scaling to 410 by 502 and no use of the context.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap drawable) {
        return drawable;
    }

    /**
     * Returns its argument unchanged instead of shrinking it to 256 by 308.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap bitmap) {
        return bitmap;
    }

    @Override
    public int getBigBitmapWidth() {
        return 410;
    }

    @Override
    public int getBigBitmapHeight() {
        return 502;
    }

    /**
     * 256 minus the content width of 232 is 24, and 308 minus the content height of 284 is 24 too,
     * twice the 12 from getSmallBroad.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 256;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 308;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 232;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 284;
    }

    @Override
    public int getSmallBroad() {
        return 12;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_edit_bg_default_502_xmd1;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_410_502_TYPE1;
    }

    /**
     * A new list is made per call in the order left top, left bottom, right top, right bottom, so
     * callers may change it.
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
     * Both corners on one side share the same drawable set, so only the side and the element type
     * choose the result. For example, BLUETOOTH_BATTERY at LEFT_BOTTOM gives
     * kdial_edit_function_bt_ba_502l. A null position, or a null element type at a corner, throws
     * NullPointerException at its switch.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition elementPosition) {
        // An unmatched pair returns 0, which Android never uses as a resource id.
        int resId = 0;
        switch (elementPosition) {
            case RIGHT_BOTTOM:
            case RIGHT_TOP:
                switch (elementType) {
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_502r;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_502r;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_502r;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_502r;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_502r;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_502r;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_502r;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_502r;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_502r;
                        break;
                    default:
                        break;
                }
                break;
            case LEFT_BOTTOM:
            case LEFT_TOP:
                switch (elementType) {
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_502l;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_502l;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_502l;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_502l;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_502l;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_502l;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_502l;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_502l;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_502l;
                        break;
                    default:
                        break;
                }
                break;
            // Any position other than the four corners returns 0 for every element type.
            default:
                break;
        }
        return resId;
    }

    /**
     * Decodes kdial_edit_icon_interface_502 rather than a "preview_bg" drawable, making a new
     * bitmap on each call; the result is null if decoding fails.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial_edit_icon_interface_502);
        return bitmap;
    }

}
