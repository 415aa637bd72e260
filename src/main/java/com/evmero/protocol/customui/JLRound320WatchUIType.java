/*
 * A round 320 by 320 layout for the dial editor, built on Round360360WatchUIType, that overrides
 * sizes, drawables and how the full image is produced. The full image is the caller's cached
 * bitmap scaled to 320 by 320 with a black circle frame drawn over it. The preview image is
 * returned unchanged, and its frame is a separate drawable. Function icons are chosen by element
 * type alone.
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

public class JLRound320WatchUIType extends Round360360WatchUIType {
    /**
     * Scales the cached image to the full size with filtering and scales the frame drawable to
     * match. It then paints both onto a fresh bitmap in that order so the frame lies on top;
     * swapping the two draws would hide the frame under the picture. The new bitmap takes the
     * scaled frame's config, so its pixel format follows the frame art.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap cacheBm) {

        Bitmap bm = Bitmap.createScaledBitmap(cacheBm, getBigBitmapWidth(), getBigBitmapHeight(), true);
        Bitmap frameBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdialround_edit_bg_black_circle_frame);
        Bitmap frameScaleBitmap = Bitmap.createScaledBitmap(frameBitmap, getBigBitmapWidth(), getBigBitmapHeight(), true);
        Bitmap tempBm = Bitmap.createBitmap(getBigBitmapWidth(), getBigBitmapHeight(), frameScaleBitmap.getConfig());
        Canvas canvas = new Canvas(tempBm);
        canvas.drawBitmap(bm, 0, 0, null);
        canvas.drawBitmap(frameScaleBitmap, 0, 0, null);
        return tempBm;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_JL_412_412;
    }

    @Override
    public int getBigBitmapWidth() {
        return 320;
    }

    @Override
    public int getBigBitmapHeight() {
        return 320;
    }

    /**
     * The preview is 192 square: the 170 content size plus 11, the getSmallBroad value, on each
     * side (170 + 2 × 11 = 192).
     */
    @Override
    public int getSmallBitmapWidth() {
        return 192;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 192;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 170;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 170;
    }

    @Override
    public int getSmallBroad() {
        return 11;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap cacheBm) {
        return cacheBm;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap frameBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial320_preview_bg_circle1);
        return frameBitmap;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdialround_edit_bg_default320;
    }

    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        // The same icon is returned for a type whatever the position. Types with no case fall
        // through to the return of 0.
        switch (type) {
            case BLUETOOTH_BATTERY:
                return R.drawable.kdial412_edit_function_bt_ba;
            case DATE_STYLE_1:
                return R.drawable.kdial412_edit_function_date_week;
            case DATE_STYLE_2:
                return R.drawable.kdial412_edit_function_week_date;
            case STEP:
                return R.drawable.kdial412_edit_function_step;
            case SLEEP:
                return R.drawable.kdial412_edit_function_sleep;
            case KCAL:
                return R.drawable.kdial412_edit_function_calorie;
            case HEART:
                return R.drawable.kdial412_edit_function_hr;
            case DISTANCE:
                return R.drawable.kdial412_edit_function_distance;
            case TIME:
                return R.drawable.kdial412_edit_function_time;
            default:
                break;
        }

        return 0;
    }
}
