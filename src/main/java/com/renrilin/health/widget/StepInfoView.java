/*
 * Draws a step-count bar chart with a draggable vertical indicator: label slots along the bottom,
 * horizontal grid lines with value labels, one vertical bar per step record and, while sliding is
 * on, a filled shape with a bump around a white circle that marks the indicator. onMeasure fixes
 * the geometry (edges, baseline, indicator position), and each onDraw recomputes the spacings from
 * the current lists before painting, so a list setter only has to store the list and invalidate.
 * Touches move circleCenterX, and the next draw highlights the bar whose slot contains the
 * indicator. It also tells the listener once for each newly selected bar.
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
import com.renrilin.health.network.result.GetStepDataListResult;

import java.util.ArrayList;
import java.util.List;

public class StepInfoView extends View {

    private int viewWidth;
    private float circleCenterX;

    /**
     * The configuration attributes include the properties defined below.
     */
    private int lineWidth;
    private int lineColor;
    private int textColor;
    private int dataPaintColor;
    private int dataPaintSelectedColor;
    private int textSelectedColor;

    private boolean isNoSlideView = false;
    private float circleCenterY;
    /**
     * Radius of the indicator circle in pixels, and the unit for the chart margins: 60 px on each
     * side and 30 px at the top.
     */
    private int circleRadius = 30;
    private Paint cruveLinePaint;
    private Paint circlePaint;
    private float xStart;
    private float xEnd;
    private float xDistance;
    private float dateDistance;
    private float yStart;
    private float yEnd;
    private Paint yLinePaint;
    private Paint textPaint;
    private Path linePath = new Path();
    private List<String> data = new ArrayList<>();
    private String dataHead = null;
    private String dataEnd = null;
    private float yDistance;
    private Paint indicateCirclePaint;
    private Path indicatePath;
    private Paint indicatePaint;
    private List<String> dataY = new ArrayList<>();
    private Paint dataPaint;
    private int viewHeight;
    private float timeTextX1;
    private float timeTextX2;
    private float timeTextX3;
    private float timeTextX4;
    private float timeTextX5;
    private float dataDistance;

    private List<GetStepDataListResult.DataDTO.StepDataListDTO> stepDataListDTOList = new ArrayList<>();
    private Rect mSrcRect, mDestRect;
    private Paint mBitPaint;
    private Bitmap bitmap;
    boolean isFirstSetData = false;
    /**
     * Evaluated once at construction from circleRadius (30 * 2 = 60). It is subtracted from the
     * chart width, so the slots stop 60 px short of xEnd, where drawY puts its value labels.
     */
    private final float paddingLeftAndRight = circleRadius * 2;
    /**
     * Index of the last bar reported to the listener, with -1 for none. drawData compares against
     * it so that dragging inside one slot does not fire repeated callbacks.
     */
    private int tag = -1;

    private OnValueSelectListener onValueSelectListener;

    public StepInfoView(Context context) {
        this(context, null);
    }

    public StepInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Colours are read from the GestureRollView styleable by raw index, and the fallbacks
        // apply when the layout sets no value.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView);
        lineWidth = typedArray.getDimensionPixelOffset(11, 1);
        lineColor = typedArray.getColor(8, 0xffffff);
        textColor = typedArray.getColor(9, 0xff999999);
        dataPaintColor = typedArray.getColor(2, 0x8000e09c);
        dataPaintSelectedColor = typedArray.getColor(5, 0xff00e09c);
        textSelectedColor = typedArray.getColor(10, 0xff333333);

        // Must run after the colours are read, because init copies lineColor and textColor into
        // paints; changing those fields later does not repaint with the new values.
        init();
    }

    /**
     * Resetting tag makes the listener fire again for whichever bar sits under the indicator on
     * the next draw, even if it has the same index as before.
     */
    public void setStepDataListDTOList(List<GetStepDataListResult.DataDTO.StepDataListDTO> stepDataListDTOList) {
        this.stepDataListDTOList = stepDataListDTOList;
        isFirstSetData = true;
        tag = -1;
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

    /**
     * The list size sets the slot width in onDraw. With an empty list the width becomes infinite
     * in float division and drawXText simply draws nothing.
     */
    public void setData(List<String> data) {
        this.data = data;
        invalidate();
    }

    /**
     * First entry is the chart minimum and last is the maximum, both parsed with Integer.parseInt.
     * A non-numeric entry throws, an empty list throws an index error in getDataDistance, and
     * equal first and last values make the pixels-per-step scale NaN.
     */
    public void setDataY(List<String> dataY) {
        this.dataY = dataY;
        invalidate();
    }

    private void init() {
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);

        // This colour is only a default, because drawData sets the normal or selected colour on
        // every bar.
        dataPaint = new Paint();
        dataPaint.setStyle(Paint.Style.FILL);
        dataPaint.setStrokeWidth(dp2px(4));
        dataPaint.setColor(0xFFFF931F);

        indicateCirclePaint = new Paint();
        indicateCirclePaint.setStyle(Paint.Style.FILL);
        indicateCirclePaint.setAntiAlias(true);
        indicateCirclePaint.setStrokeWidth(dp2px(9));
        indicateCirclePaint.setColor(0xFF00E09C); // 绿色

        indicatePath = new Path();

        indicatePaint = new Paint();
        indicatePaint.setStyle(Paint.Style.STROKE);
        indicatePaint.setAntiAlias(true);
        indicatePaint.setStrokeWidth(dp2px(1));
        indicatePaint.setColor(0xFF00E09C); // 绿色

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
        circlePaint.setColor(0xFFFFFFFF);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);

        // Defaults until setData/setDataY are called: twelve slot labels and five grid values from
        // 0 to 10000 in steps of 2500.
        data.add("01");
        data.add("02");
        data.add("03");
        data.add("04");
        data.add("05");
        data.add("06");
        data.add("07");
        data.add("08");
        data.add("09");
        data.add("10");
        data.add("11");
        data.add("12");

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

        // The indicator starts at the horizontal centre. Example for a 1080x600 view:
        // circleCenterX 540, circleCenterY 540, xStart 60, xEnd 1020, yStart 30, yEnd 540 - 90 =
        // 450.
        circleCenterX = MeasureSpec.getSize(widthMeasureSpec) / 2;
        circleCenterY = MeasureSpec.getSize(heightMeasureSpec) - circleRadius * 2;
        xStart = circleRadius * 2;
        xEnd = viewWidth - circleRadius * 2;
        yStart = circleRadius;
        yEnd = circleCenterY - circleRadius * 3;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Continuing the example with twelve labels: (1020 - 60 - 60) / 12 = 75 px per label slot.
        xDistance = (xEnd - xStart - paddingLeftAndRight) / data.size();

        // With five values: |450 - 30| / 5 = 84 px between grid lines. getDataDistance reads this,
        // so it must be computed first.
        yDistance = Math.abs(yEnd - yStart) / dataY.size();
        dataDistance = getDataDistance();

        // Bars use their own slot width from the record count, e.g. 900 / 7 ≈ 128.6 px for seven
        // records. An empty list gives an infinite width and drawData draws nothing.
        dateDistance = (xEnd - xStart - paddingLeftAndRight) / stepDataListDTOList.size();

        // Paint order matters: the filled curve goes first so labels, grid, indicator and bars are
        // painted over it.
        if (!isNoSlideView) { // 有高亮拖拽显示
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
            drawLine(canvas);
        }
        drawXText(canvas);
        drawY(canvas);
        drawIndicate(canvas, (int) circleCenterX);
        drawData(canvas);
    }

    private void drawIndicate(Canvas canvas, int startX) {
        // Only the leftmost 2dp column of the drawable is used, stretched from the top of the view
        // to 25dp above the circle centre and centred on startX.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_index);
        int width = dp2px(2);
        int height = (int) (circleCenterY - dp2px(25));
        mSrcRect = new Rect(0, 0, width, bitmap.getHeight());
        int left = startX - width / 2;
        mDestRect = new Rect(left, 0, left + width, height);
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mBitPaint);
    }


    private void drawData(Canvas canvas) {
        for (int i = 0; i < stepDataListDTOList.size(); i++) {
            GetStepDataListResult.DataDTO.StepDataListDTO stepDataListDTO = stepDataListDTOList.get(i);
            // Bar x is the centre of slot i, e.g. i = 0 with a 128.6 px slot gives 60 + 64.3 =
            // 124.3.
            float xStart = this.xStart + (i * dateDistance) + dateDistance / 2;
            int stepCount;
            // Counts above the last grid value are capped at max - min, so a bar never rises past
            // the top grid line.
            if (stepDataListDTO.getStepCount() > Integer.parseInt(dataY.get(dataY.size() - 1))) {
                stepCount = Integer.parseInt(dataY.get(dataY.size() - 1)) - Integer.parseInt(dataY.get(0));
            } else {
                stepCount = stepDataListDTO.getStepCount() - Integer.parseInt(dataY.get(0));
            }
            // Bars start on the same baseline as the bottom grid line in drawY (circleCenterY -
            // 45dp). Example: 5000 steps at 0.0336 px per step gives 168 px, exactly two grid
            // rows, landing on the 5000 line.
            float yStart = circleCenterY - dp2px(45) - (dataDistance * stepCount);
            // The indicator selects a bar when it is within half a slot of the bar's centre. Bar
            // centres are one slot apart, so at most one bar matches; on an exact boundary none
            // does. The callback runs during drawing.
            if (Math.abs(circleCenterX - xStart) < dateDistance / 2) {
                dataPaint.setColor(dataPaintSelectedColor);
                if (onValueSelectListener != null && tag != i) {
                    onValueSelectListener.onValueSelect(stepDataListDTO);
                    tag = i;
                }
                isFirstSetData = false;
            } else {
                dataPaint.setColor(dataPaintColor);
            }
            // A count at or below the minimum draws no bar, but that record can still be selected
            // and reported above.
            if (stepCount > 0) {
                dataPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawLine(xStart, circleCenterY - dp2px(45), xStart, yStart, dataPaint);
            }
        }
    }

    /**
     * Draws a dashed line from start to stop, a dot at the stop point and a label 10dp above it.
     * It leaves textPaint in the green colour.
     */
    private void drawIndicate(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        float intervals[] = {dp2px(4), dp2px(2)}; // 这里必须是偶数
        DashPathEffect effect = new DashPathEffect(intervals, 1f);
        indicatePaint.setPathEffect(effect);
        indicatePath.reset();
        indicatePath.moveTo(startX, startY);
        indicatePath.lineTo(stopX, stopY);
        canvas.drawPath(indicatePath, indicatePaint);
        canvas.drawCircle(stopX, stopY, dp2px(5), indicateCirclePaint);

        textPaint.setColor(0xFF00E09C);
        canvas.drawText("55.5kg", stopX, stopY - dp2px(10), textPaint);
    }

    /**
     * 绘制X轴的数据
     *
     * @param canvas
     */
    private void drawXText(Canvas canvas) {
        for (int i = 0; i < data.size(); i++) {
            // Label centres follow slot width, e.g. 60 + 2 * 75 + 37.5 = 247.5 for i = 2. With a
            // single label only the i == 0 branch runs, so only dataHead is drawn.
            float x = (this.xStart + i * xDistance) + xDistance / 2;
            if (i == 0) {
                doDrawText(canvas, dataHead, data.get(i), x);
            } else if (i == data.size() - 1) {
                doDrawText(canvas, dataEnd, data.get(i), x);
            } else {
                doDrawText(canvas, null, data.get(i), x);
            }
        }
    }

    /**
     * 绘制文字
     *
     * @param canvas
     * @param topText 上方文字，可为 null
     * @param text    string
     * @param x       value
     */
    private void doDrawText(Canvas canvas, String topText, String text, float x) {
        // Without sliding, labels stay on a fixed baseline and only their colour changes, to the
        // selected colour within 50 px of the indicator.
        if (isNoSlideView) {
            // 根据与指示线的距离选择颜色
            if (Math.abs(circleCenterX - x) < 50) {
                textPaint.setColor(textSelectedColor);
            } else if (Math.abs(circleCenterX - x) > 110) {
                textPaint.setColor(textColor);
            } else {
                textPaint.setColor(textColor);
            }
            canvas.drawText(text, x, circleCenterY - 10, textPaint);
            if (topText == null) {
                return;
            }
            canvas.drawText(topText, x, circleCenterY - 38, textPaint);
        } else {
            // 根据与指示线的距离选择颜色和文字高度
            if (Math.abs(circleCenterX - x) < 50) {
                textPaint.setColor(textSelectedColor);
                // A label within 50 px of the indicator is lifted above the circle's bump. The
                // optional top text always sits 28 px above the main text.
                canvas.drawText(text, x, circleCenterY - circleRadius - 25, textPaint);
                if (topText == null) {
                    return;
                }
                canvas.drawText(topText, x, circleCenterY - circleRadius - 53, textPaint);
            } else if (Math.abs(circleCenterX - x) > 110) {
                textPaint.setColor(textColor);
                canvas.drawText(text, x, circleCenterY - 10, textPaint);
                if (topText == null) {
                    return;
                }
                canvas.drawText(topText, x, circleCenterY - 38, textPaint);
            } else {
                textPaint.setColor(textColor);
                // Between 50 and 110 px the label slides linearly between the lifted and resting
                // heights: at 50 px the offset is 0 (y = centre - 55), at 110 px it is 45 (y =
                // centre - 10, matching the far case), and at 80 px it is 22.5.
                canvas.drawText(text, x, (circleCenterY - circleRadius - 25) + (circleRadius + 15) * (Math.abs(circleCenterX - x) - 50) / 60, textPaint);
                if (topText == null) {
                    return;
                }
                canvas.drawText(topText, x, (circleCenterY - circleRadius - 53) + (circleRadius + 15) * (Math.abs(circleCenterX - x) - 50) / 60, textPaint);
            }
        }
    }


    private void drawLine(Canvas canvas) {
        linePath.reset();
        // The closed outline runs along the baseline from the left edge to 90 px left of the
        // indicator. Two cubic curves rise to a bump 40 px high over the circle and fall back 90
        // px to its right, then the path goes up the right edge and back along the top. The fill
        // therefore covers everything above the baseline except the bump cut-out.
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
            // Line i = 0 is the bars' baseline and each further value is yDistance higher. The
            // last line sits at yDistance * (size - 1), which is exactly where a bar of max - min
            // steps ends.
            float startY = circleCenterY - i * yDistance - dp2px(45);
            // These colours overwrite the paint state each pass, which works because doDrawText
            // sets textPaint's colour on every call.
            yLinePaint.setColor(0xFFE5E5E5); // 分割线颜色
            canvas.drawLine(xStart, startY, xEnd, startY, yLinePaint);
            textPaint.setColor(0xFF888888); // Y轴颜色


            canvas.drawText(dataY.get(i), xEnd - dp2px(10), startY - dp2px(5), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moves outside the 60 px side margins are ignored but still consumed, so the
                // indicator stays clamped inside the chart area.
                if (event.getX() < viewWidth - circleRadius * 2 && event.getX() > circleRadius * 2) {
                    this.circleCenterX = event.getX();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // A press in a side margin is handed to View; the rest of that gesture only
                // reaches this view if super consumes the down event.
                if (event.getX() < circleRadius * 2 || event.getX() > viewWidth - circleRadius * 2) {
                    return super.onTouchEvent(event);
                }
                this.circleCenterX = event.getX();
                invalidate();
                break;
        }
        return true;
    }

    protected int dp2px(int dpVal) {
        // Conversions truncate toward zero when cast to int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    protected int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources().getDisplayMetrics());
    }

    /**
     * Pixels per step: grid height spanned by the values divided by their numeric range, e.g. 84 *
     * 4 / (10000 - 0) = 0.0336.
     */
    private float getDataDistance() {
        int max = Integer.parseInt(dataY.get(dataY.size() - 1));
        int min = Integer.parseInt(dataY.get(0));
        float value = max - min;
        float distanceY = Math.abs(yDistance * (dataY.size() - 1));
        return distanceY / value;
    }

    public void setOnValueSelectListener(OnValueSelectListener listener) {
        this.onValueSelectListener = listener;
    }
}
