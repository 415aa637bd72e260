/*
 * Draws a fixed route of four latitude/longitude points as a blue stroked polyline. Each point is
 * projected with the Web Mercator formula at zoom 16 and scaled into the inherited viewWidth and
 * viewHeight.
 */
package com.renrilin.health.widget.itemView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

/**
 * 跑步地图图标
 */

public class RunMapView extends BaseItemView {

    private Paint paint;
    private Path path;
    private float latitudes[];//纬度
    private float longitudes[];//经度


    public RunMapView(Context context) {
        super(context);
        init();
    }

    public RunMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        path = new Path();
        // 固定的示例轨迹坐标
        latitudes = new float[]{22.626612f, 22.626625f, 22.626652f, 22.626720f};
        longitudes = new float[]{114.131360f, 114.131450f, 114.131350f, 114.131370f};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Points are paired by index, so drawing stops if either array is missing or their lengths
        // differ.
        if (latitudes == null || longitudes == null || latitudes.length != longitudes.length) {
            return;
        }
        path.reset();
        // 遍历路径点，绘制路线
        for (int i = 0; i < latitudes.length; i++) {
            PointF point = convertLatLonToScreenXY(latitudes[i], longitudes[i], viewWidth, viewHeight);
            // The first point starts the path and each later point adds a segment.
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        canvas.drawPath(path, paint);
    }


    public static PointF convertLatLonToScreenXY(double latitude, double longitude, int widthPx, int heightPx) {
        // 计算墨卡托坐标
        double mercN = Math.log(Math.tan((latitude + 90) * Math.PI / 360)) / (Math.PI / 180);
        // Maps degrees to metres, so longitude ±180 becomes ±20037508.34.
        double mercX = longitude * 20037508.342789244 / 180;
        double mercY = mercN * 20037508.342789244 / 180;

        // 转换为屏幕坐标
        double resolution = 20037508.342789244 / Math.pow(2, 16); // 缩放级别为 16
        // Shifts x into 0..2·20037508.34, divides by the zoom resolution, then scales by widthPx
        // over the full extent.
        float screenX = (float) (((mercX + 20037508.342789244) / resolution)) * widthPx / (float) (2 * 20037508.342789244);
        // Subtracted from heightPx because screen y grows downward while Mercator y grows
        // northward.
        float screenY = heightPx - (float) (((mercY + 20037508.342789244) / resolution)) * heightPx / (float) (2 * 20037508.342789244);

        return new PointF(screenX, screenY);
    }


}
