/*
 * Supplies the 240x292 dial-editing layout by taking every size, bitmap and upload behaviour from
 * Rect240286QFNWatchUIType and replacing only the default background image, the per-slot element
 * images and the EWatchUIType it reports. Callers look up element images through getElementImg by
 * slot and element. The bytes sent for the big bitmap still come from the parent's
 * getSendInputStream.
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
 * 杰里的240292,复用qfn，主要还是定制显示
 */
public class JLRect240292WatchUIType extends Rect240286QFNWatchUIType {

    /**
     * Replaces the parent's default background image id; the dimensions are not overridden and
     * stay those of the parent.
     */
    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_edit_bg_default_292;
    }

    /**
     * Two-level lookup where the outer switch picks the side and the inner switch picks the
     * element. Both left slots share the 280l image set and both right slots share the 280r set,
     * so LEFT_TOP and LEFT_BOTTOM with STEP both return step_280l. Any element without a case, and
     * any position other than the four listed, returns 0, so callers must treat 0 as "no image". A
     * null position or type makes the enum switch throw NullPointerException.
     */
    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                switch (type) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.kdial_edit_function_bt_ba_280l;
                    case DATE_STYLE_1:
                        return R.drawable.kdial_edit_function_date_280l;
                    case DATE_STYLE_2:
                        return R.drawable.kdial_edit_function_date2_280l;
                    case STEP:
                        return R.drawable.kdial_edit_function_step_280l;
                    case SLEEP:
                        return R.drawable.kdial_edit_function_sleep_280l;
                    case KCAL:
                        return R.drawable.kdial_edit_function_calorie_280l;
                    case HEART:
                        return R.drawable.kdial_edit_function_hr_280l;
                    case DISTANCE:
                        return R.drawable.kdial_edit_function_distance_280l;
                    case TIME:
                        return R.drawable.kdial_edit_function_time_280l;
                    default:
                        return 0;
                }

            // Mirrors the left-side table with the right-hand images, for example RIGHT_BOTTOM
            // with HEART gives hr_280r.
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (type) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.kdial_edit_function_bt_ba_280r;
                    case DATE_STYLE_1:
                        return R.drawable.kdial_edit_function_date_280r;
                    case DATE_STYLE_2:
                        return R.drawable.kdial_edit_function_date2_280r;
                    case STEP:
                        return R.drawable.kdial_edit_function_step_280r;
                    case SLEEP:
                        return R.drawable.kdial_edit_function_sleep_280r;
                    case KCAL:
                        return R.drawable.kdial_edit_function_calorie_280r;
                    case HEART:
                        return R.drawable.kdial_edit_function_hr_280r;
                    case DISTANCE:
                        return R.drawable.kdial_edit_function_distance_280r;
                    case TIME:
                        return R.drawable.kdial_edit_function_time_280r;
                    default:
                        return 0;
                }
            default:
                return 0;
        }
    }

    /**
     * Hands straight to the parent, so the data sent is built exactly as for the 240x286 type.
     */
    @Override
    public InputStream getSendInputStream(Context context, Bitmap bigBitmap) {
        return super.getSendInputStream(context, bigBitmap);
    }

    /**
     * Distinguishes this layout from its parent wherever layouts are matched by type.
     */
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_240_292;
    }

}
