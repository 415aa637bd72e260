/*
 * Draws a line chart of numeric values over labelled columns, with horizontal grid lines for
 * integer Y-axis labels and a vertical indicator that the user drags sideways by touch. The
 * setters store the lists and invalidate. onMeasure fixes the geometry from the view size, and
 * onDraw recomputes the spacings from the current list sizes before painting the curved backdrop,
 * X labels, grid, indicator and data in that order, so later layers sit on top. Touch moves
 * circleCenterX, and the next onDraw highlights the data point whose column contains it, reporting
 * that point to the OnValueSelectListener each time the selected index changes.
 */
package com.renrilin.health.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.renrilin.health.R
import com.renrilin.health.base.OnValueSelectListener

class SleepStatisticsLineView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {
    /**
     * X-axis label texts; their count alone sets the label column width xDistance.
     */
    private var data = mutableListOf<String>()
    /**
     * Y-axis labels, parsed with toInt, so every entry must be an integer string; the first and
     * last give the value range and the count sets the grid spacing.
     */
    private var dataY = mutableListOf<String>()
    /**
     * Values to plot, one per column of width dateDistance, independent of how many X labels there
     * are.
     */
    private var dataList = mutableListOf<Double>()
    private var viewWidth = 0
    private var viewHeight = 0
    private val linePath = Path()
    /**
     * Raw pixels, not dp; twice this value is the horizontal margin and it also sets the vertical
     * offsets in onMeasure.
     */
    private val circleRadius = 30
    /**
     * Indicator position; starts at the view centre after measuring and then follows touch.
     */
    private var circleCenterX = 0f
    private var circleCenterY = 0f
    private var xDistance = 0f
    private var dateDistance = 0f
    private var dataDistance = 0f
    private var xStart = 0f
    private var xEnd = 0f
    private var yStart = 0f
    private var yEnd = 0f
    private var yDistance = 0f
    private lateinit var circlePaint: Paint
    private lateinit var cruveLinePaint: Paint
    private lateinit var textPaint: Paint
    private lateinit var yLinePaint: Paint
    private lateinit var dataPaint: Paint
    private lateinit var dataLinePaint: Paint
    private var bottomHeight = 30 //距底部高度
    private var dataHead: String? = null
    private var dataEnd: String? = null

    private val lineWidth: Int
    private val lineColor: Int
    private val textColor: Int
    private val dataPaintColor: Int
    private val dataLinePaintColor: Int
    private val dataLineWidth: Int
    private val dataPaintSelectedColor: Int
    private val textSelectedColor: Int
    private var isNoSlideView = false
    private var dataYSuffix = ""
    /**
     * Pixels taken from the plot width before it is divided into columns.
     */
    private val paddingLeftAndRight = 30 * 2f


    private lateinit var mBitPaint: Paint
    private lateinit var mSrcRect: Rect
    private lateinit var mDestRect: Rect
    private lateinit var bitmap: Bitmap
    private lateinit var indicatePath: Path
    private lateinit var indicatePaint: Paint
    private lateinit var indicateCirclePaint: Paint
    /**
     * Coordinates of the previous point, carried between iterations of drawData so each point can
     * be joined to the one before it.
     */
    var lastTimeX = 0f
    var lastValueEndY = 0f

    private var onValueSelectListener: OnValueSelectListener? = null
    var isFirstSetData = false
    /**
     * Index last reported to the listener; -1 means none, so the next highlighted point is always
     * reported.
     */
    private var tag = -1

