/*
 * Builds the seven days ending today as PlanDateBean entries, oldest first. Each day is labelled
 * with a one-character weekday, or 今 for today. Today's weekday character is worked out once, and
 * getDayOfWeek checks each day against it.
 */
package com.renrilin.health.util

import com.renrilin.health.bean.PlanDateBean

import java.util.Calendar

object WeekMonthNumbers {

    // 获取包括今天在内最近七天的星期和日期，按日期升序排列
    fun getCurrentWeekMonthNumbers(): List<PlanDateBean> {
        val calendar = Calendar.getInstance()
        val today = calendar.time
        val weekWithDateList: MutableList<PlanDateBean> = mutableListOf()
        var todayWeek = ""
        // todayWeek stores today's weekday character so that getDayOfWeek can swap it for 今.
        when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> todayWeek = "一"
            Calendar.TUESDAY -> todayWeek = "二"
            Calendar.WEDNESDAY -> todayWeek = "三"
            Calendar.THURSDAY -> todayWeek = "四"
            Calendar.FRIDAY -> todayWeek = "五"
            Calendar.SATURDAY -> todayWeek = "六"
            Calendar.SUNDAY -> todayWeek = "日"
            else -> todayWeek = "今"
        }
        // 计算向前一周的日期
        for (i in 0 until 7) {
            // Resetting to today on each pass makes the offset exactly -i days, not a running
            // total.
            calendar.setTime(today)
            // Adding to DAY_OF_WEEK moves the whole date across month ends. For example, i=3 on a
            // Wednesday gives the Sunday before it.
            calendar.add(Calendar.DAY_OF_WEEK, 0-i)
            val date = calendar[Calendar.DAY_OF_MONTH].toString()
            val week = getDayOfWeek(calendar, todayWeek)
            // Only i=0 can match, because weekdays repeat only every seven days, so exactly one
            // entry is selected.
            if (week == "今") {
                weekWithDateList.add(PlanDateBean(week, date, 0F, selected = true, selectable = true, DateUtil.getDateToString(calendar.timeInMillis, "yyyy-MM-dd")))
            } else {
                weekWithDateList.add(PlanDateBean(week, date, 0F, false, selectable = true, DateUtil.getDateToString(calendar.timeInMillis, "yyyy-MM-dd")))
            }
        }
        // The list is built newest first, so reversing it puts today last.
        weekWithDateList.reverse()
        return weekWithDateList
    }

    /**
     * Returns 今 when the calendar's weekday equals todayWeek, and that weekday's character
     * otherwise.
     */
    fun getDayOfWeek(calendar: Calendar, todayWeek: String): String {
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> if (todayWeek == "一") "今" else "一"
            Calendar.TUESDAY -> if (todayWeek == "二") "今" else "二"
            Calendar.WEDNESDAY -> if (todayWeek == "三") "今" else "三"
            Calendar.THURSDAY -> if (todayWeek == "四") "今" else "四"
            Calendar.FRIDAY -> if (todayWeek == "五") "今" else "五"
            Calendar.SATURDAY -> if (todayWeek == "六") "今" else "六"
            Calendar.SUNDAY -> if (todayWeek == "日") "今" else "日"
            else -> "今"
        }
    }

    /**
     * An entry point that prints the list for a manual check.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        val weekMonthNumbers = getCurrentWeekMonthNumbers()
        println("当前一周的月号：$weekMonthNumbers")
    }
}
