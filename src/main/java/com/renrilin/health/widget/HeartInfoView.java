/*
 * Draws a touch-driven chart: horizontal grid lines labelled from dataY, date labels along a
 * bottom track with a draggable circle, an indicator strip above the circle, and either a
 * minute-based line chart with a gradient fill (day mode) or vertical min-to-max bars per entry.
 * onMeasure sets the geometry, onDraw recomputes spacings from the current lists, and touch events
 * move circleCenterX and then invalidate. While drawing, the item under circleCenterX is found and
 * reported to onValueSelectListener. The fields tag, dayTag and dayDataTag remember the last
 * report, so the listener fires once per change. The list setters replace data and reset those
 * markers before redrawing.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.renrilin.health.R;
import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.result.GetHrpDataListResult;
import com.renrilin.health.ui.heart.DayHearDataBean;
import com.renrilin.health.ui.heart.HeartDataBean;
import com.renrilin.health.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率信息
 */
public class HeartInfoView extends View {

    private Paint circlePaint;      // 画笔绘制的圆
    /**
     * Base layout unit: onMeasure derives the x range, the circle's y and the y range from it, and
     * touch limits use twice this value.
     */
    private int circleRadius = 30;   // 圆的半径
    private float circleCenterX;     // 圆心X
    private float circleCenterY;     // 圆心Y
    private int viewWidth;          // View的宽度
    private int viewHeight;         // View的高度
    private float xStart;           // X轴起始位置
    private float xEnd;             // X轴结束位置
    private float xDistance;        // X轴间距
    private float dateDistance;     //数据之间的间距
    private float dataDistance;     //数据单位间距
    private float yStart;           // Y轴起始位置
    private float yEnd;             // Y轴结束位置
    private float yDistance;        // Y轴间距
    private Paint textPaint;        // 绘制文字的画笔
    private Paint dataPaint;      // 绘制数据竖线的画笔
    private Paint indicateCirclePaint;      // 绘制指示点的画笔
    private Paint indicatePaint;      // 绘制指示虚线的画笔
    private Paint yLinePaint;        // 绘制Y轴刻度线的画笔
    private Paint cruveLinePaint;        // 绘制轨道的画笔
    private Paint lineChartPaint;        // 绘制折线的画笔
    private Paint lineChartPaintShape;        // 绘制折线阴影的画笔
    private Path indicatePath;        // 指示虚线的path
    private Bitmap bitmap;            //绘制的bitmap
    private Rect mSrcRect, mDestRect;
    private Paint mBitPaint;

    private boolean isNoSlideView = false;

    private Path linePath = new Path(); // 直线的path

    /**
     * Supplies only the x-axis date labels and their spacing; the bars come from hrpDataList and
     * the line from dayHearDataBeans.
     */
    private List<HeartDataBean> data = new ArrayList<>();// 要绘制的数据
    private String dataHead = null;              // 第一列表示某一时间范围的内容
    private String dataEnd = null;               // 最后一列表示某一时间范围的内容
    /**
     * Labels must parse as integers, bottom label first; the first and last values set the value
     * range that is mapped onto the grid.
     */
    private List<String> dataY = new ArrayList<>();
    private List<GetHrpDataListResult.DataDTO.HrpDataListDTO> hrpDataList = new ArrayList<>();
    /**
     * Set by the list setters so the next draw reports something even when no point lies under the
     * circle; cleared once a point matches or a placeholder is reported.
     */
    boolean isFirstSetData = false;//是否是第一次设置数据
    private int highColors = 0x4aff4924;                //高心率阶段背景
    private int MediumColors = 0x4a00e09c;              //中心率阶段背景
    private int lowColors = 0x4a4db5ff;                 //低心率阶段背景
    private int unLucencyHighColors = 0xffff4924;       //高心率阶段线和点
    private int unLucencyMedium = 0xff00e09c;           //中心率阶段线和点
    private int unLucencyLowColors = 0xff4db5ff;        //低心率阶段线和点
    private int heartValueLineColors = 0xfffc293b;      //心率值线和点
    private int unLucencyHeartValueLineColors = 0x4afc293b;      //心率值线和点透明
    private int ShaderColorsStart = 0xfffc4b5a;      //心率曲线阴影开始
    private int ShaderColorsEnd = 0xfffeeae1;      //心率曲线阴影结束
    private OnValueSelectListener onValueSelectListener;
    /**
     * Initialised after circleRadius, so it is 60; it is subtracted from the x range, which leaves
     * this much unused room at the right end of the slots.
     */
    private final float paddingLeftAndRight = circleRadius * 2; //左右两边空出来的部分

