/*
 * Describes the 320x386 dial-editing layout directly on WatchUIType and serves as the parent of
 * the Canton Tower and Earth variants, which change only the default image and type. Each getter
 * returns a fixed size, border or image id. The full-size and preview bitmaps pass through as
 * given, and the preview background is decoded on request. Element images come from the sets named
 * for 320, chosen by side.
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
 * 杰里，320X386
 */
public class JLRect320386WatchUIType extends WatchUIType {


    /**
     * The full-size dial is 320 pixels wide by 386 high.
     */
    @Override
    public int getBigBitmapWidth() {
        return 320;
    }

    @Override
    public int getBigBitmapHeight() {
        return 386;
    }

    /**
     * The preview is 230x272. Removing the 14-pixel border on both sides leaves 230 - 28 = 202 by
     * 272 - 28 = 244, the content sizes below.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 230;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 272;
    }

    /**
     * Must stay equal to the preview size minus twice getSmallBroad, or the content will not fit
     * the border.
     */
    @Override
    public int getSmallBitmapContentWidth() {
        return 202;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 244;
    }

    /**
     * Border thickness in pixels on each side of the preview content.
     */
    @Override
    public int getSmallBroad() {
        return 14;
    }

    /**
     * Default background id; both subclasses override it with their own image.
     */
    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_preview_bg_default1_320;
    }

    /**
     * Returns the caller's bitmap itself, with no scaling or copy.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap editBitmap) {
        return editBitmap;
    }

    /**
     * The preview is passed through as given.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap smallBitmap) {
        return smallBitmap;
    }

    /**
     * A fresh Bitmap is decoded on every call and is shared by both subclasses, since neither
     * overrides this method.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(),
                R.drawable.dial_preview_bg_386_1);
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_320_386;
    }

    /**
     * A new list of the four corner slots on each call, in the order left top, left bottom, right
     * top, right bottom.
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
     * Both left slots share the 320l images and both right slots the 320r images, so RIGHT_BOTTOM
     * with DISTANCE gives distance_320r. An element with no case breaks to the final return 0, as
     * does any position other than the four corners. A null argument throws NullPointerException
     * from the switch.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition elementPosition) {
        switch (elementPosition) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                switch (elementType) {
                    case STEP:
                        return R.drawable.kdial_edit_function_step_320l;
                    case DISTANCE:
                        return R.drawable.kdial_edit_function_distance_320l;
                    case KCAL:
                        return R.drawable.kdial_edit_function_calorie_320l;
                    case SLEEP:
                        return R.drawable.kdial_edit_function_sleep_320l;
                    case HEART:
                        return R.drawable.kdial_edit_function_hr_320l;
                    case TIME:
                        return R.drawable.kdial_edit_function_time_320l;
                    case DATE_STYLE_1:
                        return R.drawable.kdial_edit_function_date_320l;
                    case DATE_STYLE_2:
                        return R.drawable.kdial_edit_function_date2_320l;
                    case BLUETOOTH_BATTERY:
                        return R.drawable.kdial_edit_function_bt_ba_320l;
                }
                break;
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (elementType) {
                    case STEP:
                        return R.drawable.kdial_edit_function_step_320r;
                    case DISTANCE:
                        return R.drawable.kdial_edit_function_distance_320r;
                    case KCAL:
                        return R.drawable.kdial_edit_function_calorie_320r;
                    case SLEEP:
                        return R.drawable.kdial_edit_function_sleep_320r;
                    case HEART:
                        return R.drawable.kdial_edit_function_hr_320r;
                    case TIME:
                        return R.drawable.kdial_edit_function_time_320r;
                    case DATE_STYLE_1:
                        return R.drawable.kdial_edit_function_date_320r;
                    case DATE_STYLE_2:
                        return R.drawable.kdial_edit_function_date2_320r;
                    case BLUETOOTH_BATTERY:
                        return R.drawable.kdial_edit_function_bt_ba_320r;
                }
                break;
        }
        return 0;
    }

}
