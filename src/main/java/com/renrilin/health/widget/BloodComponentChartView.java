/*
 * Plots several lines of (time text, value) pairs against a 24-hour x axis. setValueDataList or a
 * subclass hands lines to setSeries, which drops readings whose time cannot be read, sorts the
 * rest by minute of day and fixes the y top yMax. onDraw then maps every reading through pointOf,
 * which uses minuteOfDay for x and yMax for y. Grid lines, y labels and hour labels are drawn
 * first, then each line in its own colour with a dot per reading.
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

import com.renrilin.health.network.result.GetBloodDataListResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * The day's blood lipid readings (total cholesterol, triglycerides, HDL, LDL) as four lines: x is
 * the time of day of the reading ("HH:mm:ss"), y its value on a scale from 0 to the maximum rounded
 * up to a whole step.
 */
public class BloodComponentChartView extends View {
    /**
     * Line colours by line index; with more lines than colours they repeat, and a single-line
     * chart always uses the first.
     */
    private static final int[] COLORS = {0xFFE2B500, 0xFF5192F6, 0xFF44C559, 0xFFB351F6};
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Lines as last passed to setSeries, each already filtered and sorted by time; onDraw reads
     * only this.
     */
    private final List<List<Pair<String, Float>>> series = new ArrayList<>();
    /**
     * Top of the y scale: 1 until setSeries runs, and at least one yStep after that.
     */
    float yMax = 1;

    public BloodComponentChartView(Context context) {
        this(context, null);
    }

    public BloodComponentChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1.5f));
        axisPaint.setColor(0xFFE5E5E5);
        axisPaint.setStrokeWidth(dp(1));
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setValueDataList(List<GetBloodDataListResult.DataDao.BloodComponentDataVOSDao> list) {
        List<List<Pair<String, Float>>> lines = new ArrayList<>();
        // One line per component, filled in the order of the colours; every reading adds a point
        // with the same time to all four.
        for (int k = 0; k < 4; k++) lines.add(new ArrayList<>());
        if (list != null) {
            for (GetBloodDataListResult.DataDao.BloodComponentDataVOSDao dao : list) {
                lines.get(0).add(new Pair<>(dao.getDetectionTime(), dao.getTCho()));
                lines.get(1).add(new Pair<>(dao.getDetectionTime(), dao.getTAg()));
                lines.get(2).add(new Pair<>(dao.getDetectionTime(), dao.getHDl()));
                lines.get(3).add(new Pair<>(dao.getDetectionTime(), dao.getLDl()));
            }
        }
        // Lipid values use steps of 5, while the uric acid chart passes 100.
        setSeries(lines, 5);
    }

    /** Shows the lines and scales y to their maximum rounded up to a multiple of yStep. */
    protected void setSeries(List<List<Pair<String, Float>>> lines, float yStep) {
        // Clearing first makes each call replace every line instead of adding to them; max spans
        // all lines so they share one y scale.
        series.clear();
        float max = 0;
        for (List<Pair<String, Float>> line : lines) {
            List<Pair<String, Float>> timed = new ArrayList<>();
            for (Pair<String, Float> p : line) {
                // Readings with an unreadable time are left out entirely and do not raise the
                // scale, since pointOf would place them left of the axis at minute -1.
                if (minuteOfDay(p.getFirst()) < 0) continue;
                timed.add(p);
                max = Math.max(max, p.getSecond());
            }
            // Sorting by minute of day makes the path run left to right whatever order the
            // readings came in; equal minutes keep their incoming order because Collections.sort
            // is stable.
            Collections.sort(timed, (a, b) -> Integer.compare(minuteOfDay(a.getFirst()), minuteOfDay(b.getFirst())));
            series.add(timed);
        }
        // max / yStep is rounded up, and Math.max keeps at least one step when there are no
        // readings or all are 0: 7.3 with step 5 gives ceil(1.46) = 2, so 10; 0 gives 5.
        yMax = Math.max(1, (float) Math.ceil(max / yStep)) * yStep;
        invalidate();
    }

    /** Minutes since midnight of "HH:mm:ss" (a leading date is skipped), or -1 when unreadable. */
    static int minuteOfDay(String time) {
        if (time == null) return -1;
        // Anything up to the last space is dropped, so a date in front of the time does not
        // matter; the rest is split on colons.
        String[] parts = time.substring(time.lastIndexOf(' ') + 1).split(":");
        try {
            // "08:30:00" gives 8 * 60 + 30 = 510 and seconds are ignored. A text without a colon
            // has no parts[1], and a non-number fails to parse; both are runtime exceptions and
            // yield -1.
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private float left() {
        return dp(32);
    }

    private float bottom() {
        return getHeight() - dp(20);
    }

    PointF pointOf(String time, float value) {
        float top = dp(10), left = left(), right = getWidth() - dp(10);
        // x maps minute 0 to the left axis and 1440 to the right edge, so 12:00 lands halfway; y
        // runs from the bottom axis up to 10 dp below the top, and values above yMax are pinned to
        // the top.
        return new PointF(left + (right - left) * minuteOfDay(time) / 1440f, bottom() - (bottom() - top) * Math.min(1, value / yMax));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Left and bottom keep 32 dp for the y labels and 20 dp for the hour labels; the right
        // margin matches pointOf's.
        float left = left(), bottom = bottom(), right = getWidth() - dp(10);
        for (int k = 0; k <= 4; k++) {
            // Five grid lines at quarters of yMax; only the y of the returned point is used.
            PointF p = pointOf("00:00", yMax * k / 4);
            canvas.drawLine(left, p.y, right, p.y, axisPaint);
            // From 20 up the labels are whole numbers (yMax 400 gives 0, 100, ... 400); below that
            // decimals are kept, so yMax 5 gives 0.0, 1.25, 2.5, 3.75, 5.0.
            String label = yMax >= 20 ? String.valueOf((int) (yMax * k / 4)) : String.valueOf(yMax * k / 4);
            // The text starts at x 0, and a third of the text size lowers the baseline so the
            // label sits roughly centred on its line.
            canvas.drawText(label, 0, p.y + textPaint.getTextSize() / 3, textPaint);
        }
        for (int h = 0; h <= 24; h += 6) {
            // Hour labels at 00:00, 06:00, ... 24:00, each shifted 12 dp left to sit about centred
            // on its position; Locale.US keeps the digits ASCII.
            canvas.drawText(String.format(java.util.Locale.US, "%02d:00", h), left + (right - left) * h / 24f - dp(12), bottom + dp(14), textPaint);
        }
        for (int k = 0; k < series.size(); k++) {
            List<Pair<String, Float>> line = series.get(k);
            linePaint.setColor(COLORS[k % COLORS.length]);
            // Reset per line so each series gets its own path, stroked in that line's colour.
            path.reset();
            for (int i = 0; i < line.size(); i++) {
                PointF p = pointOf(line.get(i).getFirst(), line.get(i).getSecond());
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
                // The dot uses the stroking paint, so each reading shows as a small ring on the
                // line.
                canvas.drawCircle(p.x, p.y, dp(2), linePaint);
            }
            canvas.drawPath(path, linePaint);
        }
    }

    private float dp(float value) {
        // dp to px by the display density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
