/*
 * A round 390 by 390 layout on top of Round360360WatchUIType that overrides the sizes, preview
 * frame, default background and function icons. The full image is not overridden here, so it comes
 * from the parent. The preview image is passed back unchanged.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

public class JLRound390WatchUIType extends Round360360WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_JL_390_390;
    }

    @Override
    public int getBigBitmapWidth() {
        return 390;
    }

    @Override
    public int getBigBitmapHeight() {
        return 390;
    }

    /**
     * The preview is 234 square: the 208 content size plus 13, the getSmallBroad value, on each
     * side (208 + 2 × 13 = 234).
     */
    @Override
    public int getSmallBitmapWidth() {
        return 234;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 234;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 208;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 208;
    }

    @Override
    public int getSmallBroad() {
        return 13;
    }

    /**
     * Returned as given, without scaling to the 234 preview size.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap cacheBm) {
        return cacheBm;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap frameBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial390_preview_bg_circle1);
        return frameBitmap;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial416_preview_bg_default2;
    }

    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        // The icon depends only on the element type, not the position. Unmatched types reach the
        // final return of 0, which is never a valid resource id.
        switch (type) {
            case BLUETOOTH_BATTERY:
                return R.drawable.kdial390_edit_function_bt_ba;
            case DATE_STYLE_1:
                return R.drawable.kdial390_edit_function_date_week;
            case DATE_STYLE_2:
                return R.drawable.kdial390_edit_function_week_date;
            case STEP:
                return R.drawable.kdial390_edit_function_step;
            case SLEEP:
                return R.drawable.kdial390_edit_function_sleep;
            case KCAL:
                return R.drawable.kdial390_edit_function_calorie;
            case HEART:
                return R.drawable.kdial390_edit_function_hr;
            case DISTANCE:
                return R.drawable.kdial390_edit_function_distance;
            case TIME:
                return R.drawable.kdial390_edit_function_time;
            default:
                break;
        }
        return 0;
    }
}
