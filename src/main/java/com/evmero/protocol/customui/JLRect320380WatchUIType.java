/*
 * Supplies the 320x380 dial-editing layout by keeping every size, bitmap and upload behaviour of
 * Rect320380QFNWatchUIType and replacing only the default background image, the element images and
 * the reported EWatchUIType. Slot positions and preview backgrounds are inherited. getElementImg
 * maps each slot and element to an image from the sets named for 320.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.InputStream;

/**
 * 杰里的320380,复用qfn，主要还是定制显示
 */
public class JLRect320380WatchUIType extends Rect320380QFNWatchUIType {


    /**
     * Replaces the parent's default background image id.
     */
    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_preview_bg_default1_320;
    }

    /**
     * The outer switch picks the side, and both slots on a side share one image set, so LEFT_TOP
     * and LEFT_BOTTOM with SLEEP both give sleep_320l. Any element or position without a case
     * returns 0, which callers must read as "no image". Null input throws NullPointerException
     * from the switch.
     */
    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                switch (type) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.kdial_edit_function_bt_ba_320l;
                    case DATE_STYLE_1:
                        return R.drawable.kdial_edit_function_date_320l;
                    case DATE_STYLE_2:
                        return R.drawable.kdial_edit_function_date2_320l;
                    case STEP:
                        return R.drawable.kdial_edit_function_step_320l;
                    case SLEEP:
                        return R.drawable.kdial_edit_function_sleep_320l;
                    case KCAL:
                        return R.drawable.kdial_edit_function_calorie_320l;
                    case HEART:
                        return R.drawable.kdial_edit_function_hr_320l;
                    case DISTANCE:
                        return R.drawable.kdial_edit_function_distance_320l;
                    case TIME:
                        return R.drawable.kdial_edit_function_time_320l;
                    default:
                        return 0;
                }

            // Same mapping as the left side, using the r images.
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (type) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.kdial_edit_function_bt_ba_320r;
                    case DATE_STYLE_1:
                        return R.drawable.kdial_edit_function_date_320r;
                    case DATE_STYLE_2:
                        return R.drawable.kdial_edit_function_date2_320r;
                    case STEP:
                        return R.drawable.kdial_edit_function_step_320r;
                    case SLEEP:
                        return R.drawable.kdial_edit_function_sleep_320r;
                    case KCAL:
                        return R.drawable.kdial_edit_function_calorie_320r;
                    case HEART:
                        return R.drawable.kdial_edit_function_hr_320r;
                    case DISTANCE:
                        return R.drawable.kdial_edit_function_distance_320r;
                    case TIME:
                        return R.drawable.kdial_edit_function_time_320r;
                    default:
                        return 0;
                }
            default:
                return 0;
        }
    }

    /**
     * Delegates unchanged, so the bytes sent match the parent's.
     */
    @Override
    public InputStream getSendInputStream(Context context, Bitmap bigBitmap) {
        return super.getSendInputStream(context, bigBitmap);
    }



    /**
     * Reported type that distinguishes this layout from its parent.
     */
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_320_380;
    }
}
