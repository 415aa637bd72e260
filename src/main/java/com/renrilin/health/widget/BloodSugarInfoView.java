/*
 * Draws a touch-driven blood sugar chart: horizontal grid lines for the values in dataY, date
 * labels from data, and one mark per entry of gluDataList, either a coloured dot for a single
 * reading or a vertical bar from minimum to maximum. A draggable knob at circleCenterX, sitting in
 * a notch of a filled band, selects the column under it. onTouchEvent moves the knob and
 * invalidates, and onDraw then recomputes all spacing and redraws everything in a fixed order.
 * onMeasure must run before drawing because it sets the pixel bounds every draw method reads.
 * Selecting a new column reports its entry to the OnValueSelectListener, and a fresh data set
 * reports its first entry once if nothing is selected.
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
import com.renrilin.health.network.result.GetGLUDataListResult;
import com.renrilin.health.ui.blood_sugar.BloodSugarDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 血糖折线图
 */
public class BloodSugarInfoView extends View {
    /**
     * When true, the knob and the filled band are not drawn, and date labels stay at one fixed
     * height, changing only colour near the knob.
     */
    private boolean isNoSlideView = false;
    /**
     * View width and view height
     */
    private int viewWidth, viewHeight;
    /**
     * centre x y
     */
    private float circleCenterX, circleCenterY;
    /**
     * cruve line width
     */
    private int lineWidth;

    /**
     * cruve line color
     */
    private int lineColor;

    private Paint mBitPaint;
    /**
     * Knob radius in raw pixels, not dp; onMeasure derives the side margins (twice the radius) and
     * the band line height from it.
     */
    private int circleRadius = 30;
    private Paint circlePaint;
    private Paint cruveLinePaint;
    private Path linePath = new Path();

    /**
     * text color
     */
    private int textColor;

    /**
     * data paint color
     */
    private int dataPaintColor;

    /**
     * selected item's data paint color
     */
    private int dataPaintSelectedColor;

    /**
     * selected item's text color
     */
    private int textSelectedColor;


    private List<Float> dataY = new ArrayList<>();
    private float yStart, yEnd, yDistance;
    private Paint yLinePaint, dataPaint, textPaint;
    private float xDistance, xStart, xEnd;
    private String dataHead = null, dataEnd = null;
    private Bitmap bitmap;
    private boolean isShowYData;
    private Rect mSrcRect, mDestRect;
    private float dataDistance;
    private float dateDistance;
    private float mTimeTextX;
    private boolean mIsSelected;
    private float mTemperatureValue;
    private float mTemperatureValueEndY;
    private float mTemperatureValue1;
    private float mTemperatureValueEndY1;
    private float mTemperatureValue2;
    private float mTemperatureValueEndY2;
    private List<BloodSugarDataBean> data = new ArrayList<>();      // 控制x轴刻度
    private Path indicatePath;
    private Paint indicatePaint;
    private Paint indicateCirclePaint;
    private List<GetGLUDataListResult.DataDTO.GluDataListDTO> gluDataList = new ArrayList<>();
    private OnValueSelectListener onValueSelectListener;
    /**
     * Set by setGluDataList; cleared once any column is selected during drawData, or after the
     * first entry has been reported at the end of drawData.
     */
    boolean isFirstSetData = false;
    private int unLucencyHighColors = 0xFFFF4924;//判断为高的颜色
    private int unLucencyMedium = 0xFF00E09C;//判断为正常的颜色
    private int unLucencyLowColors = 0xFF1FA2FF;//判断为低的颜色
    /**
     * 60 px with the default radius; subtracted from the plot width before it is split into
     * columns in onDraw.
     */
    private final float paddingLeftAndRight = circleRadius * 2;

    public BloodSugarInfoView(Context context) {
        this(context, null);
    }

