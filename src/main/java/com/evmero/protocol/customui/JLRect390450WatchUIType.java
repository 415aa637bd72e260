/*
 * Describes a 390 by 450 watch face layout for the custom dial editor. It gives the big and small
 * image sizes, a default image, the four corner slots, and the "450r" or "450l" drawable for each
 * element type by side. Bitmaps passed to the two bitmap methods come back unchanged, so sizing is
 * the caller's job. The small background is decoded from resources on every request.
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

public class JLRect390450WatchUIType extends WatchUIType {
    /**
     * Returns the same bitmap it was given, not scaled to 390 by 450; the context goes unused.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap drawable) {
        return drawable;
    }

    /**
     * Passes the bitmap back as is rather than reducing it to 244 by 276.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap bitmap) {
        return bitmap;
    }

    @Override
    public int getBigBitmapWidth() {
        return 390;
    }

    @Override
    public int getBigBitmapHeight() {
        return 450;
    }

    /**
     * The small width of 244 exceeds the content width of 220 by 24, which is twice the 12 from
     * getSmallBroad.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 244;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 276;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 220;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 254;
    }

    @Override
    public int getSmallBroad() {
        return 12;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_preview_bg_default1_450;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_390_450;
    }

    /**
     * Returns a new list per call, ordered left top, left bottom, right top, right bottom, so
     * callers may alter it.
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
     * The side decides the drawable set and the element type decides the image, so both corners on
     * a side match. For example, STEP at RIGHT_BOTTOM gives kdial_edit_function_step_450r. A null
     * position throws NullPointerException at the outer switch, and a null element type throws at
     * the inner one once a corner matched.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition elementPosition) {
        // Returned as 0 for any pair not handled below; Android never gives a resource the id 0.
        int resId = 0;
        switch (elementPosition) {
            case RIGHT_BOTTOM:
            case RIGHT_TOP:
                // There is no "450r" distance image, so DISTANCE uses the "450l" one here too.
                switch (elementType) {
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_450r;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_450r;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_450r;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_450r;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_450r;
                        break;
                    // As a result, DISTANCE shows the same image in all four corners.
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_450l;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_450r;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_450r;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_450r;
                        break;
                    default:
                        break;
                }
                break;
            case LEFT_BOTTOM:
            case LEFT_TOP:
                switch (elementType) {
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_450l;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_450l;
                        break;
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_450l;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_450l;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_450l;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_450l;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_450l;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_450l;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_450l;
                        break;
                    default:
                        break;
                }
                break;
            // Non-corner positions fall through to here and return 0.
            default:
                break;
        }
        return resId;
    }

    /**
     * Allocates a new bitmap from the drawable on every call, or returns null if BitmapFactory
     * cannot decode it.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial_preview_bg_450_2);
        return bitmap;
    }

}
