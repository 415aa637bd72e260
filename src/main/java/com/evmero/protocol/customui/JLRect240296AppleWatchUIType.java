/*
 * Describes a 240x296 dial-editing layout as a standalone WatchUIType. It fixes the full-size and
 * preview sizes, the preview border, the default and preview background images, the four element
 * slots and the image for each element in each slot. The big and small bitmaps are returned as
 * passed, so any scaling or framing is left to callers or the base class. Apart from its default
 * image and the EWatchUIType it reports, it matches JLRect240296WatchUIType value for value.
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
 * 杰里的240*296
 */
public class JLRect240296AppleWatchUIType extends WatchUIType {


    /**
     * The full-size dial image is 240 pixels wide by 296 high.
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
     * The preview is 172x207. With the 10-pixel border on each side, the content area is 172 -
     * 2*10 = 152 wide and 207 - 2*10 = 187 high, matching the content getters below, so changing
     * the size or border means changing the content values too.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 172;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 207;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 152;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 187;
    }

    /**
     * Border thickness in pixels between the preview edge and its content, applied on each side.
     */
    @Override
    public int getSmallBroad() {
        return 10;
    }

    /**
     * This default background is the only image that differs from the plain 240x296 type.
     */
    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_edit_bg_default_296_apple;
    }

    /**
     * Returns the edited bitmap itself with no resize or copy, so the result is the caller's own
     * object.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap editBitmap) {
        return editBitmap;
    }

    /**
     * The preview bitmap likewise passes through unchanged.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap smallBitmap) {
        return smallBitmap;
    }

    /**
     * Decodes a new Bitmap from resources on every call; it uses the same preview background as
     * the plain 240x296 type.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(),
                R.drawable.kdial_preview_bg_296_1);
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_240_296_APPLE;
    }

    /**
     * Builds a new list on each call, so a caller may change it without affecting later calls. The
     * order is left top, left bottom, right top, right bottom.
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
     * Left slots share the 280l images and right slots share the 280r images. An element with no
     * case falls out of the inner switch to the final return 0, as does any unlisted position, so
     * 0 means "no image". A null argument makes the switch throw NullPointerException.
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
