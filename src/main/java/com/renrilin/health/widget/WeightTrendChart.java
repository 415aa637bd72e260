/*
 * Draws a line chart of a list of weight or body-fat records, with one dot per record, a dashed
 * drop line under the first and last points, their values above those points, and the first and
 * last record dates along the bottom. setList copies the records and finds the minimum and maximum
 * of both series, and setMode picks the series and builds the start and end texts from the list,
 * so setMode must follow setList before the texts exist. onMeasure turns the view height into the
 * vertical band the line may use. onDraw then lays out every point again on each pass from these
 * shared fields, and draws nothing until at least two records are present.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.network.result.GetUserWeightListResult;
import com.renrilin.health.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重、体脂趋势图
 */
public class WeightTrendChart extends View {

    /**
     * Extremes of both series over the whole list, filled by initMaxAndMin; the smallest value of
     * the active series is drawn at startLineY.
     */
    private double maxWeight;
    private double minWeight;
    private double maxBodyFatRatio;
    private double minBodyFatRatio;
    /**
     * Spread (max minus min) of each series; the chart band height is divided by it to get pixels
     * per unit.
     */
    private float changeWeight;
    private float changeBodyFatRatio;
    private String startRecordDate;
    private String endRecordDate;
    /**
     * Vertical pixels the line may span, set in onMeasure; a point at the series maximum sits this
     * far above startLineY.
     */
    private float mTrendChartHeight;
    private String mEndData;
    /**
     * 0 charts weight with a "kg" suffix; any other value charts body-fat ratio with a "%" suffix.
     */
    private int mode;

    /**
     * Scratch coordinates and spacing shared by drawLineAndCircle and drawCircle, which recompute
     * them in the same way so dots land on the line's corners.
     */
    float lineX;
    float lineY;
    float intervalX;
    float intervalY;
    float strokeCircleRadius;
    float dottedAndSolidEndY;
    int endDataX;

    private int txtDataColor;
    private float txtDataSize;
    private int txtDateColor;
    private float txtDateSize;
    /**
     * Row heights for value text and date text, one and a half times the font height, reserved
     * above and below the chart band.
     */
    int dataHeight;
    int dateHeight;
    Paint circleStrokePaint;
    private int strokeCircleColor;

    private int circleColor;
    private float circleRadius;
    private float circleStrokeWidth;

    private int lineColor;
    private float lineWidth;

    private float lineMarginTop;
    private String mStartData;

    private float dottedAndSolidBasicHeight;
    private int dottedAndSolidLineColor;
    private float dottedAndSolidLineWidth;

    private Paint circlePaint;

    private Paint linePaint;
    private Paint txtDataPaint;
    private Paint txtDatePaint;
    private Paint dottedAndSolidLinePaint;
    private Path linePath;
    private Path dottedAndSolidLinePath;
    private int startLineX;
    private float startLineY;
    private List<GetUserWeightListResult.DataDTO> mWeightList = new ArrayList<>();
    /**
     * Width of the end date text, set in drawDate; half of it insets the first and last points
     * from the left and right edges.
     */
    int dateWidth;

    private int width;
    private int height;

    public WeightTrendChart(Context context) {
        this(context, null);
    }

