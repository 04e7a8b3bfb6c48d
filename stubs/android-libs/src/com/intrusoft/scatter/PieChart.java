/*
 * Stand-in for com.intrusoft.scatter (not served by any registry), written for this app: a view
 * that draws its slices as parts of a circle, each its share of 100 in its colour, with the
 * "about" text in the middle. Only the members the app calls.
 */
package com.intrusoft.scatter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<ChartData> chartData = new ArrayList<>();
    private String aboutChart = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChartData(List<ChartData> chartData) {
        this.chartData = new ArrayList<>(chartData);
        invalidate();
    }

    public void setAboutChart(String aboutChart) {
        this.aboutChart = aboutChart;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float start = -90;
        paint.setStyle(Paint.Style.FILL);
        for (ChartData slice : chartData) {
            float sweep = slice.partInPercent * 3.6f;
            paint.setColor(slice.backgroundColor);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(oval.centerX(), oval.centerY(), size / 3, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(size / 8);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(aboutChart, oval.centerX(), oval.centerY() + size / 24, paint);
    }
}
