/*
 * An immutable pair of boxed chart values; either may be null, since the constructor takes Float
 * objects without checks.
 */
package com.renrilin.health.bean;

/**
 * One segment of a line chart, from the start value to the end value.
 */
public class LineChartBean {
    private final Float startPoint;
    private final Float endPoint;

    public LineChartBean(Float startPoint, Float endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public Float getStartPoint() {
        return startPoint;
    }

    public Float getEndPoint() {
        return endPoint;
    }
}