    init {
        // Attributes are read by their position in the styleable array, so these indexes must
        // match its declaration order.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GestureRollView)
        lineWidth = typedArray.getDimensionPixelOffset(11, 1)
        lineColor = typedArray.getColor(8, 0xFFFFFFFF.toInt())
        textColor = typedArray.getColor(9, 0xFF999999.toInt())
        dataPaintColor = typedArray.getColor(2, -13938)
        dataLinePaintColor = typedArray.getColor(3, -13938)
        dataLineWidth = typedArray.getDimensionPixelOffset(4, dp2px(2))
        dataPaintSelectedColor = typedArray.getColor(5, -27873)
        textSelectedColor = typedArray.getColor(10, 0xFF333333.toInt())
        isNoSlideView = typedArray.getBoolean(7, false)
        bottomHeight = typedArray.getInteger(0, 30)
        typedArray.recycle()
        // Runs after the attribute-backed fields are assigned, because the paints copy those
        // colours and widths.
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Resetting tag makes the listener fire for the highlighted point after new data, even if its
     * index equals the last one reported.
     */
    fun setDataList(dataList: MutableList<Double>) {
        this.dataList = dataList
        isFirstSetData = true
        tag = -1
        invalidate()
    }

    fun setDataHead(dataHead: String?) {
        this.dataHead = dataHead
        invalidate()
    }

    fun setDataEnd(dataEnd: String?) {
        this.dataEnd = dataEnd
        invalidate()
    }

    fun setData(data: MutableList<String>) {
        this.data = data
        invalidate()
    }

    fun setDataY(dataY: MutableList<String>) {
        this.dataY = dataY
        invalidate()
    }

    private fun init() {
        mBitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true // 设置可过滤位图
        }
        mBitPaint.isDither = true // 设置抗抖动
        dataPaint = Paint().apply {
            style = Paint.Style.FILL
        }
        dataPaint.strokeWidth = dp2px(4).toFloat()
        dataPaint.color = -27873

        dataLinePaint = Paint().apply {
            style = Paint.Style.STROKE
        }
        dataLinePaint.strokeWidth = dataLineWidth.toFloat()
        dataLinePaint.color = dataLinePaintColor


        indicateCirclePaint = Paint().apply {
            style = Paint.Style.FILL
        }
        indicateCirclePaint.isAntiAlias = true
        indicateCirclePaint.strokeWidth = dp2px(9).toFloat()
        indicateCirclePaint.color = 0xff00e09c.toInt()
        indicatePath = Path()
        indicatePaint = Paint().apply {
            style = Paint.Style.STROKE
        }
        indicatePaint.isAntiAlias = true
        indicatePaint.strokeWidth = dp2px(1).toFloat()
        indicatePaint.color = 0xff00e09c.toInt()

        yLinePaint = Paint().apply {
            style = Paint.Style.FILL
        }
        yLinePaint.isAntiAlias = true
        yLinePaint.strokeWidth = dp2px(1).toFloat()
        yLinePaint.color = lineColor
        cruveLinePaint = Paint().apply {
            style = Paint.Style.FILL
        }
        cruveLinePaint.isAntiAlias = true
        cruveLinePaint.strokeWidth = dp2px(lineWidth).toFloat()
        cruveLinePaint.color = lineColor

        circlePaint = Paint().apply {
            style = Paint.Style.FILL
        }
        cruveLinePaint.isAntiAlias = true
        circlePaint.strokeWidth = 1f
        circlePaint.color = Color.WHITE

        textPaint = Paint().apply {
            /**
             * 抗锯齿，使绘制出来的文字更加平滑。
             */
            isAntiAlias = true
        }

        // 设置文字的大小
        textPaint.textSize = sp2px(12).toFloat()

        // 设置文字的对齐方式
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = textColor
        // Default axis of 0 to 10000 in steps of 2500, kept until setDataY replaces the list.
        dataY.add(0.toString())
        dataY.add((1 * 2500).toString())
        dataY.add((2 * 2500).toString())
        dataY.add((3 * 2500).toString())
        dataY.add((4 * 2500).toString())
    }

