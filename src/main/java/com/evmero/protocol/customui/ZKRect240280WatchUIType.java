/*
 * Describes a rectangular watch face whose full-size image is 240x280 with a corner value of 40,
 * and whose small preview is a 140x168 frame holding 120x148 content. A caller reads the supported
 * positions, then turns each element type and chosen position into a drawable id through
 * getElementImg. The preview background is decoded from resources with a Context, and both bitmap
 * hooks hand their input back unchanged. The P569X subclass inherits the big size, positions,
 * icons and bitmap hooks from here.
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

public class ZKRect240280WatchUIType extends WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_240_280;
    }

    /**
     * Content width 120 is 20 less than the 140 frame, which is twice the 10 returned by
     * getSmallBroad.
     */
    @Override
    public int getSmallBitmapContentWidth() {
        return 120;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 168;
    }

    /**
     * 168 - 148 = 20 as well, so height and width shrink by the same amount.
     */
    @Override
    public int getSmallBitmapContentHeight() {
        return 148;
    }

    @Override
    public int getSmallBitmapWidth() {
        return 140;
    }

    @Override
    public int getSmallBroad() {
        return 10;
    }

    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    @Override
    public int getBigBitmapHeight() {
        return 280;
    }

    @Override
    public int getBigBitmapRoundedCorner() {
        return 40;
    }

    /**
     * A new list is built on each call, so callers may modify it freely; the left pair comes
     * first, then the right pair.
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
     * Only the side of the position picks the icon set: LEFT_TOP and LEFT_BOTTOM share the '_280l'
     * drawables, and RIGHT_TOP and RIGHT_BOTTOM share the '_280r' ones. For example, HEART at
     * RIGHT_BOTTOM gives kdial_edit_function_hr_280r. A null position throws NullPointerException
     * at the outer switch, and a null type does so once a side has matched.
     */
    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        // Stays 0 for any type or position that no case handles; 0 is never a valid Android
        // resource id, so callers have to test for it before loading.
        int resId = 0;
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                switch (type) {
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_280l;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_280l;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_280l;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_280l;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_280l;
                        break;
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_280l;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_280l;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_280l;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_280l;
                        break;
                    default:
                        break;
                }
                break;
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (type) {
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_280r;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_280r;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_280r;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_280r;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_280r;
                        break;
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_280r;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_280r;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_280r;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_280r;
                        break;
                    default:
                        break;
                }
                break;
            // Any position beyond the four listed by getSupportPosition gets no icon.
            default:
                break;
        }
        return resId;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_edit_bg_default_296_apple;
    }

    /**
     * Returns the very instance passed in, unscaled, so a null input comes back as null.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap originBitmap) {
        return originBitmap;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial_preview_bg_296_1);
        return bgBitmap;
    }

    /**
     * The context is not used, and the input is returned as is rather than resized to 240x280.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap originBitmap) {
        return originBitmap;
    }
}
