/*
 * Draws a blood-oxygen bar chart above a ball that the user drags along the bottom, and reports
 * the bar under the ball. onMeasure sets the plot bounds from the measured size. onTouchEvent
 * moves circleCenterX and invalidates. Each onDraw then recomputes spacing from the current lists
 * and draws, in order, the curved fill, the date labels, the scale lines, the vertical indicator
 * and the bars. Bars come from spo2DataList and date labels come from data, and each list is
 * spaced on its own. The selection callback runs from inside drawing, so it reports only after a
 * redraw.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.renrilin.health.R;
import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.network.result.GetSpo2DataListResult;
import com.renrilin.health.ui.oxygen.OxygenDataBean;
import com.renrilin.health.ui.sleep.DaySleepDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 血氧
 */

public class OxygenInfoView extends View {
    private Paint textPaint;
    private Paint circlePaint;//绘制圆圈
    private Paint mBitPaint;//指示线图标
    private Path linePath = new Path();//线条
    /**
     * Source of the date labels; its size sets xDistance, and each element's getDate gives a
     * label's text.
     */
    private List<OxygenDataBean> data = new ArrayList<>();
    private float xDistance;
    private float yDistance;
    /**
     * When true, onDraw skips the ball and the curved fill, and doDrawText keeps labels at fixed
     * heights and only changes their color near the indicator.
     */
    private boolean isNoSlideView = false;          //设置是否不可滑动，true：不可滑动，false：可滑动
    private float circleCenterX;
    private float circleCenterY;
    private int circleRadius = 30;
    private float xStart, xEnd, yStart, yEnd;
    private int viewWidth, viewHeight;
    private String dataHead = null, dataEnd = null;
    /**
     * Scale values parsed as integers; the first is the minimum and the last the maximum, so the
     * ends must differ for getDataDistance to give a finite scale.
     */
    private List<String> dataY = new ArrayList<>();       //Y轴数据
    private Paint yLinePaint;
    private Paint indicatePaint;
    private Paint indicateCirclePaint;
    private Path indicatePath;
    private Paint dataPaint;
    private Bitmap bitmap;
    private Rect mSrcRect, mDestRect;
    private List<GetSpo2DataListResult.DataDTO.Spo2DataListDTO> spo2DataList=new ArrayList<>();
    private float dataDistance;
    private float dateDistance;
    private float mOxygenValue;
    private float mOxygenValueEndY;
    private float mTimeTextX;
    private Paint cruveLinePaint;
    private OnValueSelectListener onValueSelectListener;
    boolean isFirstSetData=false;
    /**
     * Horizontal inset taken from the plotting width before it is split into slots; with
     * circleRadius at 30 it is 60 px.
     */
    private final float paddingLeftAndRight=circleRadius*2;
    /**
     * Color ints chosen in drawData for readings under 70, from 70 to 89, and above 89.
     */
    private int lowOxygen=-46812;
    private int mediumOxygen=-27873;
    private int highOxygen=-16719716;
    /**
     * Index of the bar last passed to onValueSelectListener; -1 means none has been reported yet.
     */
    private int tag=-1;

    public void setSpo2DataList(List<GetSpo2DataListResult.DataDTO.Spo2DataListDTO> spo2DataList){
        this.spo2DataList=spo2DataList;
        isFirstSetData = true;
        // Clearing tag makes the bar under the ball report again for the new list, even when its
        // index has not changed.
        tag=-1;
        invalidate();
    }

    public void setDataHead(String dataHead) {
        this.dataHead = dataHead;
        invalidate();
    }

    public void setDataEnd(String dataEnd) {
        this.dataEnd = dataEnd;
        invalidate();
    }

    //设置数据，并刷新画布
    public void setData(List<OxygenDataBean> data) {
        this.data = data;
        invalidate();
    }

    //设置Y轴数据，并刷新画布
    public void setDataY(List<String> dataY) {
        this.dataY = dataY;
        invalidate();
    }

