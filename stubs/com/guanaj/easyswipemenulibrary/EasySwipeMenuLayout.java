// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary), not served: a row (first child) that slides left to uncover a menu (second child) at its right.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class EasySwipeMenuLayout extends ViewGroup {

    /** The one layout whose menu is open; opening another closes it. */
    private static WeakReference<EasySwipeMenuLayout> open = new WeakReference<>(null);

    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean swiping;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The menu is always the second child and always sits at the right, whereas the library picks
     * its content and its left or right menu by the view ids given in its layout attributes and
     * can swipe either way.
     */
    private View menu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        if (content == null) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            return;
        }
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        View menu = menu();
        if (menu != null) {
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        if (content == null) return;
        content.layout(0, 0, getWidth(), getHeight());
        View menu = menu();
        if (menu != null) menu.layout(getWidth(), 0, getWidth() + menu.getMeasuredWidth(), getHeight());
    }

    private void close() {
        scrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                swiping = false;
                EasySwipeMenuLayout other = open.get();
                if (other != null && other != this) other.close();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (menuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    lastX = ev.getX();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the row while the menu is open closes it instead of clicking the row
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    settle(false);
                    return true;
                }
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && menuWidth() > 0 && Math.abs(ev.getX() - downX) > touchSlop) {
                    swiping = true;
                    lastX = ev.getX();
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (!swiping) return super.onTouchEvent(ev);
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) return super.onTouchEvent(ev);
                settle(getScrollX() > menuWidth() / 2);
                swiping = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * The row jumps straight to its end position with scrollTo, whereas the library animates the
     * slide open or shut.
     */
    private void settle(boolean openMenu) {
        scrollTo(openMenu ? menuWidth() : 0, 0);
        open = new WeakReference<>(openMenu ? this : null);
    }
}
