/*
 * Plots a line chart that grows one value at a time inside a View whose width follows the data.
 * addData turns each Int into a Point stepSecondSpace pixels to the right of the previous
 * finishPoint and widens the layout to that x. It then invalidates, and onDraw moves the canvas
 * origin onto the chart baseline and appends the startPoint→finishPoint segment, with a gradient
 * fill below it. Every y is a negative height from getValueHeight, scaled between minValue and
 * maxValue over 61.8% of the measured height. The configuration setters rebuild the geometry
 * through resetParam, and setStepSpace reads that geometry, so it depends on resetParam having run
 * first.
 */
package com.renrilin.health.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.Point
import android.graphics.Shader
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.renrilin.health.extend.f
import com.renrilin.health.util.AppUtil
import kotlin.math.abs

class LineChartViewXin @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /**
     * Mutable holder for one sample; addData takes it nullable but dereferences value with !!.
     */
    class Data(var value: Int)

    private val dataList: MutableList<Data?> = mutableListOf()
    /**
     * Four state labels drawn at the right edge of the grid, one per band, in the order drawTable
     * walks from the baseline upward.
     */
    private val stateList = ArrayList<String>(5).apply {
        add("深度放松")
        add("放松")
        add("平静")
        add("活跃")
    }
    /**
     * Chart points in pixel coordinates; y is negative because the canvas origin sits on the
     * baseline and points above it have negative y.
     */
    private val linePoints: MutableList<Point> = ArrayList()


    /**
     * Reset to five nulls by resetParam; drawTable fills only index 0, with the top-left corner of
     * the grid.
     */
    private var tableXPoints: Array<Point?> = arrayOfNulls(5)

    /**
     * 表格预留的距顶部和底部的高度
     */
    private var topSpace = 0
    private var bottomSpace = 0
    private val tablePaddingDP = 20
    /**
     * Pixel value of tablePaddingDP, recomputed in resetParam so it follows the current display
     * density.
     */
    private var tablePadding = 0

    /**
     * y轴刻度间的默认间距值
     */
    private val rulerValueDefault = 10
    /**
     * Y-axis tick step in value units; setRulerYSpace replaces non-positive input with
     * rulerValueDefault.
     */
    private var rulerValue = rulerValueDefault

    /**
     * 文字距离x轴/y轴的距离dp
     */
    private val rulerValuePaddingDP = 8
    private var rulerValuePadding = 0

    /**
     * 表格高度占View高度的百分比
     */
    private val heightPercent = 0.618f
    /**
     * 表格起始x轴位置
     */
    var stepStart = 0
    /**
     * 表格终点x轴位置
     */
    var stepEnd = 0
    /**
     * x轴刻度间的间距
     */
    private var stepSpace = 0

    /**
     * Holds every segment appended by setupNewLine; only resetData clears it, so earlier segments
     * stay and are stroked again on later draws.
     */
    private var dynamicPath: Path = Path()
    /**
     * Dashed horizontal grid lines built by drawTable, kept apart from tablePath so they can use
     * the dashed xPaint.
     */
    private var xPath: Path = Path()

    /**
     * 表格线的颜色
     */
    private val tableColor = Color.parseColor("#66ffffff")

    /**
     * 曲线颜色
     */
    private val lineColor = Color.parseColor("#ffffff")
    /**
     * 曲线宽度
     */
    private val lineWidthDP = 1.5f
    private var linePaint: Paint? = null

    private var gradientPaint: Paint? = null
    /**
     * linePath traces all of linePoints; gradientPath is the closed area under the line that gets
     * the translucent fill.
     */
    private var linePath: Path? = null
    private var gradientPath: Path? = null
    /**
     * 表格线宽度
     */
    private val tableWidthDP = 1f
    private val xWidthDP = 2f
    private var xPaint: Paint? = null
    private var tablePaint: Paint? = null
    private var tablePath: Path? = null

    /**
     * x轴/y轴刻度文字的颜色
     */
    private val rulerTextColor = tableColor
    /**
     * 刻度文字的字号
     */
    private val rulerTextSizeSP = 10f
    private var textRulerPaint: Paint? = null

    /**
     * 最大值
     */
    private var maxValue = 0
    /**
     * 最小值
     */
    private var minValue = 0

    /**
     * 总点数
     */
    var totalPointNum = 0
    /**
     * 是否显示表格
     */
    private var isShowTable = true
    /**
     * 当前值，用来做动画增量使用
     */
    private var currentValue = 0f

    /**
     * x轴刻度的总时长（秒）
     */
    private var totalTime = 60

    private var mWidth = 0
    private var mHeight = 0

    private var valueAnimator: ValueAnimator? = null
    /**
     * Canvas of the current onDraw call, kept so setupNewLine can draw without taking it as a
     * parameter.
     */
    private var canvas: Canvas? = null
    private var insertData: Data? = null
    /**
     * finishPoint is the newest point and startPoint the one before it; both are null until
     * addData has run once and twice respectively.
     */
    var finishPoint: Point? = null
    var startPoint: Point? = null
    var index = 0

    private var isInitialized = false


    private var mGestureDetector: GestureDetector? = null

    /**
     * 是否在绘制动画中
     */
    private var isAnimating = false

    private var isPlayAnim = false

    /**
     * 步长间隔距离
     */
    private var stepSecondSpace = 0

    /**
     * Width starts as the screen width, and the paints and paths must exist before any measure or
     * draw, since later code dereferences them with !!.
     */
    init {
        mWidth = AppUtil.getScreenWidth(context)
        setupView()
    }

    /**
     * 获取渐变着色器
     */
    private val shader: Shader
        get() = LinearGradient((measuredWidth / 2).toFloat(), measuredHeight.toFloat(), (measuredWidth / 2).toFloat(), 0f, intArrayOf(
            Color.argb(255, 255, 255, 255),
            Color.argb(120, 255, 255, 255), Color.argb(0, 255, 255, 255))
            , null, Shader.TileMode.CLAMP)

    /**
     * Creates each paint and path once; the draw code only resets them or changes their shader and
     * alignment.
     */
    private fun setupView() {
        linePaint = Paint()
        linePaint!!.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = lineColor
            strokeWidth = dip2px(lineWidthDP).toFloat()
        }

        gradientPaint = Paint()

        gradientPaint!!.apply {
            isAntiAlias = true
            strokeWidth = dip2px(1f).toFloat()
            style = Paint.Style.FILL
        }

        tablePaint = Paint()
        tablePaint!!.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = tableColor
            strokeWidth = dip2px(tableWidthDP).toFloat()
        }

        xPaint = Paint()

        xPaint!!.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = tableColor
            strokeWidth = dip2px(tableWidthDP).toFloat()
        }
        // Dashes of 10px drawn and 20px skipped, used for the horizontal grid lines.
        val effects: PathEffect = DashPathEffect(floatArrayOf(10f, 20f), -1f)
        xPaint!!.pathEffect = effects

        textRulerPaint = Paint()
        textRulerPaint!!.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            color = rulerTextColor
            textSize = sp2px(rulerTextSizeSP).toFloat()
        }

        linePath = Path()
        gradientPath = Path()
        tablePath = Path()
        // 定义一个路径
        dynamicPath = Path()
        xPath = Path()
    }

    /**
     * Animates currentValue from 0 to 1 over 500 ms with ease-in-out, posting a redraw on each
     * frame.
     */
    private fun initAnim() {
        valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(500)
        valueAnimator?.apply {
            // 设置动画插补器
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator: ValueAnimator ->
                currentValue = valueAnimator.animatedValue as Float
                postInvalidate()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    currentValue = 0f
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    currentValue = 1f
                    // The pending sample and finishPoint are committed only when the animation
                    // ends, which is why finishPoint must be non-null by then.
                    dataList.add(insertData)
                    linePoints.add(finishPoint!!)
                    isAnimating = false
                    isPlayAnim = false
                }
            })

        }
    }

    /**
     * Rebuilds the horizontal geometry from mWidth and density. With density 2, width 1080 and no
     * padding: tablePadding=40, stepStart=80 (table shown), stepEnd=1080-40-70=970,
     * stepSpace=(1080-80-40)/5=192.
     */
    private fun resetParam() {
        linePath!!.reset()
        tablePath!!.reset()
        xPath.reset()
        tablePadding = dip2px(tablePaddingDP.toFloat())
        rulerValuePadding = dip2px(rulerValuePaddingDP.toFloat())
        stepStart = tablePadding * if (isShowTable) 2 else 1
        // dp35是为了腾出表格右侧的空间
        stepEnd = mWidth - tablePadding - paddingRight - dip2px(35f)
        // Width available for the five x labels, after both table paddings, the view padding and a
        // further 20dp, divided into five equal steps.
        stepSpace = (mWidth - (tablePadding * 2 + paddingLeft + paddingRight) - dip2px(20f)) / 5
        topSpace = 0
        bottomSpace = 0

        tableXPoints = arrayOfNulls(5)
        isInitialized = false
    }

    /**
     * An EXACTLY height gets the vertical padding added on top. Width follows the last point once
     * there are two or more, otherwise it is mWidth and the geometry is rebuilt.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        var size = MeasureSpec.getSize(heightMeasureSpec)
        if (MeasureSpec.EXACTLY == mode) {
            size += paddingTop + paddingBottom
        }

        if (linePoints.size > 1) {
            setMeasuredDimension(linePoints[linePoints.size - 1].x, size)
        } else {
            setMeasuredDimension(mWidth, size)
            resetParam()

        }

    }


    /**
     * mHeight is stored here because onDraw uses it to place the baseline.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mHeight = h
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    /**
     * After the translate, y=0 is the chart baseline and upward is negative y; setupNewLine then
     * draws the newest segment in those coordinates.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.canvas = canvas
        //背景颜色
        canvas.drawColor(0)
        // topSpace and bottomSpace are reset to 0, so the baseline lands at half the view height
        // plus 30.9% of the measured height; for 500px that is 250+154.5=404.5px from the top.
        canvas.translate(0f, mHeight / 2f + (viewDrawHeight + topSpace + bottomSpace) / 2f)
        canvas.save()

        // 画动态曲线路径
        setupNewLine()
    }

    private fun drawText(canvas: Canvas, textPaint: Paint, text: String, x: Float, y: Float) {
        canvas.drawText(text, x, y, textPaint)
    }

    /**
     * Right-aligns a y-axis label rulerValuePadding to the left of x and centres it vertically on
     * y: adding (bottom-top)/2-bottom moves the baseline so the glyph box straddles the tick.
     */
    private fun drawRulerYText(canvas: Canvas, text: String, x: Float, y: Float) {
        textRulerPaint!!.textAlign = Paint.Align.RIGHT
        val fontMetrics = textRulerPaint!!.fontMetrics
        // y轴刻度值的文字y位置
        var textYRuler = y
        textYRuler += ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        // 文字绘制到整个宽度的x
        var textXRuler = x
        textXRuler -= rulerValuePadding
        drawText(canvas, textRulerPaint!!, text, textXRuler, textYRuler)
    }

    /**
     * Labels of up to two characters go on one line. Longer ones are split into characters 0-1 and
     * 2-3, drawn 13px above and below the tick, so such text needs at least four characters and
     * only the first four are shown.
     */
    private fun drawRulerEndYText(canvas: Canvas, text: String, x: Float, y: Float) {
        textRulerPaint!!.textAlign = Paint.Align.RIGHT
        val fontMetrics = textRulerPaint!!.fontMetrics
        val textYRuler = y + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        var textXRuler = x
        textXRuler -= rulerValuePadding
        if (text.length <= 2) {
            drawText(canvas, textRulerPaint!!, text, textXRuler, textYRuler)
        } else {
            val t = text.substring(0, 2)
            drawText(canvas, textRulerPaint!!, t, textXRuler, textYRuler - 13f)
            val t2 = text.substring(2, 4)
            drawText(canvas, textRulerPaint!!, t2, textXRuler, textYRuler + 13f)
        }

    }

    /**
     * Centres an x-axis label horizontally on x and puts its vertical centre rulerValuePadding
     * below y.
     */
    private fun drawRulerXText(canvas: Canvas, text: String, x: Float, y: Float) {
        textRulerPaint!!.textAlign = Paint.Align.CENTER
        val fontMetrics = textRulerPaint!!.fontMetrics
        // x轴刻度值的文字y位置
        var textYRuler = y
        textYRuler += ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        // rulerValuePadding为文字与X轴的间距
        textYRuler += rulerValuePadding
        val textXRuler = x
        drawText(canvas, textRulerPaint!!, text, textXRuler, textYRuler)
    }

    /**
     * Left edge of the plot area, indented one more tablePadding when the table is shown.
     */
    private val tableStart: Int
        get() = if (isShowTable) stepStart + tablePadding else stepStart

    /**
     * 画X轴表格
     */
    private fun drawTable(canvas: Canvas) {
        // Rounds maxValue up to a whole number of ticks, then adds a default tick of headroom. For
        // maxValue=100 and rulerValue=10: 100/10=10, remainder 0, so 10*10+10=110.
        var yMaxDefault = maxValue / rulerValue
        yMaxDefault = rulerValue * (if (maxValue % rulerValue > 0) yMaxDefault + 1 else yMaxDefault) + rulerValueDefault
        val point = Point()
        point.set(stepStart, -getValueHeight(yMaxDefault))
        tableXPoints[0] = point

        // Table的起始x轴位置
        tablePath!!.moveTo(stepStart.toFloat(), -getValueHeight(yMaxDefault).toFloat())
        // 画一条竖線
        tablePath!!.lineTo(stepStart.toFloat(), 0f)
        // 画一条横线
        tablePath!!.lineTo(stepEnd.toFloat(), 0f)

        // Starting tick: a positive minValue is used as is, otherwise the remainder is removed;
        // for minValue=0 this is 0.
        var value: Int = minValue - (if (minValue > 0) 0 else minValue % rulerValue)
        // 垂直方向的画线和值标注
        val max: Int = (maxValue + rulerValue)
        var i = 0
        do {
            val yPosition = -getValueHeight(value)
            // State labels sit half a tick above their grid line (15 units above from 40 on), so
            // each label lands inside its band.
            val yPositionEnd = -if (value < 40) getValueHeight(value + (rulerValue / 2)) else getValueHeight(value + 15)
            // 避免绘制第一条横轴，所以过滤value等于0的数据
            if (value != 0) {
                // Value 0 is the baseline, which tablePath already draws as a solid line, so it
                // gets no dashed line.
                xPath.moveTo(stepStart.toFloat(), yPosition.toFloat())
                xPath.lineTo(stepEnd.toFloat(), yPosition.toFloat())
            }
            drawRulerYText(canvas, (maxValue - value).toString(), stepStart.toFloat(), yPosition.toFloat())
            // The top tick closes the last band and has no state label; in the 0..40 example only
            // ticks 0-30 take labels 0-3.
            if (value != max - rulerValue) {// 最后一条刻度不绘制状态文字
                drawRulerEndYText(canvas, stateList[i], (stepEnd + dip2px(40f)).toFloat(), yPositionEnd.toFloat())
            }
            i++
            value += if (value < 40) rulerValue else 30
        } while (value < max)

        canvas.drawPath(xPath, xPaint!!)
        canvas.drawPath(tablePath!!, tablePaint!!)
    }

    /**
     * 画X轴刻度值
     */
    private fun drawRulerXValue(canvas: Canvas) {
        // Five labels at i/4 of totalTime, placed stepSpace*(i+1) across and 10dp below the
        // baseline; totalTime=60 gives 00:00, 00:15, 00:30, 00:45, 01:00.
        for (i in 0..4) {
            val text = transform(totalTime * i / 4)
            drawRulerXText(canvas, text, (stepSpace * (i + 1)).toFloat(), dip2px(10f).toFloat())
        }
    }

    /**
     * Splits seconds into zero-padded minutes and seconds; 75 becomes "01:15".
     */
    private fun transform(time: Int): String {
        val minute = time / 60
        val second = time % 60
        return String.format("%02d:%02d", minute, second)
    }

    /**
     * 画曲线+背景渐变色
     */
    private fun drawLine(canvas: Canvas) {
        // The full line and the dynamic segments share linePaint, so they look the same.
        canvas.drawPath(linePath!!, linePaint!!)

        canvas.drawPath(dynamicPath, linePaint!!)

        // A fill needs at least two points; gradientPath is closed by going down to the baseline
        // at the last x and back to the first x.
        if (linePoints.size > 1) {

            // 画背景渐变色
            gradientPath!!.lineTo(linePoints[linePoints.size - 1].x.toFloat(), 0f)
            gradientPath!!.lineTo(linePoints[0].x.toFloat(), 0f)
            gradientPath!!.close()
            // 设置渐变色
            val shader =
                LinearGradient(0f, 0f, linePoints[linePoints.size - 1].x.f, linePoints[linePoints.size - 1].y.f,
                    Color.parseColor("#80ffffff"), Color.parseColor("#00ffffff"), Shader.TileMode.CLAMP)
            gradientPaint!!.shader = shader
            canvas.drawPath(gradientPath!!, gradientPaint!!)
        }
        dataList.add(insertData)
    }

    private val viewDrawHeight: Float
        get() = measuredHeight * heightPercent

    /**
     * 获取该值应该在表格的位置高度
     */
    private fun getValueHeight(value: Int): Int {
        // The fraction of the range that value lies above minValue; the two factors of 100 cancel
        // out. When maxValue equals minValue the float division gives NaN or Infinity, which toInt
        // turns into 0 or Int.MAX_VALUE.
        val ratio: Float = abs(value - minValue) * 100f / (abs(maxValue - minValue) * 100f)
        // 计算出的结果加上半像素，实现四舍五入
        return (viewDrawHeight * ratio + bottomSpace + 0.5f).toInt()
    }

    /**
     * 设置曲线路径
     */
    private fun setupLine() {
        // Both paths are rebuilt from scratch each call, so calling again does not double the
        // line.
        linePath!!.reset()
        gradientPath!!.reset()

        if (linePoints.isEmpty()) {
            return

        }

        // x轴起点
        linePath!!.moveTo(linePoints[0].x.toFloat(), linePoints[0].y.toFloat())
        gradientPath!!.moveTo(linePoints[0].x.toFloat(), linePoints[0].y.toFloat())

        var i = 0
        val size = this.linePoints.size
        // The loop starts at index 0, so its first lineTo is a zero-length segment at the moveTo
        // point.
        while (i < size) {
            linePath!!.lineTo(linePoints[i].x.toFloat(), linePoints[i].y.toFloat())
            gradientPath!!.lineTo(linePoints[i].x.toFloat(), linePoints[i].y.toFloat())
            i++

        }

    }

    /**
     * 设置动态曲线路径
     */
    private fun setupNewLine() {
        // The first addData only sets finishPoint, so nothing is drawn until there are two points
        // to join.
        if (startPoint == null) {
            return
        }

        val startPoint = startPoint
        val finishPoint = finishPoint
        // Adds the newest segment to dynamicPath; the lineTo back to startPoint has zero length.
        dynamicPath.moveTo(startPoint!!.x.toFloat(), startPoint.y.toFloat())
        dynamicPath.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        dynamicPath.lineTo(finishPoint!!.x.toFloat(), finishPoint.y.toFloat())

        canvas?.drawPath(dynamicPath, linePaint!!)
        // Each segment adds its own closed trapezoid to gradientPath, reaching down to the
        // baseline at y=0, filled with a gradient from 50% white at finishPoint toward 10% white
        // at the origin.
        gradientPath!!.moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        gradientPath!!.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        gradientPath!!.lineTo(finishPoint.x.toFloat(), finishPoint.y.toFloat())
        gradientPath!!.lineTo(finishPoint.x.toFloat(), 0f)
        gradientPath!!.lineTo(startPoint.x.toFloat(), 0f)
        gradientPath!!.close()
        val shader =
            LinearGradient(finishPoint.x.f, finishPoint.y.f, 0f, 0f, Color.parseColor("#80ffffff"), Color.parseColor("#1Affffff"), Shader.TileMode.CLAMP)
        gradientPaint!!.shader = shader
        canvas?.drawPath(gradientPath!!, gradientPaint!!)

    }

    /**
     * Rounds half up; at density 2.75, 20dp gives 55+0.5=55.5, which becomes 55.
     */
    private fun dip2px(dipValue: Float): Int {
        val scale = resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    private fun sp2px(spValue: Float): Int {
        val fontScale = resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * Changing the range rescales every y that getValueHeight returns afterwards. Points already
     * created keep their old y.
     */
    fun setMaxAndMin(max: Int, min: Int) {
        maxValue = max
        minValue = min
        refreshLayout()
    }

    fun setShowTable(showTable: Boolean) {
        isShowTable = showTable
        refreshLayout()
    }

    fun setRulerYSpace(space: Int) {
        // Non-positive spacing falls back to rulerValueDefault, which keeps drawTable's modulo and
        // step arithmetic away from zero.
        rulerValue = if (space <= 0) rulerValueDefault else space
        refreshLayout()
    }

    fun setStepSpace(stepSecondSpace: Int) {
        this.stepSecondSpace = stepSecondSpace
        // Point count for the table width, fence-post style: width 890 with spacing 10 gives
        // 89+1=90. A zero spacing throws ArithmeticException, and before resetParam has run the
        // width is 0, which gives 1.
        totalPointNum = getTableWidth() / this.stepSecondSpace + 1
    }

    fun setTotalTime(totalTime: Int) {
        this.totalTime = totalTime
    }

    /**
     * Distance in pixels from stepStart to stepEnd; both are 0 until resetParam has run.
     */
    fun getTableWidth(): Int {
        return stepEnd - stepStart
    }

    /**
     * 添加数据
     */
    fun addData(value: Data?) {
        // The first point goes at x=0. Y uses maxValue-value, so with minValue=0, maxValue=100 and
        // a 500px view, value 30 gives height 309*0.7+0.5, which becomes 216, and so y=-216.
        insertData = value

        if (finishPoint == null) {
            val point = Point()
            point[0] = -getValueHeight(maxValue - (value!!.value))
            finishPoint = point
        } else {
            startPoint = finishPoint
            val point = Point()
            // Each later point is stepSecondSpace to the right of the previous one, so x grows
            // linearly with the number of samples.
            point[startPoint!!.x + stepSecondSpace] = -getValueHeight(maxValue - (value!!.value))
            finishPoint = point
        }

        // The view width is set to the newest x so that a scrolling parent can follow the growing
        // line; this needs layoutParams to be non-null, that is, the view attached to a parent.
        val layoutParams = layoutParams
        layoutParams.width = finishPoint!!.x
        setLayoutParams(layoutParams)

        invalidate()
    }

    /**
     * 刷新布局
     */
    private fun refreshLayout() {
        // resetParam must come before requestLayout so that the next measure and draw use the new
        // padding and step values.
        resetParam()
        requestLayout()
        postInvalidate()
    }

    /**
     * After this, the next addData starts again at x=0 with no segment drawn. linePath and
     * tablePath are not cleared here.
     */
    fun resetData() {
        insertData = null
        dataList.clear()
        linePoints.clear()
        finishPoint = null
        startPoint = null
        dynamicPath.reset()
        gradientPath!!.reset()
    }

}
