/*
 * Draws a sleep-stage bar of three segments sized by mRatio. Each segment has a thin solid strip
 * along the top and, below it, a filled rectangle that fades vertically from partial opacity to
 * transparent. onMeasure computes the three rectangles from the measured size, and onDraw works
 * out the strip positions from the same ratios. setRatio requests a layout so the rectangles
 * follow new ratios.
 */
package com.renrilin.health.widget.itemView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 睡眠分析-睡眠色条
 *
 */
public class SleepItemView extends View {


    //顶部线条高度
    private int mLineHeight;
    //首尾空白
    private int mSpacing;
    private Paint mPaint1;
    private Paint mPaint2;
    private Paint mPaint3;
    private RectF mRect1;
    private RectF mRect2;
    private RectF mRect3;
    private int mWidth;
    private int mHeight;

    //渐变处开始颜色透明度
    private int mGradientStartAlpha;
    // 渐变处结束颜色透明度
    private int mGradientEndAlpha;
    //色柱比例 分别为深睡、浅睡、清醒占比值
    private float[] mRatio;


    public SleepItemView(Context context) {
        super(context);
        init();
    }

    public SleepItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SleepItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化属性值
     */
    private void init() {
        // Strip height and spacing are raw pixels.
        mLineHeight = 10;
        mSpacing = 5;
        // Alpha on the 0–255 scale: the gradient starts at 77 (about 30%) at the top of each block
        // and ends fully transparent.
        mGradientStartAlpha = 77;
        mGradientEndAlpha = 0;
        //默认深睡、浅睡、清醒比例为3:5:0
        mRatio = new float[]{3,5,0};
        mPaint1 = new Paint();
        mPaint1.setAntiAlias(true);
        mPaint1.setStyle(Paint.Style.FILL);
        mPaint1.setColor(Color.parseColor("#8781ED"));
        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setStyle(Paint.Style.FILL);
        mPaint2.setColor(Color.parseColor("#87CEFA"));
        mPaint3 = new Paint();
        mPaint3.setAntiAlias(true);
        mPaint3.setStyle(Paint.Style.FILL);
        // This colour's own alpha is 00, so the top strip drawn with it is invisible.
        // drawGradientRect replaces the alpha, so its block uses the RGB part at the gradient
        // alphas.
        mPaint3.setColor(Color.parseColor("#004DB5FF"));

        mRect1 = new RectF();
        mRect2 = new RectF();
        mRect3 = new RectF();

    }
    /**
     * Stores the caller's array itself. A null array or one not of length 3 is ignored and the
     * previous ratios stay.
     */
    public void setRatio(float[] ratios) {
        if(ratios!=null&&ratios.length==3){
            this.mRatio = ratios;
            requestLayout();
            invalidate();
        }

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        mWidth = width;
        mHeight = height;
        //对应占比数取整
        int sum= Math.max(1, (int) (mRatio[0]+mRatio[1]+mRatio[2]));
        //深睡睡眠占比
        mRect1.set(mSpacing,mLineHeight + mSpacing,mWidth / sum * mRatio[0] + mSpacing,mHeight - mLineHeight * 2-mSpacing);
        // 浅睡睡眠色块
        mRect2.set(mSpacing + mWidth / sum * mRatio[0] + mSpacing,mLineHeight + mSpacing,mSpacing + mWidth / sum * (mRatio[0]+mRatio[1]),mHeight - mLineHeight * 2-mSpacing);
        //清醒睡眠色块
        mRect3.set(mSpacing + mWidth / sum * (mRatio[0]+mRatio[1]) + mSpacing,mLineHeight + mSpacing,mSpacing + mWidth / sum * sum - mSpacing,mHeight - mLineHeight * 2-mSpacing);

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Same divisor as onMeasure, so strips and blocks share a unit width. Here the ratios are
        // cast to int, while the blocks use the float values.
        int sum=Math.max(1, (int) (mRatio[0]+mRatio[1]+mRatio[2]));
        int startX=mSpacing;
        int startY=mSpacing;
        //上部深睡睡眠占比长度
        drawLine(canvas, startX,startY, mPaint1.getColor(), (int) mRatio[0],sum);
        //上部浅睡睡眠占比长度
        drawLine(canvas, startX + mWidth / sum * (int) mRatio[0] + startX,startY, mPaint2.getColor(), (int) mRatio[1],sum);
        //上部清醒睡眠占比长度
        drawLine(canvas, mWidth-mWidth/sum*(int) mRatio[2]-startX,startY, mPaint3.getColor(), (int) mRatio[2],sum);

        //深睡睡眠色块
        drawGradientRect(canvas, mPaint1, mRect1);
        //浅睡睡眠色块
        drawGradientRect(canvas, mPaint2, mRect2);
        //清醒睡眠色块，默认为透明色
        drawGradientRect(canvas, mPaint3, mRect3);
    }

    /**
     * 绘制渐变色长方形（色条）
     *
     * @param canvas 传入的canvas
     * @param paint  画笔
     * @param rect   区域
     */
    private void drawGradientRect(Canvas canvas, Paint paint, RectF rect) {
        // A vertical gradient from the block's top to its bottom, rebuilt each draw from the
        // paint's colour. It stays on the paint afterwards, but drawLine only reads getColor from
        // these paints.
        paint.setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom,
                getColorWithAlpha(paint.getColor(), mGradientStartAlpha), getColorWithAlpha(paint.getColor(), mGradientEndAlpha),
                Shader.TileMode.CLAMP));
        canvas.drawRect(rect, paint);
    }

    /**
     * 绘制睡眠分块顶部分块线条 三条对应占比线段
     *
     * @param canvas 传入的canvas
     * @param startX 起始X坐标
     * @param startY 起始Y坐标
     * @param color  线条颜色
     * @param ratio  线条占比
     * @param sum    占比总数
     */
    private void drawLine(Canvas canvas, int startX, int startY, int color, int ratio,int sum) {
        // A fresh paint each call, filled with the given colour. The strip is mLineHeight tall and
        // unit width × ratio wide.
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(dp2px(2));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);

        canvas.drawRect(startX, startY, startX + mWidth / sum * ratio, startY + mLineHeight, mPaint);
    }
    /**
     * dp2px 转px
     *
     * @param dpVal 输入值
     * @return 返回值
     */
    protected int dp2px(int dpVal) {
        // Truncates to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                getResources().getDisplayMetrics());
    }

    /**
     * dp2px 转px
     *
     * @param dpVal 输入值
     * @return 返回值
     */
    protected int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                getResources().getDisplayMetrics());
    }
    /**
     * 根据原颜色和新透明度获取新的渐变色
     *
     * @param color 颜色
     * @param alpha 透明度
     * @return 新的颜色值
     */
    private int getColorWithAlpha(int color, int alpha) {
        // Keeps the RGB bits and puts the 0–255 alpha in the top byte.
        return (alpha << 24) | (color & 0xffffff);
    }
}