    /**
     * Index into hrpDataList that was last reported; -1 means none, so the next match always
     * reports.
     */
    private int tag = -1;            // 选中的位置
    private List<DayHearDataBean> dayHearDataBeans = new ArrayList<>();
    private boolean isDayView = true;
    /**
     * Minute step that was last reported by the day scan; -1 means none.
     */
    private int dayTag = -1;         //日折线图的tag
    /**
     * Index in dayHearDataBeans that was last reported; it is cleared when the minute changes, so
     * the point at the new minute is reported again.
     */
    private int dayDataTag = -1;        //日折线图选中数据的位置
    /**
     * Alphas for the gradient under the day line: opaque at the top, fading to transparent at its
     * lower end.
     */
    private int mGradientStartAlpha = 255;   //渐变色起始alpha
    private int mGradientEndAlpha = 0;      //渐变色结束alpha
    private int lineWidth;
    private int lineColor;
    private int textColor;
    private int dataPaintColor;
    private int dataPaintSelectedColor;
    private int textSelectedColor;

    public HeartInfoView(Context context) {
        this(context, null);
    }

    public HeartInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads colours and the line width from the GestureRollView styleable by raw index, with
        // defaults where an attribute is not set. init runs after this so the paints pick these
        // values up.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView);
        lineWidth = typedArray.getDimensionPixelOffset(11, 1);
        lineColor = typedArray.getColor(8, 0x00ffffff);
        textColor = typedArray.getColor(9, 0xff999999);
        dataPaintColor = typedArray.getColor(2, 0xffffc98e);
        dataPaintSelectedColor = typedArray.getColor(5, 0xffff931f);
        textSelectedColor = typedArray.getColor(10, 0xff333333);
        init();
    }

    /**
     * Resets both selection markers so the first draw with the new list reports whatever lies
     * under the circle.
     */
    public void setHrpDataList(List<GetHrpDataListResult.DataDTO.HrpDataListDTO> hrpDataList) {
        this.hrpDataList = hrpDataList;
        isFirstSetData = true;
        tag = -1;
        dayDataTag = -1;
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

    public void setData(List<HeartDataBean> data) {
        this.data = data;
        invalidate();
    }

    /**
     * Each entry is later passed to Integer.parseInt, so a non-numeric label throws
     * NumberFormatException during drawing, and an empty list fails on get(0).
     */
    public void setDataY(List<String> dataY) {
        this.dataY = dataY;
        invalidate();
    }

    private void init() {
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);  // 设置位图过滤，会使位图有抗锯齿效果
        mBitPaint.setDither(true);
        lineChartPaint = new Paint();
        lineChartPaint.setStyle(Paint.Style.STROKE);
        lineChartPaint.setColor(heartValueLineColors);
        lineChartPaint.setStrokeWidth(dp2px(1.9f));
        lineChartPaintShape = new Paint();
        lineChartPaintShape.setStrokeWidth(dp2px(2));
        dataPaint = new Paint();
        dataPaint.setStyle(Paint.Style.FILL);
        dataPaint.setStrokeWidth(dp2px(4));
        dataPaint.setColor(0xffff931f);
        indicateCirclePaint = new Paint();
        indicateCirclePaint.setStyle(Paint.Style.FILL);
        indicateCirclePaint.setAntiAlias(true);
        indicateCirclePaint.setStrokeWidth(dp2px(9));
        indicateCirclePaint.setColor(0xff00e09c);
        indicatePath = new Path();
        indicatePaint = new Paint();
        indicatePaint.setStyle(Paint.Style.STROKE);
        indicatePaint.setAntiAlias(true);
        indicatePaint.setStrokeWidth(dp2px(1));
        indicatePaint.setColor(0xff00e09c);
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
        circlePaint.setStrokeWidth(1f);
        circlePaint.setColor(Color.WHITE);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        // Default labels, kept until setDataY replaces the list; with these a value of 2500 sits
        // one grid line above the baseline.
        dataY.add("0");
        dataY.add("2500");
        dataY.add("5000");
        dataY.add("7500");
        dataY.add("10000");
    }

    /**
     * @param shaderColorsStart 设置心率曲线阴影部分颜色
     */
    public void setShaderColorsStart(int shaderColorsStart) {
        ShaderColorsStart = shaderColorsStart;
        invalidate();
    }

    /**
     * 设置心率曲线阴影部分颜色
     *
     * @param shaderColorsEnd
     */
    public void setShaderColorsEnd(int shaderColorsEnd) {
        ShaderColorsEnd = shaderColorsEnd;
        invalidate();
    }

    /**
     * @param heartValueLineColors 设置心率曲线颜色
     */
    public void setHeartValueLineColors(int heartValueLineColors) {
        this.heartValueLineColors = heartValueLineColors;
        invalidate();
    }

    /**
     * @param unLucencyHeartValueLineColors 设置心率点颜色
     */
    public void setUnLucencyHeartValueLineColors(int unLucencyHeartValueLineColors) {
        this.unLucencyHeartValueLineColors = unLucencyHeartValueLineColors;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes whatever the mode; e.g. 1080 by 600 with radius 30 gives xStart 60,
        // xEnd 1020, the circle at (540, 540), yStart 30 and yEnd 450.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Each measure pass recentres the circle, which discards any dragged position.
        circleCenterX = MeasureSpec.getSize(widthMeasureSpec) / 2;
        circleCenterY = MeasureSpec.getSize(heightMeasureSpec) - circleRadius * 2;
        xStart = circleRadius * 2;
        xEnd = viewWidth - circleRadius * 2;
        yStart = circleRadius;
        yEnd = MeasureSpec.getSize(heightMeasureSpec) - circleRadius * 2 - circleRadius * 3;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Spacings are recomputed on every draw because the lists can change between draws; an
        // empty list makes the float division infinite, but then the loop that uses it does not
        // run.
        xDistance = (xEnd - xStart - paddingLeftAndRight) / data.size();
        // yDistance must be set before getDataDistance, which reads the field; with the numbers
        // above and five labels it is 420 / 5 = 84.
        yDistance = Math.abs(yEnd - yStart) / dataY.size();
        dataDistance = getDataDistance(data);
        dateDistance = (xEnd - xStart - paddingLeftAndRight) / hrpDataList.size();

        if (!isNoSlideView) {
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
            drawLine(canvas); // 绘制轨道
        }
        drawXText(canvas);                // 绘制x轴刻度和文案
        drawY(canvas);
        drawIndicate(canvas, (int) circleCenterX);
        // Day mode plots dayHearDataBeans as a line; otherwise hrpDataList is drawn as bars.
        if (isDayView) {
            drawLineChart(canvas);
        } else {
            drawData(canvas);
        }

    }

    //绘制指示器
    private void drawIndicate(Canvas canvas, int startX) {
        // Stretches a 2dp-wide column of the drawable from the top of the view down to 25dp above
        // the circle centre, centred on startX.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_index);
        int width = dp2px(2);
        int height = (int) (circleCenterY - dp2px(25));
        mSrcRect = new Rect(0, 0, width, bitmap.getHeight());
        mDestRect = new Rect(startX - width / 2, 0, startX - width / 2 + width, height);
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mBitPaint);//绘制bitmap
    }

    //画点
    private void drawData(Canvas canvas) {
        for (int i = 0; i < hrpDataList.size(); i++) {
            GetHrpDataListResult.DataDTO.HrpDataListDTO dayHrpDataBean = hrpDataList.get(i);
            // 圆点所在的位置
            float pos = i * dateDistance + xStart + dateDistance / 2;
            // Each entry owns a slot of width dateDistance, and its bar sits at the slot centre;
            // it is selected when the circle is strictly within half a slot of that centre. For
            // example, 7 entries over 900px give slots of about 128.6px, so entry 0 centres at
            // 124.3 and matches circle x between 60 and 188.6.
            if (Math.abs(circleCenterX - pos) < (dateDistance / 2)) {
                dataPaint.setColor(heartValueLineColors);
                // Reported only when the selected index changes; isFirstSetData is cleared either
                // way.
                if (onValueSelectListener != null && tag != i) {
                    onValueSelectListener.onValueSelect(dayHrpDataBean);
                    tag = i;
                }
                isFirstSetData = false;
            } else {
                dataPaint.setColor(unLucencyHeartValueLineColors);
            }

            //竖线
            if (dayHrpDataBean.getSurveyTime() == null
                    && (dayHrpDataBean.getMinHrpValue() > 0
                    || dayHrpDataBean.getMaxHrpValue() > 0)) {
                // Bars are drawn only for entries without a survey time that have a positive min
                // or max. The min is clamped up to the bottom label and the max down to the top
                // label; both are then mapped to y above the baseline, which lies 45dp above the
                // circle centre.
                int value = dayHrpDataBean.getMinHrpValue();
                if (value < Integer.parseInt(dataY.get(0))) {
                    value = Integer.parseInt(dataY.get(0));
                }
                int height = value - Integer.parseInt(dataY.get(0)); //value的实际高度
                // With the default labels and 0.0336px per unit, a min of 2500 lies 84px above the
                // baseline.
                float startY = circleCenterY - dp2px(45) - height * dataDistance;

                int endValue = dayHrpDataBean.getMaxHrpValue();
                if (endValue > Integer.parseInt(dataY.get(dataY.size() - 1))) {
                    endValue = Integer.parseInt(dataY.get(dataY.size() - 1));
                }
                int endHeight = endValue - Integer.parseInt(dataY.get(0)); //value的实际高度
                float endY = circleCenterY - dp2px(45) - endHeight * dataDistance;

                dataPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawLine(pos, startY, pos, endY, dataPaint);
            }

        }

    }

    /**
     * Resets the day markers so the next draw reports either a placeholder or the point under the
     * circle.
     */
    public void setDayHearDataBeans(List<DayHearDataBean> dayHearDataBeans) {
        this.dayHearDataBeans = dayHearDataBeans;
        isFirstSetData = true;
        dayDataTag = -1;
        dayTag = -1;
        invalidate();
    }

    /**
     * Does not invalidate; the mode change shows on the next redraw.
     */
    public void setDayView(boolean dayView) {
        isDayView = dayView;
    }

    //日折线图
    private void drawLineChart(Canvas canvas) {
        Path linePath = new Path();
        // Maps a 1440-minute day onto the usable width, e.g. 900 / 1440 = 0.625px per minute.
        double minutesDistance = (xEnd - xStart - paddingLeftAndRight) / (24 * 60f);
        for (int i = 0; i < 24 * 60; i += Constant.HEART_RATE_DATA_FILTERING_TIME) {
            // 圆点所在的位置
            double pos = i * minutesDistance + xStart + minutesDistance / 2;
            // Matches only when the circle is within half a minute's width of a step's minute. The
            // reported value is that minute count, and dayDataTag is cleared so the data point at
            // that minute is reported afresh.
            if (Math.abs(circleCenterX - pos) < (minutesDistance / 2)) {
                if (onValueSelectListener != null && dayTag != i) {
                    onValueSelectListener.onValueSelect(i);
                    dayTag = i;
                    dayDataTag = -1;
                }
            }
        }
        /**
         * 如果数据没有则直接返回当前显示的
         */
        if (dayHearDataBeans.size() == 0) {
            // With no data, a zero-valued placeholder is reported once after the list was set, and
            // nothing is plotted.
            if (isFirstSetData) {
                if (onValueSelectListener != null) {
                    DayHearDataBean item = new DayHearDataBean(0, 0);
                    item.setValue(0);
                    onValueSelectListener.onValueSelect(item);
                }
                isFirstSetData = false;
            }
            return;
        }
        //曲线图
        float YOauhPos = circleCenterY - dp2px(45);
        //绘制折线
        for (int i = 0; i < dayHearDataBeans.size(); i++) {
            DayHearDataBean item = dayHearDataBeans.get(i);
            // 圆点所在的位置
            double pos = item.getMinutes() * minutesDistance + xStart + minutesDistance / 2;
            // Uses the same half-minute band as the step scan above.
            if (Math.abs(circleCenterX - pos) < (minutesDistance / 2)) {
                // The listener fires only when the selected data point changes, so redraws that keep
                // the same point do not repeat the callback.
                if (onValueSelectListener != null && dayDataTag != i) {
                    onValueSelectListener.onValueSelect(item);
                    dayDataTag = i;
                }
                isFirstSetData = false;
            }

            // Values below the bottom label are plotted on the baseline rather than below it.
            int value = 0;
            if (item.getValue() >= Integer.parseInt(dataY.get(0))) {
                value = (item.getValue() - Integer.parseInt(dataY.get(0)));
            }
            float YPos = circleCenterY - dp2px(45) - value * dataDistance;   //走势图的Y轴位置
            // Keeps the largest y seen, which is the lowest on screen, starting from the baseline;
            // it becomes the far end of the gradient.
            if (YOauhPos < YPos) {
                //获取走势图下面的阴影位置
                YOauhPos = YPos;
            }

            //画线
            if (i == 0) {
                // Points are joined in list order, so the list must be sorted by minute to give a
                // left-to-right line. The x here is the minute's left edge, without the
                // half-minute offset used in hit testing.
                linePath.moveTo((float) (item.getMinutes() * minutesDistance + xStart), YPos);

            } else {
                linePath.lineTo((float) (item.getMinutes() * minutesDistance + xStart), YPos);
            }

        }
        lineChartPaint.setColor(heartValueLineColors);
        // The stroke is drawn before the path is extended, so the closing edges added below never
        // appear in the line.
        canvas.drawPath(linePath, lineChartPaint);
        //绘制阴影部分
        if (dayHearDataBeans.size() > 1) {
            // With at least two points, the same path is closed down to the baseline and back to
            // the first point, forming the filled area.
            linePath.lineTo((float) (dayHearDataBeans.get(dayHearDataBeans.size() - 1).getMinutes() * minutesDistance + xStart),
                    circleCenterY - dp2px(45));
            linePath.lineTo((float) (dayHearDataBeans.get(0).getMinutes() * minutesDistance + xStart),
                    circleCenterY - dp2px(45));

            int valueOval = 0;
            valueOval = (dayHearDataBeans.get(0).getValue() - Integer.parseInt(dataY.get(0)));
            float YPos = circleCenterY - dp2px(45) - valueOval * dataDistance;   //走势图的Y轴位置
            linePath.lineTo((float) (dayHearDataBeans.get(0).getMinutes() * minutesDistance + xStart), YPos);
            linePath.close();
            lineChartPaintShape.setStyle(Paint.Style.FILL);
            lineChartPaintShape.setColor(unLucencyHeartValueLineColors);
            // 渐变Shader
            Shader mShader = new LinearGradient(0, 0, 0, YOauhPos,
                    getColorWithAlpha(lineChartPaint.getColor(), mGradientStartAlpha),
                    getColorWithAlpha(lineChartPaint.getColor(), mGradientEndAlpha),
                    Shader.TileMode.CLAMP);
            // The gradient runs vertically from y 0 to YOauhPos, going from the line colour at
            // full alpha to fully transparent, and clamps beyond that range.
            lineChartPaintShape.setShader(mShader);
            //设置渐变色
            canvas.drawPath(linePath, lineChartPaintShape);
        }

        // If no data point lay under the circle, a placeholder carrying the circle's minute is
        // reported; e.g. circle x 540, xStart 60 and 0.625px per minute give minute 768.
        if (isFirstSetData) {
            if (onValueSelectListener != null) {
                int pos = (int) ((circleCenterX - xStart) / minutesDistance);
                LogUtil.d(tag + "pos:" + pos);
                DayHearDataBean item = new DayHearDataBean(pos, 0);
                item.setValue(0);
                onValueSelectListener.onValueSelect(item);
            }
            isFirstSetData = false;

        }

    }

    //画虚线
    private void drawIndicate(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        float[] intervals = new float[]{dp2px(4), dp2px(2)};
        PathEffect effects = new DashPathEffect(intervals, 1);
        indicatePaint.setPathEffect(effects);
        indicatePath.reset();
        indicatePath.moveTo(startX, startY);
        indicatePath.lineTo(stopX, stopY);
        canvas.drawPath(indicatePath, indicatePaint);
        //画圆
        canvas.drawCircle(stopX, stopY, dp2px(5), indicateCirclePaint);
        //画文字
        textPaint.setColor(0xff00e09c);
        canvas.drawText("55.5kg", stopX, stopY - dp2px(10), textPaint);
    }

    /**
     * 绘制X轴的刻度和文字
     *
     * @param canvas
     */
    private void drawXText(Canvas canvas) {
        for (int i = 0; i < data.size(); i++) {
            // Labels are centred in equal slots; e.g. 7 dates over 900px give slots of 128.6px,
            // with the first label at 124.3.
            float pos = xStart + i * xDistance + xDistance / 2;  // 要绘制文字的x坐标位置，每个刻度之间间隔相同
            String headText = null;
            String endText;
            // Only the first and last dates get a second line from dataHead or dataEnd; with a
            // single date, the first branch wins and dataEnd is not shown.
            if (i == 0) {
                headText = dataHead;
                endText = data.get(i).getDate();
                doDrawText(canvas, headText, endText, pos);
            } else if (i == data.size() - 1) {
                headText = dataEnd;
                endText = data.get(i).getDate();
                doDrawText(canvas, headText, endText, pos);
            } else {
                endText = data.get(i).getDate();
                doDrawText(canvas, headText, endText, pos);
            }
        }
    }

    /**
     * 绘制文字
     *
     * @param canvas
     * @param headText
     * @param endText
     * @param pos
     */
    private void doDrawText(Canvas canvas, String headText, String endText, float pos) {
        if (isNoSlideView) {
            if (Math.abs(circleCenterX - pos) < 50) {
                //被选中  需要变色
                textPaint.setColor(textSelectedColor);
            } else if (Math.abs(circleCenterX - pos) > 110) {
                textPaint.setColor(textColor);
            } else {
                textPaint.setColor(textColor);
            }
            canvas.drawText(endText, pos, circleCenterY - 10, textPaint);
            if (headText == null) {
                return;
            }
            canvas.drawText(headText, pos, circleCenterY - 38, textPaint);
        } else {
            // Text rises as the circle nears it. Within 50px it sits at circleCenterY - radius -
            // 25 in the selected colour; beyond 110px it sits at circleCenterY - 10.
            if (Math.abs(circleCenterX - pos) < 50) {
                //被选中  需要变色
                textPaint.setColor(textSelectedColor);
                canvas.drawText(endText, pos, circleCenterY - circleRadius - 25, textPaint);
                // A null head text ends the call after the date; when present, the head text is
                // drawn 28px above the date.
                if (headText == null) {
                    return;
                }
                canvas.drawText(headText, pos, circleCenterY - circleRadius - 53, textPaint);
            } else if (Math.abs(circleCenterX - pos) > 110) {
                textPaint.setColor(textColor);
                canvas.drawText(endText, pos, circleCenterY - 10, textPaint);
                if (headText == null) {
                    return;
                }
                canvas.drawText(headText, pos, circleCenterY - 38, textPaint);
            } else {
                textPaint.setColor(textColor);
                //线性过渡的中间值
                float endPerY = (circleRadius + 15) * (Math.abs(circleCenterX - pos) - 50) / (110 - 50);
                canvas.drawText(endText, pos, endPerY + (circleCenterY - circleRadius - 25), textPaint);
                if (headText == null) {
                    return;
                }
                canvas.drawText(headText, pos, endPerY + (circleCenterY - circleRadius - 53), textPaint);

            }
        }
    }

    /**
     * 绘制轨道
     *
     * @param canvas
     */
    private void drawLine(Canvas canvas) {
        // Reuses the linePath field, so it is reset first; drawLineChart builds its own local Path
        // and leaves this one alone.
        linePath.reset(); // 清理path
        // Fills the area above the track. The boundary runs along circleCenterY and bends up into
        // a bump reaching radius + 10 above the circle centre, starting 60px beyond the circle's
        // edge on each side. It then goes up the right edge and back along the top.
        linePath.moveTo(0, circleCenterY);
        linePath.lineTo(circleCenterX - circleRadius - 60, circleCenterY);
        linePath.cubicTo(circleCenterX - circleRadius, circleCenterY,
                circleCenterX - circleRadius - 5, circleCenterY - circleRadius - 10,             // 左突出
                circleCenterX, circleCenterY - circleRadius - 10);
        linePath.cubicTo(circleCenterX + circleRadius + 5, circleCenterY - circleRadius - 10,    // 右突出
                circleCenterX + circleRadius, circleCenterY,
                circleCenterX + circleRadius + 60, circleCenterY);
        linePath.lineTo(viewWidth, circleCenterY);
        linePath.lineTo(viewWidth, 0);
        linePath.lineTo(0, 0);
        linePath.close();
        canvas.drawPath(linePath, cruveLinePaint);

    }

    /**
     * 绘制Y轴的刻度和文字
     *
     * @param canvas
     */
    private void drawY(Canvas canvas) {
        for (int i = 0; i < dataY.size(); i++) {
            // Label i sits i grid steps above the baseline 45dp over the circle centre, so dataY
            // index 0 is the bottom line.
            float timeTextY = circleCenterY - i * yDistance - dp2px(45);
            yLinePaint.setColor(0xffe5e5e5);
            canvas.drawLine(xStart, timeTextY, xEnd, timeTextY, yLinePaint);
            textPaint.setColor(0xff888888);
            // Labels are centred 10dp left of xEnd and 5dp above their line.
            canvas.drawText(dataY.get(i), xEnd - dp2px(10), timeTextY - dp2px(5), textPaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Presses inside the end margins go to the default handler. Otherwise the circle
                // jumps to the touch, and returning true keeps later move events coming.
                if (event.getX() < circleRadius * 2 || event.getX() > viewWidth - circleRadius * 2) {
                    return super.onTouchEvent(event);
                }
                circleCenterX = event.getX();
                invalidate();
            }
            return true;
            case MotionEvent.ACTION_MOVE: {
                // Moves that reach or pass the margins are consumed but ignored, so the circle
                // stays at its last in-range x; these limits include the edge values that
                // ACTION_DOWN accepts.
                if (event.getX() >= viewWidth - circleRadius * 2 || event.getX() <= circleRadius * 2) {
                    return  true;
                }
                circleCenterX = event.getX();
                invalidate();
            }
            return true;
            default:
                // All other actions, including ACTION_UP, are consumed without change, so the
                // circle stays where it was released.
                return true;
        }
    }

    protected int dp2px(int dp) {
        // The float result is cast, truncating toward zero; e.g. 45dp at density 2.75 is 123.75
        // and becomes 123.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    //根据Y轴刻度获取每个数据单位对应的高度
    private float getDataDistance(List<HeartDataBean> data) {
        // Pixels per value unit: the pixel height of the yDistance steps between the first and
        // last labels, divided by their value span; e.g. 84 * 4 / 10000 = 0.0336. If the first and
        // last labels are equal, the float division gives infinity or NaN.
        int dataMin = Integer.parseInt(dataY.get(dataY.size() - 1)) - Integer.parseInt(dataY.get(0));
        float dataDistance = Math.abs(yDistance * (dataY.size() - 1)) / dataMin;
        return dataDistance;
    }


    //设置选中监听
    public void setOnValueSelectListener(OnValueSelectListener onValueSelectListener) {
        this.onValueSelectListener = onValueSelectListener;
    }

    /**
     * 将color转为带有Alpha的颜色
     *
     * @param color
     * @param alpha
     * @return
     */
    private int getColorWithAlpha(int color, int alpha) {
        // & binds tighter than |, so the colour's alpha byte is cleared before the new alpha is
        // ORed in; 0xfffc293b with alpha 0 gives 0x00fc293b.
        return color & 0x00ffffff | (alpha << 24);
    }
}
