/*
 * Draws a temperature chart as a custom View with a draggable cursor along its bottom edge.
 * onMeasure fixes the plot bounds and starts the cursor at the horizontal center. onDraw
 * recomputes spacings from the current lists, then draws the cursor notch, x labels from data,
 * horizontal grid lines from dataY, a thin indicator strip at the cursor, and one dot or range bar
 * per entry of temperatureDataList. Touch events move circleCenterX and trigger a redraw, and the
 * entry under the cursor is reported to the listener when the selection changes. The setters only
 * swap references and invalidate, so new lists take effect on the next draw.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.renrilin.health.R;
import com.renrilin.health.base.OnValueSelectListener;
import com.renrilin.health.network.result.GetTemperatureDataListResult;
import com.renrilin.health.ui.temperature.TemperatureDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TemperatureInfoView extends View {
    /**
     * When true, the cursor circle and its notch are skipped and labels stay at their resting
     * height; nothing in this class sets it.
     */
    private boolean isNoSlideView = false;
    private Paint dataPaint;  //选中点
    private float circleCenterX;
    private float circleCenterY;
    private int circleRadius = 30;//游标圆
    private Paint indicateCirclePaint;//指示器选中点
    private Path indicatePath;//指示器线
    private Paint indicatePaint;//指示器线
    private Paint yLinePaint;//y轴线
    private Paint cruveLinePaint;//曲线轮廓
    private Path linePath = new Path();
    private Paint circlePaint;//游标圆
    private Paint mBitPaint;
    private Paint textPaint;
    private Bitmap bitmap;
    private List<TemperatureDataBean> data = new ArrayList<>();
    private String dataHead = null;
    private String dataEnd = null;
    private float xDistance;//x轴距离
    private float yDistance;//y轴距离
    private float dateDistance;//date轴距离
    private List<String> dataY = new ArrayList<>();
    private float xStart;//x开始
    private float xEnd;//x结束
    private float yStart;//y开始
    private float yEnd;//y结束
    private float timeTextX1;
    private float timeTextX2;
    private float timeTextX3;
    private float timeTextX4;
    private float timeTextX5;
    /**
     * The first three colors carry an alpha of 0x4A and the unLucency ones are opaque; range bars
     * use the translucent medium color unless selected, while dots always use an opaque color.
     */
    private int highColors = 0x4AFF4924;
    private int MediumColors = 0x4A00E09C;
    private int lowColors = 0x4A4DB5FF;
    private int unLucencyHighColors = 0xFFFF4924;
    private int unLucencyMedium = 0xFF00E09C;
    private int unLucencyLowColors = 0xFF4DB5FF;
    private Rect mDestRect;
    private Rect mSrcRect;
    private float dataDistance;
    private List<GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO> temperatureDataList = new ArrayList<>();
    private int viewWidth;
    private int viewHeight;
    /**
     * Computed from circleRadius during field initialization, so it is 60 px with the default
     * radius of 30; this extra inset is subtracted from the plot width before it is split into
     * columns.
     */
    private final float paddingLeftAndRight = circleRadius * 2;
    boolean isFirstSetData = false;
    /**
     * Index of the entry last reported to the listener; -1 means none, so the first entry found
     * under the cursor always fires.
     */
    private int tag = -1;
    private OnValueSelectListener onValueSelectListener;
    private int lineWidth;
    private int lineColor;
    private int textColor;
    private int dataPaintColor;
    private int dataPaintSelectedColor;
    private int textSelectedColor;

    public TemperatureInfoView(Context context) {
        this(context, null);
    }

    public TemperatureInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute values are read by raw index into the GestureRollView styleable, and they must
        // be read before init() because the paints copy lineColor, lineWidth and textColor when
        // they are created.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView);
        lineWidth = typedArray.getDimensionPixelOffset(11, 1);//x轴曲线的粗细
        lineColor = typedArray.getColor(8, 0xffffff);//x轴曲线的颜色
        textColor = typedArray.getColor(9, 0xff999999);//文字颜色
        dataPaintColor = typedArray.getColor(2, 0xffffc98e);//点颜色
        dataPaintSelectedColor = typedArray.getColor(5, 0xffff931f);//选中的点的颜色
        textSelectedColor = typedArray.getColor(10, 0xff333333);//选中的文字颜色
        init();
    }

    public void setTemperatureDataList(List<GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO> temperatureDataList) {
        // Resetting tag lets the entry under the cursor be reported again for the new list, even
        // if it has the same index as before.
        this.temperatureDataList = temperatureDataList;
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

    public void setData(List<TemperatureDataBean> data) {
        this.data = data;
        invalidate();
    }

    public void setDataY(List<String> dataY) {
        // The first and last entries are parsed as integers and used as the axis minimum and
        // maximum, so both must be numeric and must differ.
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
        dataPaint.setColor(0xffFF931F);

        //指示器圆点
        indicateCirclePaint = new Paint();
        indicateCirclePaint.setStyle(Paint.Style.FILL);
        indicateCirclePaint.setAntiAlias(true);
        indicateCirclePaint.setStrokeWidth(dp2px(9));
        indicateCirclePaint.setColor(0xFF00E09C);

        //指示器线
        indicatePath = new Path();
        indicatePaint = new Paint();
        indicatePaint.setStyle(Paint.Style.STROKE);
        indicatePaint.setAntiAlias(true);
        indicatePaint.setStrokeWidth(dp2px(1));
        indicatePaint.setColor(0xFF00E09C);

        //y轴线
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

        //游标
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

        // Default axis labels, replaced as a whole by setDataY.
        dataY.add("0");
        dataY.add("2500");
        dataY.add("5000");
        dataY.add("7500");
        dataY.add("10000");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bounds come from the measured size: with circleRadius 30 and a 600 px tall view,
        // circleCenterY is 540, yStart is 30 and yEnd is 540 - 90 = 450, while xStart and xEnd
        // keep a 60 px margin on each side.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        //游标在控件中心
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
        // Spacing is recomputed on each draw so new lists or sizes apply at once. For example, a
        // width of 1080 gives xEnd - xStart = 960, minus 60 padding = 900, so 7 data entries get
        // about 128.6 px per column. An empty list makes the quotient infinite, but the loop that
        // uses it then draws nothing.
        xDistance = (xEnd - xStart - paddingLeftAndRight) / (data.size());
        yDistance = Math.abs((yEnd - yStart) / (dataY.size()));
        // dataDistance is derived from yDistance, so it must be computed after it.
        dataDistance = getDataDistance(data);
        dateDistance = (xEnd - xStart - paddingLeftAndRight) / (temperatureDataList.size());

        if (!isNoSlideView) {
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
            drawLine(canvas);
        }
        drawXText(canvas);
        drawY(canvas);

        // Drawn after the labels and grid so the strip sits over them, and before the data so dots
        // and bars cover it.
        drawIndicate(canvas, (int) circleCenterX);

        drawData(canvas);
    }

    /**
     * Clamps positive values into the range given by the first and last dataY labels and maps
     * exactly zero to the minimum; negative values pass through unchanged. With labels 0 to 10000,
     * a value of 12000 becomes 10000.
     */
    private double checkValue(double value) {
        int maxValue = Integer.parseInt(dataY.get(dataY.size() - 1));
        int minValue = Integer.parseInt(dataY.get(0));
        if (value > 0 && value > maxValue) {
            value = maxValue;
        } else if (value > 0 && value < minValue) {
            value = minValue;
        } else if (value == 0) {
            value = minValue;
        }
        return value;
    }


    private void drawData(Canvas canvas) {
        for (int i = 0; i < temperatureDataList.size(); i++) {
            GetTemperatureDataListResult.DataDTO.TemperatureDataListDTO value = temperatureDataList.get(i);
            double temperature = value.getTemperature();
            temperature = checkValue(temperature);
            double maxTemperature = value.getMaxTemperature();
            maxTemperature = checkValue(maxTemperature);
            double minTemperature = value.getMinTemperature();
            minTemperature = checkValue(minTemperature);

            // Entries are centered in equal columns of width dateDistance, shifted 2 dp right. An
            // entry is selected when the cursor lies strictly within half a column of that center,
            // so no two entries are selected at once.
            float dataX = xStart + i * dateDistance + (dateDistance / 2f) + dp2px(2);
            final boolean selected = Math.abs(circleCenterX - dataX) < dateDistance / 2f;
            if (selected) {
                // The listener fires only when the selected index differs from tag, so dragging
                // within one column reports that entry once.
                if (onValueSelectListener != null && tag != i) {
                    onValueSelectListener.onValueSelect(value);
                    tag = i;
                }
                isFirstSetData = false;
            }

            final int minY = Integer.parseInt(dataY.get(0));
            // Heights are measured from the bottom grid line at circleCenterY - 45 dp, which drawY
            // also uses, and rise dataDistance pixels per unit above the axis minimum.
            final float tempDataY = (float) (temperature - minY);
            float dataYCenter = circleCenterY - dp2px(45) - (tempDataY * dataDistance);

            // An entry with a survey time is drawn as a single dot, and only when its raw
            // temperature is positive; an entry without one is drawn as a bar from minimum to
            // maximum.
            if (value.getSurveyTime() != null) {
                if (value.getTemperature() > 0) {
                    // The selected dot is three stacked circles: a 7 dp light grey ring, a 6 dp
                    // white disk and a 4 dp colored center.
                    if (selected) {
                        dataPaint.setColor(0xfff4f4f4);
                        canvas.drawCircle(dataX, dataYCenter, dp2px(7), dataPaint);
                        dataPaint.setColor(Color.WHITE);
                        canvas.drawCircle(dataX, dataYCenter, dp2px(6), dataPaint); //白色
                        // Below 35 uses the low color, from 35 up to but excluding 37.2 the medium
                        // color, and anything higher the high color; for example, 36.5 is medium.
                        if (temperature < 35) {
                            dataPaint.setColor(unLucencyLowColors);
                        } else if (temperature >= 35 && temperature < 37.2) {
                            dataPaint.setColor(unLucencyMedium);
                        } else {
                            dataPaint.setColor(unLucencyHighColors);
                        }
                        canvas.drawCircle(dataX, dataYCenter, dp2px(4), dataPaint);
                    } else {
                        if (value.getTemperature() < 35) {
                            dataPaint.setColor(unLucencyLowColors);
                        } else if (temperature >= 35 && temperature < 37.2) {
                            dataPaint.setColor(unLucencyMedium);
                        } else {
                            dataPaint.setColor(unLucencyHighColors);
                        }
                        canvas.drawCircle(dataX, dataYCenter, dp2px(4), dataPaint);
                    }
                }

            } else {
                // A bar is drawn only if the clamped bounds differ and at least one raw bound is
                // positive; round caps give it rounded ends, since dataPaint's stroke width is 4
                // dp.
                if (!Objects.equals(maxTemperature, minTemperature)) {
                    final float minTempDataY = (float) (minTemperature - minY);
                    float minDataYCenter = circleCenterY - dp2px(45) - (minTempDataY * dataDistance);

                    final float maxTempDataY = (float) (maxTemperature - minY);
                    float maxDataYCenter = circleCenterY - dp2px(45) - (maxTempDataY * dataDistance);

                    if (selected) {
                        dataPaint.setColor(unLucencyMedium);
                    } else {
                        dataPaint.setColor(MediumColors);
                    }
                    dataPaint.setStrokeCap(Paint.Cap.ROUND);
                    if (value.getMaxTemperature() > 0 || value.getMinTemperature() > 0) {
                        canvas.drawLine(dataX, minDataYCenter, dataX, maxDataYCenter, dataPaint);
                    }
                }
            }

        }
    }

    private void drawIndicate(Canvas canvas, int circleCenterX) {
        // The bitmap is decoded on every draw. mSrcRect takes a strip dp2px(2) pixels wide from
        // the image's left edge, and mDestRect stretches it from the top of the view to 25 dp
        // above the cursor center, centered on the cursor's x position.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_index);
        int offsetX = dp2px(2);

        int bottom = (int) (circleCenterY - dp2px(25));

        mSrcRect = new Rect(0, 0, offsetX, bitmap.getHeight());
        mDestRect = new Rect(circleCenterX - offsetX / 2, 0, circleCenterX - offsetX / 2 + offsetX, bottom);
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mBitPaint);

    }

    private void drawXText(Canvas canvas) {
        for (int i = 0; i < data.size(); i++) {
            // Labels sit at column centers. Only the first entry gets dataHead and only the last
            // gets dataEnd, each drawn as a second line above the date; a list with a single entry
            // gets only dataHead.
            float x = xStart + (xDistance) * i + xDistance / 2;
            if (i == 0) {
                doDrawText(canvas, dataHead, data.get(i).getDate(), x);
            } else if (i == data.size() - 1) {
                doDrawText(canvas, dataEnd, data.get(i).getDate(), x);
            } else {
                doDrawText(canvas, null, data.get(i).getDate(), x);
            }
        }
    }

    private void doDrawText(Canvas canvas, String head, String title, float x) {
        if (isNoSlideView) {
            // In the static layout only the color changes: labels within 50 px of the cursor use
            // textSelectedColor, and all others use textColor.
            if (Math.abs(circleCenterX - x) < 50) {
                textPaint.setColor(textSelectedColor);
            } else if (Math.abs(circleCenterX - x) > 110) {
                textPaint.setColor(textColor);
            } else {
                textPaint.setColor(textColor);
            }
            canvas.drawText(title, x, circleCenterY - 10, textPaint);
            if (head == null) {
                return;
            }
            canvas.drawText(head, x, circleCenterY - 38, textPaint);
        } else {
            // When sliding, a label within 50 px of the cursor is lifted to sit above the cursor
            // circle, one farther than 110 px rests 10 px above circleCenterY, and between those
            // distances it drops linearly. With radius 30 the title y is circleCenterY - 55 + 45 *
            // (d - 50) / 60, so d = 50 gives -55, d = 110 gives -10 and d = 80 gives -32.5. The
            // head line follows the same offset 28 px higher.
            if (Math.abs(circleCenterX - x) < 50) {
                textPaint.setColor(textSelectedColor);
                canvas.drawText(title, x, circleCenterY - circleRadius - 25, textPaint);
                if (head == null) {
                    return;
                }
                canvas.drawText(head, x, circleCenterY - circleRadius - 53, textPaint);
            } else if (Math.abs(circleCenterX - x) > 110) {
                textPaint.setColor(textColor);
                canvas.drawText(title, x, circleCenterY - 10, textPaint);
                if (head == null) {
                    return;
                }
                canvas.drawText(head, x, circleCenterY - 38, textPaint);

            } else {
                //实现高亮文字的渐变效果
                textPaint.setColor(textColor);
                canvas.drawText(title, x, circleCenterY - circleRadius - 25 + ((circleRadius + 15) * (Math.abs(circleCenterX - x) - 50) / 60), textPaint);
                if (head == null) {
                    return;
                }
                canvas.drawText(head, x, circleCenterY - circleRadius - 53 + ((circleRadius + 15) * (Math.abs(circleCenterX - x) - 50) / 60), textPaint);
            }
        }
    }

    private void drawLine(Canvas canvas) {
        linePath.reset();
        // Outlines the filled area above the baseline: flat along circleCenterY, then two cubic
        // curves rising to a peak 10 px above the top of the cursor circle and back down 60 px
        // past its edge, then up the right edge and across the top. Filled with cruveLinePaint, it
        // leaves an unfilled arch around the cursor.
        linePath.moveTo(0, circleCenterY);
        linePath.lineTo(circleCenterX - circleRadius - 60, circleCenterY);
        linePath.cubicTo(circleCenterX - circleRadius, circleCenterY, circleCenterX - circleRadius - 5, circleCenterY - circleRadius - 10,
                circleCenterX, circleCenterY - circleRadius - 10);
        linePath.cubicTo(circleCenterX + circleRadius + 5, circleCenterY - circleRadius - 10, circleCenterX + circleRadius, circleCenterY,
                circleCenterX + circleRadius + 60, circleCenterY);
        linePath.lineTo(viewWidth, circleCenterY);
        linePath.lineTo(viewWidth, 0);
        linePath.lineTo(0, 0);
        linePath.close();
        canvas.drawPath(linePath, cruveLinePaint);
    }

    private void drawY(Canvas canvas) {
        for (int i = 0; i < dataY.size(); i++) {
            //X轴线
            float y = (circleCenterY - i * yDistance) - dp2px(45);
            yLinePaint.setColor(0xffe5e5e5);
            canvas.drawLine(xStart, y, xEnd, y, yLinePaint);

            textPaint.setColor(0xff888888);
            canvas.drawText(dataY.get(i), xEnd - dp2px(10), y - dp2px(5), textPaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            //需要消费事件 即return true, 不消费的话后续事件无法接收到
            case MotionEvent.ACTION_DOWN:
                // A press within 2 * circleRadius of either edge is handed to View and its result
                // returned; any other press is consumed and the cursor jumps there. Moves inside
                // that edge band leave the cursor in place but are still consumed.
                if (event.getX() < circleRadius * 2 || event.getX() > viewWidth - circleRadius * 2) {
                    return super.onTouchEvent(event);
                }
                circleCenterX = event.getX();
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:
                if (event.getX() < viewWidth - circleRadius * 2 && event.getX() > circleRadius * 2) {
                    circleCenterX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
        }
        return true;
    }

    /**
     * The cast truncates, so fractional pixel sizes are rounded down.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, this.getResources().getDisplayMetrics());
    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private float getDataDistance(List<TemperatureDataBean> data) {
        // Returns pixels per data unit: the span from the first to the last grid line divided by
        // the value range. With yDistance 84 and labels 0 to 10000, that is 84 * 4 / 10000 =
        // 0.0336 px per unit.
        int maxValue = Integer.parseInt(dataY.get(dataY.size() - 1));
        int minValue = Integer.parseInt(dataY.get(0));
        return Math.abs(yDistance * (dataY.size() - 1)) / (maxValue - minValue);
    }

    /**
     * While no listener is set, selections leave tag unchanged, so the entry under the cursor is
     * reported on the first draw after one is registered.
     */
    public void setOnValueSelectListener(OnValueSelectListener onValueSelectListener) {
        this.onValueSelectListener = onValueSelectListener;
    }
}
