/*
 * A custom View that draws a bar chart over a row of text labels and a set of horizontal grid
 * lines with value labels. The user drags a vertical indicator sideways to pick a bar. Setters
 * store the data and call invalidate(). onMeasure derives the layout bounds, and onDraw recomputes
 * the spacings before drawing the labels, grid, indicator and bars. circleCenterX is the shared
 * state: onTouchEvent moves it, drawData highlights the bar under it and reports that bar once to
 * the listener, and tag holds the index last reported.
 */
package com.renrilin.health.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import com.renrilin.health.R
import com.renrilin.health.base.OnValueSelectListener

/**
 * Draws in raw pixels: margins come from circleRadius, while dp and sp sizes are converted through
 * dp2px and sp2px.
 */
class SleepStatisticsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * When true, onDraw skips the circle and curved background, and doDrawText keeps every label
     * at a fixed height.
     */
    private var isNoSlideView = true // 设置当前view是否是可以滑动的view
    private var circleCenterX = 0f // 绘制圆的圆心
    private var circleCenterY = 0f // 绘制圆的圆心
    /**
     * Raw pixels, not dp. With a 1080-wide view, onMeasure sets xStart to 60, xEnd to 1020 and
     * yStart to 30.
     */
    private val circleRadius = 30 // 绘制圆的半径

    private var xStart = 0f
    private var xEnd = 0f
    private var yStart = 0f
    private var yEnd = 0f
    private var xDistance = 0f
    private var yDistance = 0f
    /**
     * Pixels per unit of bar value, from getDataDistance.
     */
    private var dataDistance = 0f
    /**
     * Width of one bar slot; each bar is centred in its slot.
     */
    private var dateDistance = 0f

    private val linePath = Path()
    private var viewWidth = 0
    private var viewHeight = 0
    private var dataHead: String? = null
    private var dataEnd: String? = null

    /**
     * Set by setDataList and cleared in drawData once a bar falls under the indicator.
     */
    var isFirstSetData = false

    fun setDataHead(dataHead: String?) {
        this.dataHead = dataHead
        invalidate()
    }

    fun setDataEnd(dataEnd: String?) {
        this.dataEnd = dataEnd
        invalidate()
    }

    /**
     * Labels along the bottom, one per xDistance slot. The first and last can carry dataHead and
     * dataEnd as a second line.
     */
    private var data: List<String> = ArrayList()

    fun setData(data: List<String>) {
        this.data = data
        invalidate()
    }

    /**
     * Grid values as integer strings: they are parsed with Integer.valueOf and parseInt, so other
     * text throws. The list must not be empty, because getDataDistance reads its first and last
     * entries.
     */
    private var dataY: MutableList<String> = ArrayList()

    fun setDataY(dataY: MutableList<String>) {
        this.dataY = dataY
        invalidate()
    }

    private var dataList: List<Double> = ArrayList()

    /**
     * Resetting tag to -1 makes the next draw report the bar under the indicator again, even if
     * its index has not changed.
     */
    fun setDataList(dataList: List<Double>) {
        this.dataList = dataList
        isFirstSetData = true
        tag = -1
        invalidate()
    }

    private var dataYSuffix = ""
    /**
     * 60 px taken off the slot span. At width 1080 the slots share 1020 - 60 - 60 = 900 px.
     */
    private val paddingLeftAndRight: Float = (circleRadius * 2).toFloat()
    /**
     * Index of the bar last passed to the listener, or -1 if none has been passed.
     */
    private var tag = -1

    private lateinit var mSrcRect: Rect
    private lateinit var mDestRect: Rect
    private lateinit var bitmap: Bitmap

    private lateinit var dataPaint: Paint
    private lateinit var textPaint: Paint
    private lateinit var cruveLinePaint: Paint
    private lateinit var circlePaint: Paint
    private lateinit var yLinePaint: Paint
    private lateinit var mBitPaint: Paint
    private val lineWidth: Int
    private val lineColor: Int
    private val textColor: Int
    private val dataPaintColor: Int
    private val dataPaintSelectedColor: Int
    private val textSelectedColor: Int
    /**
     * Converted with dp2px: the gap between the baseline at circleCenterY and the lowest grid
     * line.
     */
    private var bottomHeight: Int = 30

    init {
        // Attributes are read by position within the GestureRollView styleable, so each index must
        // match the styleable's declared order.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView)

        lineWidth = typedArray.getDimensionPixelOffset(11, 1)

        lineColor = typedArray.getColor(8, 0xffffffff.toInt())
        textColor = typedArray.getColor(9, 0xff999999.toInt())

        dataPaintColor = typedArray.getColor(2, 0xff8781ed.toInt())
        dataPaintSelectedColor = typedArray.getColor(5, 0xffff931f.toInt())
        textSelectedColor = typedArray.getColor(10, 0xff333333.toInt())

        dataYSuffix = typedArray.getString(6) ?: ""
        isNoSlideView = typedArray.getBoolean(7, true)
        bottomHeight = typedArray.getInteger(0, 30)

        typedArray.recycle()
        // Must run after the colour fields are assigned, because the paints copy lineColor and
        // textColor.
        init()
    }

    private fun init() {
        mBitPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mBitPaint.isFilterBitmap = true
        mBitPaint.isDither = true

        dataPaint = Paint()
        dataPaint.style = Paint.Style.FILL
        dataPaint.strokeWidth = dp2px(4).toFloat()
        dataPaint.color = -27873

        indicateCirclePaint = Paint()
        indicateCirclePaint.style = Paint.Style.FILL
        indicateCirclePaint.isAntiAlias = true
        indicateCirclePaint.strokeWidth = dp2px(9).toFloat()
        indicateCirclePaint.color = -16719716

        indicatePath = Path()

        indicatePaint = Paint()
        indicatePaint.style = Paint.Style.STROKE
        indicatePaint.isAntiAlias = true
        indicatePaint.strokeWidth = dp2px(1).toFloat()
        indicatePaint.color = -16719716

        yLinePaint = Paint()
        yLinePaint.style = Paint.Style.FILL
        yLinePaint.isAntiAlias = true
        yLinePaint.strokeWidth = dp2px(1).toFloat()
        yLinePaint.color = lineColor

        cruveLinePaint = Paint()
        cruveLinePaint.style = Paint.Style.FILL
        cruveLinePaint.isAntiAlias = true
        cruveLinePaint.strokeWidth = dp2px(lineWidth).toFloat()
        cruveLinePaint.color = lineColor

        circlePaint = Paint()
        circlePaint.style = Paint.Style.FILL
        cruveLinePaint.isAntiAlias = true
        circlePaint.strokeWidth = 1f
        circlePaint.color = Color.WHITE

        textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.textSize = sp2px(12).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = textColor
        // These defaults go into the initial list; a later setDataY replaces the whole list.
        dataY.add("0")
        dataY.add("2500")
        dataY.add("5000")
        dataY.add("7500")
        dataY.add("10000")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come straight from the measure specs. Each measure pass also re-centres the
        // indicator.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        circleCenterX = (MeasureSpec.getSize(widthMeasureSpec) / 2).toFloat()
        // Height 600 gives a baseline of 540, yEnd of 450 and a plot height of 420.
        circleCenterY = (MeasureSpec.getSize(heightMeasureSpec) - circleRadius * 2).toFloat()
        xStart = (circleRadius * 2).toFloat()
        xEnd = (viewWidth - circleRadius * 2).toFloat()
        yStart = circleRadius.toFloat()
        yEnd = (circleCenterY - circleRadius * 3)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Float division by an empty list yields Infinity rather than an exception, and the
        // matching draw loop then does nothing.
        xDistance = (xEnd - xStart - paddingLeftAndRight) / data.size
        // Divided by the entry count, not the gap count. A height of 420 with five values gives 84
        // px per step.
        yDistance = Math.abs(yEnd - yStart) / dataY.size
        dataDistance = getDataDistance()
        dateDistance = (xEnd - xStart - paddingLeftAndRight) / dataList.size

        if (!isNoSlideView) {
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius.toFloat(), circlePaint)
            drawLine(canvas)
        }
        drawXText(canvas)
        drawY(canvas)
        drawIndicate(canvas, circleCenterX.toInt())
        drawData(canvas)
    }

    private fun drawIndicate(canvas: Canvas, indexX: Int) {
        val iconWidth: Int = dp2px(2)
        // This local radius shadows the field, so the icon ends 10dp above the baseline.
        val circleRadius: Int = dp2px(10)
        val iconBottomPadding: Int = (circleCenterY - circleRadius).toInt()

        bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_index)
        val iconHeight = bitmap.height
        mSrcRect = Rect(0, 0, iconWidth, iconHeight)
        // Stretches a 2-pixel-wide strip of the icon over the range from the top of the view down
        // to that point, centred on indexX.
        mDestRect = Rect(indexX - iconWidth / 2, 0, indexX - iconWidth / 2 + iconWidth, iconBottomPadding)
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mBitPaint)
    }

    private fun drawData(canvas: Canvas) {
        val len = dataList.size
        for (i in 0 until len) {
            var value = dataList[i]
            // Slot centre is xStart + (i + 0.5) * dateDistance.
            var indexX = xStart + i * dateDistance
            indexX += dateDistance / 2

            // Clamps the value to the first and last grid values, so bars never pass the top grid
            // line. The listener receives the clamped value.
            if (value < Integer.valueOf(dataY[0])) {
                value = dataY[0].toDouble()
            } else if (value > dataY[dataY.size - 1].toDouble()) {
                value = dataY[dataY.size - 1].toDouble()
            }
            val offset = (value - Integer.valueOf(dataY[0])).toFloat()

            dataPaint.strokeCap = Paint.Cap.ROUND
            // With 0.0336 px per unit, 5000 rises 168 px and meets the third grid line.
            val indexY = circleCenterY - dp2px(bottomHeight) - offset * dataDistance
            if (value >= 0) {
                // 选中的柱子使用高亮颜色
                if (Math.abs(circleCenterX - indexX) < dateDistance / 2) {
                    // Reports a slot only when the index changes, so dragging inside one slot
                    // fires once.
                    if (onValueSelectListener != null && tag != i) {
                        onValueSelectListener?.onValueSelect(value, i)
                        tag = i
                    }
                    isFirstSetData = false
                    dataPaint.color = dataPaintSelectedColor
                } else {
                    dataPaint.color = dataPaintColor
                }
                //画柱状图
                if (value > 0) {
                    canvas.drawLine(indexX, circleCenterY - dp2px(bottomHeight), indexX, indexY, dataPaint)
                }
            }
        }
    }

    private lateinit var indicateCirclePaint: Paint
    private lateinit var indicatePaint: Paint
    private lateinit var indicatePath: Path

    private fun drawIndicate(canvas: Canvas, xStart: Float, yStart: Float, xEnd: Float, yEnd: Float) {
        //绘制指示牌虚线
        val effect = DashPathEffect(floatArrayOf(dp2px(4).toFloat(), dp2px(2).toFloat()), 1f)
        indicatePaint.pathEffect = effect
        indicatePath.reset()
        indicatePath.moveTo(xStart, yStart)
        indicatePath.lineTo(xEnd, yEnd)
        canvas.drawPath(indicatePath, indicatePaint)
        //绘制指示牌
        val radio = dp2px(5).toFloat()
        canvas.drawCircle(xEnd, yEnd, radio, indicateCirclePaint)
        textPaint.color = -16719716
        // The label text is fixed, and this call leaves textPaint coloured for later draws that do
        // not reset it.
        canvas.drawText("55.5kg", xEnd, yEnd - dp2px(10), textPaint)
    }

    /**
     * 绘制X轴及其刻度
     *
     * @param canvas
     */
    private fun drawXText(canvas: Canvas) {
        for (i in data.indices) {
            val indexX = xStart + i * xDistance + xDistance / 2
            if (i == 0) {
                // With a single label, only dataHead is attached.
                doDrawText(canvas, dataHead, data[i], indexX)
            } else if (i == data.size - 1) {
                doDrawText(canvas, dataEnd, data[i], indexX)
            } else {
                doDrawText(canvas, null, data[i], indexX)
            }
        }
    }

    /**
     * 绘制刻度和日期文字
     *
     * @param canvas
     * @param date       日期
     * @param time       刻度
     * @param timeTextX  日期和刻度文字的x坐标
     */
    private fun doDrawText(canvas: Canvas, date: String?, time: String, timeTextX: Float) {
        if (isNoSlideView) {
            // Pixel thresholds: labels within 50 px of the indicator take the selected colour;
            // every other label gets textColor.
            if (Math.abs(circleCenterX - timeTextX) < 50) {
                textPaint.color = textSelectedColor
            } else if (Math.abs(circleCenterX - timeTextX) > 110) {
                textPaint.color = textColor
            } else {
                textPaint.color = textColor
            }
            canvas.drawText(time, timeTextX, circleCenterY - 10, textPaint)
            date ?: return
            canvas.drawText(date, timeTextX, circleCenterY - 38, textPaint)
            return
        }
        // Labels within 50 px lift to 55 px above the baseline, clear of the circle. Labels beyond
        // 110 px rest 10 px above it.
        if (Math.abs(circleCenterX - timeTextX) < 50) {
            textPaint.color = textSelectedColor
            canvas.drawText(time, timeTextX, circleCenterY - circleRadius - 25, textPaint)
            date ?: return
            canvas.drawText(date, timeTextX, circleCenterY - circleRadius - 53, textPaint)
        } else if (Math.abs(circleCenterX - timeTextX) > 110) {
            textPaint.color = textColor
            canvas.drawText(time, timeTextX, circleCenterY - 10, textPaint)
            date ?: return
            canvas.drawText(date, timeTextX, circleCenterY - 38, textPaint)
        } else {
            textPaint.color = textColor
            var timeY = (circleRadius + 15).toFloat()
            // Interpolates between those heights: the lift is 45 * (d - 50) / 60. At d = 80 this
            // gives 22.5, so the label sits 32.5 px above the baseline, and d = 110 meets the
            // resting height.
            timeY = timeY * (Math.abs(circleCenterX - timeTextX) - 50) / 60
            canvas.drawText(time, timeTextX, circleCenterY - circleRadius - 25 + timeY, textPaint)
            date ?: return
            var dateY = (circleRadius + 15).toFloat()
            // Same interpolation for the date line, which reaches its resting height of 38 at d =
            // 110.
            dateY = dateY * (Math.abs(circleCenterX - timeTextX) - 50) / 60
            canvas.drawText(date, timeTextX, circleCenterY - circleRadius - 53 + dateY, textPaint)
        }
    }

    // 绘制曲线背景
    private fun drawLine(canvas: Canvas) {
        linePath.reset()
        // The filled area runs from the top of the view down to the baseline. Around the indicator
        // it rises into a bump 40 px high and 90 px to each side.
        linePath.moveTo(0f, circleCenterY)
        linePath.lineTo(circleCenterX - circleRadius - 60, circleCenterY)
        // 绘制小圆部分的左半部分
        linePath.cubicTo(
            circleCenterX - circleRadius, circleCenterY, circleCenterX - circleRadius - 5,
            circleCenterY - circleRadius - 10, circleCenterX, circleCenterY - circleRadius - 10
        )
        // 绘制小圆部分的右半部分
        linePath.cubicTo(
            circleCenterX + circleRadius + 5, circleCenterY - circleRadius - 10, circleCenterX
                    + circleRadius, circleCenterY, circleCenterX + circleRadius + 60, circleCenterY
        )
        linePath.lineTo(viewWidth.toFloat(), circleCenterY)
        linePath.lineTo(viewWidth.toFloat(), 0f)
        linePath.lineTo(0f, 0f)
        linePath.close()
        canvas.drawPath(linePath, cruveLinePaint)
    }

    private fun drawY(canvas: Canvas) {
        val len = dataY.size
        for (i in 0 until len) {
            // Grid lines go up from the baseline less bottomHeight, one step of yDistance per
            // entry.
            val y = circleCenterY - i * yDistance - dp2px(bottomHeight)
            // Overrides the lineColor set in init on every draw.
            yLinePaint.color = -1710619
            canvas.drawLine(xStart, y, xEnd, y, yLinePaint)
            textPaint.color = -7829368
            // Text is centred, not right-aligned, at 10dp left of xEnd and 5dp above its line.
            canvas.drawText(dataY[i] + dataYSuffix, xEnd - dp2px(10), y - dp2px(5), textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touches inside the 60 px margins go to the default handling, and its result is
                // returned.
                if (event.x < circleRadius * 2 || event.x > viewWidth - circleRadius * 2)
                    return super.onTouchEvent(event)

                circleCenterX = event.x
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves outside the margins are still consumed but leave the indicator at its last
                // position.
                if (event.x < viewWidth - circleRadius * 2 && event.x > circleRadius * 2) {
                    circleCenterX = event.x
                    invalidate()
                }
                return true
            }
            else                    -> {
            }
        }
        return true
    }

    private fun getDataDistance(): Float {
        // The value range of the grid. With 0 to 10000 and 84 px steps, 84 * 4 / 10000 gives
        // 0.0336 px per unit.
        val dataDistance = Integer.parseInt(dataY[dataY.size - 1]) - Integer.parseInt(dataY[0])
        return yDistance * (dataY.size - 1) / dataDistance
    }

    /**
     * Truncates to Int: at density 2.625, 10dp gives 26 px.
     */
    protected fun dp2px(dpVal: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal.toFloat(), resources.displayMetrics
        ).toInt()
    }

    protected fun sp2px(spVal: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, spVal.toFloat(), resources.displayMetrics
        ).toInt()
    }

    private var onValueSelectListener: OnValueSelectListener? = null

    fun setOnValueSelectListener(listener: OnValueSelectListener?) {
        onValueSelectListener = listener
    }
}
