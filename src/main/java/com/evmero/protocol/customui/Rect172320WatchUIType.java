/*
 * Describes a 172 by 320 rectangular custom watch face. It gives pixel sizes for the full image
 * and a bordered small preview, three centre placement slots, one drawable per element type, and a
 * type constant. Bitmaps are passed through untouched, and sending defers to the base class
 * overload with true.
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

public class Rect172320WatchUIType extends WatchUIType {

    @Override
    public int getBigBitmapWidth() {
        return 172;

    }

    @Override
    public int getBigBitmapHeight() {
        return 320;
    }

    /**
     * 140 by 250 equals the 128 by 238 content plus 6, the getSmallBroad value, on both sides: 128
     * + 12 = 140 and 238 + 12 = 250.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 140;

    }

    @Override
    public int getSmallBitmapHeight() {
        return 250;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 128;

    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 238;
    }

    @Override
    public int getSmallBroad() {
        return 6;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.dial147_edit_bg_default;
    }

    /**
     * Only the three centre slots are offered, in a list built fresh on each call.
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
     * Position plays no part; each of the nine element types maps to a dial147 drawable and any
     * other to 0, which is never a valid resource id. A null element type throws
     * NullPointerException.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position) {
        switch (elementType) {
            case BLUETOOTH_BATTERY:
                return R.drawable.dial147_edit_function_bt_ba;
            case DATE_STYLE_1:
                return R.drawable.dial147_edit_function_date_week;
            case DATE_STYLE_2:
                return R.drawable.dial147_edit_function_week_date;
            case SLEEP:
                return R.drawable.dial147_edit_function_sleep;
            case KCAL:
                return R.drawable.dial147_edit_function_calorie;
            case HEART:
                return R.drawable.dial147_edit_function_hr;
            case STEP:
                return R.drawable.dial147_edit_function_step;
            case DISTANCE:
                return R.drawable.dial147_edit_function_distance;
            case TIME:
                return R.drawable.dial147_edit_function_time;
            default:
                return 0;
        }
    }

    /**
     * Decodes a fresh bitmap on each call from the dial147 preview background.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.dial147_preview_bg2);
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_172_320_QFN;
    }

    /**
     * Passes the bitmap through untouched, as getSmallBitmap also does, so one object serves as
     * both big and small image.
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