    public WeightTrendChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightTrendChart(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WeightTrendChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Reads colours and sizes by position from the RulerView styleable, with a dp or sp default
     * for each one that is absent. All paints and paths are built once here and reused on every
     * draw.
     */
    private void init(AttributeSet attrs) {
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RulerView);
        circleColor = array.getColor(0, Color.WHITE);
        strokeCircleColor = array.getColor(13, 0xFF22A6FF);
        lineColor = array.getColor(10, Color.WHITE);
        txtDataColor = array.getColor(3, Color.WHITE);
        txtDateColor = array.getColor(5, Color.WHITE);
        dottedAndSolidLineColor = array.getColor(8, Color.WHITE);


        circleRadius = array.getDimension(1, AppUtil.dp2px(getContext(), 3));
        strokeCircleRadius = array.getDimension(14, AppUtil.dp2px(getContext(), 2));
        circleStrokeWidth = array.getDimension(2, AppUtil.dp2px(getContext(), 2));
        lineWidth = array.getDimension(12, AppUtil.dp2px(getContext(), 2));
        dottedAndSolidLineWidth = array.getDimension(9, AppUtil.dp2px(getContext(), 1));
        dottedAndSolidBasicHeight = array.getDimension(7, AppUtil.dp2px(getContext(), 10));
        lineMarginTop = array.getDimension(11, AppUtil.dp2px(getContext(), 10));
        txtDataSize = array.getDimension(4, AppUtil.sp2px(getContext(), 18.0F));
        txtDateSize = array.getDimension(6, AppUtil.sp2px(getContext(), 15.0F));
        array.recycle();

        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(circleStrokeWidth);
        circlePaint.setStyle(Paint.Style.STROKE);

        KLog.d("strokeCircleRadius = " + strokeCircleRadius);

        circleStrokePaint = new Paint();
        circleStrokePaint.setColor(strokeCircleColor);
        circleStrokePaint.setAntiAlias(true);
        circleStrokePaint.setStrokeWidth(circleStrokeWidth);
        circleStrokePaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);

        // A 2dp dash followed by a 2dp gap, started one pixel into the pattern, for the drop
        // lines.
        float[] doubles = {
                AppUtil.dp2px(getContext(), 2), AppUtil.dp2px(getContext(), 2)
        };
        DashPathEffect dashPathEffect = new DashPathEffect(doubles, 1);

        dottedAndSolidLinePaint = new Paint();
        dottedAndSolidLinePaint.setAntiAlias(true);
        dottedAndSolidLinePaint.setColor(dottedAndSolidLineColor);
        dottedAndSolidLinePaint.setStrokeWidth(dottedAndSolidLineWidth);
        dottedAndSolidLinePaint.setStyle(Paint.Style.STROKE);
        dottedAndSolidLinePaint.setPathEffect(dashPathEffect);

        txtDataPaint = new Paint();
        txtDataPaint.setColor(txtDataColor);
        txtDataPaint.setAntiAlias(true);
        txtDataPaint.setTextSize(txtDataSize);

        txtDatePaint = new Paint();
        txtDatePaint.setColor(txtDateColor);
        txtDatePaint.setAntiAlias(true);
        txtDatePaint.setTextSize(txtDateSize);

        linePath = new Path();
        dottedAndSolidLinePath = new Path();

