/*
 * Draws a horizontal temperature gauge: a thick line across the middle of the view, split at
 * midValue into a green part and a grey part. Each whole degree from minValue to maxValue gets a
 * dashed vertical tick and a number label. Every position is computed in onDraw from the current
 * width, so setMidValue only needs a redraw.
 */
package com.renrilin.health.widget.itemView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.renrilin.health.util.DrawUtil;

/**
 * 体温指示表
 *
 */
public class TemperatureIndicatorItemView extends View {
    private Paint paint35;
    private Paint paint40;

    private float viewWidth;
    //  中间值
    private float midValue;

    /**
     * These initial values are replaced by setRange(35, 40) in init.
     */
    private float minValue = 35;

    private float maxValue = 39;

    private float xDistance;

    private Paint textPaint;

    /**
     * Field initialisers run after the View constructor, so resources are already available here.
     */
    private float padding = dpToPx(10);

    private Paint indicatePaint;

    private Path indicatePath;

    public TemperatureIndicatorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setMidValue(float midValue) {
        this.midValue = midValue;
        invalidate();
    }

    private void init() {
        setRange(35, 40);
        paint35 = new Paint();
        paint35.setStrokeWidth(dpToPx(3));
        paint35.setColor(Color.parseColor("#ff00E09C"));
        paint40 = new Paint();
        paint40.setColor(Color.parseColor("#ffEBECF0"));
        paint40.setStrokeWidth(dpToPx(3));
        //默认
        midValue = 36.7f;

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DrawUtil.sp2px(15));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#ff888888"));

        indicatePath = new Path();

        indicatePaint = new Paint();
        indicatePaint.setStyle(Paint.Style.STROKE);
        indicatePaint.setAntiAlias(true);
        indicatePaint.setStrokeWidth(dpToPx(3));
        indicatePaint.setColor(0xff00E09C);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        float y = getHeight() / 2;
        // Example: width 500, midValue 36.7 and range 35..40 give 500 × 1.7 / 5 = 170.
        float x35_40 = (viewWidth) * (midValue - minValue) / (maxValue - minValue);

        xDistance = getDistance();
        canvas.drawLine(0, y, x35_40, y, paint35);
        canvas.drawLine(x35_40, y, viewWidth, y, paint40);

        // One tick per whole degree, so the range 35..40 gives six.
        for (int i = (int) minValue; i <= (int) maxValue; i++) {
            // Ticks run from padding/2 to width - padding/2. With width 500 and padding 30 the
            // spacing is 94, so ticks sit at 15, 109, … 485.
            float x = (int) (i - minValue) * xDistance + padding / 2;
            float textY = getHeight() / 2 + dpToPx(10);
            float indicateY = (getHeight() / 2 - dpToPx(2));

            canvas.drawText(i + "", x, textY, textPaint);
            //刻度低于中间值时使用高亮色
            if (i < midValue) {
                indicatePaint.setColor(Color.parseColor("#ff00E09C"));
            } else {
                indicatePaint.setColor(Color.parseColor("#ffEBECF0"));
            }
            // Each tick rises 13 dp from 2 dp above the centre line; labels sit 10 dp below it.
            drawIndicate(canvas, x, indicateY, x, indicateY - dpToPx(13));
        }
    }

    private void drawIndicate(Canvas canvas, float x1, float y1, float x2, float y2) {
        float[] values = new float[]{dpToPx(4), dpToPx(3)};
        // Dashes 4 dp long with 3 dp gaps, starting 1 px into the pattern.
        DashPathEffect effects = new DashPathEffect(values, 1);
        indicatePaint.setPathEffect(effects);
        indicatePath.reset();
        indicatePath.moveTo(x1, y1);
        indicatePath.lineTo(x2, y2);
        canvas.drawPath(indicatePath, indicatePaint);
    }


    /**
     * Only stores the bounds; the change appears at the next redraw.
     */
    public void setRange(float start, float end) {
        this.minValue = start;
        this.maxValue = end;
    }

    //dp转像素
    private float dpToPx(float dp) {
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }

    //获取刻度之间的长度
    public float getDistance() {
        // Uses the viewWidth stored by onDraw, which is 0 before the first draw.
        return (viewWidth - padding) / (maxValue - minValue);
    }
}
