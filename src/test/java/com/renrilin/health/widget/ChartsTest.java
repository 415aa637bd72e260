/*
 * Checks where the chart views place their values by asking them for point coordinates after a
 * fixed layout, not by reading pixels. layout measures a view with exact specs and lays it out at
 * the origin. Views that compute positions during layout are laid out again after data is added.
 * The sports chart is driven by move events and reports selections through OnValueSelectListener.
 */
package com.renrilin.health.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.bean.EcgDataBean;
import com.renrilin.health.network.result.GetSportDataListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/** How the charts place the values they are given. */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Exact measure specs fix the size whatever the view's onMeasure would choose.
     */
    private static <V extends View> V layout(V view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    @Test
    public void sleepCurveSpacesPointsByStepAndWidensWithThem() {
        DidoLineChartView chart = layout(new DidoLineChartView(app), 1000, 500);
        chart.setMaxAndMin(100, 0);
        chart.setStepSpace(20);
        for (int v : new int[]{0, 50, 100}) chart.addData(new DidoLineChartView.Data(v));
        // Laid out again so the positions reflect the data just added.
        layout(chart, 1000, 500);
        PointF first = chart.pointOf(0), mid = chart.pointOf(1), last = chart.pointOf(2);
        // Three points at a step of 20 span two steps, 40 px.
        assertEquals(40f, last.x - first.x, 0f);
        assertTrue("0 at the top, 100 at the bottom", first.y < mid.y && mid.y < last.y);
        // Value 50 lies halfway in y between 0 and 100, within half a pixel.
        assertEquals((first.y + last.y) / 2, mid.y, 0.5f);

        // Invalidation is off during the bulk add and turned back on afterwards.
        chart.setAddDataInvalidate(false);
        for (int i = 0; i < 200; i++) chart.addData(new DidoLineChartView.Data(30));
        chart.setAddDataInvalidate(true);
        chart.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        // 3 + 200 = 203 points span 202 steps of 20, so an unspecified width must reach at least
        // 4040.
        assertTrue("wide enough for every point", chart.getMeasuredWidth() >= 202 * 20);
        chart.resetData();
        chart.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        // With no data, the unspecified measure falls back to the screen width.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, chart.getMeasuredWidth());
    }

    @Test
    public void bloodChartsPlaceReadingsByTimeOfDayOnARoundedScale() {
        BloodComponentAcidChartView acid = layout(new BloodComponentAcidChartView(app), 1000, 500);
        acid.setDataList(Arrays.asList(new Pair<>("18:00:00", 430f), new Pair<>("06:00:00", 215f), new Pair<>("bad", 900f)));
        assertEquals("unreadable times are left out; max 430 rounds up to 500", 500f, acid.yMax, 0f);
        // The noon point is given as a full date-time string, so only its time of day counts.
        PointF morning = acid.pointOf("06:00:00", 215f), evening = acid.pointOf("18:00:00", 430f), noon = acid.pointOf("2024-05-01 12:00:00", 0);
        // 06:00, 12:00 and 18:00 sit at a quarter, a half and three quarters of the day, so the
        // two gaps are equal.
        assertEquals("a quarter and three quarters of the day", (evening.x - noon.x), (noon.x - morning.x), 0.5f);
        assertTrue("higher values higher", evening.y < morning.y);
        assertEquals(-1, BloodComponentChartView.minuteOfDay(null));
        // Seconds are dropped: 14:47:05 gives 14 × 60 + 47 = 887.
        assertEquals(14 * 60 + 47, BloodComponentChartView.minuteOfDay("14:47:05"));

        BloodComponentChartView lipids = layout(new BloodComponentChartView(app), 1000, 500);
        lipids.setValueDataList(null);
        // A null list still yields a scale, with 5 as its top.
        assertEquals(5f, lipids.yMax, 0f);
    }

    @Test
    public void sportsChartReportsTheRecordUnderTheIndicatorOnce() {
        List<GetSportDataListResult.DataDTO.SportDataListDTO> records = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            GetSportDataListResult.DataDTO.SportDataListDTO r = new GetSportDataListResult.DataDTO.SportDataListDTO();
            r.setSportMinute(i * 10);
            records.add(r);
        }
        List<Object> selected = new ArrayList<>();
        SportsInfoView view = new SportsInfoView(app);
        view.setOnValueSelectListener(new OnValueSelectListener() {
            @Override
            public void onValueSelect(Object data) {
                selected.add(data);
            }
        });
        view.setSportDataListDTOList(records);
        layout(view, 1000, 500);
        // With four records the indicator starts on index 2, which is reported once during layout.
        assertEquals("the indicator starts in the middle", Arrays.asList(records.get(2)), selected);

        // left is a 30 dp inset on each side. The width between the insets is split into four
        // slots, one per record.
        float left = view.getResources().getDisplayMetrics().density * 30, slot = (1000 - 2 * left) / 4;
        long t = SystemClock.uptimeMillis();
        // Half a slot selects record 0. At 0.6 of a slot it stays on record 0 and reports nothing
        // new. At 3.5 slots it selects record 3.
        for (float x : new float[]{left + slot * 0.5f, left + slot * 0.6f, left + slot * 3.5f}) {
            MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 100, 0);
            view.onTouchEvent(e);
            e.recycle();
        }
        assertEquals(Arrays.asList(records.get(2), records.get(0), records.get(3)), selected);
    }

    @Test
    public void ecgTraceSpreadsValuesAcrossTheWidthHighestOnTop() {
        EcgView ecg = layout(new EcgView(app), 900, 400);
        ecg.setEcgDataBeans(Arrays.asList(new EcgDataBean(60), new EcgDataBean(90), new EcgDataBean(75), new EcgDataBean(60)));
        // Four values over 900 px leave three gaps of 300, so the points run from x 0 to x 900.
        assertEquals(0f, ecg.pointOf(0).x, 0f);
        assertEquals(900f, ecg.pointOf(3).x, 0f);
        // 90 > 75 > 60, so y grows from point 1 to point 2 to point 0.
        assertTrue("highest on top", ecg.pointOf(1).y < ecg.pointOf(2).y && ecg.pointOf(2).y < ecg.pointOf(0).y);
    }
}
