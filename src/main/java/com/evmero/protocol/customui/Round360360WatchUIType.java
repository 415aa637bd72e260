/*
 * Describes a round 360 by 360 face with elements on the centre line. Unlike the other faces,
 * getBigBitmap builds a new picture: it scales the input and draws the round cover resource over
 * it. getSendInputStream then finds the size already matching and encodes it without scaling
 * again. The preview reuses that framed bitmap directly.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Round 360 face with elements on the centre line; the picture is framed by the round cover.
 */
public class Round360360WatchUIType extends WatchUIType {
    /**
     * Icons in EWatchUIElementType order, read by ordinal whatever the position, so the order must
     * follow the enum.
     */
    private static final int[] IMAGES = {
            R.drawable.kdial412_edit_function_bt_ba, R.drawable.kdial412_edit_function_date_week,
            R.drawable.kdial412_edit_function_week_date, R.drawable.kdial412_edit_function_step,
            R.drawable.kdial412_edit_function_sleep, R.drawable.kdial412_edit_function_calorie,
            R.drawable.kdial412_edit_function_hr, R.drawable.kdial412_edit_function_distance,
            R.drawable.kdial412_edit_function_time};

    @Override
    public int getBigBitmapWidth() {
        return 360;
    }

    @Override
    public int getBigBitmapHeight() {
        return 360;
    }

    @Override
    public int getSmallBitmapWidth() {
        // Content plus a 16-pixel border each side: 248 + 32 = 280 for both width and height.
        return 280;
    }

    @Override
    public int getSmallBitmapHeight() {
        return 280;
    }

    @Override
    public int getSmallBitmapContentWidth() {
        return 248;
    }

    @Override
    public int getSmallBitmapContentHeight() {
        return 248;
    }

    @Override
    public int getSmallBroad() {
        return 16;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.round_360_360_a_default_bg;
    }

    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        // A new mutable list per call holding the three centre-line positions.
        return new ArrayList<>(Arrays.asList(EWatchUIElementPosition.CENTER_TOP, EWatchUIElementPosition.CENTER_CENTER, EWatchUIElementPosition.CENTER_BOTTOM));
    }

    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition position) {
        // Position plays no part; only the element type selects the icon.
        return IMAGES[elementType.ordinal()];
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.ROUND_360_360;
    }

    @Override
    public Bitmap getBigBitmap(Context context, Bitmap bitmap) {
        // Stretches the picture to 360 by 360 with filtering, ignoring its aspect ratio, so the
        // cover below lines up pixel for pixel.
        Bitmap face = Bitmap.createScaledBitmap(bitmap, getBigBitmapWidth(), getBigBitmapHeight(), true);
        // The cover is decoded on every call and stretched to the same size, so the face and cover
        // coordinates coincide at 0, 0.
        Bitmap cover = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.round_360_360_cover_rect_round),
                getBigBitmapWidth(), getBigBitmapHeight(), true);
        // The output takes the cover's pixel config and the face's size, and starts empty.
        Bitmap out = Bitmap.createBitmap(getBigBitmapWidth(), getBigBitmapHeight(), cover.getConfig());
        Canvas canvas = new Canvas(out);
        // The face is drawn first and the cover second, so the cover lies on top; swapping them
        // would hide the frame under the picture.
        canvas.drawBitmap(face, 0, 0, null);
        canvas.drawBitmap(cover, 0, 0, null);
        return out;
    }

    @Override
    public Bitmap getSmallBitmap(Bitmap bigBitmap) {
        // Returns the framed face itself; no smaller copy is made.
        return bigBitmap;
    }

    @Override
    public Bitmap getSmallBackgroundBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.kdial390_preview_bg_circle1);
    }

    @Override
    public Boolean isRoundScreen() {
        return true;
    }
}
