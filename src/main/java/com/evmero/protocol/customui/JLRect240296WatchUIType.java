/*
 * Describes the plain 240x296 dial-editing layout, with a 172x207 preview, directly on WatchUIType
 * rather than on a sized parent. Each getter returns a fixed number or image id. The full-size and
 * preview bitmaps pass through as given. The preview background is decoded from resources on
 * request. Element images are chosen by side, using the image set named for 280 on both left slots
 * and both right slots.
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

/**
 * 240*296，小图 172*207
 */
public class JLRect240296WatchUIType extends WatchUIType {

    /**
     * The full-size dial is 240 wide and 296 high, in pixels.
     */
    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    @Override
    public int getBigBitmapHeight() {
        return 296;
    }

    /**
     * Preview size 172x207, which is the content area plus the border on both sides: 152 + 2*10 =
     * 172 and 187 + 2*10 = 207.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 172;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 207;
    }

    /**
     * Content area inside the preview border; it must stay equal to the preview size minus twice
     * getSmallBroad.
     */
    @Override
    public int getSmallBitmapContentWidth() {
        return 152;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 187;
    }

    /**
     * A 10-pixel border on each side of the preview content.
     */
    @Override
    public int getSmallBroad() {
        return 10;
    }

    /**
     * Default background image id for this layout; the Apple variant returns a different one.
     */
    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_edit_bg_default_296;
    }

    /**
     * No scaling or copying, so the returned object is the caller's edited bitmap.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap editBitmap) {
        return editBitmap;
    }

    /**
     * The preview is returned as given.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap smallBitmap) {
        return smallBitmap;
    }

    /**
     * Each call decodes a fresh Bitmap, so repeated calls do not share one instance.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(),
                R.drawable.kdial_preview_bg_296_1);
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_240_296;
    }

    /**
     * A new four-entry list per call, left slots first and then right slots, top before bottom in
     * each.
     */
    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        List<EWatchUIElementPosition> list = new ArrayList<>();
        list.add(EWatchUIElementPosition.LEFT_TOP);
        list.add(EWatchUIElementPosition.LEFT_BOTTOM);
        list.add(EWatchUIElementPosition.RIGHT_TOP);
        list.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return list;
    }

    /**
     * The outer switch selects the side and the inner switch the element, for example RIGHT_TOP
     * with KCAL gives calorie_280r. An element without a case breaks out and returns 0, as does
     * any position other than the four corners. Passing null for either argument throws
     * NullPointerException from the switch.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition elementPosition) {
        switch (elementPosition) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                switch (elementType) {
                    case STEP:
                        return R.drawable.kdial_edit_function_step_280l;
                    case DISTANCE:
                        return R.drawable.kdial_edit_function_distance_280l;
                    case KCAL:
                        return R.drawable.kdial_edit_function_calorie_280l;
                    case SLEEP:
                        return R.drawable.kdial_edit_function_sleep_280l;
                    case HEART:
                        return R.drawable.kdial_edit_function_hr_280l;
                    case TIME:
                        return R.drawable.kdial_edit_function_time_280l;
                    case DATE_STYLE_1:
                        return R.drawable.kdial_edit_function_date_280l;
                    case DATE_STYLE_2:
                        return R.drawable.kdial_edit_function_date2_280l;
                    case BLUETOOTH_BATTERY:
                        return R.drawable.kdial_edit_function_bt_ba_280l;
                }
                break;
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (elementType) {
                    case STEP:
                        return R.drawable.kdial_edit_function_step_280r;
                    case DISTANCE:
                        return R.drawable.kdial_edit_function_distance_280r;
                    case KCAL:
                        return R.drawable.kdial_edit_function_calorie_280r;
                    case SLEEP:
                        return R.drawable.kdial_edit_function_sleep_280r;
                    case HEART:
                        return R.drawable.kdial_edit_function_hr_280r;
                    case TIME:
                        return R.drawable.kdial_edit_function_time_280r;
                    case DATE_STYLE_1:
                        return R.drawable.kdial_edit_function_date_280r;
                    case DATE_STYLE_2:
                        return R.drawable.kdial_edit_function_date2_280r;
                    case BLUETOOTH_BATTERY:
                        return R.drawable.kdial_edit_function_bt_ba_280r;
                }
                break;
        }
        return 0;
    }
}
