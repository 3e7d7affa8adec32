// Stand-in for MPAndroidChart's LineChart: a line through the entries in list order, a circle
// with a hole at each, value labels when the data set draws them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context, null, 0);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Draws only the single data set here, unlike MPAndroidChart's LineChart, which draws
        // every data set in its LineData.
        LineDataSet set = data.getDataSet();
        List<? extends Entry> entries = set.getEntries();
        setPaint(set.getColor(), set.getLineWidth(), 0f, Paint.Align.LEFT);
        for (int index = 1; index < entries.size(); index++) {
            Entry from = entries.get(index - 1);
            Entry to = entries.get(index);
            canvas.drawLine(xToPixel(from.getX()), yToPixel(from.getY(), axisLeft),
                    xToPixel(to.getX()), yToPixel(to.getY(), axisLeft), paint);
        }
        setPaint(set.getCircleColor(), 0f, data.getValueTextSize(), Paint.Align.CENTER);
        float radius = Utils.convertDpToPixel(set.getCircleRadius());
        for (Entry entry : entries) {
            float x = xToPixel(entry.getX());
            float y = yToPixel(entry.getY(), axisLeft);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(set.getCircleHoleColor());
            canvas.drawCircle(x, y, Utils.convertDpToPixel(set.getCircleHoleRadius()), paint);
            if (set.isDrawValues()) {
                IValueFormatter formatter = data.getValueFormatter();
                paint.setColor(data.getValueTextColor());
                // With no formatter this stub prints the raw float, whereas MPAndroidChart falls
                // back to a default formatter.
                canvas.drawText(formatter != null
                        ? formatter.getFormattedValue(entry.getY(), entry, 0, viewPort)
                        : String.valueOf(entry.getY()), x, y - radius - Utils.convertDpToPixel(3f), paint);
            }
        }
    }
}
