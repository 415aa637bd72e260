/*
 * A sleep chart view with a draggable handle along its bottom edge. In day mode it draws one
 * night's sleep phases as rounded bars, with width in proportion to minutes and height band set by
 * phase. Otherwise it draws one stacked vertical bar per list entry, scaled to the largest total.
 * onMeasure fixes the geometry and centres the handle, and touches move the handle and force a
 * redraw. Every onDraw recomputes the scales from the current lists and reports the bar or period
 * under the handle to the listener, once per change of index.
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
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.renrilin.health.R;
import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.bean.DaySleepModelBean;
import com.renrilin.health.network.result.GetSleepDataListResult;
import com.renrilin.health.ui.sleep.DaySleepDataBean;
import com.renrilin.health.ui.sleep.SleepDataBean;
import com.renrilin.health.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Styled attributes are read from the GestureRollView styleable by index, and the data arrives
 * through the setters below, each of which invalidates the view.
 */
public class SleepInfoView extends View {

    /**
     * When false, onDraw draws the handle and its curved backdrop, and doDrawText lifts labels
     * near the handle. When true, labels keep their baseline and only change colour.
     */
    private boolean isNoSlideView = false; //设定是否滑动的默认值

    /**
     * With a width of 1080 and a radius of 30, onMeasure gives xStart 60 and xEnd 1020, so the
     * plot width is 960.
     */
    private float xStart; //x轴起始点
    private float xEnd; //x轴终点
    private float yStart;
    private float yEnd;
    /**
     * Width of one x-label slot, the plot width divided by data.size().
     */
    private float xDistance; //x轴每单位间隔值
    private float yDistance;
    /**
     * Width of one bar slot in the non-day chart, from sleepDataList.size().
     */
    private float dateDistance;
    /**
     * Pixels per unit of sleep, sized so the largest total fills the plot height less one radius.
     */
    private float dataDistance;
    /**
     * circleCenterX is the handle position and the selection point. onMeasure re-centres it and
     * touches move it. circleCenterY is the baseline for text and bars.
     */
    private float circleCenterX;
    private float circleCenterY;

    private float timeTextX1,timeTextX2,timeTextX3,timeTextX4,timeTextX5;

    private Rect mDestRect,mSrcRect;
    private Bitmap bitmap;

    // 控件高度
    private int viewHeight;
    // 控件宽度
    private int viewWidth;
    // 滑动点半径
    private int circleRadius = 30;

    private Paint cruveLinePaint;
    /**
     * Reused by drawLine, which resets it on every draw.
     */
    private Path linePath = new Path();
    private Paint circlePaint;
    private Paint mBitPaint;
    private Paint modelPaintShape;
    private Paint dataPaint;

    private Paint indicateCirclePaint;
    private Paint indicatePaint;
    private Path indicatePath;
    private Paint textPaint;
    private Paint yLinePaint;
    private List<DaySleepDataBean> daySleepDataBeans = new ArrayList<>();
    private List<SleepDataBean> data = new ArrayList<>();
    private String dataHead = null;
    private String dataEnd = null;
    private List<String> dataY = new ArrayList<>();

    private boolean isDayDate = false;
    private List<GetSleepDataListResult.DataDTO.SleepDataListDTO> sleepDataList = new ArrayList<>();

    /**
     * Set by setSleepDataList and cleared in drawData once some bar sits under the handle.
     */
    boolean isFirstSetData = false;

    private OnValueSelectListener onValueSelectListener;

    private int deepSleepColors; //深睡，浅睡，清醒，对应的颜色
    private int lightSleepColors;
    private int soberSleepColors;
    /**
     * Index of the sleepDataList entry last reported to the listener, where -1 means none. It
     * keeps repeated redraws from firing the same callback again.
     */
    private int tag = -1;

    /**
     * Pixels per minute in day mode, from getDaySleepDistance.
     */
    private double daySleepDistance;

    /**
     * Day-mode counterpart of tag: index of the record last reported.
     */
    private int dayTag = -1;

