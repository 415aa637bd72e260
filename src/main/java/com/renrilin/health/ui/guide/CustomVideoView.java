/*
 * Lets a layout fix a video view's height as a fraction of its width and learn the resulting
 * height. The setter stores the ratio and requests a new layout; onMeasure computes the size and
 * notifies the listener whenever the height differs from the last one it reported.
 */
package com.renrilin.health.ui.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView as wide as its parent whose height is a set multiple of its width; each new height is
 * reported to the listener.
 */
public class CustomVideoView extends VideoView {
    private float heightRelativeWidth;
    private int reportedHeight = -1;
    private OnCustomVideoViewListener listener;

    public interface OnCustomVideoViewListener {
        void onHeightChanged(int height);
    }

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeightRelativeWidth(float heightRelativeWidth) {
        this.heightRelativeWidth = heightRelativeWidth;
        requestLayout();
    }

    public void setOnCustomVideoViewListener(OnCustomVideoViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratio of zero or less, including the default of 0, keeps VideoView's own measuring,
        // and no height is reported.
        if (heightRelativeWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is the spec's size whatever its mode; e.g. 1080 × 0.5625 = 607.5, which
        // truncates to 607.
        int height = (int) (width * heightRelativeWidth);
        setMeasuredDimension(width, height);
        // reportedHeight starts at -1, so the first measured height is always reported, and
        // repeats of the same height are not.
        if (listener != null && height != reportedHeight) {
            reportedHeight = height;
            listener.onHeightChanged(height);
        }
    }
}
