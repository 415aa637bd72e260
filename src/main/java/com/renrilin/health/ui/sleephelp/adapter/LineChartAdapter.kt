/*
 * Binds each LineChartBean to one item_line_chart row by passing its start and end points to that
 * row's ItemLineChartView, which does the drawing.
 */
package com.renrilin.health.ui.sleephelp.adapter

import com.renrilin.health.R
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter
import com.renrilin.health.bean.LineChartBean
import com.renrilin.health.ui.sleephelp.adapter.viewholder.LineChartViewHolder
import com.renrilin.health.widget.ItemLineChartView

class LineChartAdapter : BaseDidoQuickAdapter<LineChartBean, LineChartViewHolder>(R.layout.item_line_chart) {
    override fun onBindViewHolder(holder: LineChartViewHolder, position: Int) = super.onBindViewHolder(holder, position)
    override fun convert(holder: LineChartViewHolder, item: LineChartBean) {
        val chartView = holder.getView<ItemLineChartView>(R.id.item_line_chart_view)
        // Each bind passes only this item's two points, and rows are reused, so the chart view
        // gets its points again on every bind.
        chartView.drawLineChart(item.startPoint,item.endPoint)
    }
}