    /**
     * Day of month of the first and last day record, written by isSameDate and read by
     * drawDaySleepView.
     */
    int dateStart, dateEnd;

    private int lineWidth, lineColor, textColor;

    private int dataPaintColor, dataPaintSelectedColor, textSelectedColor;

    /**
     * Rebuilt on every drawDaySleepView, one entry per drawn phase bar. getIndexModel searches it
     * to find the bar under the handle.
     */
    private List<DaySleepModelBean> daySleepModelBeanList = new ArrayList<>();

    /**
     * The list reference is stored as is, so later changes the caller makes to it appear on the
     * next redraw.
     */
    public void setDaySleepDataBeans(List<DaySleepDataBean> datas) {
        this.daySleepDataBeans = datas;
        invalidate();
    }

    /**
     * tag is reset so the entry under the handle is reported again after new data, even at the
     * same index.
     */
    public void setSleepDataList(List<GetSleepDataListResult.DataDTO.SleepDataListDTO> sleepDataList) {
        this.sleepDataList = sleepDataList;
        this.isFirstSetData = true;
        this.tag = -1;
        invalidate();
    }

    public void setDayDate(boolean isDayDate) {
        this.isDayDate = isDayDate;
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

    public void setData(List<SleepDataBean> data) {
        this.data = data;
        invalidate();
    }

    public void setDataY(List<String> dataY) {
        this.dataY = dataY;
        invalidate();
    }

    /**
     * Only the "dd" field is compared, so the list must be non-empty. As an example, records on
     * the 5th and 6th give false. It also writes dateStart and dateEnd as a side effect.
     */
    private boolean isSameDate(List<DaySleepDataBean> daySleepDataBeans) {
        dateStart = Integer.parseInt(DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss", "dd", daySleepDataBeans.get(0).getDate()));
        dateEnd = Integer.parseInt(DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss", "dd", daySleepDataBeans.get(daySleepDataBeans.size() - 1).getDate()));
        if (dateStart == dateEnd) {
            return true;
        }
        return false;
    }

    /**
     * getTime is treated as minutes of the day, going by the 24*60 wrap. Example: first 1380 and
     * last 420 on different days gives 1440 - 1380 + 420 = 480 minutes, and a 960 px plot gives 2
     * px per minute. A zero span makes the float division infinite.
     */
    private float getDaySleepDistance(List<DaySleepDataBean> daySleepDataBeans) {
        int time ;
        if (daySleepDataBeans.size() == 0) {
            return 0;
        }
        if (isSameDate(daySleepDataBeans)) {
            time = daySleepDataBeans.get(daySleepDataBeans.size()-1).getTime() - daySleepDataBeans.get(0).getTime();
        } else {
            time = 24*60 - daySleepDataBeans.get(0).getTime() + daySleepDataBeans.get(daySleepDataBeans.size() - 1).getTime();
        }
        return Math.abs(xStart - xEnd) / time;
    }

    /**
     * Totals deep, light and wake for each entry and keeps the largest. Example: with totals 350
     * and 500 and a 420 px plot height, (420 - 30) / 500 = 0.78 px per unit.
     */
    private float getDataDistance() {
        int maxSleep = 0;
        for (GetSleepDataListResult.DataDTO.SleepDataListDTO sleepDataListDTO : sleepDataList) {
            int sleep = sleepDataListDTO.getDeepSleep() + sleepDataListDTO.getLightSleep() + sleepDataListDTO.getWakeSleep();
            if (maxSleep < sleep) {
                maxSleep = sleep;
            }
        }

        return (Math.abs(yEnd - yStart) -circleRadius) / maxSleep;
    }

    public SleepInfoView(Context context) {
       this(context, null);
    }

    public SleepInfoView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    /**
     * Each attribute falls back to the default given if the layout leaves it out.
     */
    public SleepInfoView(Context context, AttributeSet attrs , int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray tyArray = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView);
        lineWidth = tyArray.getDimensionPixelOffset(11, 1);
        // The line colour's fallback has no alpha byte, so it is fully transparent unless the
        // layout supplies a value; the text colours' fallbacks are opaque.
        lineColor = tyArray.getColor(8, 0xffffff);
        textColor = tyArray.getColor(9, 0xff999999);
        dataPaintColor = tyArray.getColor(2, 0xFFFFC98E);
        dataPaintSelectedColor = tyArray.getColor(5, 0xFFFF931F);
        textSelectedColor = tyArray.getColor(10, 0xff333333);
        // Must run after the attributes are read, because the line and text paints take lineColor
        // and textColor from them.
        init();
    }

    private void init() {

        modelPaintShape = new Paint();
        // drawIndicate gives this paint a vertical gradient shader before each highlight
        // rectangle.
        modelPaintShape.setStrokeWidth(dp2px(2));

        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);

        deepSleepColors = getResources().getColor(R.color.purple_deep_sleep);
        lightSleepColors = getResources().getColor(R.color.blue_light_sleep);
        soberSleepColors = getResources().getColor(R.color.yellow_sober_colors);

        dataPaint = new Paint();
        dataPaint.setStyle(Paint.Style.FILL);
        dataPaint.setStrokeWidth(dp2px(4));
        // Both drawDaySleepView and drawData recolour this paint before every shape.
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

        // drawY overrides this colour each time it draws a grid line.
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

        // Five default y labels. drawY spaces grid lines by this count, so setDataY changes the
        // row spacing.
        dataY.add("0");
        dataY.add("2500");
        dataY.add("5000");
        dataY.add("7500");
        dataY.add("10000");

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 1080x600 and radius 30 the geometry is: handle at (540, 540), x from 60 to 1020,
        // and y from 30 to 540 - 90 = 450. Each measure pass moves the handle back to the centre.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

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

        // Scales come from the current lists on every frame, so setters need only invalidate.
        xDistance = (xEnd - xStart) / data.size();
        yDistance = Math.abs(yEnd - yStart) / dataY.size();

        dataDistance = getDataDistance();

        dateDistance = (xEnd - xStart) / sleepDataList.size();
        if (!isNoSlideView) {
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
            drawLine(canvas);
        }
        drawXText(canvas);
        drawY(canvas);
        // In day mode the bars are drawn first because drawDaySleepView rebuilds
        // daySleepModelBeanList, which drawIndicate then searches for the highlight. In the other
        // mode the indicator goes under the bars.
        if (isDayDate){
            drawDaySleepView(canvas);
            drawIndicate(canvas, (int) circleCenterX);
        } else {
            drawIndicate(canvas, (int) circleCenterX);
            drawData(canvas);
        }
    }
    /**
     * Decodes the empty-state drawable on each call and draws its left 117 dp, at full height, at
     * the view's top-left corner, unscaled.
     */
    private void drawEmptyData(Canvas canvas) {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_empty_data);
        int width = dp2px(117);
        int height = dp2px(58);
        mSrcRect = new Rect(0, 0, width, bitmap.getHeight());
        canvas.drawBitmap(bitmap, mSrcRect, mSrcRect, mBitPaint);
    }

