/*
 * Exercises two calendar widgets under Robolectric inside one activity that is built for each test
 * instance. The first test opens a DialogCalendar on a start date and feeds it a day pick the way
 * the calendar library would. It then checks the listener's formatted date and that the dialog
 * closes. The second binds a CalendarStepAdapter to a seven-column grid and lays the list out by
 * hand so every cell gets a view holder, then reads the day labels and selection state back from
 * the bound views.
 */
package com.renrilin.health.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.renrilin.health.R;
import com.renrilin.health.network.result.GetStepMonthDataResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The date dialog's report and the step calendar's cells. */
@RunWith(RobolectricTestRunner.class)
public class CalendarsTest {
    /**
     * setup() drives the activity through create, start and resume, so the dialog has a window to
     * attach to and setContentView in the grid test takes effect.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void calendarReportsATappedDaySlashSeparatedAndCloses() {
        List<String> picked = new ArrayList<>();
        // The last two arguments place the window: the assertion below expects 120 to land as the
        // y offset in the window's layout attributes.
        DialogCalendar dialog = new DialogCalendar(activity, Gravity.TOP, 120);
        dialog.setOnCalendarSelectListener((date, year, month, day) -> picked.add(date + " " + year + " " + month + " " + day));
        // Setting the date before showing must not fire the listener; only a pick of a day does,
        // so picked is still empty once the dialog is up.
        dialog.setDate(2024, 3, 5);
        dialog.showDialog();
        assertTrue("opening on the given date reports nothing", picked.isEmpty() && dialog.isShowing());
        assertEquals(120, dialog.getWindow().getAttributes().y);

        Calendar day = new Calendar();
        day.setYear(2024);
        day.setMonth(3);
        day.setDay(7);
        // Calls the library's select callback directly, as a tap on 7 March would; month and day
        // come zero-padded in the slash-separated string but plain in the number arguments, and
        // the dialog dismisses itself.
        dialog.onCalendarSelect(day, true);
        assertEquals(Arrays.asList("2024/03/07 2024 3 7"), picked);
        assertFalse(dialog.isShowing());
    }

    /**
     * Builds a step-month record with only a date string and a calorie count; every other field
     * keeps its default.
     */
    private static GetStepMonthDataResult.DataDao day(String date, int calorie) {
        GetStepMonthDataResult.DataDao d = new GetStepMonthDataResult.DataDao();
        d.setDate(date);
        d.setCalorie(calorie);
        return d;
    }

    @Test
    public void stepCalendarShowsDayNumbersLeavesPaddingBlankAndMarksTheSelectedDay() {
        CalendarStepAdapter adapter = new CalendarStepAdapter();
        RecyclerView list = new RecyclerView(activity);
        // Seven columns make one week per row, so all three cells fall into the first row.
        list.setLayoutManager(new GridLayoutManager(activity, 7));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(700, 2000));
        activity.setContentView(root);
        // The first entry has no date at all and must render as an empty cell; the other two carry
        // full date-time strings.
        adapter.setList(Arrays.asList(new GetStepMonthDataResult.DataDao(), day("2024-03-01 00:00:00", 200000), day("2024-03-02 00:00:00", 0)));
        // The selected day is given without a time, yet the adapter must still match it to the
        // record dated 2024-03-02 00:00:00.
        adapter.setSelectDays("2024-03-02");
        // Measuring and laying out by hand makes the RecyclerView bind its children now, so
        // findViewHolderForAdapterPosition returns a holder for each of the three positions
        // instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 700, 2000);

        TextView[] days = new TextView[3];
        for (int i = 0; i < 3; i++) days[i] = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_days);
        assertEquals("", days[0].getText().toString());
        // The dateless cell also hides its ring view as INVISIBLE rather than GONE, so it keeps
        // its place in the grid.
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rings_view).getVisibility());
        assertEquals("1", days[1].getText().toString());
        assertEquals("2", days[2].getText().toString());
        assertFalse(days[1].isSelected());
        assertTrue(days[2].isSelected());
    }
}
