// Stand-in for the chart library's line chart called under this name: a line through the
// entries in list order, a circle with a hole at each, value labels when the data set draws them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class f extends ChartBase<com.github.mikephil.charting.d.m> {
    public f(Context context) {
        super(context, null, 0);
    }

    public f(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public f(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        com.github.mikephil.charting.d.n set = data.getDataSet();
        List<? extends com.github.mikephil.charting.d.k> entries = set.getEntries();
        setPaint(set.getColor(), set.getLineWidth(), 0f, Paint.Align.LEFT);
        for (int index = 1; index < entries.size(); index++) {
            com.github.mikephil.charting.d.k from = entries.get(index - 1);
            com.github.mikephil.charting.d.k to = entries.get(index);
            canvas.drawLine(xToPixel(from.h()), yToPixel(from.b(), axisLeft),
                    xToPixel(to.h()), yToPixel(to.b(), axisLeft), paint);
        }
        setPaint(set.getCircleColor(), 0f, data.getValueTextSize(), Paint.Align.CENTER);
        float radius = Utils.convertDpToPixel(set.getCircleRadius());
        for (com.github.mikephil.charting.d.k entry : entries) {
            float x = xToPixel(entry.h());
            float y = yToPixel(entry.b(), axisLeft);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(set.getCircleHoleColor());
            canvas.drawCircle(x, y, Utils.convertDpToPixel(set.getCircleHoleRadius()), paint);
            if (set.isDrawValues()) {
                com.github.mikephil.charting.e.i formatter = data.getValueFormatter();
                paint.setColor(data.getValueTextColor());
                canvas.drawText(formatter != null ? formatter.a(entry.b(), entry, 0, viewPort)
                        : String.valueOf(entry.b()), x, y - radius - Utils.convertDpToPixel(3f), paint);
            }
        }
    }
}
