/*
 * Describes a 410 by 502 rectangular watch face layout for the custom dial editor. It supplies the
 * pixel sizes for the full and preview images, and drawable ids for the default background, the
 * preview frame and the function icons. It also lists the four corner slots where icons may sit.
 * Unlike the round types in this package, it passes the full and preview images through unchanged,
 * and it chooses icons by which side of the face the slot is on.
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

public class JLRect410502WatchUIType extends WatchUIType {
    /**
     * The cached image is returned as is, without the scaling and frame overlay that the round
     * layouts apply, so its size is whatever the caller passed in.
     */
    @Override
    public Bitmap getBigBitmap(Context context,Bitmap cacheBm) {
        return cacheBm;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap cacheBm) {
        return cacheBm;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        // A new Bitmap of the preview frame is decoded from resources on every call; nothing is
        // cached here.
        Bitmap frameBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial_edit_icon_interface_502);
        return frameBitmap;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_410_502;
    }

    @Override
    public int getBigBitmapWidth() {
        return 410;
    }

    @Override
    public int getBigBitmapHeight() {
        return 502;
    }

    /**
     * The preview is 256 by 308, which is the 232 by 284 content area plus 12, the getSmallBroad
     * value, on each side: 232 + 2 × 12 = 256 and 284 + 2 × 12 = 308.
     */
    @Override
    public int getSmallBitmapWidth() {
        return 256;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 308;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 232;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 284;
    }

    @Override
    public int getSmallBroad() {
        return 12;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.kdial_edit_bg_default_502;
    }

    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        // A new list is built on each call, so a caller that edits it does not change what later
        // calls return. The order is left top, left bottom, right top, right bottom.
        List<EWatchUIElementPosition> list = new ArrayList<>();
        list.add(EWatchUIElementPosition.LEFT_TOP);
        list.add(EWatchUIElementPosition.LEFT_BOTTOM);
        list.add(EWatchUIElementPosition.RIGHT_TOP);
        list.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return list;
    }

    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {

        // The top and bottom slots on one side share a drawable, so only the side matters. For
        // example, STEP at LEFT_BOTTOM yields the l-suffixed step icon and STEP at RIGHT_TOP the
        // r-suffixed one. A null position throws NullPointerException at this switch, as does a
        // null type once a side is matched.
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                switch (type) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.kdial_edit_function_bt_ba_502l;
                    case DATE_STYLE_1:
                        return R.drawable.kdial_edit_function_date_502l;
                    case DATE_STYLE_2:
                        return R.drawable.kdial_edit_function_date2_502l;
                    case STEP:
                        return R.drawable.kdial_edit_function_step_502l;
                    case SLEEP:
                        return R.drawable.kdial_edit_function_sleep_502l;
                    case KCAL:
                        return R.drawable.kdial_edit_function_calorie_502l;
                    case HEART:
                        return R.drawable.kdial_edit_function_hr_502l;
                    case DISTANCE:
                        return R.drawable.kdial_edit_function_distance_502l;
                    case TIME:
                        return R.drawable.kdial_edit_function_time_502l;
                    // Types without a left-side icon break out to the final return of 0, which is
                    // never a valid Android resource id.
                    default:
                        break;
                }
                break;
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (type) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.kdial_edit_function_bt_ba_502r;
                    case DATE_STYLE_1:
                        return R.drawable.kdial_edit_function_date_502r;
                    case DATE_STYLE_2:
                        return R.drawable.kdial_edit_function_date2_502r;
                    case STEP:
                        return R.drawable.kdial_edit_function_step_502r;
                    case SLEEP:
                        return R.drawable.kdial_edit_function_sleep_502r;
                    case KCAL:
                        return R.drawable.kdial_edit_function_calorie_502r;
                    case HEART:
                        return R.drawable.kdial_edit_function_hr_502r;
                    case DISTANCE:
                        return R.drawable.kdial_edit_function_distance_502r;
                    case TIME:
                        return R.drawable.kdial_edit_function_time_502r;
                    default:
                        break;
                }
                break;
            // Any position other than the four corners also gives 0.
            default:
                return 0;
        }
        return 0;
    }
}