        // Only the font metrics matter here, because getTextHeight ignores its text argument.
        dataHeight = (int) (getTextHeight("56.1kg", txtDataPaint) * 1.5);
        dateHeight = (int) (getTextHeight("03/01", txtDatePaint) * 1.5);
    }

    /**
     * Keeps the spec sizes rather than the measured size. Height is split bottom-up into the date
     * row, a base gap, the chart band, a margin and the value row; for example, a height of 300
     * with dataHeight 40, dateHeight 30, margin 20 and base 20 gives startLineY 250 and a band of
     * 190.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        // 去掉轨迹图顶部文本数据所占的高度、底部日期文本所占的高度、底部虚线的基础高度、文本与线的上下间距，就是轨迹图的高度
        mTrendChartHeight = height - dataHeight - dateHeight - lineMarginTop - dottedAndSolidBasicHeight;

        // 虚线的结束y坐标点
        dottedAndSolidEndY = height - dateHeight - AppUtil.dp2px(getContext(), 2);

        // 线的开始y坐标点
        startLineY = height - dateHeight - dottedAndSolidBasicHeight;
        KLog.d("startLineY = " + startLineY);
        KLog.d("mTrendChartHeight = " + mTrendChartHeight);
    }

    /**
     * drawDate must run first because it sets dateWidth, which both later passes use for their x
     * layout. Dots are drawn last so they cover the line joints.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mWeightList.size() < 2) {
            return;
        }
        // 绘制底部日期
        drawDate(canvas);
        // 绘制折线、首尾数据文本和虚线
        drawLineAndCircle(canvas);
        // 绘制圆点
        drawCircle(canvas);
    }

    // 绘制折线、首尾数据文本和虚线
    private void drawLineAndCircle(Canvas canvas) {
        linePath.reset();
        dottedAndSolidLinePath.reset();

        // 计算出终点数据文本右显示时的开始x轴的坐标点
        endDataX = width - getTextWidth(mEndData, txtDatePaint) - 2;

        // 体重
        if (mode == 0) {
            // 线的开始x坐标
            startLineX = dateWidth / 2;
            KLog.d("startLineX = " + startLineX);

            // y轴上一份所占用的高度
            if (maxWeight == minWeight) {
                intervalY = 0;
            } else {
                intervalY = mTrendChartHeight / changeWeight;
                KLog.d("intervalY = " + intervalY);
            }

            // x轴上一份所占用的宽度
            intervalX = (width - dateWidth) * 1.0f / (mWeightList.size() - 1);

            for (int i = 0; i < mWeightList.size(); i++) {
                lineX = startLineX + intervalX * i;
                lineY = startLineY - (float) (intervalY * (getWeight(i) - minWeight));
                // 画第一个点的文本
                if (i == 0) {
                    // 文本要显示在点之上，所以减去文本与线的间距
                    float startDataY = lineY - lineMarginTop;
                    linePath.moveTo(lineX, lineY);
                    // The start value is drawn at the left padding, not at the point's x, and one
                    // margin above the point.
                    canvas.drawText(mStartData, getPaddingLeft(), startDataY, txtDatePaint);

                    drawDottedAndSolidLine(canvas, lineX, lineY);

                } else if (i == mWeightList.size() - 1) {
                    // 画最后一个点的文本
                    float endDateY = lineY - lineMarginTop;
                    canvas.drawText(mEndData, endDataX, endDateY, txtDatePaint);

                    drawDottedAndSolidLine(canvas, lineX, lineY);
                }
                KLog.d("lineX = " + lineX);
                KLog.d("lineY = " + lineY);

                // 最开始i=0，moveTo到起始点
                linePath.lineTo(lineX, lineY);

                // The growing path is stroked on every pass, so the last pass leaves the whole
                // polyline on the canvas.
                canvas.drawPath(linePath, linePaint);
            }
        } else {
            // 体脂
            // 线的开始x坐标
            startLineX = dateWidth / 2;
            KLog.d("startLineX = " + startLineX);

            // y轴上一份所占用的高度
            if (maxBodyFatRatio == minBodyFatRatio) {
                intervalY = 0;
            } else {
                intervalY = mTrendChartHeight / changeBodyFatRatio;
                KLog.d("intervalY = " + intervalY);
            }

            // x轴上一份所占用的宽度
            intervalX = (width - dateWidth) * 1.0f / (mWeightList.size() - 1);

            for (int i = 0; i < mWeightList.size(); i++) {
                lineX = startLineX + intervalX * i;
                lineY = startLineY - (float) (intervalY * (getBodyFatRatio(i) - minBodyFatRatio));
                // 画第一个点的文本
                if (i == 0) {
                    // 文本要显示在点之上，所以减去文本与线的间距
                    float startDataY = lineY - lineMarginTop;
                    linePath.moveTo(lineX, lineY);
                    canvas.drawText(mStartData, getPaddingLeft(), startDataY, txtDatePaint);

                    drawDottedAndSolidLine(canvas, lineX, lineY);

                } else if (i == mWeightList.size() - 1) {
                    // 画最后一个点的文本
                    float endDateY = lineY - lineMarginTop;
                    canvas.drawText(mEndData, endDataX, endDateY, txtDatePaint);

                    drawDottedAndSolidLine(canvas, lineX, lineY);
                }
                KLog.d("lineX = " + lineX);
                KLog.d("lineY = " + lineY);

                // 最开始i=0，moveTo到起始点
                linePath.lineTo(lineX, lineY);

                canvas.drawPath(linePath, linePaint);
            }
        }
    }

    /**
     * A null ratio counts as 0, which places it at or below the series minimum.
     */
    private double getBodyFatRatio(int position) {
        return mWeightList.get(position).getBodyFatRatio() == null ? 0 : mWeightList.get(position).getBodyFatRatio();
    }

    /**
     * A null weight counts as 0, in the same way as a missing ratio.
     */
    private double getWeight(int position) {
        return mWeightList.get(position).getWeight() == null ? 0 : mWeightList.get(position).getWeight();
    }

    /**
     * 绘制从数据点到底部的虚线
     *
     * @param canvas 画布
     * @param x      x轴上一个的数据的坐标点
     * @param y      y轴上一个数据的坐标点
     */
    private void drawDottedAndSolidLine(Canvas canvas, float x, float y) {
        dottedAndSolidLinePath.reset();

        dottedAndSolidLinePath.moveTo(x, circleRadius + y);
        dottedAndSolidLinePath.lineTo(x, y + circleRadius);
        dottedAndSolidLinePath.lineTo(x, dottedAndSolidEndY);
        dottedAndSolidLinePath.close();
        canvas.drawPath(dottedAndSolidLinePath, dottedAndSolidLinePaint);
    }

    /**
     * Repeats the point layout of drawLineAndCircle so that each dot is centred on a corner of the
     * line.
     */
    private void drawCircle(Canvas canvas) {
        // 体重
        if (mode == 0) {
            // 线的开始x坐标
            startLineX = dateWidth / 2;
            KLog.d("startLineX = " + startLineX);

            // y轴上一份所占用的高度
            if (maxWeight == minWeight) {
                intervalY = 0;
            } else {
                intervalY = mTrendChartHeight / changeWeight;
                KLog.d("intervalY = " + intervalY);
            }

            // x轴上一份所占用的宽度
            intervalX = (width - dateWidth) * 1.0f / (mWeightList.size() - 1);

            for (int i = 0; i < mWeightList.size(); i++) {
                lineX = startLineX + intervalX * i;
                lineY = startLineY - (float) (intervalY * (getWeight(i) - minWeight));
                // 画内外圆
                canvas.drawCircle(lineX, lineY, circleRadius, circlePaint);
                canvas.drawCircle(lineX, lineY, strokeCircleRadius, circleStrokePaint);
            }
        } else {
            // 体脂
            // 线的开始x坐标
            startLineX = dateWidth / 2;
            KLog.d("startLineX = " + startLineX);

            // y轴上一份所占用的高度
            if (maxBodyFatRatio == minBodyFatRatio) {
                intervalY = 0;
            } else {
                intervalY = mTrendChartHeight / changeBodyFatRatio;
                KLog.d("intervalY = " + intervalY);
            }

            // x轴上一份所占用的宽度
            intervalX = (width - dateWidth) * 1.0f / (mWeightList.size() - 1);

            for (int i = 0; i < mWeightList.size(); i++) {
                lineX = startLineX + intervalX * i;
                lineY = startLineY - (float) (intervalY * (getBodyFatRatio(i) - minBodyFatRatio));
                // 画内外圆
                canvas.drawCircle(lineX, lineY, circleRadius, circlePaint);
                canvas.drawCircle(lineX, lineY, strokeCircleRadius, circleStrokePaint);
            }
        }
    }

    /**
     * Both dates share a baseline half a value-font height above the bottom. The end date is
     * right-aligned inside the right padding, and its width becomes dateWidth for the layout that
     * follows.
     */
    private void drawDate(Canvas canvas) {
        canvas.drawText(startRecordDate, getPaddingLeft(), height - getTextHeight("", txtDataPaint) / 2, txtDatePaint);
        dateWidth = getTextWidth(endRecordDate, txtDatePaint);
        int endDateX = width - getPaddingRight() - dateWidth - 2;
        canvas.drawText(endRecordDate, endDateX, height - getTextHeight("", txtDataPaint) / 2, txtDatePaint);
    }

    /**
     * Width of the text's tight glyph bounds, which can be narrower than the advance width.
     */
    private int getTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * Ascent-to-descent height of the paint's font, truncated to an int; the text itself is not
     * used.
     */
    private int getTextHeight(String text, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) (metrics.descent - metrics.ascent);
    }


    /**
     * Replaces the records and recomputes the extremes, but does not rebuild the start and end
     * texts or redraw; setMode does both.
     */
    public void setList(List<GetUserWeightListResult.DataDTO> list) {
        mWeightList.clear();
        mWeightList.addAll(list);
        initMaxAndMin();
    }

    /**
     * Does nothing on an empty list and keeps the previous texts. Each record date needs at least
     * five characters after "-" is replaced by "/", because only the last five are kept, so
     * "yyyy-MM-dd" becomes "MM/dd".
     */
    private void initStartAndEndTxt() {
        if (mWeightList.size() == 0) {
            return;
        }

        GetUserWeightListResult.DataDTO startDto = mWeightList.get(0);
        GetUserWeightListResult.DataDTO endDto = mWeightList.get(mWeightList.size() - 1);

        startRecordDate = startDto.getRecordDate();
        endRecordDate = endDto.getRecordDate();

        startRecordDate = startRecordDate.replace("-", "/");
        endRecordDate = endRecordDate.replace("-", "/");


        startRecordDate = startRecordDate.substring(startRecordDate.length() - 5);
        endRecordDate = endRecordDate.substring(endRecordDate.length() - 5);


        // The value is turned into a string by double concatenation, so a weight of 60 becomes
        // "60.0kg".
        if (mode == 0) {
            mStartData = getWeight(0) + "kg";
            mEndData = getWeight(mWeightList.size() - 1) + "kg";
        } else {
            mStartData = getBodyFatRatio(0) + "%";
            mEndData = getBodyFatRatio(mWeightList.size() - 1) + "%";
        }
    }

    /**
     * Builds the texts from the current list, so call it after setList. It also schedules a
     * redraw.
     */
    public void setMode(int mode) {
        this.mode = mode;
        initStartAndEndTxt();
        invalidate();
    }

    /**
     * A single pass seeded from the first record. On an empty list it returns and leaves the
     * earlier extremes and spreads unchanged.
     */
    public void initMaxAndMin() {
        if (mWeightList.size() == 0) {
            return;
        }

        Double maxWeight = getWeight(0);
        Double maxBodyFatRatio = getBodyFatRatio(0);

        if (maxWeight == null) {
            maxWeight = 0d;
        }

        this.maxWeight = maxWeight;
        this.minWeight = maxWeight;
        this.maxBodyFatRatio = maxBodyFatRatio;
        this.minBodyFatRatio = maxBodyFatRatio;

        for (int i = 1; i < mWeightList.size(); i++) {
            Double weight = getWeight(i);
            Double bodyFatRatio = getBodyFatRatio(i);

            if (weight == null) {
                weight = 0d;
            }
            this.maxWeight = Math.max(this.maxWeight, weight);
            this.minWeight = Math.min(this.minWeight, weight);

            this.maxBodyFatRatio = Math.max(this.maxBodyFatRatio, bodyFatRatio);
            this.minBodyFatRatio = Math.min(this.minBodyFatRatio, bodyFatRatio);
        }
        // The spreads are narrowed to float for the band division; they are zero when every value
        // is equal, which the drawing code handles separately.
        this.changeWeight = (float) (this.maxWeight - this.minWeight);
        this.changeBodyFatRatio = (float) (this.maxBodyFatRatio - this.minBodyFatRatio);

        KLog.d("maxWeight = " + this.maxWeight);
        KLog.d("minWeight = " + this.minWeight);
        KLog.d("maxBodyFatRatio = " + this.maxBodyFatRatio);
        KLog.d("minBodyFatRatio = " + this.minBodyFatRatio);
    }
}
