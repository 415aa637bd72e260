/*
 * Single-line form of the blood lipid chart: it reuses the parent's filtering, sorting, scaling
 * and drawing, and only wraps one list of readings as the sole line.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * The day's uric acid readings as one line: pairs of detection time ("HH:mm:ss") and value, on a
 * scale rounded up to the next hundred.
 */
public class BloodComponentAcidChartView extends BloodComponentChartView {

    public BloodComponentAcidChartView(Context context) {
        this(context, null);
    }

    public BloodComponentAcidChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataList(List<Pair<String, Float>> list) {
        // A null list becomes one empty line; the step of 100 turns a highest reading of 340 into
        // a scale top of 400.
        setSeries(Collections.singletonList(list == null ? Collections.emptyList() : list), 100);
    }
}
