/*
 * Sizes the bitmap from the summed heights of the children rather than the group's own height,
 * which for a scroll container covers only the visible part.
 */
package com.renrilin.health.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

public class BitmapUtils {

    /** Draws the whole content of a (scrolling) view group, including the part scrolled out of view. */
    public static Bitmap getBitmapByViewGroup(ViewGroup viewGroup) {
        int height = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            height += viewGroup.getChildAt(i).getHeight();
        }
        // Both sides are kept at least 1, because createBitmap throws for a zero size, for example
        // before layout. Child margins are not counted in the height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, viewGroup.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        viewGroup.draw(new Canvas(bitmap));
        return bitmap;
    }
}
