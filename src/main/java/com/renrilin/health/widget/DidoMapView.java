/*
 * Draws a recorded route as a scaled green polyline with start and end markers, with no map tiles
 * behind it. setData shifts each LatLng by +90 latitude and +180 longitude, tracks the bounding
 * box and invalidates. onMeasure fixes the drawable area, and onDraw maps every point linearly
 * into it, longitude to x and latitude to y with north at the top. Drawing relies on the save in
 * onDraw being popped by drawPathAndCircle.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.renrilin.health.R;
import com.renrilin.health.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class DidoMapView extends View {

    /**
     * Drawable area after reserving room for the start marker: the width minus one marker width
     * (half on each side) and the height minus half a marker.
     */
    private float mapHeight;
    private float mapWidth;
    private int width;
    private int height;

    private double maxLatitude;
    private double maxLongitude;
    private double minLatitude;
    private double minLongitude;
    /**
     * Spans of the shifted latitude and longitude from setData; the map size divided by these
     * gives pixels per degree.
     */
    private double changeLatitude;
    private double changeLongitude;
    private Drawable endMarker;
    private Paint linePaint;
    /**
     * Field initializers run after the View constructor and in textual order, so startMarker must
     * stay declared above startMarkerHalfHeight, which reads it.
     */
    private Drawable startMarker = getResources().getDrawable(R.drawable.ic_map_circle_start);
    private List<XY> latLngList = new ArrayList<>();
    int startMarkerHalfWidth;
    int startMarkerHalfHeight = startMarker.getIntrinsicHeight() / 2;

    public DidoMapView(Context context) {
        this(context, null);
    }

    public DidoMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DidoMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DidoMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        startMarkerHalfWidth = startMarker.getIntrinsicWidth() / 2;
        // Bounds are centred on the origin, so translating the canvas to a point and then drawing
        // puts the marker's centre on that point.
        startMarker.setBounds(-startMarkerHalfHeight, -startMarkerHalfWidth, startMarkerHalfHeight, startMarkerHalfWidth);
        endMarker = getResources().getDrawable(R.drawable.ic_map_circle_end);
        endMarker.setBounds(-endMarker.getIntrinsicHeight() / 2, -endMarker.getIntrinsicWidth() / 2, endMarker.getIntrinsicHeight() / 2, endMarker.getIntrinsicWidth() / 2);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#1BC36C"));
        // The line width is 3 raw pixels, not converted from dp.
        linePaint.setStrokeWidth(3);
        linePath = new Path();
        circleStrokePaint = new Paint();
        circleStrokePaint.setColor(Color.WHITE);
        circleStrokePaint.setAntiAlias(true);
        circleStrokePaint.setStrokeWidth(AppUtil.dp2px(getContext(), 1));
        // With FILL style the 1dp stroke width has no visible effect; this paint draws a solid
        // white dot of radius 3dp under each marker.
        circleStrokePaint.setStyle(Paint.Style.FILL);
        strokeCircleRadius = AppUtil.dp2px(getContext(), 3);
    }

    float strokeCircleRadius;
    Paint circleStrokePaint;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are used directly, so the drawing area follows what the parent offered
        // rather than the measured dimension.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        mapHeight = height - startMarkerHalfHeight;
        mapWidth = width - startMarkerHalfWidth * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The first restore inside drawPathAndCircle pops this save, which also undoes the
        // start-marker translation.
        canvas.save();
        if (latLngList.size() > 0) {
            drawPathAndCircle(canvas);
        }
    }

    float lineX;
    float lineY;
    Path linePath;

    private void drawPathAndCircle(Canvas canvas) {
        linePath.reset();
        // When every point shares one latitude the span is zero; a zero scale avoids mapHeight/0
        // becoming infinity and 0 times infinity giving NaN, and all path points then sit at y =
        // height.
        if (maxLatitude == minLatitude) {
            intervalY = 0;
        } else {
            intervalY = mapHeight / changeLatitude;
        }

        if (maxLongitude == minLongitude) {
            intervalX = 0;
        } else {
            intervalX = mapWidth / changeLongitude;
        }
        // Example: a 400x300 view with a 20px marker gives mapWidth 380 and mapHeight 290.
        // Longitudes spanning 0.01 degrees give intervalX 38000, so a point 0.005 degrees east of
        // the minimum lands at x = 10 + 190 = 200, and the highest latitude lands at y = 300 - 290
        // = 10.
        for (int i = 0; i < latLngList.size(); i++) {
            XY chaXY = latLngList.get(i);

            double realX = chaXY.x - minLongitude;
            double realY = chaXY.y - minLatitude;

            lineX = (float) (startMarkerHalfWidth + realX * intervalX);
            lineY = (float) (height - realY * intervalY);
            // The first point starts the path, and lineTo on that same point adds a zero-length
            // segment; each later point extends the line.
            if (i == 0) {
                linePath.moveTo(lineX, lineY);
            }
            linePath.lineTo(lineX, lineY);
            canvas.drawPath(linePath, linePaint);
        }

        float startCircleX = startMarkerHalfWidth + (float) ((latLngList.get(0).x - minLongitude) * intervalX);
        float startCircleY = height - startMarkerHalfHeight - (float) ((latLngList.get(0).y - minLatitude) * intervalY);
        canvas.drawCircle(startCircleX, startCircleY, strokeCircleRadius, circleStrokePaint);
        // Translating after the dot is drawn lets the origin-centred marker bounds land on the
        // point.
        canvas.translate(startCircleX, startCircleY);
        startMarker.draw(canvas);

        // Restore drops the start-marker translation, and the new save gives the end marker its
        // own state for the final restore.
        canvas.restore();
        canvas.save();

        float endCircleX = startMarkerHalfWidth + (float) ((latLngList.get(latLngList.size() - 1).x - minLongitude) * intervalX);
        float endCircleY = height - (float) ((latLngList.get(latLngList.size() - 1).y - minLatitude) * intervalY);
        canvas.drawCircle(endCircleX, endCircleY, strokeCircleRadius, circleStrokePaint);
        canvas.translate(endCircleX, endCircleY);
        endMarker.draw(canvas);
        canvas.restore();
    }

    private void drawStartAndEnd(Canvas canvas) {

    }

    double intervalX;
    double intervalY;

    /**
     * Shifted coordinate pair: x holds longitude + 180 and y holds latitude + 90, as filled by
     * setData.
     */
    public static class XY {
        double x;
        double y;

        public XY(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }


    public void setData(List<LatLng> list) {
        // list.get(0) throws IndexOutOfBoundsException on an empty list, so callers must pass at
        // least one point.
        latLngList.clear();
        // Shift coordinates so latitude and longitude are never negative
        maxLatitude = list.get(0).latitude + 90;
        minLatitude = list.get(0).latitude + 90;
        maxLongitude = list.get(0).longitude + 180;
        minLongitude = list.get(0).longitude + 180;
        // The first point seeds both max and min, so the loop only has to widen the box from index
        // 1.
        latLngList.add(new XY(maxLongitude, maxLatitude));
        for (int i = 1; i < list.size(); i++) {
            double latitude = list.get(i).latitude + 90;
            double longitude = list.get(i).longitude + 180;
            latLngList.add(new XY(longitude, latitude));
            maxLatitude = Math.max(maxLatitude, latitude);
            minLatitude = Math.min(minLatitude, latitude);
            maxLongitude = Math.max(maxLongitude, longitude);
            minLongitude = Math.min(minLongitude, longitude);
        }
        changeLatitude = maxLatitude - minLatitude;
        changeLongitude = maxLongitude - minLongitude;
        invalidate();
    }
}
