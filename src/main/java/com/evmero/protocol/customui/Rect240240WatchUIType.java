/*
 * Describes a 240 by 240 rectangular custom watch face with seven placement slots: the three
 * centre ones plus four corners. Its element drawables depend on both slot and element type, with
 * a left set for the left corners, a right set for the right corners and a shared set for the
 * centre slots. Sizes cover the full image and a bordered small preview. Bitmaps pass through
 * unchanged, and sending goes to the base class overload with false.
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

/**
 * The type Rect 240 240 watch ui type.
 */
public class Rect240240WatchUIType extends WatchUIType {
    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    @Override
    public int getBigBitmapHeight() {
        return 240;
    }

    /**
     * 188 by 188 is the 174 by 174 content plus the getSmallBroad value of 7 on each side: 174 + 2
     * × 7 = 188.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 188;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 188;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 174;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 174;
    }

    @Override
    public int getSmallBroad() {
        return 7;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.rect_240_240_a_default_bg;
    }

    /**
     * Built anew on each call, in the order centre top, centre and bottom, then left top and
     * bottom, then right top and bottom.
     */
    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        List<EWatchUIElementPosition> list = new ArrayList<>();
        list.add(EWatchUIElementPosition.CENTER_TOP);
        list.add(EWatchUIElementPosition.CENTER_CENTER);
        list.add(EWatchUIElementPosition.CENTER_BOTTOM);
        list.add(EWatchUIElementPosition.LEFT_TOP);
        list.add(EWatchUIElementPosition.LEFT_BOTTOM);
        list.add(EWatchUIElementPosition.RIGHT_TOP);
        list.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return list;
    }

    /**
     * Switches on position first, then on element type, and every inner branch returns, so no
     * outer case falls into the next. For example, STEP at RIGHT_BOTTOM reaches the right group
     * and returns rect_240_240_right_step, while STEP at CENTER_TOP returns round_240_240_step. A
     * null position throws NullPointerException; a position outside the seven returns 0 without
     * looking at the element type.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position) {
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                switch (elementType) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.rect_240_240_left_battery;
                    case DATE_STYLE_1:
                        return R.drawable.rect_240_240_left_datestyle_1;
                    case DATE_STYLE_2:
                        return R.drawable.rect_240_240_left_datestyle_2;
                    case STEP:
                        return R.drawable.rect_240_240_left_step;
                    case SLEEP:
                        return R.drawable.rect_240_240_left_sleep;
                    case KCAL:
                        return R.drawable.rect_240_240_left_calorie;
                    case HEART:
                        return R.drawable.rect_240_240_left_heart;
                    case DISTANCE:
                        return R.drawable.rect_240_240_left_distance;
                    case TIME:
                        return R.drawable.rect_240_280_left_time;
                    // An element type outside the nine listed gives 0, which no resource id uses;
                    // the other two groups end the same way.
                    default:
                        return 0;
                }
            // The three centre slots share the round_240_240 drawables.
            case CENTER_TOP:
            case CENTER_CENTER:
            case CENTER_BOTTOM:
                switch (elementType) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.round_240_240_battery;
                    case DATE_STYLE_1:
                        return R.drawable.round_240_240_datestyle_1;
                    case DATE_STYLE_2:
                        return R.drawable.round_240_240_datestyle_2;
                    case STEP:
                        return R.drawable.round_240_240_step;
                    case SLEEP:
                        return R.drawable.round_240_240_sleep;
                    case KCAL:
                        return R.drawable.round_240_240_calorie;
                    case HEART:
                        return R.drawable.round_240_240_heart;
                    case DISTANCE:
                        return R.drawable.round_240_240_distance;
                    case TIME:
                        return R.drawable.round_240_240_time;
                    default:
                        return 0;
                }
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (elementType) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.rect_240_240_right_battery;
                    case DATE_STYLE_1:
                        return R.drawable.rect_240_240_right_datestyle_1;
                    case DATE_STYLE_2:
                        return R.drawable.rect_240_240_right_datestyle_2;
                    case STEP:
                        return R.drawable.rect_240_240_right_step;
                    case SLEEP:
                        return R.drawable.rect_240_240_right_sleep;
                    case KCAL:
                        return R.drawable.rect_240_240_right_calorie;
                    case HEART:
                        return R.drawable.rect_240_240_right_heart;
                    case DISTANCE:
                        return R.drawable.rect_240_240_right_distance;
                    case TIME:
                        return R.drawable.rect_240_280_right_time;
                    default:
                        return 0;
                }
            default:
                return 0;

        }
    }

    /**
     * Decodes a new small background bitmap on each call.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.rect_240_240_small_bg);
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_240_240;
    }

    /**
     * Returns the input unchanged; getSmallBitmap does too, so both refer to one object.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap bitmap) {
        return bitmap;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        return bigBitmap;
    }

    /**
     * Passes false to the base class overload, where the 135, 167, 172 and 200 wide types in this
     * package pass true.
     */
    @Override
    public InputStream getSendInputStream(Context context, Bitmap bitmap) {
        return super.getSendInputStream(context, bitmap, false);
    }
}
