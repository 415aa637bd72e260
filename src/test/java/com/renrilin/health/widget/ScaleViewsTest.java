/*
 * Checks the values that EasyPickerView, RulerView and SlideDialog report after programmatic
 * moves, slow drags and long drags. Each view is attached to a FrameLayout content root so it sits
 * in a window, laid out at 1000 by 600, and driven with drag. A three-second idle of the main
 * looper then lets scrolling settle. Listener calls are collected as strings or numbers and
 * compared after settling. The find helpers locate the SlideDialog's picker and buttons inside its
 * content.
 */
package com.renrilin.health.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.renrilin.health.UserTap;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pickers and the ruler: the value they report after a programmatic move, a drag or a fling. */
@RunWith(RobolectricTestRunner.class)
public class ScaleViewsTest {
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        // The root becomes the content view, so attached children are in a window and their
        // scrolling runs on the main looper.
        activity.setContentView(root);
    }

    private <V extends View> V attach(V view) {
        // Added with fixed params, then measured and laid out directly instead of waiting for a
        // layout pass.
        root.addView(view, new FrameLayout.LayoutParams(1000, 600));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 600);
        return view;
    }

    private static void idle() {
        // Three seconds of virtual time lets scrolls and snap-back animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** A slow drag along one axis from `from` to `to`, then release (no fling). */
    private static void drag(View view, boolean vertical, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // Each row holds a position and an action: down, a move halfway, a move to the end, and up
        // at the end.
        float[][] path = {{from, MotionEvent.ACTION_DOWN}, {(from + to) / 2, MotionEvent.ACTION_MOVE}, {to, MotionEvent.ACTION_MOVE}, {to, MotionEvent.ACTION_UP}};
        for (int i = 0; i < path.length; i++) {
            float p = path[i][0];
            // Events are 400 ms apart, so the speed at release stays too low to fling. The other
            // axis stays at the view's middle, 500 or 300.
            MotionEvent e = MotionEvent.obtain(t, t + i * 400L, (int) path[i][1], vertical ? 500 : p, vertical ? p : 300, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static List<String> numbers(int n) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) list.add(String.valueOf(i));
        return list;
    }

    @Test
    public void pickerMovesAndDragsToAnIndexAndReportsWhereItRests() {
        EasyPickerView picker = attach(new EasyPickerView(activity));
        picker.setDataList(numbers(100));
        List<String> calls = new ArrayList<>();
        picker.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
                calls.add("changed " + curIndex);
            }

            @Override
            public void onScrollFinished(int curIndex) {
                calls.add("finished " + curIndex);
            }
        });

        // Scrolls to index 30; the last callback is the finish at 30.
        picker.moveTo(30, 800);
        idle();
        assertEquals(30, picker.getCurIndex());
        assertEquals("finished 30", calls.get(calls.size() - 1));

        // Index 500 is beyond the 100 items.
        picker.moveTo(500);
        idle();
        assertEquals("clamped to the last item", 99, picker.getCurIndex());

        // Settles at 10 before the drag, and the list is cleared so only the drag's callbacks
        // remain.
        picker.moveTo(10, 0);
        idle();
        calls.clear();
        // One item's height as the test takes it: 18 sp scaled by 2.2, rounded to pixels.
        int step = Math.round(activity.getResources().getDisplayMetrics().scaledDensity * 18 * 2.2f);
        // Dragging up by 3.4 items snaps to the nearest whole item, 10 + 3 = 13.
        drag(picker, true, 400, 400 - 3.4f * step);
        idle();
        assertEquals("dragging up by 3.4 items rests on the 3rd next item", 13, picker.getCurIndex());
        // Both 12 and 13 are reported as changes on the way.
        assertTrue(calls.contains("changed 12") && calls.contains("changed 13"));
        assertEquals("finished 13", calls.get(calls.size() - 1));
    }

    @Test
    public void rulerReportsTheTickAtTheIndicatorRoundedToItsStep() {
        RulerView ruler = attach(new RulerView(activity));
        List<Float> values = new ArrayList<>();
        ruler.setOnValueChangeListener(values::add);
        // Value 36.5 on a 30 to 45 scale with a step of 0.1, as the later assertions read it.
        ruler.setValue(36.5f, 30f, 45f, 0.1f);
        assertTrue("setting the value reports nothing", values.isEmpty());

        // One tick gap is 10 dp, rounded to pixels.
        int gap = Math.round(activity.getResources().getDisplayMetrics().density * 10);
        // Dragging left by five gaps raises the value by five steps of 0.1: 36.5 + 0.5 = 37.0.
        drag(ruler, false, 600, 600 - 5 * gap);
        idle();
        assertEquals(37.0f, values.get(values.size() - 1), 0f);

        // A drag of about 50900 px to the left runs far past the end of the scale.
        drag(ruler, false, 900, -50000);
        idle();
        assertEquals("stops at the end of the scale", 45.0f, values.get(values.size() - 1), 0f);

        ruler.setValue(160, 80, 250, 1);
        // Dragging right by 20 gaps lowers the value by 20 steps of 1: 160 − 20 = 140.
        drag(ruler, false, 600, 600 + 20 * gap);
        idle();
        assertEquals(140f, values.get(values.size() - 1), 0f);
    }

    @Test
    public void slideDialogConfirmsTheCentredTextOrCancels() {
        List<String> calls = new ArrayList<>();
        SlideDialog dialog = new SlideDialog(activity, Arrays.asList("设备连接", "售后问题", "异常反馈"), false, false);
        dialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String select) {
                calls.add("agree " + select);
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        });
        dialog.show();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        EasyPickerView picker = find(content, EasyPickerView.class);
        // Moves to index 2, the third entry, which the confirm tap then reports.
        picker.moveTo(2, 0);
        idle();
        // The buttons are found by their text, so a change to those strings breaks the lookup.
        UserTap.tap(find(content, "确定"));
        assertEquals(Arrays.asList("agree 异常反馈"), calls);
        assertFalse(dialog.isShowing());

        // The same dialog is shown again to check the cancel path.
        dialog.show();
        UserTap.tap(find(content, "取消"));
        // The cancel follows the earlier agree, at index 1.
        assertEquals("cancel", calls.get(1));
        assertFalse(dialog.isShowing());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth first in child order and returns the first match, or null when none is
        // found.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // contentEquals compares the TextView's CharSequence text, which need not be a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
