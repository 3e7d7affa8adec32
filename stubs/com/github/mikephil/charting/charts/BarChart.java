// Stand-in for the chart library's bar chart: one bar from y = 0 to y per entry, centred on x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class BarChart extends ChartBase<com.github.mikephil.charting.d.a> {
    public BarChart(Context context) {
        super(context, null, 0);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        com.github.mikephil.charting.d.b set = data.getDataSet();
        float half = data.getBarWidth() / 2f;
        float bottom = yToPixel(0f, axisLeft);
        setPaint(set.getColor(), 0f, 0f, Paint.Align.LEFT);
        for (com.github.mikephil.charting.d.k entry : set.getEntries()) {
            canvas.drawRect(xToPixel(entry.h() - half), yToPixel(entry.b(), axisLeft),
                    xToPixel(entry.h() + half), bottom, paint);
        }
    }
}
