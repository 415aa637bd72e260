/*
 * Draws a ring chart of up to three proportional slices, with two text lines centered inside.
 * setDataList stores string values and invalidates. onDraw sums every entry, draws the first three
 * as wedges, paints a background-colored disc over the middle to leave a ring, then writes the
 * text. The other setters only store values, which take effect at the next redraw.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.util.AppUtil;

import java.util.List;

public class PieChartView extends View {
    private List<String> mDataList;
    private float mDataSum;
    private float mWidth,mHeight;
    private Paint mPaint;
    /**
     * Holds the canvas of the current onDraw call so the helper methods can draw on it.
     */
    private Canvas mCanvas;
    private int mBackGroundColor;
    private float mAnnularSize;
    private float mTextSize;
    private int mTextColor;

    private boolean isEmpty = false;

    public PieChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }

    public void setDataList(List<String> dataList) {
        mDataList = dataList;

        invalidate();
    }

    /**
     * 是否为空（当无数据时，图表显示浅色填充）
     */
    public void setEmpty(boolean empty) {
        // Does not invalidate; call it before setDataList or trigger a redraw yourself.
        isEmpty = empty;
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    /**
     * 设置环形图中间空白圆环的大小
     */
    public void setAnnularSize(float annularSize) {
        // Inset in px from each edge for the center disc: larger values shrink the disc and
        // thicken the ring, and zero covers the wedges entirely.
        mAnnularSize = annularSize;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only records the color for the center disc; super is not called, so the view's own
        // background is unchanged.
        mBackGroundColor = color;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCanvas = canvas;

        mWidth = getWidth();
        mHeight = getHeight();

        // A fresh Paint each frame stops the text size and alignment set in drawText from carrying
        // into the next frame's wedges.
        mPaint = new Paint();

        // Without a list nothing is drawn, not even the center text.
        if(mDataList != null) {
            getSum();
            drawPieChart();
            drawText();
        }
    }

    /**
     * 绘制环形图
     */
    private void drawPieChart() {
        mPaint.setAntiAlias(true); //抗锯齿
        float startDegree = 0;
        // Wedges fill the whole view bounds, so a non-square view draws an elliptical ring.
        RectF rectF = new RectF(0, 0, mWidth, mHeight);
        // Only indices 0 to 2 are drawn; any further entries still count in the sum and leave an
        // unfilled gap.
        for (int i = 0; i < mDataList.size(); i++) {
            switch (i) {
                case 0:
                    if(isEmpty) {
                        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.purple_deep_40_sleep));
                    } else {
                        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.purple_deep_sleep));
                    }
                    mCanvas.drawArc(rectF, 0, (Float.parseFloat(mDataList.get(i))) / mDataSum * 360, true, mPaint);
                    break;
                case 1:
                    if(isEmpty) {
                        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_light_40_sleep));
                    } else {
                        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_light_sleep));
                    }
                    // Start angles add up the earlier sweeps: values 2, 1, 1 (sum 4) give sweeps
                    // of 180, 90 and 90 degrees starting at 0, 180 and 270, with 0 at three
                    // o'clock and angles running clockwise.
                    startDegree += (Float.parseFloat(mDataList.get(0))) / mDataSum * 360;
                    mCanvas.drawArc(rectF, startDegree, (Float.parseFloat(mDataList.get(i))) / mDataSum * 360, true, mPaint);
                    break;
                case 2:
                    if(isEmpty) {
                        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.yellow_sober_40_colors));
                    } else {
                        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.yellow_sober_colors));
                    }
                    // startDegree already holds slice 0's sweep, so adding slice 1's sweep places
                    // slice 2 right after it.
                    startDegree += (Float.parseFloat(mDataList.get(i - 1))) / mDataSum * 360;
                    mCanvas.drawArc(rectF, startDegree, (Float.parseFloat(mDataList.get(i))) / mDataSum * 360, true, mPaint);
                    break;
                default:
                    break;
            }

        }

        //设置画笔的颜色为背景颜色
        mPaint.setColor(mBackGroundColor);

        //中间小圆的位置
        RectF rectF1 = new RectF(mAnnularSize, mAnnularSize, mWidth - mAnnularSize, mHeight - mAnnularSize);
        //画中间小圆
        mCanvas.drawArc(rectF1, 0, 360, true, mPaint);
    }

    /**
     * 在图表中间绘制文字
     */
    private void drawText() {
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        Rect rect = new Rect(0, 0, (int) mWidth, (int) mHeight);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The two lines sit 6 dp above and 6 dp below a point half the text size under the view
        // center.
        mCanvas.drawText("睡眠", rect.centerX(), rect.centerY() + mTextSize / 2 - AppUtil.dp2px(MyApplication.getInstance(), 6), mPaint);
        mCanvas.drawText("比例", rect.centerX(), rect.centerY() + mTextSize / 2 + AppUtil.dp2px(MyApplication.getInstance(), 6), mPaint);
    }

    /**
     * 计算出分配到各个区域的总值
     */
    private void getSum() {
        float sum = 0;
        for(String s : mDataList) {
            // Each entry must parse as a float, or Float.parseFloat throws NumberFormatException;
            // a zero total makes every sweep NaN or infinite.
            sum += Float.parseFloat(s);
        }
        mDataSum = sum;
    }
}
