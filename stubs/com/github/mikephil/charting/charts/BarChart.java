// Stand-in for MPAndroidChart's BarChart: one bar from y = 0 to y per entry, centred on x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context, null, 0);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Draws bars only. The library's renderer also writes each bar's value above it by default and
     * can draw highlights and bar shadows.
     */
    @Override
    protected void drawData(Canvas canvas) {
        BarDataSet set = data.getDataSet();
        float half = data.getBarWidth() / 2f;
        float bottom = yToPixel(0f, axisLeft);
        setPaint(set.getColor(), 0f, 0f, Paint.Align.LEFT);
        for (Entry entry : set.getEntries()) {
            canvas.drawRect(xToPixel(entry.getX() - half), yToPixel(entry.getY(), axisLeft),
                    xToPixel(entry.getX() + half), bottom, paint);
        }
    }
}
