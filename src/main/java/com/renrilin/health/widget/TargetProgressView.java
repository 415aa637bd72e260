/*
 * Draws a rounded horizontal track, a filled portion up to the current progress, a thumb bitmap at
 * the progress point and a small white dot at the target value. A mode attribute picks the range.
 * Mode 0 maps 25..150 onto the track by subtracting 25, while modes 1 and 2 map 0..max directly.
 * The thumb bitmap is decoded while attributes are read, and its size drives the measured height
 * and the track's vertical offset. Touch is passed to View only while isTouch is set.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renrilin.health.R;
import com.renrilin.health.util.AppUtil;

public class TargetProgressView extends View {

    private int mWidth;
    private int mHeight;
    private float progress;
    private float mTargetProgress;
    private int thumId;
    private int bgProgressColor;
    private int progressColor;

    private Paint bgProgressPaint;
    private Paint progressPaint;
    private Paint circlePaint;
    private Paint bitmapPaint;
    private Bitmap bitmap;

    /**
     * Corner radius of the track and radius of the target dot.
     */
    private float mRadius;
    /**
     * Vertical offset that centres the track inside the thumb bitmap's height, e.g. a 40 px bitmap
     * with a 24 px track gives 8.
     */
    private int top;
    /**
     * Extra left shift applied to the thumb bitmap.
     */
    private int mPadding;

    private int mMode;

    private int min;
    private int max;
    private boolean isTouch = false;

    /**
     * While false, touches are refused so a parent can take the gesture.
     */
    public boolean isTouch() {
        return isTouch;
    }

    public void setTouch(boolean touch) {
        isTouch = touch;
    }

    public TargetProgressView(Context context) {
        this(context, null);
    }

    public TargetProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getTypedArray(context, attrs, defStyleAttr);
        init(context);
        // Order matters: init reads the bitmap decoded by getTypedArray, and setMode reads mMode
        // set there. A mode outside 0–2 leaves max at 0, so the later divisions by max give NaN or
        // infinite positions.
        setMode();
    }

    private void getTypedArray(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TargetProgressView, defStyleAttr, 0);
        mMode = ta.getInt(0, 0);
        progress = ta.getFloat(1, 0.0f);
        mTargetProgress = ta.getFloat(4, 0.0f);
        thumId = ta.getResourceId(5, R.drawable.target_thumb_seek);
        bgProgressColor = ta.getColor(2, getResources().getColor(R.color.bg_light_blue));
        progressColor = ta.getColor(3, getResources().getColor(R.color.bg_blue));
        bitmap = BitmapFactory.decodeResource(context.getResources(), thumId);
        ta.recycle();
    }

    private void init(Context context) {
        mRadius = AppUtil.dp2px(context, 4);
        mHeight = AppUtil.dp2px(context, 8);
        mPadding = AppUtil.dp2px(context, 6);
        top = (bitmap.getHeight() - mHeight) / 2;

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(0xFFFFFFFF);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        bgProgressPaint = new Paint();
        bgProgressPaint.setColor(bgProgressColor);
        bgProgressPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
    }

    private void setMode() {
        switch (mMode) {
            case 0:
                setMin(25);
                setMax(150);
                break;
            case 1:
                setMin(0);
                setMax(3000);
                break;
            case 2:
                setMin(0);
                setMax(30000);
                break;
        }
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Minus paddings
        mWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Height always equals the bitmap height whatever the spec asks, while mWidth keeps only
        // the width inside horizontal padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF trackRect = new RectF(getPaddingLeft(), top + getPaddingTop(), mWidth + getPaddingLeft(), mHeight + top);
        canvas.drawRoundRect(trackRect, mRadius, mRadius, bgProgressPaint);
        drawProgress(canvas);
        drawTargetThumb(canvas);
        drawTargetCircle(canvas);
    }

    private void drawTargetThumb(Canvas canvas) {
        int thumbLeft = 0;
        int bitmapWidth = bitmap.getWidth();
        if (this.mMode != 0) {
            // Progress becomes a pixel offset along the track, e.g. 1500 of 3000 on a 900 px track
            // gives 450.
            float progressX = mWidth * (1.0f * progress / max);
            // Near the start the thumb is pinned just left of the track. Past that, the bitmap is
            // centred on progressX less mPadding, e.g. width 60 and padding 18 give a left edge
            // 450 - 30 - 18 past the left padding.
            if (progressX <= bitmapWidth / 2) {
                thumbLeft = getPaddingLeft() - mPadding;
            } else if (progressX > progressX - bitmapWidth) {
                thumbLeft = getPaddingLeft() + (int) progressX - bitmapWidth / 2 - mPadding;
            } else {
                thumbLeft = getPaddingLeft() + (int) progressX - bitmapWidth / 2;
            }
        } else {
            // Mode 0 offsets by its minimum: progress 87.5 gives (62.5 / 125) * 900 = 450.
            float progressX = mWidth * (1.0f * (progress - 25.0f) / (max - 25));
            if (progressX <= bitmapWidth / 2) {
                thumbLeft = getPaddingLeft() - mPadding;
            } else if (progressX > progressX - bitmapWidth) {
                thumbLeft = getPaddingLeft() + (int) progressX - bitmapWidth / 2 - mPadding;
            } else {
                thumbLeft = getPaddingLeft() + (int) progressX - bitmapWidth / 2;
            }
        }
        canvas.drawBitmap(this.bitmap, thumbLeft, getPaddingTop(), bitmapPaint);
    }

    private void drawProgress(Canvas canvas) {
        float progressRight;
        if (mMode != 0) {
            // The filled part runs from the left padding to the progress point. Progress at the
            // range start gives zero width, and values are not clamped to min or max.
            progressRight = mWidth * (1.0f * progress / max) + getPaddingLeft();
        } else {
            progressRight = mWidth * (1.0f * (progress - 25.0f) / (max - 25)) + getPaddingLeft();
        }
        canvas.drawRoundRect(new RectF(getPaddingLeft(), top + getPaddingTop(), progressRight, top + mHeight), mRadius, mRadius, progressPaint);
    }

    private void drawTargetCircle(Canvas canvas) {
        int circleX = 0;
        if (mMode != 0) {
            float targetX = mWidth * (1.0f * mTargetProgress / max);
            // The dot centre is kept half a track height in from the left edge so it stays on the
            // track near zero. Otherwise it sits half a track height left of the target point,
            // e.g. target 2000 of 3000 on 900 px with a 24 px track gives 600 - 12.
            if (targetX <= mHeight / 2) {
                circleX = getPaddingLeft() + mHeight / 2;
            } else {
                circleX = getPaddingLeft() + (int) targetX - mHeight / 2;
            }
        } else {
            float targetX = mWidth * (1.0f * (mTargetProgress - 25.0f) / (max - 25));
            if (targetX <= mHeight / 2) {
                circleX = getPaddingLeft() + mHeight / 2;
            } else {
                circleX = getPaddingLeft() + (int) targetX - mHeight / 2;
            }
        }
        canvas.drawCircle(circleX, bitmap.getHeight() / 2 + getPaddingTop(), mRadius, circlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouch) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * Target in the same units as progress; the setter stores it unclamped and redraws.
     */
    public float getTargetProgress() {
        return mTargetProgress;
    }

    public void setTargetProgress(float targetProgress) {
        this.mTargetProgress = targetProgress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