    /**
     * index is the handle's x position. In day mode the bar under it gets a tinted overlay fading
     * from its opaque colour at y 0 to transparent at baseline - 40 dp.
     */
    private void drawIndicate(Canvas canvas, int index) {
        if (isDayDate) {
            DaySleepModelBean indexModel = getIndexModel(index);
            if (indexModel != null) {
                modelPaintShape.setShader(new LinearGradient(0, 0, 0, circleCenterY-dp2px(40), getColorWithAlpha(indexModel.getPaintColour(),255), getColorWithAlpha(indexModel.getPaintColour(), 0), Shader.TileMode.CLAMP));
                RectF indexRectF = indexModel.getRectF();
                // Spans the bar's width from 10 dp above its top rect edge down to the bars' base
                // line.
                canvas.drawRect(indexRectF.left, indexRectF.top - dp2px(10), indexRectF.right, circleCenterY-dp2px(40), modelPaintShape);
            }
        }
        // The indicator bitmap is decoded on every draw and stretched into a 2 dp wide column from
        // the top down to 25 dp above the baseline.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_index);
        int width = dp2px(2);
        int height = (int) (circleCenterY-dp2px(25));
        mSrcRect = new Rect(0, 0, width, bitmap.getHeight());
        // Centred on index: with 2 dp equal to 6 px and index 540, the column spans 537 to 543.
        mDestRect = new Rect(index - width / 2, 0, index - width / 2 + width, height);
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mBitPaint);
    }

    /**
     * Finds the first bar whose range (start, xDaySleep] holds index. The left edge is open, so a
     * shared boundary belongs to the left bar. Returns null outside every bar.
     */
    private DaySleepModelBean getIndexModel(int index) {
        for (int i = 0; i< daySleepModelBeanList.size(); i++) {
            DaySleepModelBean daySleepModelBean = daySleepModelBeanList.get(i);
            if (index > daySleepModelBean.getStart() && index <= daySleepModelBean.getxDaySleep()) {
                return daySleepModelBean;
            }
        }
        return null;
    }


    /**
     * Record i-1's mode colours the period from record i-1 to record i, so the last record only
     * closes the previous bar. Each bar starts where the previous one ended, at modelStart.
     */
    private void drawDaySleepView(Canvas canvas){
        if (daySleepDataBeans.size() == 0) {
            return;
        }
        daySleepDistance = getDaySleepDistance(daySleepDataBeans); //每分钟的长度
        float modelStart = xStart;

        // closeTime and closeDateIndex hold the previous record's time and day, so each step
        // measures minutes since that record.
        int closeTime = daySleepDataBeans.get(0).getTime();
        int closeDateIndex = Integer.parseInt(DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss", "dd", daySleepDataBeans.get(0).getDate()));
        daySleepModelBeanList.clear();
        for (int i = 1; i < daySleepDataBeans.size(); i++) {
            DaySleepDataBean daySleepDataBean = daySleepDataBeans.get(i);
            int dateIndex = Integer.parseInt(DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss", "dd", daySleepDataBeans.get(i).getDate())); //辨别日期的下标

            double position;
            // Centre of record i's minute, measured from the first record. Past midnight, the
            // remaining minutes of the first day are added. Example: first 1380 and record 60 on
            // the next day give (60 + 60) * 2 + 1 = 241 px at 2 px per minute.
            if (isSameDate(daySleepDataBeans)) {
                position = xStart + (daySleepDataBean.getTime() - daySleepDataBeans.get(0).getTime()) * daySleepDistance + daySleepDistance / 2;
            } else {
                if (dateIndex != dateStart) {
                    position = xStart + (((24 * 60) - daySleepDataBeans.get(0).getTime()) + daySleepDataBeans.get(i).getTime()) * daySleepDistance + daySleepDistance / 2;
                } else {
                    position = xStart + (daySleepDataBean.getTime() - daySleepDataBeans.get(0).getTime()) * daySleepDistance + daySleepDistance / 2;
                }
            }
            // Selects the record whose minute centre lies within half a minute's width of the
            // handle. The reported sleepStateTime is the length of the period ending at this
            // record, and dayTag stops repeat reports.
            if (Math.abs(circleCenterX - position) < daySleepDistance / 2 && onValueSelectListener != null && dayTag != i) {
                if (dateIndex == closeDateIndex) {
                    daySleepDataBean.setSleepStateTime(daySleepDataBean.getTime() - closeTime);
                } else {
                    daySleepDataBean.setSleepStateTime(daySleepDataBean.getTime() + (24*60 - closeTime));
                }
                onValueSelectListener.onValueSelect(daySleepDataBean);
                dayTag = i;
            }

            double x;
            // Example: previous 1410 and current 30 on the next day gives 30 + (1440 - 1410) = 60
            // minutes, so at 2 px per minute the bar ends 120 px after modelStart.
            if (dateIndex == closeDateIndex) {
                x = modelStart + (daySleepDataBean.getTime() - closeTime) * daySleepDistance;
            } else {
                x = modelStart + (daySleepDataBean.getTime() + (24*60 - closeTime)) * daySleepDistance;
            }
            // Updated only after x is computed, so the next record measures from this one.
            closeTime = daySleepDataBean.getTime();
            closeDateIndex = dateIndex;
            float cornerRadius = dp2px(7);
            // The plot height is cut into twelfths above baseline - 40 dp. Mode 1 (light) uses
            // 6/12 to 9/12, mode 2 (deep) 3/12 to 6/12, and mode 3 (awake) 9/12 to 12/12. Any
            // other mode draws nothing, but modelStart still advances.
            switch (daySleepDataBeans.get(i - 1).getMode()) {
                case 1:
                    dataPaint.setColor(lightSleepColors);
                    RectF rectFLight = new RectF(modelStart, circleCenterY-dp2px(40)-Math.abs(yStart-yEnd)/12*6, (float) x, circleCenterY-dp2px(40)-Math.abs(yStart-yEnd)/12*9);
                    canvas.drawRoundRect(rectFLight, cornerRadius, cornerRadius, dataPaint);
                    // Stores the colour, rectangle, end x and start x so getIndexModel and
                    // drawIndicate can find and tint this bar.
                    daySleepModelBeanList.add(new DaySleepModelBean(dataPaint.getColor(), rectFLight, x, modelStart));
                    break;
                case 2:
                    dataPaint.setColor(deepSleepColors);
                    RectF rectFDeep = new RectF(modelStart, circleCenterY-dp2px(40)-Math.abs(yStart-yEnd)/12*3, (float) x, circleCenterY-dp2px(40)-Math.abs(yStart-yEnd)/12*6);
                    canvas.drawRoundRect(rectFDeep, cornerRadius, cornerRadius, dataPaint);
                    daySleepModelBeanList.add(new DaySleepModelBean(dataPaint.getColor(), rectFDeep, x, modelStart));
                    break;
                case 3:
                    dataPaint.setColor(soberSleepColors);
                    RectF rectFSober = new RectF(modelStart, circleCenterY-dp2px(40)-Math.abs(yStart-yEnd)/12*9, (float) x, circleCenterY-dp2px(40)-Math.abs(yStart-yEnd)/12*12);
                    canvas.drawRoundRect(rectFSober, cornerRadius, cornerRadius, dataPaint);
                    daySleepModelBeanList.add(new DaySleepModelBean(dataPaint.getColor(), rectFSober, x, modelStart));
                    break;
                default:
                    break;

            }
            modelStart = (float) x;

        }
    }

    /**
     * Every bar sits at its slot centre. Three round-capped lines rise from baseline - 45 dp. The
     * awake line is drawn first and longest, then light over it, then deep, which leaves deep at
     * the bottom, light in the middle and awake on top.
     */
    private void drawData(Canvas canvas){
        for (int i=0; i<sleepDataList.size(); i++) {
            GetSleepDataListResult.DataDTO.SleepDataListDTO sleepDataListDTO = sleepDataList.get(i);
            float position = xStart + i * dateDistance + dateDistance / 2;
            float deProgress = sleepDataListDTO.getDeepSleep();
            float lightProgress = sleepDataListDTO.getLightSleep();
            float sobProgress = sleepDataListDTO.getWakeSleep();

            // The slot under the handle is reported once per index change, tracked by tag. The
            // selected colour set here is replaced by the phase colours below.
            if (Math.abs(circleCenterX - position) < dateDistance/2) {
                if (onValueSelectListener != null && tag != i) {
                    onValueSelectListener.onValueSelect(sleepDataList.get(i));
                    tag = i;
                }
                isFirstSetData = false;
                dataPaint.setColor(dataPaintSelectedColor);
            } else {
                dataPaint.setColor(dataPaintColor);
            }

            // Round caps reach half the 4 dp stroke past each end point, so even a small value
            // shows as a dot.
            dataPaint.setStrokeCap(Paint.Cap.ROUND);
            float sleepProgress = circleCenterY - dp2px(45) - (deProgress + lightProgress + sobProgress) * dataDistance;
            float deEnd = circleCenterY - dp2px(45);
            float lightEnd = circleCenterY - dp2px(45) - (deProgress + lightProgress) * dataDistance;
            float dayProgress = circleCenterY - dp2px(45) - deProgress * dataDistance;
            if (sobProgress != 0) {
                //清醒
                dataPaint.setColor(soberSleepColors);
                canvas.drawLine(position, deEnd, position, sleepProgress, dataPaint);
            }
            if (lightProgress != 0) {
                //浅睡
                dataPaint.setColor(lightSleepColors);
                canvas.drawLine(position, deEnd, position, lightEnd, dataPaint);
            }
            if (deProgress != 0) {
                //深睡
                dataPaint.setColor(deepSleepColors);
                canvas.drawLine(position, deEnd, position, dayProgress, dataPaint);
            }
        }
    }

    /**
     * Draws a dashed segment (4 dp on, 2 dp off) from start to end, a 5 dp dot at the end, and a
     * fixed label 10 dp above it.
     */
    private void drawIndicate(Canvas canvas, float startX, float startY, float endX, float endY){
        float[] f = {dp2px(4), dp2px(2)};
        DashPathEffect effect = new DashPathEffect(f, 1);
        indicatePaint.setPathEffect(effect);
        indicatePath.reset();
        indicatePath.moveTo(startX, startY);
        indicatePath.lineTo(endX, endY);
        canvas.drawPath(indicatePath, indicatePaint);
        canvas.drawCircle(endX, endY, dp2px(5), indicateCirclePaint);
        textPaint.setColor(0xFF00E09C);
        canvas.drawText("55.5kg", endX, endY - dp2px(10), textPaint);
    }


    /**
     * The first label gets dataHead as a second line and the last gets dataEnd. With one element
     * only the head is used.
     */
    private void drawXText(Canvas canvas) {
        for (int i = 0; i < data.size(); i++) {
            float position = xStart + i * xDistance + xDistance / 2;
            if (i == 0) {
                doDrawText(canvas, dataHead, data.get(i).getDate(), position);
            } else if (i == data.size() - 1) {
                doDrawText(canvas, dataEnd, data.get(i).getDate(), position);
            } else {
                doDrawText(canvas, null, data.get(i).getDate(), position);
            }
        }
    }

    /**
     * d is the distance from the handle. Below 50 px the label is raised and highlighted; above
     * 110 px it rests at the baseline. In between it moves linearly. The head string always sits
     * 28 px above the end string.
     */
    private void doDrawText(Canvas canvas, String headString, String endString, float position) {
        if (isNoSlideView) {
            if (Math.abs(circleCenterX - position) < 50) {
                textPaint.setColor(textSelectedColor);
            } else if (Math.abs(circleCenterX - position) > 110) {
                textPaint.setColor(textColor);
            } else {
                textPaint.setColor(textColor);
            }
            canvas.drawText(endString, position, circleCenterY - 10, textPaint);
            if (headString == null) {
                return;
            }
            canvas.drawText(headString, position, circleCenterY - 38, textPaint);
        } else {
            if (Math.abs(circleCenterX - position) < 50) {
                textPaint.setColor(textSelectedColor);
                canvas.drawText(endString, position, circleCenterY - circleRadius -25, textPaint);
                if (headString == null) {
                    return;
                }
                canvas.drawText(headString, position, circleCenterY - circleRadius -53, textPaint);
            } else if (Math.abs(circleCenterX - position) > 110) {
                textPaint.setColor(textColor);
                canvas.drawText(endString, position, circleCenterY - 10, textPaint);
                if (headString == null) {
                    return;
                }
                canvas.drawText(headString, position, circleCenterY - 38, textPaint);
            } else {
                textPaint.setColor(textColor);
                // Example with radius 30 at d = 80: -30 - 25 + 45 * 30 / 60 = -32.5, halfway
                // between -55 at d = 50 and -10 at d = 110.
                canvas.drawText(endString, position, circleCenterY - circleRadius - 25 + (circleRadius+15)*(Math.abs(circleCenterX - position) - 50)/60, textPaint);
                if (headString == null) {
                    return;
                }
                canvas.drawText(headString, position, circleCenterY - circleRadius - 53 + (circleRadius+15)*(Math.abs(circleCenterX - position) - 50)/60, textPaint);
            }
        }
    }

    /**
     * Fills everything from the baseline to the top of the view except an arch around the handle.
     * The edge runs flat to 60 px before the circle, rises through two cubic curves to radius + 10
     * above the baseline at the handle, then drops back.
     */
    private void drawLine(Canvas canvas) {
        linePath.reset();
        linePath.moveTo(0, circleCenterY);
        linePath.lineTo(circleCenterX - circleRadius - 60, circleCenterY);
        linePath.cubicTo(circleCenterX - circleRadius, circleCenterY , circleCenterX - circleRadius - 5, circleCenterY - circleRadius - 10, circleCenterX, circleCenterY - circleRadius - 10);
        linePath.cubicTo(circleCenterX + circleRadius + 5, circleCenterY - circleRadius - 10,circleCenterX + circleRadius, circleCenterY , circleCenterX + circleRadius + 60, circleCenterY);
        linePath.lineTo(viewWidth, circleCenterY);
        linePath.lineTo(viewWidth, 0);
        linePath.lineTo(0, 0);
        linePath.close();
        canvas.drawPath(linePath, cruveLinePaint);
    }

    /**
     * Row i lies i * yDistance above baseline - 45 dp, so the top label sits one row below the
     * plot's top. Labels are centred 10 dp left of xEnd, 5 dp above their line.
     */
    private void drawY(Canvas canvas) {
        for (int i = 0; i < dataY.size(); i++) {
            float position = circleCenterY - i * yDistance - dp2px(45);
            yLinePaint.setColor(0xFFe5e5e5);
            canvas.drawLine(xStart, position, xEnd, position, yLinePaint);
            textPaint.setColor(0xFF888888);
            canvas.drawText(dataY.get(i), xEnd - dp2px(10), position - dp2px(5), textPaint);
        }
    }

    /**
     * Only a band inset two radii from each edge moves the handle. A down outside it goes to the
     * default handler. A move outside it is ignored, so the handle stops at the band edge.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < circleRadius * 2 || event.getX() > viewWidth - circleRadius * 2) {
                    return super.onTouchEvent(event);
                } else {
                    circleCenterX = event.getX();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getX() >= viewWidth - circleRadius * 2 || event.getX() <= circleRadius * 2) {
                } else {
                    circleCenterX = event.getX();
                    invalidate();
                }
                break;
        }
        // Returning true for a down inside the band keeps move events coming to this view for the
        // rest of the gesture.
        return true;
    }

    /**
     * The result is cast to int, which truncates fractional pixels toward zero.
     */
    protected int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    protected int sp2px(int spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    public void setOnValueSelectListener(OnValueSelectListener onValueSelectListener) {
        this.onValueSelectListener = onValueSelectListener;
    }

    /**
     *
     * @param color 16进制颜色值
     * @param alpha 透明度 0-255
     */
    private int getColorWithAlpha(int color, int alpha){
        // Keeps the low 24 RGB bits and puts alpha in the top byte. Example: 0xFF123456 with alpha
        // 0 gives 0x00123456.
        return  (color & 0xffffff) | (alpha << 24);
    }
}
