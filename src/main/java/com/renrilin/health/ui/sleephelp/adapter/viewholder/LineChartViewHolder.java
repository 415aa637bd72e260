/*
 * Adds nothing to BaseDidoViewHolder: the constructor only passes the row view up, so the holder
 * works entirely through what it inherits.
 */
package com.renrilin.health.ui.sleephelp.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder;

/**
 * Holder of one line-chart row (item_line_chart); the chart view is looked up by id.
 */
public class LineChartViewHolder extends BaseDidoViewHolder {

    public LineChartViewHolder(@NonNull View view) {
        super(view);
    }
}
