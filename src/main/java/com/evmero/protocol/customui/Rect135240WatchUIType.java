/*
 * Describes a 135 by 240 rectangular custom watch face. It gives fixed pixel sizes for the full
 * image and its small preview, the centre slots where elements may sit, a drawable for each
 * element and a type constant. Bitmaps pass through unchanged, and sending goes to the base class
 * three-argument getSendInputStream with true.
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
import java.util.ArrayList;
import java.util.List;

public class Rect135240WatchUIType extends WatchUIType {

    @Override
    public int getBigBitmapWidth() {
        return 135;

    }

    @Override
    public int getBigBitmapHeight() {
        return 240;
    }

    /**
     * The small preview, 84 by 146, is the 78 by 140 content plus the getSmallBroad value of 3 on
     * each side: 78 + 2 × 3 = 84 and 140 + 2 × 3 = 146.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 84;

    }

    @Override
    public int getSmallBitmapHeight() {
        return 146;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 78;

    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 140;
    }

    @Override
    public int getSmallBroad() {
        return 3;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.dial135_edit_bg_default;
    }

    /**
     * A new list is built on each call, so callers may change it; only the three centre slots are
     * offered.
     */
    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        List<EWatchUIElementPosition> list = new ArrayList<>();
        list.add(EWatchUIElementPosition.CENTER_TOP);
        list.add(EWatchUIElementPosition.CENTER_CENTER);
        list.add(EWatchUIElementPosition.CENTER_BOTTOM);
        return list;
    }

    /**
     * Picks the drawable by element type only and ignores position; any other type gives 0, which
     * is never a valid resource id, and a null type throws NullPointerException from the switch.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position) {
        switch (elementType) {
            case BLUETOOTH_BATTERY:
                return R.drawable.dial135_edit_function_bt_bat;
            case DATE_STYLE_1:
                return R.drawable.dial135_edit_function_date_week;
            case DATE_STYLE_2:
                return R.drawable.dial135_edit_function_week_date;
            case SLEEP:
                return R.drawable.dial135_edit_function_sleep;
            case KCAL:
                return R.drawable.dial135_edit_function_calorie;
            case HEART:
                return R.drawable.dial135_edit_function_hr;
            case STEP:
                return R.drawable.dial135_edit_function_step;
            case DISTANCE:
                return R.drawable.dial135_edit_function_distance;
            case TIME:
                return R.drawable.dial135_edit_function_time;
            default:
                return 0;
        }
    }

    /**
     * Decodes a fresh bitmap from resources on each call.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.dial135_edit_icon_interface_2);
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_135_240_QFN;
    }

    /**
     * Returns the caller's bitmap unchanged; getSmallBitmap below does too, so both previews are
     * one object.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap bitmap) {
        return bitmap;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        return bigBitmap;
    }

    @Override
    public InputStream getSendInputStream(Context context, Bitmap bitmap) {
        return super.getSendInputStream(context, bitmap, true);
    }
}