    public BloodSugarInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read from the GestureRollView styleable by position, so each index follows
     * that styleable's attribute order. They are read before init because init copies lineColor
     * and textColor into the paints.
     */
    public BloodSugarInfoView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView);
        lineWidth = ta.getDimensionPixelOffset(11, 1);
        lineColor = ta.getColor(8, 0xffffff);
        textColor = ta.getColor(9, 0xff999999);
        dataPaintColor = ta.getColor(2, 0xFFFFC98E);
        dataPaintSelectedColor = ta.getColor(5, 0xFFFF931F);
        textSelectedColor = ta.getColor(10, 0xff333333);
        isShowYData = ta.getBoolean(1, true);
        init();
    }

    /**
     * Resetting tag to -1 makes the next draw report whichever column is under the knob, even if
     * it has the same index as before.
     */
    public void setGluDataList(List<GetGLUDataListResult.DataDTO.GluDataListDTO> gluDataList) {
        this.gluDataList = gluDataList;
        isFirstSetData = true;
        tag = -1;
        invalidate();
    }


    /**
     * Drawn above the first date label.
     */
    public void setDataHead(String headText) {
        this.dataHead = headText;
        invalidate();
    }

    public void setDataEnd(String endText) {
        this.dataEnd = endText;
        invalidate();
    }

    /**
     * Each element supplies one x axis date label through getDate.
     */
    public void setData(List<BloodSugarDataBean> data) {
        this.data = data;
        invalidate();
    }

    /**
     * The first and last entries are taken as axis minimum and maximum, so the list must be
     * ascending, and its span truncated to int must be at least 1 because getDataDistance divides
     * by it.
     */
    public void setDataY(List<Float> dataY) {
        this.dataY = dataY;
        invalidate();
    }

    private void init() {
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);

        dataPaint = new Paint();
        dataPaint.setStyle(Paint.Style.FILL);
        dataPaint.setStrokeWidth(dp2px(4));
        dataPaint.setColor(0xFFFF931F);

        indicateCirclePaint = new Paint();
        indicateCirclePaint.setStyle(Paint.Style.FILL);
        indicateCirclePaint.setAntiAlias(true);
        indicateCirclePaint.setStrokeWidth(dp2px(9));
        indicateCirclePaint.setColor(0xFF00E09C);

        indicatePath = new Path();
        indicatePaint = new Paint();
        indicatePaint.setStyle(Paint.Style.STROKE);
        indicatePaint.setAntiAlias(true);
        indicatePaint.setStrokeWidth(dp2px(1));
        indicatePaint.setColor(0xFF00E09C);

        yLinePaint = new Paint();
        yLinePaint.setStyle(Paint.Style.FILL);
        yLinePaint.setAntiAlias(true);
        yLinePaint.setStrokeWidth(dp2px(1));
        yLinePaint.setColor(lineColor);

        cruveLinePaint = new Paint();
        cruveLinePaint.setStyle(Paint.Style.FILL);
        cruveLinePaint.setAntiAlias(true);
        cruveLinePaint.setStrokeWidth(dp2px(lineWidth));
        cruveLinePaint.setColor(lineColor);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        cruveLinePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth((float) 1);
        circlePaint.setColor(0xffffffff);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);

        // Default axis of five values from 0 to 10000 in steps of 2500, replaced whenever setDataY
        // is called.
        dataY.add(0.00f);
        dataY.add(2500f);
        dataY.add(5000f);
        dataY.add(7500f);
        dataY.add(10000f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * get view width and height
         */
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The knob starts at the horizontal centre and is put back there on every measure pass.
        circleCenterX = MeasureSpec.getSize(widthMeasureSpec) / 2;

        // Example for a 1080x600 view: circleCenterY = 540, xStart = 60, xEnd = 1020, yStart = 30,
        // yEnd = 540 - 90 = 450.
        circleCenterY = MeasureSpec.getSize(heightMeasureSpec) - circleRadius * 2;
        xStart = circleRadius * 2;
        xEnd = viewWidth - circleRadius * 2;
        yStart = circleRadius;
        yEnd = circleCenterY - circleRadius * 3;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With xStart 60, xEnd 1020 and 7 dates, xDistance = (960 - 60) / 7, about 128.6 px per
        // label column.
        xDistance = (xEnd - xStart - paddingLeftAndRight) / data.size();
        // Divides the height by the number of axis values; with yEnd 450, yStart 30 and five
        // values it is 84 px.
        yDistance = Math.abs(yEnd - yStart) / dataY.size();

        // Pixels per value unit; with the default axis it is 84 * 4 / 10000 = 0.0336.
        dataDistance = getDataDistance(data);
        // Width of one gluDataList column; with an empty list the float division gives infinity,
        // but drawData's loop then does not run.
        dateDistance = (xEnd - xStart - paddingLeftAndRight) / gluDataList.size();
        if (!isNoSlideView) {
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
            drawLine(canvas);
        }


        // The band is painted first, then labels, grid lines and the indicator over it, with the
        // data marks last so they stay on top.
        drawXText(canvas);
        drawY(canvas);
        drawIndicate(canvas, (int) circleCenterX);
        drawData(canvas);
    }

    private void drawIndicate(Canvas canvas, int x) {
        // The bitmap is decoded on each call; a strip dp(2) wide from its left edge, at full
        // height, is stretched from the top of the view down to dp(25) above circleCenterY,
        // centred on x.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_index);
        int w = dp2px(2);
        int h = (int) (circleCenterY - dp2px(25));
        mSrcRect = new Rect(0, 0, w, bitmap.getHeight());
        //最后设置的高度是dp到px
        int left = x - w / 2;
        mDestRect = new Rect(left, 0, left + w, h);
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mBitPaint);
    }

    /**
     * Clamps into the axis range given by the first and last dataY entries: positive values above
     * the top become the top, positive values below the bottom or exactly 0 become the bottom, and
     * negative values pass through. With the default axis, 12000 gives 10000.
     */
    private double verifyValue(double dataBP) {
        double max = dataY.get(dataY.size() - 1);
        double min = dataY.get(0);
        //如果大于正常区间的高压,或者低压值等于0，那么则按照最大最小值来作为边界
        if (dataBP > 0 && dataBP > max) {
            dataBP = max;
        } else if ((dataBP > 0 && dataBP < min) || dataBP == 0) {
            dataBP = min;
        }
        return dataBP;

    }

    private void drawData(Canvas canvas) {
        for (int i = 0; i < gluDataList.size(); i++) {
            GetGLUDataListResult.DataDTO.GluDataListDTO errorBean = gluDataList.get(i);
            // Column centre plus a dp(2) nudge; with dateDistance 150, entry i = 2 lands at 60 +
            // 300 + 75 + dp(2).
            mTimeTextX = xStart + i * dateDistance + dateDistance / 2 + dp2px(2);
            // Adjacent centres are dateDistance apart and the test is strict, so at most one
            // column is selected per draw.
            mIsSelected = Math.abs(circleCenterX - mTimeTextX) < dateDistance / 2;
            if (mIsSelected) {
                // The listener fires once per change of selection, not on every redraw during a
                // drag.
                if (onValueSelectListener != null && tag != i) {
                    onValueSelectListener.onValueSelect(errorBean);
                    tag = i;
                }
                isFirstSetData = false;
            }
            // Entries with a survey time are single readings drawn as dots; otherwise entries with
            // a survey date are ranges drawn as bars; entries with neither are skipped.
            if (errorBean.getSurveyTime() != null) {
                mTemperatureValue = (float) (verifyValue(errorBean.getGluValue()) - dataY.get(0));
                // The dp(45) offset matches drawY, so dataY[0] sits on the lowest grid line; a
                // value of 5000 with dataDistance 0.0336 rises 168 px above it.
                mTemperatureValueEndY = circleCenterY - dp2px(45) - mTemperatureValue * dataDistance;
                if (Math.abs(circleCenterX - mTimeTextX) < dateDistance / 2) {
                    // A selected reading gets a grey ring of radius dp(7) and a white disc of
                    // dp(6) behind its coloured dot.
                    dataPaint.setColor(0xFFF4F4F4);
                    canvas.drawCircle(mTimeTextX, mTemperatureValueEndY, dp2px(7), dataPaint);
                    dataPaint.setColor(0xFFffffff);
                    canvas.drawCircle(mTimeTextX, mTemperatureValueEndY, dp2px(6), dataPaint);
                    setDataPaintColorForValue(errorBean.getGluValue());
                    // A reading of 0 or less still gets a position but no coloured dot.
                    if (errorBean.getGluValue() > 0) {
                        canvas.drawCircle(mTimeTextX, mTemperatureValueEndY, dp2px(4), dataPaint);
                    }
                } else {
                    setDataPaintColorForValue(errorBean.getGluValue());
                    if (errorBean.getGluValue() > 0) {
                        canvas.drawCircle(mTimeTextX, mTemperatureValueEndY, dp2px(4), dataPaint);
                    }
                }
            } else if (errorBean.getSurveyDate() != null) {
                mTemperatureValue1 = (float) (verifyValue(errorBean.getMinGluValue()) - dataY.get(0));
                mTemperatureValueEndY1 = circleCenterY - dp2px(45) - mTemperatureValue1 * dataDistance;
                mTemperatureValue2 = (float) (verifyValue(errorBean.getMaxGluValue()) - dataY.get(0));
                mTemperatureValueEndY2 = circleCenterY - dp2px(45) - mTemperatureValue2 * dataDistance;
                // Bars are coloured by the maximum alone: above 10 high, below 4.4 low, otherwise
                // normal; unselected bars are drawn at alpha 74 of 255.
                if (errorBean.getMaxGluValue() > 10) {
                    dataPaint.setColor(unLucencyHighColors);
                } else if (errorBean.getMaxGluValue() < 4.4) {
                    dataPaint.setColor(unLucencyLowColors);
                } else {
                    dataPaint.setColor(unLucencyMedium);
                }
                if (mIsSelected) {
                    dataPaint.setAlpha(255);
                } else {
                    dataPaint.setAlpha(74);
                }
                // Bar thickness is the dp(4) stroke set in init, with round caps; a range whose
                // ends are both 0 is not drawn.
                dataPaint.setStrokeCap(Paint.Cap.ROUND);
                if (errorBean.getMinGluValue() != 0 || errorBean.getMaxGluValue() != 0) {
                    canvas.drawLine(mTimeTextX, mTemperatureValueEndY1, mTimeTextX, mTemperatureValueEndY2, dataPaint);
                }

            }
        }
        // Runs only when no column was selected in this pass. The first entry is reported with
        // minimum and maximum set to 0 just for the callback, then both are restored, so the
        // stored entry is unchanged once the listener returns.
        if (isFirstSetData && !gluDataList.isEmpty()) {
            if (onValueSelectListener != null) {
                GetGLUDataListResult.DataDTO.GluDataListDTO gluDataListDTO = gluDataList.get(0);
                Double minGluValue = gluDataListDTO.getMinGluValue();
                Double maxGluValue = gluDataListDTO.getMaxGluValue();
                gluDataListDTO.setMinGluValue(0d);
                gluDataListDTO.setMaxGluValue(0d);
                onValueSelectListener.onValueSelect(gluDataListDTO);
                gluDataListDTO.setMinGluValue(minGluValue);
                gluDataListDTO.setMaxGluValue(maxGluValue);
            }
            isFirstSetData = false;
        }
    }

    /**
     * Dot colour: below 4.4 is low, 4.4 and above is normal while the value after verifyValue is
     * at most 10, and anything else is high; with the default axis, 12.5 stays 12.5 and is high.
     */
    private void setDataPaintColorForValue(double errorBean) {
        if (errorBean < 4.4) {
            dataPaint.setColor(unLucencyLowColors);
        } else if (errorBean >= 4.4 && (verifyValue(errorBean) <= 10)) {
            dataPaint.setColor(unLucencyMedium);
        } else {
            dataPaint.setColor(unLucencyHighColors);
        }

    }


    private void drawIndicate(Canvas canvas, float pointX, float pointY, float circleX, float circleY) {
        float[] pathStarts = new float[]{
                dp2px(4),
                dp2px(2)
        };
        DashPathEffect dashPathEffect = new DashPathEffect(pathStarts, 1);
        indicatePaint.setPathEffect(dashPathEffect);
        indicatePath.reset();
        indicatePath.moveTo(pointX, pointY);
        indicatePath.lineTo(circleX, circleY);
        canvas.drawPath(indicatePath, indicatePaint);

        canvas.drawCircle(circleX, circleY, dp2px(5), indicateCirclePaint);

        textPaint.setColor(0xFF00E09C);
        canvas.drawText("55.5kg", circleX, circleY - dp2px(10), textPaint);
    }

    private void drawXText(Canvas canvas) {
        for (int i = 0; i < data.size(); i++) {
            // Labels are centred in their columns; the first also gets dataHead and the last gets
            // dataEnd, and with a single date only dataHead is used.
            float x = xStart + xDistance * i + xDistance / 2;

            if (i == 0) {
                doDrawText(canvas, dataHead, data.get(i).getDate(), x);
            } else if (i == data.size() - 1) {
                doDrawText(canvas, dataEnd, data.get(i).getDate(), x);
            } else {
                doDrawText(canvas, null, data.get(i).getDate(), x);
            }
        }
    }

    /**
     * A null message means only the date line is drawn.
     */
    private void doDrawText(Canvas canvas, String message, String date, float x) {
        if (isNoSlideView) {
            if (Math.abs(circleCenterX - x) < 50) {
                textPaint.setColor(textSelectedColor);
            } else if (Math.abs(circleCenterX - x) > 110) {
                textPaint.setColor(textColor);
            } else {
                textPaint.setColor(textColor);
            }
            canvas.drawText(date, x, circleCenterY - 10, textPaint);
            if (message == null) return;
            canvas.drawText(message, x, circleCenterY - 38, textPaint);
        } else {
            // While sliding, a label within 50 px of the knob is raised above it, one beyond 110
            // px sits at the base height, and one in between is interpolated.
            if (Math.abs(circleCenterX - x) < 50) {
                textPaint.setColor(textSelectedColor);
                canvas.drawText(date, x, circleCenterY - circleRadius - 25, textPaint);
                if (message == null) return;
                canvas.drawText(message, x, circleCenterY - circleRadius - 53, textPaint);
            } else if (Math.abs(circleCenterX - x) > 110) {
                textPaint.setColor(textColor);
                canvas.drawText(date, x, circleCenterY - 10, textPaint);
                if (message == null) return;
                canvas.drawText(message, x, circleCenterY - 38, textPaint);
            } else {
                textPaint.setColor(textColor);
                // Offset grows by (distance - 50) * (circleRadius + 15) / 60; with radius 30, a
                // date 80 px away sits at circleCenterY - 55 + 22.5, and at 110 px it reaches
                // circleCenterY - 10, meeting the far position.
                canvas.drawText(date, x, (circleCenterY - circleRadius - 25) + (Math.abs(circleCenterX - x) - 50) * (circleRadius + 15) / 60, textPaint);
                if (message == null) return;
                canvas.drawText(message, x, (circleCenterY - circleRadius - 53) + (Math.abs(circleCenterX - x) - 50) * (circleRadius + 15) / 60, textPaint);
            }
        }
    }

    /**
     * Outlines the area above the band line: flat at circleCenterY until 90 px left of the knob,
     * two cubic curves rising to a peak radius + 10 px above the line and back down, then across
     * to the right edge and round the top of the view. The closed path is filled, so the band
     * covers everything above the line.
     */
    private void drawLine(Canvas canvas) {
        linePath.reset();
        linePath.moveTo(0, circleCenterY);
        linePath.lineTo(circleCenterX - circleRadius - 60, circleCenterY);
        linePath.cubicTo(circleCenterX - circleRadius, circleCenterY, circleCenterX - circleRadius - 5, circleCenterY - circleRadius - 10, circleCenterX, circleCenterY - circleRadius - 10);
        linePath.cubicTo(circleCenterX + circleRadius + 5, circleCenterY - circleRadius - 10, circleCenterX + circleRadius, circleCenterY, circleCenterX + circleRadius + 60, circleCenterY);
        linePath.lineTo(viewWidth, circleCenterY);
        linePath.lineTo(viewWidth, 0);
        linePath.lineTo(0, 0);
        linePath.close();
        canvas.drawPath(linePath, cruveLinePaint);
    }

    private void drawY(Canvas canvas) {
        for (int i = 0; i < dataY.size(); i++) {
            // Grid lines rise from dp(45) above circleCenterY, one yDistance apart; the label is
            // the float value as text, drawn near the right end just above its line.
            float y = circleCenterY - i * yDistance - dp2px(45);
            yLinePaint.setColor(0xffe5e5e5);
            canvas.drawLine(xStart, y, xEnd, y, yLinePaint);
            textPaint.setColor(0xff888888);
            if (isShowYData)
                canvas.drawText(dataY.get(i) + "", xEnd - dp2px(10), y - dp2px(5), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press inside the 2 * circleRadius margin on either side goes to View's default
                // handling and its result is returned; every other event is consumed so the view
                // keeps receiving the drag.
                if (event.getX() < circleRadius * 2 || event.getX() > viewWidth - circleRadius * 2) {
                    return super.onTouchEvent(event);
                }
                circleCenterX = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves into the margins are ignored, leaving the knob at its last position.
                if (event.getX() < viewWidth - circleRadius * 2 && event.getX() > circleRadius * 2) {
                    circleCenterX = event.getX();
                    invalidate();
                }
                break;
        }
        return true;
    }


    /**
     * The result is truncated to a whole pixel count.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private float getDataDistance(List<BloodSugarDataBean> data) {
        // Pixels per value unit: the grid height, yDistance times the number of gaps, divided by
        // the axis span truncated to int.
        int dis = (int) (dataY.get(dataY.size() - 1) - dataY.get(0));

        return  Math.abs(yDistance * (dataY.size() - 1)) / dis;
    }

    /**
     * Index of the column last reported to the listener, or -1 when none has been reported since
     * the last setGluDataList.
     */
    private int tag = -1;

    public void setOnValueSelectListener(OnValueSelectListener onValueScrollListener) {
        this.onValueSelectListener = onValueScrollListener;
    }

    /**
     * Does not invalidate, so the change shows on the next redraw.
     */
    public void setShowYData(boolean showYData) {
        isShowYData = showYData;
    }


}
