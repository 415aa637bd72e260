/*
 * Mutable value holder for one drawn sleep segment: its paint colour, rectangle, width and start
 * point, each of which can be reassigned after construction.
 */
package com.renrilin.health.bean;

import android.graphics.RectF;

public class DaySleepModelBean {
    private int paintColour; //睡眠颜色
    private RectF rectF; //睡眠矩形
    private double xDaySleep;  //每段睡眠宽度
    private float start;  //起始点

    public DaySleepModelBean(int paintColour, RectF rectF, double xDaySleep, float start) {
        this.paintColour = paintColour;
        // Keeps the caller's RectF reference itself, so later changes the caller makes to that
        // object show up here.
        this.rectF = rectF;
        this.xDaySleep = xDaySleep;
        this.start = start;
    }

    public int getPaintColour() {
        return paintColour;
    }

    public void setPaintColour(int paintColour) {
        this.paintColour = paintColour;
    }

    public RectF getRectF() {
        return rectF;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }

    public double getxDaySleep() {
        return xDaySleep;
    }

    public void setxDaySleep(double xDaySleep) {
        this.xDaySleep = xDaySleep;
    }

    public float getStart() {
        return start;
    }

    public void setStart(float start) {
        this.start = start;
    }
}
