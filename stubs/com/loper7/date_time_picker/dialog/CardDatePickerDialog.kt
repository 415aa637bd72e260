// Stand-in for DateTimePicker (com.loper7.date_time_picker), not served: a bottom sheet of date/time wheels that reports the picked time in ms.
package com.loper7.date_time_picker.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.contrarywind.view.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar

class CardDatePickerDialog private constructor(context: Context, private val b: Builder) : BottomSheetDialog(context) {

    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val labels = arrayOf("年", "月", "日", "时", "分", "秒")
    private val wheels = Array(6) { WheelView(context).apply { setItemsVisibleCount(5) } }
    private val focusInfo = TextView(context)

    init {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(pad, pad, pad, pad) }
        root.addView(TextView(context).apply { text = b.title; gravity = Gravity.CENTER; textSize = 16f })
        if (b.showFocusDateInfo) root.addView(focusInfo.apply { gravity = Gravity.CENTER })
        val row = LinearLayout(context)
        for (i in 0..5) {
            if (i !in b.displayTypes) continue
            wheels[i].setTextColorCenter(b.themeColor)
            row.addView(wheels[i], LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            if (b.showDateLabel) row.addView(TextView(context).apply { text = labels[i] }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER_VERTICAL })
        }
        root.addView(row)
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        if (b.showBackNow) buttons.addView(button("回到当前", 0xFF666666.toInt()) { show(Calendar.getInstance()) })
        buttons.addView(button("取消", 0xFF666666.toInt()) { dismiss() })
        buttons.addView(button(b.chooseText, b.themeColor) {
            b.onChoose?.invoke(picked().timeInMillis)
            dismiss()
        })
        root.addView(buttons)
        setContentView(root)
        wheels[0].setAdapter(NumericWheelAdapter(1900, 2100))
        wheels[3].setAdapter(NumericWheelAdapter(0, 23))
        wheels[4].setAdapter(NumericWheelAdapter(0, 59))
        wheels[5].setAdapter(NumericWheelAdapter(0, 59))
        wheels.forEachIndexed { i, w -> w.setOnItemSelectedListener { if (i < 2) refreshDays(value(2)) else updateFocusInfo() } }
        show(Calendar.getInstance().apply { timeInMillis = b.defaultMillis })
    }

    private fun button(label: String, color: Int, onClick: () -> Unit) = TextView(context).apply {
        text = label
        setTextColor(color)
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { onClick() }
    }

    private fun value(i: Int) = wheels[i].adapter.getItem(wheels[i].currentItem) as Int

    private fun select(i: Int, v: Int) = wheels[i].setCurrentItem(v - wheels[i].adapter.getItem(0) as Int)

    private fun show(c: Calendar) {
        select(0, c.get(Calendar.YEAR))
        wheels[1].setAdapter(NumericWheelAdapter(1, 12))
        select(1, c.get(Calendar.MONTH) + 1)
        refreshDays(c.get(Calendar.DAY_OF_MONTH))
        for (i in 3..5) select(i, c.get(fields[i]))
    }

    private fun refreshDays(wanted: Int) {
        val max = Calendar.getInstance().apply { clear(); set(value(0), value(1) - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        wheels[2].setAdapter(NumericWheelAdapter(1, max))
        select(2, wanted.coerceIn(1, max))
        updateFocusInfo()
    }

    /** Wheels left out of the display still hold the default time's value. */
    private fun picked(): Calendar = Calendar.getInstance().apply {
        clear()
        set(value(0), value(1) - 1, value(2), value(3), value(4), value(5))
    }

    private fun updateFocusInfo() {
        if (b.showFocusDateInfo) focusInfo.text = String.format("%d年%02d月%02d日", value(0), value(1), value(2))
    }

    class Builder(private val context: Context) {
        internal var displayTypes: List<Int> = listOf(0, 1, 2, 3, 4)
        internal var title = ""
        internal var showBackNow = true
        internal var showFocusDateInfo = true
        internal var showDateLabel = true
        internal var themeColor = 0xFF1FA2FF.toInt()
        internal var defaultMillis = System.currentTimeMillis()
        internal var chooseText = "确定"
        internal var onChoose: ((Long) -> Unit)? = null

        /** Wheels to show: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second. */
        fun setDisplayType(types: List<Int>?) = apply { if (types != null) displayTypes = types }
        fun setTitle(value: String) = apply { title = value }
        fun showBackNow(value: Boolean) = apply { showBackNow = value }
        fun showFocusDateInfo(value: Boolean) = apply { showFocusDateInfo = value }
        fun showDateLabel(value: Boolean) = apply { showDateLabel = value }
        fun setThemeColor(color: Int) = apply { themeColor = color }
        fun setDefaultTime(millis: Long) = apply { defaultMillis = millis }
        fun setOnChoose(text: String, listener: ((Long) -> Unit)?) = apply {
            chooseText = text
            onChoose = listener
        }

        fun build() = CardDatePickerDialog(context, this)
    }
}
