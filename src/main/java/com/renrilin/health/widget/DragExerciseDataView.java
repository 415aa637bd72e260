/*
 * Shows live exercise figures in a panel that the user drags down to collapse into a bottom strip.
 * Touches on this view scroll its parent, not the view itself: dragging down gives the parent a
 * negative scrollY, and on release a Scroller snaps it either to -mConstraintHeight (collapsed,
 * strip shown) or back to 0. computeScroll applies each Scroller step to the parent, mDragBottom
 * records which end it rests at, and OnDragListener hears when the strip appears or hides.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.realsil.realteksdk.utility.DensityUtils;
import com.renrilin.health.databinding.ViewDragExerciseDataBinding;
import com.renrilin.health.util.DateUtil;

public class DragExerciseDataView extends FrameLayout{
    private ViewDragExerciseDataBinding binding;
    private float lastY;
    /**
     * Height of the strip left visible when collapsed, 160dp converted to pixels.
     */
    private int mBottomHeight;
    private boolean mDragBottom = false;
    private Scroller mScroller;
    /**
     * Distance the parent scrolls to collapse; it stays zero until onTouchEvent first computes it.
     */
    private int mConstraintHeight;
    /**
     * Set once a drag in the current gesture has actually scrolled the parent; ACTION_UP only
     * snaps when it is set.
     */
    private boolean isMove;
    private boolean isLock = false;

    public DragExerciseDataView(@NonNull Context context) {
        this(context, null);
    }

    public DragExerciseDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragExerciseDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DragExerciseDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = ViewDragExerciseDataBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mBottomHeight = DensityUtils.dip2px(getContext(), 160);
        mScroller = new Scroller(getContext());
        binding.txtSpeed.setText(DateUtil.secondToSpeed(0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Computed lazily because the constraint has no height before layout, and retried while
        // the result is zero. Example: a constraint of 800px and 160dp at density 2 (320px) give
        // 480, so collapsing scrolls the parent to -480 and leaves 320px visible.
        if (mConstraintHeight == 0) {
            mConstraintHeight = binding.constraint.getHeight() - mBottomHeight;
        }
        // When locked, touches are still consumed but nothing moves.
        if (isLock) {
            return true;
        }
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) y;
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Predicted scrollY after this drag; it is applied only while negative, so the
                // panel never moves above its resting position. Example: at scrollY 0 a 30px
                // downward drag gives -30 and scrolls by -30, while a 30px upward drag gives +30
                // and is ignored.
                float mScrolly = ((View) getParent()).getScrollY() - (y - lastY);
                if (mScrolly < 0) {
                    isMove = true;
                    if (mDragBottom) {
                        if (binding.llBottom.getVisibility() == View.VISIBLE) {
                            binding.llBottom.setVisibility(View.INVISIBLE);
                            if(onDragListener!=null){
                                onDragListener.isDragBottom(false);
                            }
                        }
                    }
                    ((View) getParent()).scrollBy(0, (int) -(y - lastY));
                }
                break;
            case MotionEvent.ACTION_UP:
                View parent = (View) getParent();
                if (!mDragBottom) {
                    // Snaps to collapsed only if the parent has not gone past the collapsed point;
                    // diffY is the remaining distance, so scrollY -100 with a height of 480 gives
                    // -380.
                    if (parent.getScrollY() >= -mConstraintHeight && isMove) {
                        // The strip and the listener update after 250ms, and the strip is only
                        // made visible when a listener is registered.
                        postDelayed(() -> {
                            if(onDragListener!=null){
                                onDragListener.isDragBottom(true);
                                binding.llBottom.setVisibility(View.VISIBLE);
                            }
                        }, 250);
                        mDragBottom = true;
                        int diffY = -mConstraintHeight - parent.getScrollY();
                        mScroller.startScroll(0, parent.getScrollY(), 0, diffY);
                    }
                } else {
                    if (isMove) {
                        binding.llBottom.setVisibility(View.INVISIBLE);
                        mDragBottom = false;
                        // Scrolling by -scrollY returns the parent to 0, the expanded position.
                        mScroller.startScroll(0, parent.getScrollY(), 0, -parent.getScrollY());
                    }
                }
                isMove = false;
                break;
        }
        // Always true, so this view keeps every gesture once it receives ACTION_DOWN.
        return true;
    }

    OnDragListener onDragListener;

    public void addOnDragListener(OnDragListener listener) {
        onDragListener = listener;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public boolean isMove() {
        // computeScrollOffset also advances the scroller, so this reports true during a finger
        // drag or while a snap animation is still running.
        return isMove | mScroller.computeScrollOffset();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            ((View) getParent()).scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
        }
        // Invalidating on each pass keeps computeScroll being called, so the snap animation
        // advances frame by frame.
        invalidate();
    }

    /**
     * Run time and distance are written to both the full panel and the bottom strip; speed, heat
     * and steps only have a full-panel field.
     */
    public void setRunTime(String runTime) {
        binding.txtRunTime.setText(runTime);
        binding.txtBottomRunTime.setText(runTime);
    }

    public void setSpeed(String speed) {
        binding.txtSpeed.setText(speed);
    }

    public void setDistance(String distance) {
        binding.txtBottomDistance.setText(distance);
        binding.txtDistance.setText(distance);
    }

    public void setHeat(String heat) {
        binding.txtHeat.setText(heat);
    }

    public void setSteps(String steps) {
        binding.txtSteps.setText(steps);
    }

    public interface OnDragListener {
        void isDragBottom(boolean isBottom);
    }
}
