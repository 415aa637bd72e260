/*
 * Describes a rectangular watch face with a 240x296 full-size image and a corner value of 40, plus
 * a small preview made of a 140x168 frame around 120x148 content. Callers take the four corner
 * positions, turn an element type and a position into a drawable id with getElementImg, and decode
 * a preview background through a Context. The two bitmap hooks return what they are given. It
 * derives directly from WatchUIType, unlike the P569X 296 face, which builds on the Xmd 240x284
 * class.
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

public class ZKRect240296WatchUIType extends WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_240_296;
    }

    /**
     * 120 = 140 - 2 * 10, where 10 is the value getSmallBroad returns; the height shows the same
     * gap, 148 = 168 - 2 * 10.
     */
    @Override
    public int getSmallBitmapContentWidth() {
        return 120;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 168;
    }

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
        return 296;
    }

    @Override
    public int getBigBitmapRoundedCorner() {
        return 40;
    }

    /**
     * Returns a newly built list on every call, left corners then right corners, so callers may
     * edit it.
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
     * Chooses the icon by side only, reusing the '_280l' and '_280r' drawables of the 240x280
     * type, so the top and bottom positions on one side share an icon. For example,
     * BLUETOOTH_BATTERY at LEFT_BOTTOM gives kdial_edit_function_bt_ba_280l. A null position
     * throws NullPointerException, as does a null type once a side matches.
     */
    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        // Returned as 0 when no case applies; 0 never names an Android resource, so callers must
        // check it before loading.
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
            // Positions beyond the four corners map to no icon.
            default:
                break;
        }
        return resId;
    }

    /**
     * The 240x296 P569X type returns this same default drawable.
     */
    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_preview_bg_default1_296;
    }

    /**
     * Gives back the same object, not scaled to the 140x168 frame; null returns null.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap originBitmap) {
        return originBitmap;
    }

    /**
     * Shares the preview background of the 240x280 type; each call decodes a new Bitmap, or
     * returns null if decoding fails.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial_preview_bg_296_1);
        return bgBitmap;
    }

    /**
     * Ignores the context and returns the input as is, without resizing it to 240x296.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap originBitmap) {
        return originBitmap;
    }
}
