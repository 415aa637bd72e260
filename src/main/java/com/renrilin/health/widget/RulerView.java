/*
 * Horizontal ruler drawn on top of SnapScrollView's index state. setValue fixes min, per and the
 * tick count, then jumps to the index nearest the chosen value. onDraw places tick i at the centre
 * plus i steps minus the scroll offset. Each onIndexChanged call turns the index back into a value
 * for the listener. Ticks are 10 dp apart; every 5th tick is longer, and every 10th is longest and
 * labelled.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.renrilin.health.R;

/**
 * Horizontal ruler from min to max in steps of per: the user drags or flings it, and the tick that
 * comes to the centre indicator is the value reported to OnValueChangeListener.
 */
public class RulerView extends SnapScrollView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min, per = 1, scale = 1;
    private String unit = "";
    private OnValueChangeListener onValueChangeListener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        indicatorPaint.setColor(a.getColor(0, 0xFF2EB8AF));
        textPaint.setColor(a.getColor(3, 0xFF999999));
        // Colours and sizes are read from the RulerView style attributes by position, with the
        // defaults shown when an attribute is unset.
        textPaint.setTextSize(a.getDimension(4, sp(12)));
        linePaint.setColor(a.getColor(10, 0xFFCCCCCC));
        linePaint.setStrokeWidth(a.getDimension(12, dp(1)));
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setStrokeWidth(dp(2));
        step = Math.round(dp(10));
    }

    /** Shows selectorValue on a scale from minValue to maxValue with one tick per per. */
    public void setValue(float selectorValue, float minValue, float maxValue, float per) {
        this.min = minValue;
        this.per = per;
        // A power of ten that rounds values to per's decimals: per 1 gives 1, and per 0.1 gives
        // 10. The small epsilon stops a float log that lands a hair above a whole number from
        // adding a decimal.
        scale = (float) Math.pow(10, Math.max(0, (int) Math.ceil(-Math.log10(per) - 1e-6)));
        // Example: 30 to 40 by 0.1 gives 101 ticks, and a selector of 36.5 jumps to index 65.
        count = Math.round((maxValue - minValue) / per) + 1;
        jumpTo(Math.round((selectorValue - minValue) / per));
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    /** The value of tick index, rounded to the decimals of per (30 + 65 × 0.1 gives 36.5). */
    float valueAt(int index) {
        return Math.round((min + index * per) * scale) / scale;
    }

    @Override
    protected void onIndexChanged(int index) {
        if (onValueChangeListener != null) onValueChangeListener.onValueChange(valueAt(index));
    }

    @Override
    protected void onSettled(int index) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, h = getHeight(), top = h * 0.3f;
        for (int i = 0; i < count; i++) {
            float x = cx + i * step - offset;
            // Ticks more than one step off screen are skipped.
            if (x < -step || x > getWidth() + step) continue;
            boolean major = i % 10 == 0;
            canvas.drawLine(x, top, x, top + (major ? dp(24) : i % 5 == 0 ? dp(18) : dp(12)), linePaint);
            if (major) {
                float v = valueAt(i);
                // With scale 1 the labels print as whole numbers; otherwise they keep their
                // decimals.
                canvas.drawText(scale == 1 ? String.valueOf((int) v) : String.valueOf(v), x, top + dp(24) + textPaint.getTextSize() * 1.4f, textPaint);
            }
        }
        canvas.drawLine(cx, top - dp(4), cx, top + dp(30), indicatorPaint);
        if (!unit.isEmpty()) canvas.drawText(unit, cx, top - dp(8), textPaint);
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }
}
