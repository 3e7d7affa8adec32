package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.zenlalix.a7minutesworkout.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Weight line chart whose x axis counts days across the last totalDays (730) days, with 0 at the
 * oldest day. Data arrives one 90-day window at a time, newest first.
 */
public class ChartWeight extends com.github.mikephil.charting.charts.f {
    com.github.mikephil.charting.d.n dataSet;
    com.github.mikephil.charting.d.m lineData;
    com.github.mikephil.charting.d.k startEntry;
    com.github.mikephil.charting.d.k endEntry;
    /**
     * Always starts with startEntry and ends with endEntry. Real points are inserted between them
     * at index 1, so older windows land before newer ones.
     */
    List entries;
    int daysWindow = 90;
    long windowMillis = TimeUnit.DAYS.toMillis(daysWindow);
    // Two years look back
    int totalDays = 730;
    long now = System.currentTimeMillis();
    /**
     * X value of the current window's first day. The first window gives 730 - 90 = 640, so a
     * weight 10 days into it plots at 650.
     */
    int dayOffset = totalDays - daysWindow;
    long startTime = now - windowMillis;
    float maxWeight = 0.0f;
    float minWeight = 200.0f;

    public ChartWeight(Context context) {
        super(context);
    }

    public ChartWeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartWeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateChart() {
        // Only the two boundary entries means no weights yet, so the chart is left without data.
        if (entries.size() <= 2) {
            return;
        }
        // The boundary entries copy the y of the nearest real point, so the line runs flat to the
        // axis ends instead of dropping to 0.
        startEntry.a(((com.github.mikephil.charting.d.k) entries.get(1)).b());
        endEntry.a(((com.github.mikephil.charting.d.k) entries.get(entries.size() - 2)).b());
        com.github.mikephil.charting.c.p yAxis = getAxisLeft();
        // Pads around the whole-number extremes: min 70 and max 80 give an axis from 67.5 to 83,
        // never below 0.
        yAxis.b(minWeight - 3 + 0.5f > 0 ? minWeight - 3 + 0.5f : 0f);
        yAxis.c(maxWeight + 3);
        dataSet.j();
        lineData.c();
        if (getData() == null) {
            setData(lineData);
        } else {
            h();
        }
        setVisibleXRangeMaximum(5f);
        invalidate();
    }

    void loadData(boolean removePrevious) {
        // Stops once the window start lies totalDays or more in the past.
        if (WorkoutTimeUtils.daysBetween(startTime, now) >= totalDays) {
            return;
        }
        io.realm.RealmResults weights = com.zenlalix.a7minworkout.database.DataManager.getInstance().queryWeights(startTime, startTime + windowMillis);
        // On reload the old points go, even when the window is empty, but the two boundary
        // entries stay; the chart shows no data until points arrive.
        if (removePrevious) {
            entries.clear();
            entries.add(startEntry);
            entries.add(endEntry);
            setData(null);
        }
        if (weights == null || weights.size() <= 0) {
            // An empty window still moves back, so the next call searches older data.
            startTime -= windowMillis;
            dayOffset -= daysWindow;
            return;
        }

        List list = new ArrayList();
        for (int i = 0; i < weights.size(); i++) {
            float xValue = dayOffset + WorkoutTimeUtils.daysBetween(startTime, ((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getTime());
            float yValue = ((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getWeight();
            com.github.mikephil.charting.d.k entry = new com.github.mikephil.charting.d.k(xValue, yValue);
            list.add(entry);
            if (minWeight > ((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getWeight()) {
                // Rounded so the padding in updateChart works from whole numbers.
                minWeight = Math.round(((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getWeight());
            }
            if (maxWeight < ((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getWeight()) {
                maxWeight = Math.round(((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getWeight());
            }
        }
        entries.addAll(1, list);
        updateChart();

        startTime -= windowMillis;
        dayOffset -= daysWindow;
    }

    private void setupChart() {
        setDragEnabled(true);
        setDoubleTapToZoomEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);
        setDescription("");
        setVisibleXRangeMaximum(5f);
        getLegend().c(false);
        setExtraBottomOffset(4);

        com.github.mikephil.charting.c.n xAxis = getXAxis();
        xAxis.a(com.github.mikephil.charting.c.o.BOTTOM);
        xAxis.a(false);
        xAxis.e(12f);
        xAxis.d(Color.WHITE);
        xAxis.b(true);
        xAxis.a(1f);
        xAxis.a(new WeightDateAxisFormatter(this));

        com.github.mikephil.charting.c.p rightAxis = getAxisRight();
        rightAxis.c(false);

        com.github.mikephil.charting.c.p yAxis = getAxisLeft();
        yAxis.e(12f);
        yAxis.d(Color.WHITE);
        yAxis.b(0f);
        yAxis.a(2f, 10f, 10f);
        yAxis.b(true);
        yAxis.a(1f);
        yAxis.a(com.github.mikephil.charting.c.r.INSIDE_CHART);
        yAxis.a(0);
        yAxis.a(new WeightValueAxisFormatter(this));

        setOnChartGestureListener(new WeightChartLoadMoreListener(this));
    }

    private void initDataSet() {
        startEntry = new com.github.mikephil.charting.d.k(0, 0);
        // The extra 0.5 leaves room after the last day.
        endEntry = new com.github.mikephil.charting.d.k(totalDays + 0.5f, 0);
        entries = new ArrayList<>();
        entries.add(startEntry);
        entries.add(endEntry);

        dataSet = new com.github.mikephil.charting.d.n(entries, "line data");
        dataSet.e(3f);
        dataSet.h(getResources().getColor(R.color.colorAccent));
        dataSet.c(6f);
        dataSet.i(getResources().getColor(R.color.colorBackgroundItem));
        dataSet.d(3f);

        dataSet.c(getResources().getColor(R.color.colorAccent));
        dataSet.a(getResources().getColor(R.color.colorAccent));
        dataSet.a(false);
        dataSet.f(2f);

        lineData = new com.github.mikephil.charting.d.m(dataSet);
        lineData.b(0);
        lineData.b(12f);
        lineData.a(new WeightOneDecimalFormatter(this));

        setData(null);
    }

    public void disableDragging() {
        setDragEnabled(false);
    }

    public void loadInitial() {
        loadData(false);
        a(totalDays);
    }

    /**
     * Starts again from the newest window and replaces all points.
     */
    public void reloadData() {
        startTime = now - windowMillis;
        dayOffset = totalDays - daysWindow;
        maxWeight = 0.0f;
        minWeight = 200.0f;
        loadData(true);
        a(totalDays);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            setupChart();
            initDataSet();
        }
    }
}
