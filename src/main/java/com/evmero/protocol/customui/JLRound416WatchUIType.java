/*
 * A round 416 by 416 layout on top of Round360360WatchUIType with its own sizes, preview frame,
 * default background, icons and full-image composition. Its preview measurements match the 412
 * layout, 248 outer and 220 content, while the full image is 416 square. The full image gets a
 * scaled cover drawn over it, and the preview image is passed through.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

public class JLRound416WatchUIType extends Round360360WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_JL_416_416;
    }

    @Override
    public int getBigBitmapWidth() {
        return 416;
    }

    @Override
    public int getBigBitmapHeight() {
        return 416;
    }

    /**
     * 248 = 220 content + 2 × 14, the getSmallBroad value; the preview keeps this size even though
     * the full image is 416.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 248;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 248;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 220;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 220;
    }

    @Override
    public int getSmallBroad() {
        return 14;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap cacheBm) {
        return cacheBm;
    }

    /**
     * Scales cacheBm to 416 by 416, decodes the cover drawable and scales it to the same size,
     * then draws the image first and the cover second on a new bitmap so the cover is on top. If
     * the two were drawn in the other order, the cover would be hidden beneath the picture.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap cacheBm) {
        Bitmap bm = Bitmap.createScaledBitmap(cacheBm, getBigBitmapWidth(), getBigBitmapHeight(), true);
        Bitmap frameBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.round_360_360_cover_rect_round);
        Bitmap frameScaleBitmap = Bitmap.createScaledBitmap(frameBitmap, getBigBitmapWidth(), getBigBitmapHeight(), true);
        Bitmap tempBm = Bitmap.createBitmap(getBigBitmapWidth(), getBigBitmapHeight(), frameScaleBitmap.getConfig());
        Canvas canvas = new Canvas(tempBm);
        canvas.drawBitmap(bm, 0, 0, null);
        canvas.drawBitmap(frameScaleBitmap, 0, 0, null);
        return tempBm;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap frameBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial466_preview_bg_circle1);
        return frameBitmap;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial416_preview_bg_default2;
    }

    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {

        // The choice rests on type only: every slot gets the same icon, and unmatched types fall
        // to the return of 0.
        switch (type) {
            case BLUETOOTH_BATTERY:
                return R.drawable.kdial466_edit_function_bt_ba;
            case DATE_STYLE_1:
                return R.drawable.kdial466_edit_function_date_week;
            case DATE_STYLE_2:
                return R.drawable.kdial466_edit_function_week_date;
            case STEP:
                return R.drawable.kdial466_edit_function_step;
            case SLEEP:
                return R.drawable.kdial466_edit_function_sleep;
            case KCAL:
                return R.drawable.kdial466_edit_function_calorie;
            case HEART:
                return R.drawable.kdial466_edit_function_hr;
            case DISTANCE:
                return R.drawable.kdial466_edit_function_distance;
            case TIME:
                return R.drawable.kdial466_edit_function_time;
            default:
                break;
        }
        return 0;
    }
}
