/*
 * Describes a 320x360 dial-editing layout built on Rect320380QFNWatchUIType. It replaces the
 * full-size and preview dimensions, the border, the default and preview background images, the
 * element images and the reported type. Slot positions come from the parent. The big and small
 * bitmaps are returned as given, and the data to send is still produced by the parent's
 * getSendInputStream.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.InputStream;

/**
 * 杰里的320360,复用qfn，主要还是定制显示
 */
public class JLRect320360WatchUIType extends Rect320380QFNWatchUIType {

    /**
     * Overrides the parent's dimensions with a full size of 320 wide by 360 high.
     */
    @Override
    public int getBigBitmapWidth() {
        return 320;
    }

    @Override
    public int getBigBitmapHeight() {
        return 360;
    }

    /**
     * The preview is 230x255. Subtracting the 14-pixel border on each side gives 230 - 2*14 = 202
     * and 255 - 2*14 = 227, the content sizes below.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 230;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 255;
    }

    /**
     * Content width and height must stay equal to the preview size minus twice the border.
     */
    @Override
    public int getSmallBitmapContentWidth() {
        return 202;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 227;
    }

    /**
     * Border thickness in pixels on each side of the preview content.
     */
    @Override
    public int getSmallBroad() {
        return 14;
    }

    /**
     * Default background id specific to the 320x360 layout.
     */
    @Override
    public int getDefaultImg() {
        return R.drawable.dial_preview_bg_default1_320x360;
    }

    /**
     * Returned as passed, with no resize to 320x360 done here.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap editBitmap) {
        return editBitmap;
    }

    /**
     * The preview bitmap passes through unchanged.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap smallBitmap) {
        return smallBitmap;
    }


    /**
     * Uses the image sets named for 320, with both left slots sharing the l images and both right
     * slots sharing the r images. For example LEFT_BOTTOM with TIME gives time_320l. Unlisted
     * elements or positions return 0, meaning "no image", and a null argument throws
     * NullPointerException.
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

            // Right-hand counterpart of the table above, case for case.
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
     * Defers entirely to the parent, so upload data is built as for the 320x380 type.
     */
    @Override
    public InputStream getSendInputStream(Context context, Bitmap bigBitmap) {
        return super.getSendInputStream(context, bigBitmap);
    }

    /**
     * Decodes a new Bitmap on every call from this layout's own preview background.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(),
                R.drawable.dial_preview_bg_320x360_1);
    }

    /**
     * Reported type that separates this layout from its 320x380 parent.
     */
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_320_360;
    }


}
