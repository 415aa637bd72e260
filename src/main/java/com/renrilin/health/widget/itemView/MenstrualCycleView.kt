/*
 * Draws up to three rows of coloured day dots joined by short lines, with a larger labelled dot
 * for today. setListData turns day records into three status lists plus today's row and column,
 * and hands them to setWeekStatus. setWeekStatus stores them and invalidates, so onDraw calls
 * drawWeek once per row. Both axes step by the today-dot diameter plus spacing, so every cell fits
 * the larger dot.
 */
package com.renrilin.health.widget.itemView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.renrilin.health.network.result.PeroidMonthResult
import com.renrilin.health.util.DateUtil
import com.renrilin.health.util.LogUtil

class MenstrualCycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Ordinary dots are drawn smaller than the grid cell, which is sized from circleTodayRadius.
     */
    private val circleRadius = SizeUtils.dp2px(4.5f).toFloat()  // 普通圆点半径

    private val circleTodayRadius = SizeUtils.dp2px(8f).toFloat() // 今天圆点半径

    /**
     * The grid step is 2 × 8dp + 4dp = 20dp, so the dot at index 2 is centred at 8 + 2 × 20 =
     * 48dp.
     */
    private val circleSpacing = SizeUtils.dp2px(4f).toFloat()         // 圆点之间空隙

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#54DEE4FF")
        strokeWidth = SizeUtils.dp2px(2f).toFloat()
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = SizeUtils.sp2px(11f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    // 状态颜色映射
    private val statusColors = mapOf(
        1 to Color.parseColor("#FFFF9EB1"),
        2 to Color.parseColor("#FF79C7FF"),
        3 to Color.parseColor("#FFDEE4FF")
    )

    // 每个元素表示该日期的经期状态（1,2,3 对应不同颜色）
    private var week1Status: List<Int> = listOf()
    private var week2Status: List<Int> = listOf()
    private var week3Status: List<Int> = listOf()
    // 今天在第几周和第几个元素的索引
    private var todayIndex: Int = -1
    /**
     * With the defaults of -1, no cell matches, so no dot is enlarged.
     */
    private var todayRowIndex: Int = -1

    /**
     * 设置周状态和今天的索引
     */
    fun setWeekStatus(
        week1: List<Int>,
        week2: List<Int>,
        week3: List<Int>,
        todayIndex: Int,
        todayRowIndex: Int
    ) {
        week1Status = week1
        week2Status = week2
        week3Status = week3
        this.todayIndex = todayIndex
        this.todayRowIndex = todayRowIndex
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制第一周
        drawWeek(canvas, week1Status, 0)
        // 绘制第二周
        drawWeek(canvas, week2Status, 1)
        // 绘制第三周
        drawWeek(canvas, week3Status, 2)
    }

    /**
     * 绘制一周经期圆点和连接线
     * @param canvas 画布
     * @param weekStatus 一周的状态列表
     * @param rowIndex 第几周
     */
    private fun drawWeek(canvas: Canvas, weekStatus: List<Int>, rowIndex: Int) {
        var preX = 0f
        val y =
            rowIndex * (circleTodayRadius * 2 + circleSpacing) + circleTodayRadius // 每周的基础 Y 坐标

        weekStatus.forEachIndexed { index, status ->
            val x =
                index * (circleTodayRadius * 2 + circleSpacing) + circleTodayRadius  // 圆点的 X 坐标

            // Statuses missing from statusColors fall back to gray; setListData only produces 1, 2
            // or 3.
            circlePaint.color = statusColors[status] ?: Color.GRAY
            var radius = circleRadius

            // Today is matched by both row and column, so the same index in another row stays
            // normal.
            if (rowIndex == todayRowIndex && index == todayIndex) {
                radius = circleTodayRadius
                canvas.drawCircle(x, y, circleTodayRadius, circlePaint)
                // Ascent is negative, so subtracting half of descent plus ascent centres the
                // text's height on y.
                canvas.drawText(
                    "今", x, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint
                )
            } else {
                canvas.drawCircle(x, y, radius, circlePaint)
            }

            if (index > 0) { // 绘制连接线
                // The previous dot's radius is recomputed here because only its x is kept between
                // iterations.
                var preRadius =
                    if (rowIndex == todayRowIndex && index - 1 == todayIndex) circleTodayRadius else circleRadius
                // The line runs from the previous dot's right edge to this dot's left edge, so it
                // never overlaps a circle.
                canvas.drawLine(preX + preRadius, y, x - radius, y, linePaint)
            }

            preX = x
        }
    }

    /**
     * 列表数据转换
     */
    fun setListData(mensesList: List<PeroidMonthResult.DataDao.ListDao>?) {
        // Null or empty input returns early, keeping the old data and skipping the redraw.
        if (mensesList.isNullOrEmpty()) return
        val listWeek1 = arrayListOf<Int>()
        val listWeek2 = arrayListOf<Int>()
        val listWeek3 = arrayListOf<Int>()

        // list.date must use this same yyyy-MM-dd text exactly, or today is never found.
        val today = DateUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd")
        var todayIndex = -1
        var todayRowIndex = -1

        for (i in mensesList.indices) {
            val list = mensesList[i]
            // Any value other than 1 or 2, including null, is treated as status 3.
            val status: Int = when (list.menstruationStatus) {
                1 -> 1
                2 -> 2
                else -> 3
            }

            // Records after index 20 are not added to any row.
            when (i) {
                in 0..6 -> listWeek1.add(status)
                in 7..13 -> listWeek2.add(status)
                in 14..20 -> listWeek3.add(status)
            }

            if (today == list.date) {
                // For example, i = 9 gives row 9 / 7 = 1 and column 9 % 7 = 2.
                todayIndex = i % 7
                todayRowIndex = i / 7
            }
        }

        LogUtil.d("todayIndex$todayIndex todayRowIndex$todayRowIndex")
        LogUtil.d("todayIndex$mensesList")

        // 设置状态
        setWeekStatus(listWeek1, listWeek2, listWeek3, todayIndex, todayRowIndex)
    }
}
