/*
 * Draws a horizontal gradient bar along the bottom and a downward triangle above it at a
 * fractional position along the bar. setTrianglePosition clamps the fraction, and triangleX maps
 * it onto the bar between its round ends.
 */
package com.renrilin.health.widget.itemView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * Blood pressure card bar: a low-to-high colour band with a triangle marking where the reading
 * sits (0 = left end, 1 = right end).
 */
public class BpItemView extends BaseItemView {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private float position;

    public BpItemView(Context context) {
        this(context, null);
    }

    public BpItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        trianglePaint.setColor(0xFF333333);
    }

    public void setTrianglePosition(float position) {
        // Clamped, so 1.3 becomes 1 and -0.2 becomes 0.
        this.position = Math.max(0, Math.min(1, position));
        invalidate();
    }

    /** x of the triangle tip. */
    float triangleX() {
        float r = dp(4);
        // The bar runs from r to width - r so that its round caps fit. With width 200 and r = 8
        // px, position 0.5 gives 8 + 184 * 0.5 = 100.
        return r + (viewWidth - 2 * r) * position;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is 2r thick and centred r above the bottom, so its lower edge touches the view's
        // edge.
        float r = dp(4), y = viewHeight - r;
        barPaint.setStrokeWidth(2 * r);
        // The shader is rebuilt on every draw so it follows the current width; null positions
        // spread the four colours evenly.
        barPaint.setShader(new LinearGradient(r, 0, viewWidth - r, 0, new int[]{0xFF3CA7FF, 0xFF37D3A1, 0xFFFFC53D, 0xFFFF4D4F}, null, Shader.TileMode.CLAMP));
        canvas.drawLine(r, y, viewWidth - r, y, barPaint);
        // The tip sits 2r above the bar's centre, which is r above its top edge; the triangle's
        // base is 1.5r higher and 2r wide.
        float x = triangleX(), tip = y - 2 * r;
        triangle.reset();
        triangle.moveTo(x, tip);
        triangle.lineTo(x - r, tip - 1.5f * r);
        triangle.lineTo(x + r, tip - 1.5f * r);
        triangle.close();
        canvas.drawPath(triangle, trianglePaint);
    }
}
