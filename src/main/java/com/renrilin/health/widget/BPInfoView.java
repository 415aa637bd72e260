/*
 * Draws a blood-pressure chart with a slider knob along the bottom that the user drags sideways.
 * The setters store the x-axis labels (data), the readings (bpDataList) and the y-axis labels
 * (dataY), then invalidate; onMeasure fixes the layout anchors from the view size. Every onDraw
 * recomputes the spacing and then paints, in order, the notched top fill and knob, the x labels,
 * the grid, the low and high bands, the indicator line and the points. Touch events move
 * circleCenterX, so the next draw finds the column under the knob, highlights it and reports its
 * entry to the OnValueSelectListener. Every dataY entry must parse as an integer, because readings
 * are scaled between its first and last entry.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.renrilin.health.network.result.GetBpDataListResult;
import com.renrilin.health.ui.bp.BpDataBean;

import java.util.ArrayList;
import java.util.List;

public class BPInfoView extends View {

    private Paint yLinePaint;
    private Paint cruveLinePaint;
    private Paint circlePaint;
    private Paint textPaint;
    private Paint indicateCirclePaint;
    private Paint indicatePaint;
    private Path indicatePath;

    /**
     * Chooses between two modes: false draws the knob and notched fill and lifts the labels near
     * the knob; true draws neither and keeps every label on one baseline.
     */
    private boolean isNoSlideView = false;
    private float xStart;
    private float yStart;
    private float xEnd;
    private float xDistance;//x轴间距
    private float yDistance;//y轴间距
    private float yEnd;
    private float circleCenterX;//运动点圆心x坐标
    private float circleCenterY;//运动点圆心y坐标
    private int viewWidth;
    private int viewHeight;
    private int lineWidth;
    private int lineColor;
    private int textColor;
    private int dataPaintColor;
    private int dataPaintSelectedColor;
    private int textSelectedColor;
    /**
     * Raw pixels, not dp; onMeasure and onTouchEvent derive the chart margins and touch limits
     * from it.
     */
    private int circleRadius = 30;
    private Path linePath = new Path();

    private List<BpDataBean> data = new ArrayList<>();
    private String dataHead = null;
    private String dataEnd = null;
    private List<String> dataY = new ArrayList<>();
    private List<GetBpDataListResult.DataDTO.BpDataListDTO> bpDataList = new ArrayList<>();
    private OnValueSelectListener onValueSelectListener;
    private Paint dataPaint;
    private float dataDistance;
    private Paint mBitPaint;
    private Bitmap bitmap;
    private Rect mSrcRect;
    private Rect mDestRect;
    /**
     * Set by setBpDataList and cleared in drawData once a reading is reported, or once the list is
     * found non-empty with no column under the knob.
     */
    boolean isFirstSetData = false;
    /**
     * The 0x1A alpha makes the band fills mostly transparent; the matching unLucency values are
     * the opaque versions used for the band edges and the points.
     */
    private int highPressureColors = 0x1AFFAC52;
    private int lowTensionColors = 0x1A1FA2FF;
    private int unLucencyHighPressureColors = 0xFFFFAC52;
    private int unLucencylowTensionColors = 0xFF1FA2FF;
    /**
     * Column width for bpDataList points, while xDistance is the column width for the x labels in
     * data.
     */
    private float dateDistance;
    /**
     * Set at field initialisation, so circleRadius must already be 30 above it: 30 * 2 = 60 px of
     * inner margin.
     */
    private final float paddingLeftAndRight = circleRadius * 2;
    /**
     * Index of the last column reported to the listener; -1 means none, so the same column is not
     * reported again on every redraw.
     */
    private int tag = -1;

    public BPInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BPInfoView(Context context) {
        this(context, null);
    }

    public BPInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the GestureRollView attributes; any that are not set fall back to the defaults
        // given here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView);
        lineWidth = typedArray.getDimensionPixelOffset(R.styleable.GestureRollView_lineWidth, 1);
        lineColor = typedArray.getColor(R.styleable.GestureRollView_lineColor, 0xFFFFFF);
        textColor = typedArray.getColor(R.styleable.GestureRollView_textColor, 0x999999);
        dataPaintColor = typedArray.getColor(R.styleable.GestureRollView_dataPaintColor, 0xFFFFC98E);
        dataPaintSelectedColor = typedArray.getColor(R.styleable.GestureRollView_dataPaintSelectedColor, 0xFFFF931F);
        textSelectedColor = typedArray.getColor(R.styleable.GestureRollView_textSelectedColor, 0x333333);
        init();
    }

    public void setBpDataList(List<GetBpDataListResult.DataDTO.BpDataListDTO> bpDataList) {
        this.bpDataList = bpDataList;
        // Resets tag so the column under the knob is reported again for the new list, even if its
        // index matches the old one.
        tag = -1;
        isFirstSetData = true;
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

    public void setData(List<BpDataBean> data) {
        this.data = data;
        invalidate();
    }

    public void setDataY(List<String> datay) {
        this.dataY = datay;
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
        circlePaint.setStrokeWidth(1);
        circlePaint.setColor(Color.WHITE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);

        // Default y labels, used until setDataY replaces the list.
        dataY.add("0");
        dataY.add("2500");
        dataY.add("5000");
        dataY.add("7500");
        dataY.add("10000");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a 1080 x 600 px view and radius 30: the knob starts at x 540, y 540; the chart
        // spans x 60 to 1020; yEnd = 540 - 90 = 450.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        circleCenterX = MeasureSpec.getSize(widthMeasureSpec) / 2;
        circleCenterY = MeasureSpec.getSize(heightMeasureSpec) - circleRadius * 2;
        xStart = circleRadius * 2;
        xEnd = viewWidth - circleRadius * 2;
        yStart = circleRadius;
        yEnd = circleCenterY - circleRadius * 3 ;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: xEnd - xStart = 960, minus 60 padding = 900; with 10 labels each column is 90
        // px wide.
        xDistance = (xEnd - xStart - paddingLeftAndRight) / data.size();
        // With yEnd 450, yStart 30 and five labels: 420 / 5 = 84 px between grid lines.
        yDistance = Math.abs(yEnd - yStart) / dataY.size();
        dataDistance = getDataDistance(data);
        dateDistance = (xEnd - xStart - paddingLeftAndRight) / bpDataList.size();

        // The knob and notched fill are drawn first, so the labels, grid and points drawn after
        // them appear on top.
        if (!isNoSlideView) {
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
            drawLine(canvas);
        }
        drawXText(canvas);
        drawY(canvas);
        drawBg(canvas);
        drawIndicate(canvas,(int) circleCenterX);
        drawData(canvas);
    }
    private void drawBg(Canvas canvas) {
        // Every band shares drawY's baseline, circleCenterY - 45dp (the line for label 0). (size -
        // 1) / 2 is integer division: with five labels it is 2, so the low band spans from the
        // baseline up to the third grid line.
        dataPaint.setColor(lowTensionColors);
        canvas.drawRect(xStart,
                (circleCenterY - dp2px(45)),
                xEnd,
                (circleCenterY - (dataY.size() - 1) / 2 * yDistance) - dp2px(45),
                dataPaint);
        dataPaint.setColor(unLucencylowTensionColors);
        dataPaint.setStrokeWidth(1);
        canvas.drawLine(xStart,
                (circleCenterY - (dataY.size() - 1) / 2 * yDistance) - dp2px(45),
                xEnd,
                (circleCenterY - (dataY.size() - 1) / 2 * yDistance) - dp2px(45),
                dataPaint);
        // The high band runs from that middle line up to the top grid line, baseline - 4 *
        // yDistance with five labels, and gets an opaque edge there.
        dataPaint.setColor(highPressureColors);
        canvas.drawRect(xStart,
                (circleCenterY - (dataY.size() - 1) / 2 * yDistance - dp2px(45)),
                xEnd,
                circleCenterY - dp2px(45) - yDistance * (dataY.size() - 1),
                dataPaint);
        dataPaint.setColor(unLucencyHighPressureColors);
        dataPaint.setStrokeWidth(1);
        canvas.drawLine(xStart,
                (circleCenterY - dp2px(45) - yDistance * (dataY.size() - 1)),
                xEnd,
                circleCenterY - dp2px(45) - yDistance * (dataY.size() - 1),
                dataPaint);
    }

    private void drawIndicate(Canvas canvas,int x) {
        // Decodes the bitmap on every draw. The source rect takes a 2dp-wide strip from its left
        // edge at full height and stretches it into a vertical bar centred on x, from the top of
        // the view down to 25dp above the knob centre.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_index);
        /*mSrcRect: 从图片中截取的区域
         * mDestRect: 截取部分在画布上显示的区域，以x为中心的竖线
         * */
        int w = dp2px(2);
        int h = (int) (circleCenterY - dp2px(25));
        mSrcRect = new Rect(0, 0, w, bitmap.getHeight());
        mDestRect = new Rect(x - w / 2, 0, x - w / 2 + w, h);

        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mBitPaint);
    }

    private void drawData(Canvas canvas) {
        for (int i = 0; i < bpDataList.size(); i++) {
            GetBpDataListResult.DataDTO.BpDataListDTO bpDataListDTO = bpDataList.get(i);
            // Column centre plus a 2dp nudge. With 900 px across 10 readings, entry 3 sits at 60 +
            // 270 + 45 + 2dp.
            float x = xStart + i * dateDistance + (dateDistance / 2) + dp2px(2);
            int highValue = bpDataListDTO.getHighValue();
            // High values are capped at the top label and low values are raised to the bottom
            // label, so those points never leave the grid.
            if (highValue > Integer.parseInt(dataY.get(dataY.size() - 1))) {
                highValue = Integer.parseInt(dataY.get(dataY.size() - 1)) ;
            }
            int lowValue = bpDataListDTO.getLowValue();
            if (lowValue < Integer.parseInt(dataY.get(0))) {
                lowValue = Integer
                        .parseInt(dataY.get(0));
            }
            float dataHigh = highValue - Integer.parseInt(dataY.get(0));
            float dataLow = lowValue - Integer.parseInt(dataY.get(0));
            // Example: labels 0..200 with yDistance 84 give dataDistance 84 * 4 / 200 = 1.68 px
            // per unit, so a high of 130 is drawn 218.4 px above the baseline.
            float dataHighY = circleCenterY - dp2px(45) - (dataDistance * dataHigh);
            float dataLowY = circleCenterY - dp2px(45) - (dataDistance * dataLow);
            // A column counts as selected while the knob is within half a column width of its
            // centre. At most one column qualifies, because the columns do not overlap.
            if (Math.abs(circleCenterX - x) < dateDistance / 2) {
                if (onValueSelectListener != null) {
                    // The listener is called from inside onDraw, and only when the selected column
                    // changes.
                    if (tag != i) {
                        onValueSelectListener.onValueSelect(bpDataListDTO);
                        tag = i;
                    }
                }
                isFirstSetData = false;

                // A reading is skipped when both of its offsets are zero or less, for example an
                // empty 0/0 entry on a 0-based axis.
                if (dataHigh > 0 || dataLow > 0) {
                    // The selected column gets a white 6dp disc under the 4dp coloured dot, which
                    // reads as a ring.
                    dataPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, dataHighY, dp2px(6), dataPaint);
                    dataPaint.setColor(unLucencyHighPressureColors);
                    canvas.drawCircle(x, dataHighY, dp2px(4), dataPaint);

                    dataPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, dataLowY, dp2px(6), dataPaint);
                    dataPaint.setColor(unLucencylowTensionColors);
                    canvas.drawCircle(x, dataLowY, dp2px(4), dataPaint);
                }
            } else {
                if (dataHigh > 0 || dataLow > 0) {
                    dataPaint.setColor(unLucencyHighPressureColors);
                    canvas.drawCircle(x, dataHighY, dp2px(4), dataPaint);
                    dataPaint.setColor(unLucencylowTensionColors);
                    canvas.drawCircle(x, dataLowY, dp2px(4), dataPaint);
                }
            }

        }
        // No column was under the circle on the first draw after new data. The first entry is
        // reported with its values zeroed, then its values are put back.
        if (isFirstSetData) {
            // The listener must read the values during the call, because the same object has its
            // real values written back right after it returns.
            if (!bpDataList.isEmpty()) {
                if (onValueSelectListener != null) {
                    GetBpDataListResult.DataDTO.BpDataListDTO bpDataListDTO = bpDataList.get(0);
                    int highValue = bpDataListDTO.getHighValue();
                    int lowValue = bpDataListDTO.getLowValue();
                    bpDataListDTO.setHighValue(0);
                    bpDataListDTO.setLowValue(0);
                    onValueSelectListener.onValueSelect(bpDataListDTO);
                    bpDataListDTO.setHighValue(highValue);
                    bpDataListDTO.setLowValue(lowValue);
                }
                isFirstSetData = false;
            }
        }
    }

    private void drawIndicate(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        // Dashes 4dp on and 2dp off with a phase of 1, then a 5dp dot at the end point and a label
        // 10dp above it. This leaves textPaint green until the next caller sets a colour.
        float pathEffect[] = {dp2px(4), dp2px(2)};
        DashPathEffect effect = new DashPathEffect(pathEffect, 1);
        indicatePaint.setPathEffect(effect);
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
            // Labels use xDistance from data, while points use dateDistance from bpDataList plus
            // 2dp. The two line up only when both lists are the same size.
            float x = xStart + i * xDistance + xDistance / 2;
            // dataHead is drawn above the first label and dataEnd above the last. A single-entry
            // list takes the head branch only.
            if (i == 0) {
                doDrawText(canvas, dataHead, data.get(i).getDate(), x);
            } else if (i == data.size() - 1) {
                doDrawText(canvas, dataEnd, data.get(i).getDate(), x);
            } else {
                doDrawText(canvas, null, data.get(i).getDate(), x);
            }
        }
    }

    private void doDrawText(Canvas canvas, String begin, String end, float x) {
        // In this mode a label is only recoloured, never moved; the two outer branches set the
        // same colour.
        if (isNoSlideView) {
            if (Math.abs(circleCenterX - x) < 50) {
                textPaint.setColor(textSelectedColor);
            } else if (Math.abs(circleCenterX - x) > 110) {
                textPaint.setColor(textColor);
            } else {
                textPaint.setColor(textColor);
            }
            // The second line, begin, always sits 28 px above end: 38 - 10 here, and 53 - 25 when
            // the label is lifted.
            canvas.drawText(end, x, circleCenterY - 10, textPaint);

            if (begin == null)
                return;
            canvas.drawText(begin, x, circleCenterY - 38, textPaint);

        } else {
            if (Math.abs(circleCenterX - x) < 50) {
                textPaint.setColor(textSelectedColor);
                canvas.drawText(end, x, circleCenterY - circleRadius - 25, textPaint);

                if (begin == null)
                    return;
                canvas.drawText(begin, x, circleCenterY - circleRadius - 53, textPaint);
            } else if (Math.abs(circleCenterX - x) > 110) {
                textPaint.setColor(textColor);
                canvas.drawText(end, x, circleCenterY - 10, textPaint);

                if (begin == null)
                    return;
                canvas.drawText(begin, x, circleCenterY - 38, textPaint);
            } else {
                textPaint.setColor(textColor);
                // Moves the label linearly between the lifted and resting positions. With radius
                // 30: d = 50 gives cy - 55, d = 80 gives cy - 32.5, d = 110 gives cy - 10, which
                // joins the far-label position with no jump.
                float textCenterY = circleCenterY - circleRadius - 25 + (Math.abs(circleCenterX - x) - 50) * (circleRadius + 15) / 60;
                canvas.drawText(end, x, textCenterY, textPaint);

                if (begin == null)
                    return;
                canvas.drawText(begin, x, textCenterY - 28, textPaint);
            }
        }
    }

    private void drawLine(Canvas canvas) {
        linePath.reset();
        // Traces the baseline with a dome rising 10 px above the knob between cx - r - 60 and cx +
        // r + 60, then closes along the top. The filled shape is everything above that line, which
        // leaves a cutout around the knob.
        linePath.moveTo(0, circleCenterY);//画笔起始点移动到圆心坐标左侧
        linePath.lineTo(circleCenterX - circleRadius - 60, circleCenterY);//连接直线

        linePath.cubicTo(circleCenterX - circleRadius,
                circleCenterY, //圆心坐标左侧控制点
                circleCenterX - circleRadius - 5,
                circleCenterY - circleRadius - 10,//圆顶部坐标左侧控制点
                circleCenterX,
                circleCenterY - circleRadius - 10);//圆顶部坐标

        linePath.cubicTo(circleCenterX + circleRadius + 5,
                circleCenterY - circleRadius - 10,//圆顶部坐标右侧控制点
                circleCenterX + circleRadius,
                circleCenterY, //圆心坐标右侧控制点
                circleCenterX + circleRadius + 60,
                circleCenterY);//圆心坐标右侧

        linePath.lineTo(viewWidth, circleCenterY);
        linePath.lineTo(viewWidth, 0);
        linePath.lineTo(0, 0);
        linePath.close();
        canvas.drawPath(linePath, cruveLinePaint);
    }

    private void drawY(Canvas canvas) {
        for (int i = 0; i < dataY.size(); i++) {
            // The i = 0 line is the baseline that drawBg and drawData measure from; each next
            // label sits yDistance higher. Labels are drawn 10dp left of the right edge and 5dp
            // above their line.
            float y = circleCenterY - i * yDistance - dp2px(45);
            yLinePaint.setColor(0xFFE5E5E5);
            canvas.drawLine(xStart, y, xEnd, y, yLinePaint);
            textPaint.setColor(0xff888888);
            canvas.drawText(dataY.get(i), xEnd - dp2px(10), y - dp2px(5), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press inside the 60 px margins jumps the knob to the finger and consumes the
                // gesture. A press outside goes to View's default handling.
                if (event.getX() < circleRadius * 2 || event.getX() > (viewWidth - circleRadius * 2)) {
                    return super.onTouchEvent(event);
                } else {
                    circleCenterX = event.getX();
                    invalidate();
                    return true;
                }
            case MotionEvent.ACTION_MOVE:
                // A drag past the margins leaves the knob where it last was but still consumes the
                // event. Any action other than DOWN also returns true.
                if (event.getX() < viewWidth - circleRadius * 2 && event.getX() > circleRadius * 2) {
                    circleCenterX = event.getX();
                    invalidate();
                    return true;
                }
                return true;
        }
        return true;
    }

    protected int dp2px(int dp) {
        // Truncates toward zero: 45dp at density 2.625 is 118.125, which becomes 118.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                .getDisplayMetrics());
    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources()
                .getDisplayMetrics());
    }

    private float getDataDistance(List<BpDataBean> data) {
        List<String> dataY = this.dataY;
        // The data argument is not read; only dataY and yDistance matter. The result is pixels per
        // value unit: grid height (size - 1) * yDistance divided by the label range.
        int valueRange = Integer.parseInt(dataY.get(dataY.size() - 1)) - Integer.parseInt(dataY.get(0));

        return Math.abs(yDistance * (dataY.size() - 1)) / valueRange;
    }

    public void setOnValueSelectListener(OnValueSelectListener onValueSelectListener) {
        this.onValueSelectListener = onValueSelectListener;
    }
}