    public OxygenInfoView(Context context) {
        this(context, null);
    }

    public OxygenInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int lineWidth;
    private int lineColor;
    private int textColor;
    private int dataPaintColor;
    private int dataPaintSelectedColor;
    private int textSelectedColor;

    public OxygenInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性和默认值
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView);
        // Reads the GestureRollView styleable by index; each default applies when that attribute
        // is absent.
        lineWidth = array.getDimensionPixelOffset(11, 1);
        lineColor = array.getColor(8, 0xFFFFFF);
        textColor = array.getColor(9, 0xff999999);
        dataPaintColor = array.getColor(2, 0xFFFFC98E);
        dataPaintSelectedColor = array.getColor(5, 0xFFFF931F);
        textSelectedColor = array.getColor(10, 0xff333333);
        // init must run after these reads, because yLinePaint and cruveLinePaint take lineColor
        // and textPaint takes textColor.
        init();
    }

    private void init() {
        //画图片
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);  //设置过滤
        mBitPaint.setDither(true);

        dataPaint = new Paint();
        dataPaint.setStyle(Paint.Style.FILL);
        dataPaint.setStrokeWidth(dp2px(4));
        dataPaint.setColor(0xFFFF931F);
        //绘制线上的可拖动圆点
        indicateCirclePaint = new Paint();
        indicateCirclePaint.setStyle(Paint.Style.FILL);
        indicateCirclePaint.setAntiAlias(true);
        indicateCirclePaint.setStrokeWidth(dp2px(9));
        indicateCirclePaint.setColor(0xFF00E09C);
        indicatePath = new Path();
        //绘制指示虚线
        indicatePaint = new Paint();
        indicatePaint.setStyle(Paint.Style.STROKE);
        indicatePaint.setAntiAlias(true);
        indicatePaint.setStrokeWidth(dp2px(1));
        indicatePaint.setColor(0xFF00E09C);
        //绘制Y轴刻度线
        yLinePaint = new Paint();
        yLinePaint.setStyle(Paint.Style.FILL);
        yLinePaint.setAntiAlias(true);
        yLinePaint.setStrokeWidth(dp2px(1));
        yLinePaint.setColor(lineColor);
        //绘制滑块上方的曲线区域
        cruveLinePaint = new Paint();
        cruveLinePaint.setStyle(Paint.Style.FILL);
        cruveLinePaint.setAntiAlias(true);
        cruveLinePaint.setStrokeWidth(dp2px(lineWidth));
        cruveLinePaint.setColor(lineColor);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        cruveLinePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(1);
        circlePaint.setColor(0xFFFFFFFF);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        // Default scale of five values from 0 to 10000; setDataY replaces the whole list.
        dataY.add("0");
        dataY.add("2500");
        dataY.add("5000");
        dataY.add("7500");
        dataY.add("10000");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        //设置小球摆放在距离左右两侧距离为圆圈半径一样的距离,
        circleCenterX = MeasureSpec.getSize(widthMeasureSpec) / 2;
        circleCenterY = MeasureSpec.getSize(heightMeasureSpec)-circleRadius*2;
        xStart=circleRadius*2;
        xEnd=viewWidth-circleRadius*2;
        yStart=circleRadius;
        yEnd=circleCenterY-circleRadius*3;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The span xEnd-xStart minus 60 px is split into one slot per entry; with xStart 60, xEnd
        // 1020 and 8 dates, each slot is 112.5 px.
        xDistance = (xEnd - xStart-paddingLeftAndRight) / data.size();
        // yDistance divides by the number of scale values, not the number of gaps: with yEnd 650
        // and yStart 30, five values give 124 px steps, and the lines cover only four of them.
        yDistance = Math.abs(yEnd - yStart) / dataY.size();
        dataDistance = getDataDistance();
        dateDistance = (xEnd - xStart-paddingLeftAndRight) / spo2DataList.size();
        // The fill is drawn first so the labels, lines and bars painted afterwards show on top of
        // it.
        if (!isNoSlideView) {
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);//滑动圆球
            drawLine(canvas);//夹角线
        }

        drawXText(canvas);//绘制底部日期
        drawY(canvas);//绘制血氧阈值
        drawIndicate(canvas, (int) circleCenterX);//绘制屏幕中央线

        drawData(canvas);//绘制血氧数值
    }


    private void drawIndicate(Canvas canvas, int circleCenterX) {
        // Decodes the indicator drawable on each call and uses only a 2 dp wide strip of its full
        // height.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_index);
        int drawWidth = dp2px(2);
        int drawHeight = (int) (circleCenterY-dp2px(25));
        mSrcRect = new Rect(0, 0, drawWidth, bitmap.getHeight());
        // The strip runs from the top of the view to 25 dp above the ball center and is centered
        // on the ball's x, so the line follows the drag.
        mDestRect = new Rect(circleCenterX - drawWidth/ 2, 0, circleCenterX - drawWidth / 2 + drawWidth, drawHeight);//根据屏幕尺寸调节图片位置
        //根据指定的区域绘制提前编辑好的图片（可自绘根据需要动态更改值）
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mBitPaint);
    }

    //绘制血氧数值
    private void drawData(Canvas canvas) {
        for (int i = 0; i < spo2DataList.size(); i++) {
            //起始点在左侧的距离  加上  每个数据点之间的距离的一半  乘以  当前数据的角标
            GetSpo2DataListResult.DataDTO.Spo2DataListDTO spo2Data=  spo2DataList.get(i);
            // Each bar sits in the middle of its slot: with xStart 60 and dateDistance 112.5, bar
            // 2 is at 60 + 225 + 56.25 = 341.25.
            mTimeTextX = xStart + dateDistance * i + dateDistance / 2;
            Integer oxygen=0;
            int oxygenValue=0;
            // Entries with a survey time use curValue, and the others use highValue.
            if (spo2Data.getSurveyTime()!=null){
                oxygen=spo2Data.getCurValue();
                oxygenValue=spo2Data.getCurValue();
            }else {
                oxygen=spo2Data.getHighValue();
                oxygenValue=spo2Data.getHighValue();
            }
            // Clamping to the scale ends keeps bar heights inside the grid, while the unclamped
            // oxygen still decides the color and whether a bar is drawn.
            if (oxygenValue<Integer.valueOf(dataY.get(0))){
                oxygenValue=Integer.valueOf(dataY.get(0));
            }else if (oxygenValue > Integer.valueOf(dataY.get(dataY.size() - 1))){
                oxygenValue=Integer.valueOf(dataY.get(dataY.size() - 1));
            }
            mOxygenValue=oxygenValue-Integer.valueOf(dataY.get(0));
            dataPaint.setStrokeCap(Paint.Cap.ROUND);
            // Bars rise from circleCenterY minus 45 dp, the same y as drawY's lowest line, by
            // dataDistance px per unit above the minimum.
            mOxygenValueEndY = circleCenterY - dp2px(45) - (mOxygenValue) * dataDistance;
            //判断滑动条与可选选项之间的距离，保证选择器出现在视图中央
            if (Math.abs(circleCenterX - mTimeTextX) < dateDistance / 2) {
                // Comparing with tag stops repeated callbacks while the ball stays over the same
                // bar across redraws.
                if (onValueSelectListener != null&&tag!=i) {
                    onValueSelectListener.onValueSelect(spo2Data);
                    tag=i;
                }
                isFirstSetData = false;
            }

            // Readings of zero or less draw no bar, though such an entry can still be reported as
            // selected; otherwise 65 paints low, 80 medium and 95 high.
            if (oxygen > 0) {
                if (oxygen<70){
                    dataPaint.setColor(lowOxygen);
                }else if (oxygen>=70&&oxygen<= 89){
                    dataPaint.setColor(mediumOxygen);
                }else {
                    dataPaint.setColor(highOxygen);
                }
                canvas.drawLine(mTimeTextX, circleCenterY - dp2px(45),
                        mTimeTextX, mOxygenValueEndY, dataPaint);
            }

        }
    }

    /**
     * 绘制虚线、圆圈以及体重显示
     */
    private void drawIndicate(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        //画虚线
        float[] dashes = new float[]{dp2px(4), dp2px(2)};
        DashPathEffect pathEffect = new DashPathEffect(dashes, 1);
        indicatePaint.setPathEffect(pathEffect);

        indicatePath.reset();
        indicatePath.moveTo(startX, startY);
        indicatePath.lineTo(stopX, stopY);
        canvas.drawPath(indicatePath, indicatePaint);

        canvas.drawCircle(stopX, stopY, dp2px(5), indicateCirclePaint);
        textPaint.setColor(0xFF00E09C);
        canvas.drawText("55.5kg", stopX, stopY - dp2px(10), textPaint);

    }


    private void drawXText(Canvas canvas) {
        for (int i = 0; i < data.size(); i++) {
            float x = (xStart + xDistance * i + xDistance / 2);
            if (i == 0) {
                // The first label gets dataHead as an upper line and the last gets dataEnd; with a
                // single element only dataHead appears, because i == 0 is tested first.
                doDrawText(canvas, dataHead, data.get(i).getDate(), x);
            } else if (i == data.size() - 1) {
                doDrawText(canvas, dataEnd, data.get(i).getDate(), x);
            } else {
                doDrawText(canvas, null, data.get(i).getDate(), x);
            }
        }
    }

    /**
     * string2 is the date line and string an optional line above it; both are placed by their
     * horizontal distance from the indicator.
     */
    private void doDrawText(Canvas canvas, String string, String string2, float x) {
        if (isNoSlideView) {
            // In fixed mode the date stays at circleCenterY-10 and the upper line at
            // circleCenterY-38, whatever the distance.
            if (Math.abs(circleCenterX - x) < 50) {
                textPaint.setColor(textSelectedColor);
            } else if (Math.abs(circleCenterX - x) > 110) {
                textPaint.setColor(textColor);
            } else {
                textPaint.setColor(textColor);
            }
            canvas.drawText(string2, x, circleCenterY - 10, textPaint);
            if (string == null) {
                return;
            }
            canvas.drawText(string, x, circleCenterY - 38, textPaint);
        } else {
            // Within 50 px of the ball the labels rise above the curve's peak; beyond 110 px they
            // sit at the low position; in between they move linearly.
            if (Math.abs(circleCenterX - x) < 50) {
                textPaint.setColor(textSelectedColor);
                canvas.drawText(string2, x, circleCenterY - circleRadius - 25, textPaint);
                if (string == null) {
                    return;
                }
                canvas.drawText(string, x, circleCenterY - circleRadius - 53, textPaint);
            } else if (Math.abs(circleCenterX - x) > 110) {
                textPaint.setColor(textColor);
                canvas.drawText(string2, x, circleCenterY - 10, textPaint);
                if (string == null) {
                    return;
                }
                canvas.drawText(string, x, circleCenterY - 38, textPaint);
            } else {
                textPaint.setColor(textColor);
                // At distance 50 the offset is 0, and at 110 it is 60*(circleRadius+15)/60 = 45,
                // which lands on circleCenterY-10, the far position; at 80 px the date sits at
                // circleCenterY-55+22.5 = circleCenterY-32.5.
                canvas.drawText(string2,
                        x,
                        circleCenterY - circleRadius - 25 + (Math.abs(circleCenterX - x) - 50) * (circleRadius + 15) / 60,
                        textPaint
                );
                if (string == null) {
                    return;
                }
                canvas.drawText(string, x,
                        circleCenterY - circleRadius - 53 + (Math.abs(circleCenterX - x) - 50) * (circleRadius + 15) / 60,
                        textPaint
                );
            }
        }
    }

    private void drawLine(Canvas canvas) {

        // The shared path is reset each frame; without this, segments from earlier frames would
        // pile up.
        linePath.reset();
        // The outline follows circleCenterY from the left edge and rises in two cubics to a peak
        // 10 px above the top of the ball. It returns to the baseline 60 px past the ball and
        // closes along the top edge, so the fill covers everything above it with a notch around
        // the ball.
        linePath.moveTo(0, circleCenterY);

        //第一段横线
        linePath.lineTo(circleCenterX - circleRadius - 60, circleCenterY);
        //第一个弧
        linePath.cubicTo(
                circleCenterX - circleRadius,
                circleCenterY,
                circleCenterX - circleRadius - 5,
                circleCenterY - circleRadius - 10,
                circleCenterX,
                circleCenterY - circleRadius - 10
        );
        //第二个弧
        linePath.cubicTo(
                circleCenterX + circleRadius + 5,
                circleCenterY - circleRadius - 10,
                circleCenterX + circleRadius,
                circleCenterY,
                circleCenterX + circleRadius + 60,
                circleCenterY
        );
        //第二段横线
        linePath.lineTo(viewWidth, circleCenterY);

        //封闭上方区域
        linePath.lineTo(viewWidth, 0);
        linePath.lineTo(0, 0);
        linePath.close();

        canvas.drawPath(linePath, cruveLinePaint);
    }

    private float getDaySleepDistance(List<DaySleepDataBean> daySleepDataBeanList) {
        int max = daySleepDataBeanList.get(daySleepDataBeanList.size() - 1).getTime();
        return Math.abs(xStart - xEnd) / max;
    }

    /**
     * Pixels per unit value: the lines span yDistance*(size-1) px for max-min units, so with the
     * default scale and 124 px steps this is 124*4/10000 = 0.0496, and a reading of 95 rises about
     * 4.7 px.
     */
    private float getDataDistance() {
        int min = Integer.parseInt(dataY.get(0));
        int max = Integer.parseInt(dataY.get(dataY.size() - 1));
        int quantity = max - min;

        return yDistance * (dataY.size() - 1) / quantity;
    }


    private void drawY(Canvas canvas) {
        for (int i = 0; i < dataY.size(); i++) {
            float yAxis = circleCenterY - i * yDistance - dp2px(45);
            // Both colors are set inside the loop because textPaint is shared with label drawing,
            // which changes its color.
            yLinePaint.setColor(0xffe5e5e5);
            canvas.drawLine(xStart, yAxis, xEnd, yAxis, yLinePaint);
            textPaint.setColor(0xff888888);
            canvas.drawText(dataY.get(i), xEnd - dp2px(10), yAxis - dp2px(5), textPaint);
        }

    }

    //事件逻辑处理
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_MOVE:
                // Moves into the side margins are ignored, so the ball stays at its last accepted
                // x.
                if (event.getX() < viewWidth -circleRadius*2 && event.getX() > circleRadius*2) {
                    circleCenterX = event.getX();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // A touch-down in a side margin goes to View's default handling; a touch-down
                // inside returns true so this view receives the rest of the gesture.
                if (event.getX() < circleRadius*2 ||event.getX() > viewWidth -circleRadius*2 ) {
                    return super.onTouchEvent(event);
                }
                circleCenterX = event.getX();
                invalidate();
                break;
        }
        // Every other action, including UP, is consumed without changing state.
        return true;
    }


    protected int dp2px(int dp) {
        // The int cast truncates the scaled value toward zero.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return px;
    }

    protected int sp2px(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, getResources().getDisplayMetrics());
        return px;
    }

    /**
     * The listener receives the Spo2DataListDTO of the bar under the ball, called from onDraw.
     */
    public void setOnValueSelectListener(OnValueSelectListener onValueSelectListener) {
        this.onValueSelectListener = onValueSelectListener;
    }

}
