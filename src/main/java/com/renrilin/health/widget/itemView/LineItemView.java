/*
 * Draws a horizontal bar of three rounded colour blocks along the bottom edge of the view,
 * separated by fixed gaps, with a downward-pointing triangle marker above them. onMeasure splits
 * the measured width, minus both gaps, among the blocks by their integer ratios and turns the
 * fractional marker position into pixels. onDraw only reads those cached values. Setters that
 * change widths, gaps or the marker position request a layout so onMeasure recomputes; colour and
 * height setters only redraw.
 */
package com.renrilin.health.widget.itemView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 三色分块色条
 *
 */
public class LineItemView extends View {

    // 三色色块颜色
    private int mCylinder1Color;
    private int mCylinder2Color;
    private int mCylinder3Color;

    // 色块高度
    private int mCylinderHeight;
    // 色块之间的间隔
    private int mCylinderInterval;

    // 色块1宽度
    private int mCylinder1Width;
    // 色块2宽度
    private int mCylinder2Width;
    // 色块3宽度
    private int mCylinder3Width;

    // 指示器宽度
    private int mIndicatorSize;
    // 指示器的颜色
    private int mIndicatorColor;

    //指示器的高度
    private int mIndicatorHeight;

    // 指示器的位置(px)
    private int mIndicatorPosition;

    // 当前view的宽度
    private int mWidth;
    // 当前view的高度
    private int mHeight;

    // 绘制用画笔
    private Paint mPaint;

    // 绘制用路径
    private Path mPath;

    //色柱比例，分别对应三个色块
    private int ratio1 = 1;
    private int ratio2 = 1;
    private int ratio3 = 1;
    /**
     * Fraction of the bar span (width minus both gaps) at which the marker is centred; 0.1 puts it
     * a tenth of the way from the left edge.
     */
    private float position=0.1f;

    public LineItemView(Context context) {
        super(context);
        init();
    }

    public LineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化属性值
     */
    private void init() {
        mIndicatorSize = (int) dpToPx(15.0f);
        mIndicatorHeight=(int) dpToPx(10.0f);
        // The gap and the block height are raw pixels, while the indicator sizes above are
        // converted from dp.
        mCylinderInterval = 2;
        mCylinderHeight = 10;
        mCylinder1Color = Color.parseColor("#FF4924");
        mCylinder2Color=Color.parseColor("#FF931F");
        mCylinder3Color=Color.parseColor("#00E09C");
        mIndicatorColor = Color.parseColor("#D2D2D2");
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is taken from the spec whatever its mode, so wrap_content gets the full size
        // the parent offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        mWidth = width;
        mHeight = height;

        //总比例数
        int sumRatio=ratio1+ratio2+ratio3;
        // Division guard: if all three ratios are zero, the previous widths and marker position
        // are kept.
        if(sumRatio!=0){
            // Multiplying before dividing keeps integer precision. Example: width 306 and gap 2
            // give a span of 302; ratios 1:1:1 give 302*1/3 = 100 per block, leaving 2 px unused
            // at the right.
            mCylinder1Width = (width - mCylinderInterval * 2) * ratio1/sumRatio;
            mCylinder2Width = (width - mCylinderInterval * 2) * ratio2/sumRatio;
            mCylinder3Width = (width - mCylinderInterval * 2) * ratio3/sumRatio;
            // Gives the triangle's left edge. Example: position 0.1, span 302, marker 45 px gives
            // (int)30.2 - 22 = 8, so the tip sits near x = 30.
            mIndicatorPosition = (int) (position*(width-mCylinderInterval*2))-mIndicatorSize/2;
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制色块1
        mPaint.setColor(mCylinder1Color);

        mPath.reset();
        // Block 1 starts at x = 0 and fills the bottom mCylinderHeight pixels; a corner radius of
        // half the height gives round ends.
        RectF rectF = new RectF(0, mHeight - mCylinderHeight, mCylinder1Width, mHeight);
        mPath.addRoundRect(rectF, mCylinderHeight / 2f, mCylinderHeight / 2f, Path.Direction.CW);
        canvas.drawPath(mPath, mPaint);

        //绘制色块2
        mPaint.setColor(mCylinder2Color);

        mPath.reset();
        // Block 2 starts one gap after block 1 ends.
        rectF = new RectF(mCylinder1Width + mCylinderInterval, mHeight - mCylinderHeight, mCylinder1Width + mCylinderInterval + mCylinder2Width, mHeight);
        mPath.addRoundRect(rectF, mCylinderHeight / 2f, mCylinderHeight / 2f, Path.Direction.CW);
        canvas.drawPath(mPath, mPaint);

        //绘制色块3
        mPaint.setColor(mCylinder3Color);
        mPath.reset();
        // Block 3 starts after both earlier blocks and two gaps.
        rectF = new RectF(mCylinder1Width + mCylinder2Width + mCylinderInterval * 2, mHeight - mCylinderHeight, mCylinder1Width + mCylinder2Width +mCylinderInterval *2 + mCylinder3Width, mHeight);
        mPath.addRoundRect(rectF, mCylinderHeight / 2f, mCylinderHeight / 2f, Path.Direction.CW);
        canvas.drawPath(mPath, mPaint);

        //向下的小三角形指示器
        mPaint.setColor(mIndicatorColor);
        mPath.reset();
        // The triangle is as tall as it is wide. Its tip sits mIndicatorHeight above the view
        // bottom, so that field is the lift of the tip, not the triangle's height.
        mPath.moveTo(mIndicatorPosition, mHeight - mIndicatorHeight - mIndicatorSize);
        mPath.lineTo(mIndicatorPosition + mIndicatorSize, mHeight - mIndicatorHeight - mIndicatorSize);
        mPath.lineTo(mIndicatorPosition + mIndicatorSize / 2, mHeight - mIndicatorHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Colours are read only in onDraw, so a redraw is enough.
     */
    public void setCylinder1Color(int color) {
        mCylinder1Color = color;
        invalidate();
    }

    public void setCylinder2Color(int color){
        mCylinder2Color = color;
        invalidate();
    }
    public void setCylinder3Color(int color){
        mCylinder3Color = color;
        invalidate();
    }

    public void setCylinderHeight(int cylinderHeight) {
        // A height change only needs a redraw; a gap change also remeasures the block widths.
        mCylinderHeight = cylinderHeight;
        invalidate();
    }

    public void setCylinderInterval(int cylinderInterval) {
        mCylinderInterval = cylinderInterval;
        requestLayout();
        invalidate();
    }

    public void setIndicatorSize(int indicatorSize) {
        mIndicatorSize = indicatorSize;
        // This recenters the indicator at the middle of the view using the last measured width,
        // until the remeasure requested below places it at its fractional position again.
        mIndicatorPosition = mWidth / 2 - mIndicatorSize / 2;
        requestLayout();
        invalidate();
    }
    public void setIndicatorHeight(int indicatorHeight){
        mIndicatorHeight=indicatorHeight;
        invalidate();
    }

    public void setIndicatorPosition(float indicatorPosition) {
        //设置当前位置
        this.position=indicatorPosition;
        // The pixel position is computed in onMeasure, so a remeasure is requested as well.
        requestLayout();
        invalidate();
    }

    public void setCylinderRatio(int ratio1,int ratio2,int ratio3){
       this.ratio1=ratio1;
       this.ratio2=ratio2;
       this.ratio3=ratio3;
        // Widths are computed in onMeasure, so a remeasure is requested as well.
        requestLayout();
        invalidate();
    }



    //dp转像素
    private float dpToPx(float dp) {

        // The callers in init cast this float to int, which truncates.
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

}
