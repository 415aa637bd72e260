/*
 * Describes the ZK_RECT_240_284_XMD face. It has the same 240x284 big image, corner value 41,
 * 140x162 preview frame, 120x142 content, corner positions and icons as the plain 240x284 type. It
 * differs by deriving straight from WatchUIType and by using a different default image.
 * ZKRect240296P569XWatchUIType extends this class and keeps its width, positions, element icons
 * and both bitmap hooks, so changes to those methods here reach that 296-high face as well.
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

public class ZKRect240284XmdWatchUIType extends WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ZK_RECT_240_284_XMD;

    }

    /**
     * Preview content is 120x142 inside a 140x162 frame, 20 smaller each way.
     */
    @Override
    public int getSmallBitmapContentWidth() {
        return 120;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 162;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 142;
    }

    @Override
    public int getSmallBitmapWidth() {
        return 140;
    }

    @Override
    public int getSmallBroad() {
        return 11;
    }

    /**
     * Together with getBigBitmapHeight this gives a big bitmap of 240x284.
     * ZKRect240296P569XWatchUIType inherits the width and overrides the height.
     */
    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    /**
     * The P569X subclass overrides this to 296, so 284 holds only for this class.
     */
    @Override
    public int getBigBitmapHeight() {
        return 284;
    }

    @Override
    public int getBigBitmapRoundedCorner() {
        return 41;
    }

    /**
     * Inherited by the 240x296 P569X subclass; a fresh list is returned on each call, left pair
     * before right pair.
     */
    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        List<EWatchUIElementPosition> positions = new ArrayList<>();
        positions.add(EWatchUIElementPosition.LEFT_TOP);
        positions.add(EWatchUIElementPosition.LEFT_BOTTOM);
        positions.add(EWatchUIElementPosition.RIGHT_TOP);
        positions.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return positions;
    }

    /**
     * Picks the '_280l' or '_280r' drawable by side alone, the same ones used by the 240x280 and
     * 240x284 types. For example, KCAL at RIGHT_TOP gives kdial_edit_function_calorie_280r. A null
     * position throws NullPointerException at the outer switch; a null type does so after a side
     * matches. The 240x296 P569X subclass uses this mapping unchanged.
     */
    @Override
    public int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position) {
        // Left at 0 when no case matches; 0 is never a valid Android resource id, so callers need
        // to check it.
        int resId = 0;
        switch (position) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                switch (type) {
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_280l;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_280l;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_280l;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_280l;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_280l;
                        break;
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_280l;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_280l;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_280l;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_280l;
                        break;
                    default:
                        break;
                }
                break;
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (type) {
                    case STEP:
                        resId = R.drawable.kdial_edit_function_step_280r;
                        break;
                    case SLEEP:
                        resId = R.drawable.kdial_edit_function_sleep_280r;
                        break;
                    case HEART:
                        resId = R.drawable.kdial_edit_function_hr_280r;
                        break;
                    case BLUETOOTH_BATTERY:
                        resId = R.drawable.kdial_edit_function_bt_ba_280r;
                        break;
                    case DISTANCE:
                        resId = R.drawable.kdial_edit_function_distance_280r;
                        break;
                    case KCAL:
                        resId = R.drawable.kdial_edit_function_calorie_280r;
                        break;
                    case DATE_STYLE_1:
                        resId = R.drawable.kdial_edit_function_date_280r;
                        break;
                    case DATE_STYLE_2:
                        resId = R.drawable.kdial_edit_function_date2_280r;
                        break;
                    case TIME:
                        resId = R.drawable.kdial_edit_function_time_280r;
                        break;
                    default:
                        break;
                }
                break;
            // Only the four corner positions map to icons.
            default:
                break;
        }
        return resId;
    }

    /**
     * The 240x284 P569X type returns this same drawable, while the plain 240x284 type uses
     * another.
     */
    @Override
    public int getDefaultImg() {
        return R.drawable.zdial_edit_bg_default_284_xmd1;
    }

    /**
     * Returns the argument object itself; no scaling happens here, and null passes through.
     */
    @Override
    public Bitmap getSmallBitmap(Bitmap originBitmap) {
        return originBitmap;
    }

    /**
     * Uses the same background drawable as the plain 240x284 type, decoded into a new Bitmap on
     * each call; the result is null if decoding fails.
     */
    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.zdial_preview_bg_284_1);
        return bgBitmap;
    }

    /**
     * The context is unused and the input comes back unchanged; the 296-high subclass inherits
     * this, so its big image is not resized here either.
     */
    @Override
    public Bitmap getBigBitmap(Context context, Bitmap originBitmap) {
        return originBitmap;
    }
}
