/*
 * Exercises the custom widgets the screens build on: the progress ring and the hold-to-stop
 * button, the music seek bar, the clock dial, CommonDialog, the grid spacing decoration and a
 * frame that keeps touches from its children. Views are sized with exact specs through layout.
 * Touches go through dispatchTouchEvent with one timestamp. Animations advance by idling the main
 * looper's virtual clock. recorder collects animation callbacks as strings, so each test can
 * compare the exact order of start, cancel and end.
 */
package com.renrilin.health.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rings, bars, the clock, the stop button, CommonDialog and the grid gaps: what their callers rely on. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    /**
     * A set-up activity gives the views a themed context and gives the dialog a window to attach
     * to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle(long ms) {
        // Advances Robolectric's virtual clock, running the animation frames and posted tasks due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(e);
        // obtain takes the event from a pool, so it is recycled once dispatched.
        e.recycle();
    }

    private static <V extends View> V layout(V view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    /** Records an animation's callbacks as FragmentSleepTab and ExerciseActivity read them. */
    private static AnimatorListenerAdapter recorder(List<String> calls) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                calls.add("start");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                calls.add("cancel");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                calls.add("end");
            }
        };
    }

    @Test
    public void circleProgressRunsToItsTargetOrIsCancelled() {
        CircleProgress ring = new CircleProgress(activity);
        List<Integer> steps = new ArrayList<>();
        List<String> calls = new ArrayList<>();
        ring.setOnProgressListener(steps::add);
        ring.addListener(recorder(calls));
        ring.setDuration(1000);
        ring.setUserAccelerateDecelerate(true);
        ring.start(90f);
        // 1500 ms of virtual time covers the 1000 ms animation with room to spare.
        idle(1500);
        // The last reported step is the target as an int, 90.
        assertEquals(90, (int) steps.get(steps.size() - 1));
        // More than three steps, with the second not above the third, show the ring rising in
        // increments rather than jumping.
        assertTrue("rises step by step", steps.size() > 3 && steps.get(1) <= steps.get(2));
        assertEquals(Arrays.asList("start", "end"), calls);

        calls.clear();
        ring.start();
        // Cancelled straight after start: Animator calls onAnimationCancel and then
        // onAnimationEnd, so the listener sees start, cancel, end.
        ring.cancel();
        idle(2000);
        assertEquals(Arrays.asList("start", "cancel", "end"), calls);
        // The cancelled run stops short of 100.
        assertTrue(steps.get(steps.size() - 1) < 100);
    }

    @Test
    public void musicBarReportsTheDraggedPositionOnlyWhilePlayingAndAllowed() {
        MusicProgressBar bar = layout(new MusicProgressBar(activity), 1000, 100);
        List<String> calls = new ArrayList<>();
        bar.setChangeListener(new MusicProgressBar.OnProgressChangeListener() {
            @Override
            public void onProgressChange(long max, long current) {
                calls.add("change " + current);
            }

            @Override
            public void onProgressChangeEnd(long max, long current) {
                calls.add("end " + current);
            }
        });
        bar.setMax(60000);
        touch(bar, MotionEvent.ACTION_DOWN, 500, 50);
        // Before setPlayMusicUrl(true), a press reports nothing.
        assertTrue("nothing before a track plays", calls.isEmpty());

        bar.setPlayMusicUrl(true);
        // The track begins 6 dp in from each end, so a press at the inset is position 0.
        float inset = activity.getResources().getDisplayMetrics().density * 6;
        touch(bar, MotionEvent.ACTION_DOWN, inset, 50);
        // x 500 is the middle of the inset track, half of 60000 = 30000. x 5000 lies past the end
        // and clamps to the max.
        touch(bar, MotionEvent.ACTION_UP, 500, 50);
        touch(bar, MotionEvent.ACTION_UP, 5000, 50);
        // A DOWN reports a change, and each UP reports an end value.
        assertEquals(Arrays.asList("change 0", "end 30000", "end 60000"), calls);

        bar.setCanTouch(false);
        touch(bar, MotionEvent.ACTION_UP, 500, 50);
        // With touch disabled the list stays at three entries.
        assertEquals(3, calls.size());
    }

    @Test
    public void clockReportsMinutesOfTheTouchedDialPosition() {
        ClockView clock = layout(new ClockView(activity), 400, 400);
        List<Integer> minutes = new ArrayList<>();
        clock.setOnSelectTimeListener(minutes::add);
        // The dial is centred at (200, 200). Points right of, below and left of centre read as 3,
        // 6 and 9 o'clock, which are 180, 360 and 540 minutes.
        touch(clock, MotionEvent.ACTION_DOWN, 390, 200);
        touch(clock, MotionEvent.ACTION_MOVE, 200, 390);
        // The repeated move to the same spot adds no second 360.
        touch(clock, MotionEvent.ACTION_MOVE, 200, 390);
        touch(clock, MotionEvent.ACTION_UP, 10, 200);
        assertEquals("3, 6 and 9 o'clock; an unchanged time is not repeated", Arrays.asList(180, 360, 540), minutes);
    }

    @Test
    public void stopButtonEndsWhenHeldAndCancelsWhenReleasedEarly() {
        ScaleImageProgressView stop = layout(new ScaleImageProgressView(activity), 200, 200);
        List<String> calls = new ArrayList<>();
        stop.addListener(recorder(calls));
        touch(stop, MotionEvent.ACTION_DOWN, 100, 100);
        // Held for 2000 ms, long enough for the hold animation to finish before release.
        idle(2000);
        touch(stop, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(Arrays.asList("start", "end"), calls);

        calls.clear();
        touch(stop, MotionEvent.ACTION_DOWN, 100, 100);
        // Released at once, so the animation is cancelled.
        touch(stop, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(Arrays.asList("start", "cancel", "end"), calls);

        calls.clear();
        // After setExit(true), a press starts nothing.
        stop.setExit(true);
        touch(stop, MotionEvent.ACTION_DOWN, 100, 100);
        idle(2000);
        assertTrue("ignored once exiting", calls.isEmpty());
    }

    @Test
    public void commonDialogShowsTheCallersViewWhereAndAsWideAsAsked() {
        TextView content = new TextView(activity);
        CommonDialog dialog = new CommonDialog(activity, content);
        // The y offset set on the dialog's params before showing must reach the window.
        dialog.getLayoutParams().y = 30;
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidthPercent(0.5f);
        dialog.showDialog();
        // idle(0) runs the tasks due now, so the window attributes are applied before they are
        // read.
        idle(0);
        assertTrue(dialog.isShowing());
        assertSame(content, dialog.getView());
        assertTrue(content.isAttachedToWindow());
        assertEquals(30, dialog.getWindow().getAttributes().y);
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        // A width percent of 0.5 gives half the screen width in pixels.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2, dialog.getWindow().getAttributes().width);
        dialog.dismissDialog();
        // A second dismiss on an already closed dialog must not throw.
        dialog.dismissDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void gridGapsAreSharedEquallyBetweenSpans() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // Laid out at 300 px so all four items are bound and attached before offsets are
        // requested.
        layout(list, 300, 1000);
        GridSpacingItemDecoration gaps = new GridSpacingItemDecoration(activity, 30, 12);
        // Spacing 30 over three spans gives each item 20 px of horizontal offset: columns get
        // left/right 0/20, 10/10 and 20/0, so neighbours meet with 20 + 10 = 30 between them.
        // Position 3 starts the second row and gets the 12 px top gap.
        Rect[] expected = {new Rect(0, 0, 20, 0), new Rect(10, 0, 10, 0), new Rect(20, 0, 0, 0), new Rect(0, 12, 20, 0)};
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            Rect out = new Rect();
            gaps.getItemOffsets(out, child, list, new RecyclerView.State());
            // Expected rects are picked by adapter position, so the check holds whatever the child
            // order.
            assertEquals("position " + i, expected[list.getChildAdapterPosition(child)], out);
        }
        // All four items were attached, so every expected rect was compared.
        assertEquals(4, list.getChildCount());
    }

    @Test
    public void noTouchFrameKeepsTouchesFromItsChildren() {
        NoTouchFrameLayout frame = layout(new NoTouchFrameLayout(activity), 100, 100);
        View child = new View(activity);
        List<String> clicks = new ArrayList<>();
        child.setOnClickListener(v -> clicks.add("child"));
        frame.addView(child, new FrameLayout.LayoutParams(100, 100));
        layout(frame, 100, 100);
        touch(frame, MotionEvent.ACTION_DOWN, 50, 50);
        touch(frame, MotionEvent.ACTION_UP, 50, 50);
        // The child's click listener never runs, because the frame keeps the touch from reaching
        // it.
        assertTrue(clicks.isEmpty());
    }
}
