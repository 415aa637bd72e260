/*
 * Describes a rectangular watch face with a 240x284 full-size image and a corner value of 41, plus
 * a small preview made of a 140x162 frame around 120x142 content. Callers list the four corner
 * positions, map an element type plus a position to a drawable id with getElementImg, and decode
 * the preview background with a Context. Both bitmap hooks return their input. The P569X subclass
 * inherits the size, positions, icons and bitmap hooks from here.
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

public class ZKRect240284WatchUIType extends WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_240_284;
    }

    /**
     * Frame and content differ by 20 in both directions: 140 - 120 and 162 - 142.
     */
    @Override
    public int getSmallBitmapContentWidth() {
        return 120;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 162;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 142;
    }

    @Override
    public int getSmallBitmapWidth() {
        return 140;
    }

    @Override
    public int getSmallBroad() {
        return 11;
    }

    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    /**
     * Height 284 and corner 41 are where the big image departs from the 240x280 type; the width
     * stays 240.
     */
    @Override
    public int getBigBitmapHeight() {
        return 284;
    }

    @Override
    public int getBigBitmapRoundedCorner() {
        return 41;
    }

    /**
     * Each call returns a fresh list, left positions before right, which callers may change
     * without affecting later calls.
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
     * The icons are the same '_280l' and '_280r' drawables that the 240x280 type uses, chosen by
     * side only, so the top and bottom positions on one side match. For example, DATE_STYLE_2 at
     * LEFT_TOP gives kdial_edit_function_date2_280l. A null position throws NullPointerException,
     * and so does a null type once the side is matched.
     */
    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        // 0 is what comes back for unmatched types or positions; Android never assigns 0 as a
        // resource id, so it can serve as a not-found check.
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
            // Positions outside the four corners fall here and yield no icon.
            default:
                break;
        }
        return resId;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_preview_bg_default1_284;
    }

    /**
     * Hands back the same Bitmap object without scaling it to the 140x162 frame; null stays null.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap originBitmap) {
        return originBitmap;
    }

    /**
     * A new bitmap is decoded on every call; decodeResource yields null if the drawable cannot be
     * decoded.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.zdial_preview_bg_284_1);
        return bgBitmap;
    }

    /**
     * Returns the input itself, ignoring the context and not resizing it to 240x284.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap originBitmap) {
        return originBitmap;
    }
}