    /**
     * For a 1080 by 1000 view this gives circleCenterX 540, circleCenterY 940, xStart 60, xEnd
     * 1020, yStart 30 and yEnd 850.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        circleCenterX = (MeasureSpec.getSize(widthMeasureSpec) / 2).toFloat()
        circleCenterY = (MeasureSpec.getSize(heightMeasureSpec) - (circleRadius * 2)).toFloat()
        xStart = (circleRadius * 2).toFloat()
        xEnd = (viewWidth - (circleRadius * 2)).toFloat()
        yStart = circleRadius.toFloat()
        yEnd = circleCenterY - (circleRadius * 3)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Spacings are recomputed every frame, so setters only need to invalidate; yDistance must
        // be set before getDataDistance, which reads it.
        xDistance = (xEnd - xStart - paddingLeftAndRight) / data.size
        yDistance = Math.abs(yEnd - yStart) / dataY.size
        dataDistance = getDataDistance(data)
        // With xStart 60 and xEnd 1020, 900 px remain; 30 values give columns 30 px wide.
        dateDistance = (xEnd - xStart - paddingLeftAndRight) / dataList.size
        // In no-slide mode the circle and curved backdrop are not drawn and the X labels stay at
        // fixed heights.
        if (!isNoSlideView) {
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius.toFloat(), circlePaint)
            drawLine(canvas)
        }
        drawXText(canvas)
        drawY(canvas)
        drawIndicate(canvas, circleCenterX.toInt())
        drawData(canvas)
    }

    /**
     * Positive values are clamped into the range of the first and last labels, zero maps to the
     * first label and negative values pass through unchanged; on the default axis 12000 becomes
     * 10000.
     */
    private fun checkValue(value: Double): Double {
        var newValue = value
        val maxValue: Int = dataY[dataY.size - 1].toInt()
        val minValue: Int = dataY[0].toInt()
        // 超出区间则判定为最大最小
        if (newValue > 0 && newValue > maxValue) {
            return maxValue.toDouble()
        }
        if (newValue > 0 && newValue < minValue) {
            return minValue.toDouble()
        }
        // 数据为0则判定为最小值
        if (newValue == 0.0) {
            return minValue.toDouble()
        }
        return newValue
    }

    private fun drawData(canvas: Canvas) {
        dataList.forEachIndexed { index, mValue ->
            var value = mValue
            value = checkValue(value)
            // 定位X
            val newPointX = xStart + dateDistance * index.toFloat() + dateDistance / 2 + dp2px(2)
            // Neighbouring centres are one column apart and the test is strict, so at most one
            // point is selected per frame.
            val isDrawData = Math.abs(circleCenterX - newPointX) < dateDistance / 2
            if (isDrawData) {
                // The listener gets the raw value, not the clamped one, and only when the selected
                // index differs from tag.
                if (onValueSelectListener != null && tag != index) {
                    onValueSelectListener?.onValueSelect(mValue, index)
                    tag = index
                }
                isFirstSetData = false
            }
            // 定位Y
            val newPointY: Float = circleCenterY - dp2px(bottomHeight) - ((value - (dataY[0].toInt())).toFloat() * dataDistance)
            if (isDrawData) {
                // Dots depend on the raw value being positive, yet a zero still gets the
                // axis-minimum position so the line passes through it.
                if (mValue > 0) {
                    dataPaint.color = -723724
                    canvas.drawCircle(newPointX, newPointY, dp2px(7).toFloat(), dataPaint)
                    dataPaint.color = Color.WHITE
                    canvas.drawCircle(newPointX, newPointY, dp2px(6).toFloat(), dataPaint)
                    dataPaint.color = dataPaintColor
                    canvas.drawCircle(newPointX, newPointY, dp2px(4).toFloat(), dataPaint)
                }
                // 跟上一个值相连接
                if (index in 1..dataList.size - 1) {
                    canvas.drawLine(lastTimeX, lastValueEndY, newPointX - dp2px(1), newPointY - dp2px(1), dataLinePaint)
                }
            } else {
                if (mValue > 0) {
                    dataPaint.color = dataPaintColor
                    canvas.drawCircle(newPointX, newPointY, dp2px(4).toFloat(), dataPaint)
                }
                if (index in 1..dataList.size - 1) {
                    canvas.drawLine(lastTimeX, lastValueEndY, newPointX, newPointY, dataLinePaint)
                }
            }
            lastTimeX = newPointX
            lastValueEndY = newPointY
        }
    }

