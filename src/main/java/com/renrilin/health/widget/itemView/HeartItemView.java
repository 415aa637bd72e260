/*
 * Plots a day's readings as a polyline. setDayHearDataBeans takes the list and finds its minimum
 * and maximum once; onDraw maps each bean through pointOf in list order. x is the bean's minutes
 * over 1440, and y scales the value between min and max, with the stroke width as padding at top
 * and bottom. Points are joined in list order, so the list must be sorted by time for the line to
 * run left to right.
 */
package com.renrilin.health.widget.itemView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.renrilin.health.ui.heart.DayHearDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's heart rate (or other per-minute reading) as a line in a home card: x is the minute of
 * the day over the width, y the value between the day's lowest (bottom) and highest (top).
 */
public class HeartItemView extends BaseItemView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<DayHearDataBean> dayHearDataBeans = new ArrayList<>();
    /**
     * The range of the current list, recomputed on each set. For an empty list they keep their
     * start values, but no point is computed.
     */
    private int min, max;

    public HeartItemView(Context context) {
        this(context, null);
    }

    public HeartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1.5f));
        paint.setColor(0xFFFC293B);
    }

    public void setDayHearDataBeans(List<DayHearDataBean> beans) {
        dayHearDataBeans = beans == null ? new ArrayList<>() : beans;
        // The extreme start values mean the first reading replaces both.
        min = Integer.MAX_VALUE;
        max = Integer.MIN_VALUE;
        for (DayHearDataBean bean : dayHearDataBeans) {
            min = Math.min(min, bean.getValue());
            max = Math.max(max, bean.getValue());
        }
        invalidate();
    }

    public void setHeartValueLineColors(int color) {
        paint.setColor(color);
        invalidate();
    }

    PointF pointOf(DayHearDataBean bean) {
        float pad = paint.getStrokeWidth();
        // For example, minute 720 on a 300 px wide view gives x = 150.
        float x = (float) (viewWidth * bean.getMinutes() / 1440f);
        // A flat day (max == min) is drawn along the middle. Otherwise, with range 60..120, height
        // 100 and pad 3, the value 90 gives 100 - 3 - 94 * 0.5 = 50.
        float y = max == min ? viewHeight / 2f : viewHeight - pad - (viewHeight - 2 * pad) * (bean.getValue() - min) / (max - min);
        return new PointF(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        for (int i = 0; i < dayHearDataBeans.size(); i++) {
            PointF p = pointOf(dayHearDataBeans.get(i));
            // The first point starts the path; each later one extends it with a straight segment.
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        canvas.drawPath(path, paint);
    }
}
