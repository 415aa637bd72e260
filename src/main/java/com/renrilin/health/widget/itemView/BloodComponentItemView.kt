/*
 * Draws four blood-component series as smooth curves across one day on a shared vertical scale.
 * setValueDataList splits each InsertBloodDataRequest into four (time, value) lists, picks yMax
 * and invalidates. onDraw then passes each list with its own colour to drawLineChart, which maps
 * points to pixels and joins them with cubic Béziers. A single point becomes a dot, and an empty
 * list draws nothing.
 */
package com.renrilin.health.widget.itemView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.renrilin.health.network.request.InsertBloodDataRequest
import com.renrilin.health.util.LogUtil
import kotlin.math.ceil

class BloodComponentItemView : View {
    private val paint1 = Paint()
    private val paint2 = Paint()
    private val paint3 = Paint()
    private val paint4 = Paint()
    private val axisPaint = Paint()

    private var yMax = 20f
    private var dataList1: List<Pair<String, Float>> = emptyList()
    private var dataList2: List<Pair<String, Float>> = emptyList()
    private var dataList3: List<Pair<String, Float>> = emptyList()
    private var dataList4: List<Pair<String, Float>> = emptyList()



    /**
     * Only the XML-inflation constructor exists, and every paint gets a 1 dp stroke.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint1.color = Color.parseColor("#FFE2B500")
        paint1.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        paint1.isAntiAlias = true

        paint2.color = Color.parseColor("#FF5192F6")
        paint2.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        paint2.isAntiAlias = true

        paint3.color = Color.parseColor("#FF44C559")
        paint3.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        paint3.isAntiAlias = true

        paint4.color = Color.parseColor("#FFB351F6")
        paint4.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        paint4.isAntiAlias = true

        axisPaint.color = Color.parseColor("#FFE5E5E5")
        axisPaint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        axisPaint.isAntiAlias = true

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var width = width
        var height = height

        // One try covers all four series, so a malformed time in one list logs, then skips that
        // series and every series after it.
        try {
            drawLineChart(dataList1, paint1, canvas, width, height)
            drawLineChart(dataList2, paint2, canvas, width, height)
            drawLineChart(dataList3, paint3, canvas, width, height)
            drawLineChart(dataList4, paint4, canvas, width, height)
        } catch (ex: Exception) {
            LogUtil.e("血液成分数据异常")
        }

    }

    // x is the time of day (from "yyyy-MM-dd HH:mm...") over the width, y the value scaled to yMax
    private fun drawLineChart(dataList: List<Pair<String, Float>>, paint: Paint, canvas: Canvas, width: Int, height: Int) {
        if (dataList.isEmpty()) return
        if (dataList.size == 1) {
            val data = dataList.first()
            // substring(11) leaves "HH:mm", and any seconds field is ignored. For example, "08:30"
            // gives 510 minutes and x = 510/1440 of the width. A value of 10 with yMax 20 on a 200
            // px view gives y = 100.
            val time = data.first.substring(11).split(":").map { it.toInt() }
            val minutes = time[0] * 60 + time[1]
            val x = minutes.toFloat() / 1440 * width
            val y = height - (data.second / yMax) * height
            // The radius is 4 px, not dp.
            canvas.drawCircle(x, y, 4f, paint)
            return
        }
        val pointsF: MutableList<Float> = ArrayList()
        dataList.forEach { (first, second) ->
            val time = first.substring(11).split(":").map { it.toInt() }
            val minutes = time[0] * 60 + time[1]
            val x = minutes.toFloat() / 1440 * width
            val y = height - (second / yMax) * height
            pointsF.add(x)
            pointsF.add(y)
            LogUtil.d("$second 坐标x${x} y$y")
        }
        // The style stays on the shared paint, so a later single-point draw with this paint gives
        // an outlined circle instead of the default filled one.
        paint.style = Paint.Style.STROKE
        // Control points halfway towards the neighbouring x values, at the point's own height
        val controls: MutableList<PointF> = ArrayList()
        // For n points this yields 2n−2 controls. The first point gets one outgoing control, the
        // last gets one incoming control, and each inner point gets an incoming and outgoing pair.
        for (i in 0 until pointsF.size / 2) {
            val x = pointsF[i * 2]
            val y = pointsF[i * 2 + 1]
            if (i == 0) {
                val nextX = pointsF[2]
                controls.add(PointF(x + 0.5f * (nextX - x), y))
            } else if (i == pointsF.size / 2 - 1) {
                val lastX = pointsF[(i - 1) * 2]
                controls.add(PointF(x - 0.5f * (x - lastX), y))
            } else {
                val lastX = pointsF[(i - 1) * 2]
                val nextX = pointsF[(i + 1) * 2]
                controls.add(PointF(x - 0.5f * (x - lastX), y))
                controls.add(PointF(x + 0.5f * (nextX - x), y))
            }
        }
        val path = Path()
        path.moveTo(pointsF[0], pointsF[1])
        // Segment i pairs the outgoing control of point i with the incoming control of point i+1.
        // With x at 0, 100 and 300, controls sit at x 50, 50, 200 and 200, giving two segments.
        for (i in 0 until controls.size / 2) {
            val firstControl = controls[i * 2]
            val secondControl = controls[i * 2 + 1]
            val point = PointF(pointsF[(i + 1) * 2], pointsF[(i + 1) * 2 + 1])
            path.cubicTo(
                firstControl.x,
                firstControl.y,
                secondControl.x,
                secondControl.y,
                point.x,
                point.y
            )
        }
        canvas.drawPath(path, paint)

    }

    fun setValueDataList(dataList: List<InsertBloodDataRequest>?) {
        dataList1 = dataList?.map { it.detectionDateTime to it.tCho }?: emptyList()
        dataList2 = dataList?.map { it.detectionDateTime to it.tAg }?: emptyList()
        dataList3 = dataList?.map { it.detectionDateTime to it.hDl }?: emptyList()
        dataList4 = dataList?.map { it.detectionDateTime to it.lDl }?: emptyList()

        // The scale comes from the tCho series alone and changes only above 20, rounding up to a
        // multiple of 20. A maximum of 47 gives ceil(2.35)×20 = 60. A null or empty list leaves
        // yMax as it was.
        val dataMax = dataList1.maxOfOrNull { it.second }?:0f
        if (dataMax > 20) {
            yMax = (ceil(dataMax / 20) * 20.0f)
        }

        invalidate()

    }
}
