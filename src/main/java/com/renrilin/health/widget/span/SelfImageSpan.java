/*
 * Image span that draws its drawable vertically centered on the text line instead of on the
 * baseline or the bottom.
 */
package com.renrilin.health.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class SelfImageSpan extends ImageSpan {

    private Drawable drawable;

    public SelfImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // vertically center the drawable on the text line
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;

        // save and restore keep the translation from affecting whatever is drawn after this span.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