    /**
     * 画指示线
     */
    private fun drawIndicate(canvas: Canvas, indexX: Int) {
        // Decodes ic_index on each draw; a strip 2 dp wide at the bitmap's left edge is stretched
        // into a bar from the top of the view to 10 dp above circleCenterY, centred on indexX.
        bitmap = BitmapFactory.decodeResource(this.resources, R.drawable.ic_index)
        val newIndex = dp2px(2)
        val newHeight = (circleCenterY - dp2px(10)).toInt()
        mSrcRect = Rect(0, 0, newIndex, bitmap.height)
        val newPointX = indexX - newIndex / 2
        mDestRect = Rect(newPointX, 0, newPointX + newIndex, newHeight)
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mBitPaint)
    }

    private fun drawXText(canvas: Canvas) {
        for (index in data.indices) {
            // Label centres are spaced by xDistance from data.size, while points use dateDistance
            // from dataList.size.
            val timeTextX = xStart + (xDistance * index.toFloat()) + xDistance / 2
            if (index == 0) {
                // Only the first and last labels get a second line, taken from dataHead and
                // dataEnd.
                doDrawText(canvas, dataHead, data[index], timeTextX)
            } else if (index == data.size - 1) {
                doDrawText(canvas, dataEnd, data[index], timeTextX)
            } else {
                doDrawText(canvas, null, data[index], timeTextX)
            }

        }
    }

    /**
     * Within 50 px of the indicator a label takes the selected colour; in slide mode its height
     * also depends on that distance.
     */
    private fun doDrawText(canvas: Canvas, date: String?, time: String, timeTextX: Float) {
        if (isNoSlideView) {
            when {
                Math.abs(circleCenterX - timeTextX) < 50 -> {
                    textPaint.color = textSelectedColor
                }
                Math.abs(circleCenterX - timeTextX) > 110 -> {
                    textPaint.color = textColor
                }
                else -> {
                    textPaint.color = textColor
                }
            }
            canvas.drawText(time, timeTextX, circleCenterY - 10, textPaint)
            if (date == null) {
                return
            }
            canvas.drawText(date, timeTextX, circleCenterY - 38, textPaint)
        } else {
            // Near labels rise above the circle, far labels rest just above the baseline, and
            // those in between slide between the two.
            when {
                Math.abs(circleCenterX - timeTextX) < 50 -> {
                    textPaint.color = textSelectedColor
                    canvas.drawText(time, timeTextX, circleCenterY - circleRadius - 25, textPaint)
                    if (date == null) {
                        return
                    }
                    canvas.drawText(date, timeTextX, circleCenterY - circleRadius - 53, textPaint)
                }
                Math.abs(circleCenterX - timeTextX) > 110 -> {
                    textPaint.color = textColor
                    canvas.drawText(time, timeTextX, circleCenterY - 10.toFloat(), textPaint)
                    if (date == null) {
                        return
                    }
                    canvas.drawText(date, timeTextX, circleCenterY - 38.toFloat(), textPaint)
                }
                else -> {
                    textPaint.color = textColor
                    val scaleTimeRatio: Float
                    val scaleDateRatio: Float
                    // From 50 to 110 px the baseline moves linearly from circleCenterY - radius -
                    // 25 down by 45*(d-50)/60: at d = 110 it reaches circleCenterY - 10, matching
                    // the far case, and at d = 80 it sits at circleCenterY - 32.5; the date line
                    // follows 28 px higher.
                    scaleTimeRatio = (circleRadius.toFloat() + 15) * (Math.abs(circleCenterX - timeTextX) - 50) / 60 + (circleCenterY - circleRadius - 25.toFloat())
                    scaleDateRatio = (circleRadius.toFloat() + 15) * (Math.abs(circleCenterX - timeTextX) - 50) / 60 + (circleCenterY - circleRadius - 53.toFloat())
                    canvas.drawText(time, timeTextX, scaleTimeRatio, textPaint)
                    if (date == null) {
                        return
                    }
                    canvas.drawText(date, timeTextX, scaleDateRatio, textPaint)
                }
            }
        }
    }

    /**
     * Fills the area above circleCenterY with lineColor except for a dome spanning circleCenterX ±
     * (radius + 60) and peaking 10 px above the circle, so the circle drawn earlier stays visible.
     */
    private fun drawLine(canvas: Canvas) {
        linePath.reset()
        linePath.moveTo(0f, circleCenterY)
        linePath.lineTo((circleCenterX - circleRadius) - 60, circleCenterY)
        linePath.cubicTo(circleCenterX - circleRadius, circleCenterY, circleCenterX - circleRadius - 5, circleCenterY - circleRadius - 10, circleCenterX, circleCenterY - circleRadius - 10)
        linePath.cubicTo(
                circleCenterX + circleRadius + 5,
                circleCenterY - circleRadius - 10,
                circleCenterX + circleRadius,
                circleCenterY,
                (circleCenterX + circleRadius) + 60,
                circleCenterY
        )
        linePath.lineTo(viewWidth.toFloat(), circleCenterY)
        linePath.lineTo(viewWidth.toFloat(), 0f)
        linePath.lineTo(0f, 0f)
        linePath.close()
        canvas.drawPath(linePath, cruveLinePaint)
    }

    private fun drawY(canvas: Canvas) {
        //画y轴横线
        for (index in dataY.indices) {
            val coordinateY = circleCenterY - (index * yDistance) - dp2px(bottomHeight)
            yLinePaint.color = -1710619 //10%黑
            canvas.drawLine(xStart, coordinateY, xEnd, coordinateY, yLinePaint)
            //画文字并让文字能够和横坐标对齐
            textPaint.color = Color.GRAY
            canvas.drawText(dataY[index], xEnd - dp2px(10), coordinateY - dp2px(5), textPaint)
        }
    }

    /**
     * Returning true keeps the rest of the gesture coming to this view; a press outside the side
     * margins falls back to the default handling, and moves outside them leave the indicator where
     * it was.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (event.x >= circleRadius * 2f && event.x <= viewWidth - circleRadius * 2) {
                    circleCenterX = event.x
                    invalidate()
                } else {
                    return super.onTouchEvent(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.x < viewWidth - circleRadius * 2 && event.x > circleRadius * 2) {
                    circleCenterX = event.x
                    invalidate()
                }
            }
        }
        return true
    }

    /**
     * The result is truncated to an Int, so fractional pixels are dropped; sp2px does the same.
     */
    fun dp2px(dpVal: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal
                .toFloat(), resources.displayMetrics).toInt()
    }

    fun sp2px(spVal: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal
                .toFloat(), resources.displayMetrics).toInt()
    }

    /**
     * Pixels per unit of value: the grid height spanned by the labels over the value range, e.g.
     * yDistance 164 with 5 labels and range 10000 gives 0.0656.
     */
    private fun getDataDistance(data: List<String>): Float {
        val maxValue: Int = dataY[dataY.size - 1].toInt()
        val minValue: Int = dataY[0].toInt()
        return Math.abs(yDistance * (dataY.size - 1)) / (maxValue - minValue)
    }

    /**
     * Passing null stops the selection callbacks.
     */
    fun setOnValueSelectListener(onValueSelectListener: OnValueSelectListener?) {
        this.onValueSelectListener = onValueSelectListener
    }

}
