/*
 * setEcgDataBeans stores the list and finds its lowest and highest value once; pointOf then
 * spreads the values evenly across the width and scales them between those two, and onDraw joins
 * the points into one path. Everything is sized from one grid cell of 5 dp: stroke width, text
 * size and margins. The flags only change what is drawn and the bottom margin left for the seconds
 * labels.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.renrilin.health.bean.EcgDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ECG-paper style trace of the given values across the width, lowest value at the bottom, highest
 * at the top, over an optional grid and an optional seconds axis (one value per second).
 */
public class EcgView extends View {
    private final Paint gridPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * One grid cell, 5 dp; the line is a third of a cell wide and text two cells high.
     */
    private final float cell;
    private List<EcgDataBean> ecgDataBeans = new ArrayList<>();
    private boolean showGrid = true, showTime = true;
    private int min, max;

    public EcgView(Context context) {
        this(context, null);
    }

    public EcgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cell = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        gridPaint.setColor(0x33FF5A5A);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(cell / 3);
        linePaint.setColor(0xFFFF3B3B);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(cell * 2);
    }

    public void setEcgDataBeans(List<EcgDataBean> beans) {
        // The given list is kept, not copied, and min and max are worked out only here, so later
        // changes to that list are drawn but do not rescale.
        ecgDataBeans = beans == null ? new ArrayList<>() : beans;
        // Starting from the extremes lets the first value set both; for an empty list they stay
        // there, but no point is then computed.
        min = Integer.MAX_VALUE;
        max = Integer.MIN_VALUE;
        for (EcgDataBean bean : ecgDataBeans) {
            min = Math.min(min, value(bean));
            max = Math.max(max, value(bean));
        }
        invalidate();
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
        invalidate();
    }

    private static int value(EcgDataBean bean) {
        Integer v = bean.getValue();
        // A missing value counts as 0, both for scaling and for drawing.
        return v == null ? 0 : v;
    }

    private float bottom() {
        // Four cells at the bottom for the seconds labels, one cell otherwise.
        return getHeight() - (showTime ? cell * 4 : cell);
    }

    /** Where value i lands: spread evenly over the width, scaled between the lowest and highest value. */
    PointF pointOf(int i) {
        int n = ecgDataBeans.size();
        float top = cell, bottom = bottom();
        // The first value sits at x 0 and the last at the right edge; a single value is drawn at
        // 0.
        float x = n < 2 ? 0 : getWidth() * i / (float) (n - 1);
        // Equal values draw a flat line in the middle; otherwise with top 10, bottom 90 and values
        // 0..100, 25 lands at 90 - 80 * 0.25 = 70.
        float y = max == min ? (top + bottom) / 2 : bottom - (bottom - top) * (value(ecgDataBeans.get(i)) - min) / (max - min);
        return new PointF(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (showGrid) {
            for (int k = 0; k * cell <= w; k++) {
                // Every fifth line is 2 px instead of 1, like the large squares of ECG paper.
                gridPaint.setStrokeWidth(k % 5 == 0 ? 2 : 1);
                canvas.drawLine(k * cell, 0, k * cell, h, gridPaint);
            }
            for (int k = 0; k * cell <= h; k++) {
                gridPaint.setStrokeWidth(k % 5 == 0 ? 2 : 1);
                canvas.drawLine(0, k * cell, w, k * cell, gridPaint);
            }
        }
        int n = ecgDataBeans.size();
        path.reset();
        for (int i = 0; i < n; i++) {
            PointF p = pointOf(i);
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        canvas.drawPath(path, linePaint);
        if (showTime && n > 1) {
            // A label every 10 values, read as seconds: 0s, 10s, 20s, each under its value.
            for (int s = 0; s < n; s += 10) {
                // The x is held at least four cells from the right edge so the last label stays on
                // screen.
                canvas.drawText(s + "s", Math.min(pointOf(s).x, w - cell * 4), h - cell, textPaint);
            }
        }
    }
}
