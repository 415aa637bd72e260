/*
 * Clicks a view in a test only after checking that a user could see it and reach it. tap runs its
 * checks in a fixed order: shown, laid out, of non-zero size, scrolled into view, inside its
 * window, and showing something. Each failed check throws an AssertionError naming the view
 * through name. layOut has to run before the size check, because a view changed since the last
 * frame still reports its old size. showsSomething decides what counts as drawn with blank,
 * visible and drawsItself, and recurses into a group's children. Just before clicking, tap zeroes
 * the two lastTime fields it shares with the app's click handlers.
 */
package com.renrilin.health;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnClickLongTimeEvent;

import java.lang.reflect.Method;

/** The tests' one tap: on a view a user can see (shown, with a size, in its window, showing a text or a drawable), at a user's pace. */
public final class UserTap {
    private UserTap() {
    }

    /** Taps the view as a user does (scrolled to, as a user scrolls; the app drops taps within 300/800 ms of the last); fails if a user can't see it. */
    public static boolean tap(View view) {
        if (view == null) throw new AssertionError("no view to tap");
        if (!view.isShown()) throw new AssertionError("tapped a view not shown: " + name(view));
        // Without this pass a view added by the previous tap would still be 0x0 and fail the size
        // check below.
        layOut(view);
        if (view.getWidth() <= 0 || view.getHeight() <= 0) throw new AssertionError("tapped a view of no size: " + name(view));
        // Passing true asks the scrolling ancestors to move the whole view on screen at once, so
        // the visibility check on the next line sees the result.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // getGlobalVisibleRect returns false when no pixel of the view lies in the window's
        // visible area, even after the scroll above.
        if (!view.getGlobalVisibleRect(new Rect())) throw new AssertionError("tapped a view outside its window, where no scrolling brings it: " + name(view));
        if (!showsSomething(view)) throw new AssertionError("tapped a view that shows nothing (no text, no drawable): " + name(view));
        // Both fields go to zero, so the last recorded click lies far in the past whatever the
        // test tapped a moment before.
        OnClickEvent.lastTime = 0;
        OnClickLongTimeEvent.lastTime = 0;
        // performClick returns true only when a click listener was set and called, so a caller can
        // assert that the tap did something.
        return view.performClick();
    }

    /** A view changed since the last frame is laid out first, as the frame before a user's tap would. */
    private static void layOut(View view) {
        // The root's parent is null when the view is not attached to a window, and then no layout
        // pass can run.
        ViewParent window = view.getRootView().getParent();
        // The pass runs only when the view or its root has asked for layout.
        if (!(view.isLayoutRequested() || view.getRootView().isLayoutRequested()) || window == null) return;
        try {
            // getDeclaredMethod searches only the window's own class, and the method is private
            // there, hence setAccessible.
            Method traversals = window.getClass().getDeclaredMethod("performTraversals");
            traversals.setAccessible(true);
            traversals.invoke(window);
        } catch (ReflectiveOperationException e) {
            // Failing here stops the tap instead of letting it go on with stale sizes.
            throw new AssertionError("could not lay out " + name(view), e);
        }
    }

    /** A text view (a button too) shows something only by its text, hint or compound drawable, never by its background. */
    private static boolean showsSomething(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // && binds tighter than ||, so a hint counts only when the text is empty. Text " " is
            // blank but not empty, so its hint is not drawn and the check falls through to the
            // drawables.
            if (!blank(text.getText()) || text.getText().length() == 0 && !blank(text.getHint())) return true;
            // Compound drawables can be set relative (start/end) or absolute (left/right), so both
            // sets are checked.
            for (Drawable d : text.getCompoundDrawablesRelative()) if (visible(d)) return true;
            for (Drawable d : text.getCompoundDrawables()) if (visible(d)) return true;
            // The switch types are checked before CompoundButton so their thumb counts, and
            // returning here means a TextView's background is never looked at.
            if (view instanceof Switch) return visible(((Switch) view).getThumbDrawable());
            if (view instanceof SwitchCompat) return visible(((SwitchCompat) view).getThumbDrawable());
            return view instanceof CompoundButton && visible(((CompoundButton) view).getButtonDrawable());
        }
        // The rest applies only to views that are not TextViews.
        if (visible(view.getBackground()) || visible(view.getForeground())) return true;
        if (view instanceof ImageView && visible(((ImageView) view).getDrawable())) return true;
        // willNotDraw() being false, together with an onDraw the app declares itself, counts as
        // drawing without any drawable.
        if (!view.willNotDraw() && drawsItself(view.getClass())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A child counts only when it is VISIBLE, has a size and shows something itself.
                // The recursion follows the hierarchy down to its leaves.
                if (child.getVisibility() == View.VISIBLE && child.getWidth() > 0 && child.getHeight() > 0 && showsSomething(child)) return true;
            }
        }
        return false;
    }

    private static boolean blank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    private static boolean visible(Drawable d) {
        // Only a ColorDrawable with alpha 0 counts as invisible. Any other non-null drawable
        // counts as visible.
        return d != null && !(d instanceof ColorDrawable && Color.alpha(((ColorDrawable) d).getColor()) == 0);
    }

    /** A view of the app's (or a library's) own that paints itself in onDraw. */
    private static boolean drawsItself(Class<?> type) {
        // The walk goes up the superclasses and stops at the first android.* class. For an app
        // view extending AppCompatImageView, it checks the app class, skips the androidx class and
        // stops at ImageView.
        for (Class<?> c = type; c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            if (c.getName().startsWith("androidx.")) continue;
            try {
                c.getDeclaredMethod("onDraw", android.graphics.Canvas.class);
                return true;
            } catch (NoSuchMethodException e) {
                // not this class
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = "no id";
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource entry makes this throw, and the id is then shown in hex
                // instead.
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        // For example "btn_ok (Button, 120x48)".
        return id + " (" + view.getClass().getSimpleName() + ", " + view.getWidth() + "x" + view.getHeight() + ")";
    }
}
