/*
 * Robolectric tests that lay out the home-card chart views at fixed pixel sizes and check where
 * they place values. Each test builds a view, sizes it with the layout helper, feeds it data and
 * inspects computed points or, for LineItemView, private fields read by reflection.
 */
package com.renrilin.health.widget.itemView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.renrilin.health.ui.heart.DayHearDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

/** The home-card charts: where the heart line and the weight trend put their values. */
@RunWith(RobolectricTestRunner.class)
public class ItemViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * EXACTLY specs force the view to exactly width by height, so the expected coordinates in the
     * tests depend only on these sizes. The same view is returned so construction and layout fit
     * in one line.
     */
    private static <V extends View> V layout(V view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    /**
     * Reads a private int field of LineItemView through reflection and throws if the name does not
     * exist.
     */
    private static int px(LineItemView bar, String name) throws Exception {
        Field f = LineItemView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(bar);
    }

    @Test
    public void heartLinePlacesReadingsByMinuteOfDay() {
        // 1440 pixels for the 1440 minutes of a day gives one pixel per minute, so the reading at
        // minute 360 is expected at x 360.
        HeartItemView heart = layout(new HeartItemView(app), 1440, 300);
        DayHearDataBean six = new DayHearDataBean(360, 60), noon = new DayHearDataBean(720, 120);
        heart.setDayHearDataBeans(Arrays.asList(six, noon));
        assertEquals(360f, heart.pointOf(six).x, 0f);
        // Screen y grows downward, so a higher rate must get a smaller y.
        assertTrue("higher rate higher", heart.pointOf(noon).y < heart.pointOf(six).y);
    }

    @Test
    public void weightTrendSpreadsPointsAndGaugeFillsWithProgress() {
        WeightTrendChart trend = layout(new WeightTrendChart(app), 500, 200);
        trend.setDataPoints(new float[]{62.5f, 70f});
        assertTrue(trend.pointOf(0).x < trend.pointOf(1).x);
        assertTrue("the max above the min", trend.pointOf(1).y < trend.pointOf(0).y);

        GaugeView gauge = new GaugeView(app);
        gauge.setProgress(0.4f);
        // 0.4 of the 180 degree half circle is 72 degrees.
        assertEquals(72f, gauge.sweep(), 0.01f);
        gauge.setProgress(1.5f);
        assertEquals("never more than the half circle", 180f, gauge.sweep(), 0f);
    }

    @Test
    public void lineBarMovesItsIndicatorWhenSetAfterLayout() throws Exception {
        LineItemView bar = layout(new LineItemView(app), 504, 200);
        bar.setIndicatorPosition(0.5f);
        // Lays the view out again so values set after the first layout take effect before the
        // fields are read.
        layout(bar, 504, 200);
        assertEquals(250 - px(bar, "mIndicatorSize") / 2, px(bar, "mIndicatorPosition"));
    }

    @Test
    public void lineBarTakesNewRatiosSetAfterLayout() throws Exception {
        LineItemView bar = layout(new LineItemView(app), 504, 200);
        bar.setCylinderRatio(1, 3, 1);
        layout(bar, 504, 200);
        // Ratios 1:3:1 split the span into five parts of 100 pixels, giving widths 100 and 300.
        assertEquals(100, px(bar, "mCylinder1Width"));
        assertEquals(300, px(bar, "mCylinder2Width"));
    }
}
