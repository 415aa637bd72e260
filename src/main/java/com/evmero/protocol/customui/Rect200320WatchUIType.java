/*
 * Describes a 200 by 320 rectangular custom watch face. It gives pixel sizes for the full image
 * and a small preview, three centre placement slots, a drawable per element type, and a type
 * constant. Bitmaps are returned as given, and sending goes to the base class three-argument
 * getSendInputStream with true.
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

public class Rect200320WatchUIType extends WatchUIType {

    @Override
    public int getBigBitmapWidth() {
        return 200;

    }

    @Override
    public int getBigBitmapHeight() {
        return 320;
    }

    /**
     * The small preview is 156 by 242 and its content area 144 by 230, 12 pixels less in each
     * direction.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 156;

    }

    @Override
    public int getSmallBitmapHeight() {
        return 242;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 144;

    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 230;
    }

    @Override
    public int getSmallBroad() {
        return 8;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.dial167_edit_bg_default1;
    }

    /**
     * Offers only the centre top, centre and bottom slots, in a new list on each call.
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
     * Returns dial167 drawables keyed only by element type; position is unused. Unlisted types
     * give 0, never a valid resource id, and a null type throws NullPointerException.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position) {
        switch (elementType) {
            case BLUETOOTH_BATTERY:
                return R.drawable.dial167_edit_function_bt_bat;
            case DATE_STYLE_1:
                return R.drawable.dial167_edit_function_date_week;
            case DATE_STYLE_2:
                return R.drawable.dial167_edit_function_week_date;
            case SLEEP:
                return R.drawable.dial167_edit_function_sleep;
            case KCAL:
                return R.drawable.dial167_edit_function_calorie;
            case HEART:
                return R.drawable.dial167_edit_function_hr;
            case STEP:
                return R.drawable.dial167_edit_function_step;
            case DISTANCE:
                return R.drawable.dial167_edit_function_distance;
            case TIME:
                return R.drawable.dial167_edit_function_time;
            default:
                return 0;
        }
    }

    /**
     * Decodes the preview background anew on every call.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.dial167_preview_bg2);
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_167_240_QFN;
    }

    /**
     * Hands back the input unchanged; with getSmallBitmap doing likewise, big and small images are
     * one object, so recycling either affects both.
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
