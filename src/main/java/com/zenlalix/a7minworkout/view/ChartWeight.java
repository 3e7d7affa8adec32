/*
 * Draws weight records as a line over a 730-day x axis, where x is a day number and the newest
 * days sit near x = 730. Data is read in 90-day windows going backwards from now. Each loadData
 * call queries the database for the current window, turns each record into a point, inserts the
 * points between two fixed boundary entries, and then moves the window one step older.
 * onFinishInflate must have run setupChart and initDataSet before loadInitial or reloadData,
 * because loading uses the data set they build. The lowest and highest weights seen so far set the
 * y-axis range.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.zenlalix.a7minutesworkout.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChartWeight extends LineChart {
    LineDataSet dataSet;
    LineData lineData;
    /**
     * Boundary entries at x 0 and just past totalDays keep the full two-year range on the axis.
     * updateChart copies the oldest and newest loaded weights into them, so the line runs flat to
     * the edges instead of dropping to zero.
     */
    Entry startEntry;
    Entry endEntry;
    List entries;
    int daysWindow = 90;
    long windowMillis = TimeUnit.DAYS.toMillis(daysWindow);
    // Two years look back
    int totalDays = 730;
    long now = System.currentTimeMillis();
    /**
     * The x position where the current window starts: 730 - 90 = 640 for the newest window, then
     * 550, 460 and so on as older windows load.
     */
    int dayOffset = totalDays - daysWindow;
    long startTime = now - windowMillis;
    float maxWeight = 0.0f;
    /**
     * These start values let the first record below 200 set minWeight and the first record above 0
     * set maxWeight.
     */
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
        // Only the two boundary entries means nothing has loaded, so the chart keeps its empty
        // state.
        if (entries.size() <= 2) {
            return;
        }
        startEntry.setY(((Entry) entries.get(1)).getY());
        endEntry.setY(((Entry) entries.get(entries.size() - 2)).getY());
        YAxis yAxis = getAxisLeft();
        // Pads the range by 2.5 below and 3 above and never goes under 0, so weights of 70 to 80
        // give an axis of 67.5 to 83.
        yAxis.setAxisMinimum(minWeight - 3 + 0.5f > 0 ? minWeight - 3 + 0.5f : 0f);
        yAxis.setAxisMaximum(maxWeight + 3);
        // entries is changed in place, so the data set's cached bounds and the chart data must be
        // recomputed.
        dataSet.calcMinMax();
        lineData.notifyDataChanged();
        if (getData() == null) {
            setData(lineData);
        } else {
            notifyDataSetChanged();
        }
        setVisibleXRangeMaximum(5f);
        invalidate();
    }

    void loadData(boolean removePrevious) {
        // Stops once the window start is totalDays or more days back, so loading never goes past
        // the chart's left edge.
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
        // An empty window still moves the range one step older, so the next call tries earlier
        // data.
        if (weights == null || weights.size() <= 0) {
            startTime -= windowMillis;
            dayOffset -= daysWindow;
            return;
        }

        List list = new ArrayList();
        for (int i = 0; i < weights.size(); i++) {
            // x is the window start plus the record's day within the window. A record 30 days
            // after startTime, as counted by WorkoutTimeUtils.daysBetween, in the newest window
            // lands at 640 + 30 = 670.
            float xValue = dayOffset + WorkoutTimeUtils.daysBetween(startTime, ((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getTime());
            float yValue = ((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getWeight();
            Entry entry = new Entry(xValue, yValue);
            list.add(entry);
            if (minWeight > ((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getWeight()) {
                // The limits are kept rounded to whole units; for example, 71.6 becomes 72, so the
                // axis padding works from rounded values.
                minWeight = Math.round(((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getWeight());
            }
            if (maxWeight < ((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getWeight()) {
                maxWeight = Math.round(((com.zenlalix.a7minworkout.database.WeightRecord) weights.get(i)).getWeight());
            }
        }
        // Inserting right after startEntry puts each older window's points before the newer ones
        // already present.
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
        getLegend().setEnabled(false);
        setExtraBottomOffset(4);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new WeightDateAxisFormatter(this));

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        YAxis yAxis = getAxisLeft();
        yAxis.setTextSize(12f);
        yAxis.setTextColor(Color.WHITE);
        yAxis.setAxisMinimum(0f);
        yAxis.enableGridDashedLine(2f, 10f, 10f);
        yAxis.setDrawAxisLine(true);
        yAxis.setGranularity(1f);
        yAxis.setPosition(YAxisLabelPosition.INSIDE_CHART);
        yAxis.setAxisLineColor(Color.TRANSPARENT);
        yAxis.setValueFormatter(new WeightValueAxisFormatter(this));

        setOnChartGestureListener(new WeightChartLoadMoreListener(this));
    }

    /**
     * The data set is built over the entries list itself, so later changes to entries reach the
     * chart once calcMinMax and the notify calls run.
     */
    private void initDataSet() {
        startEntry = new Entry(0, 0);
        // The extra half day leaves room to the right of the newest point.
        endEntry = new Entry(totalDays + 0.5f, 0);
        entries = new ArrayList<>();
        entries.add(startEntry);
        entries.add(endEntry);

        dataSet = new LineDataSet(entries, "line data");
        dataSet.setLineWidth(3f);
        dataSet.setCircleColor(getResources().getColor(R.color.colorAccent));
        dataSet.setCircleRadius(6f);
        dataSet.setCircleColorHole(getResources().getColor(R.color.colorBackgroundItem));
        dataSet.setCircleHoleRadius(3f);

        dataSet.setColor(getResources().getColor(R.color.colorAccent));
        dataSet.setHighLightColor(getResources().getColor(R.color.colorAccent));
        dataSet.setDrawValues(false);
        dataSet.setHighlightLineWidth(2f);

        lineData = new LineData(dataSet);
        lineData.setValueTextColor(Color.TRANSPARENT);
        lineData.setValueTextSize(12f);
        lineData.setValueFormatter(new WeightOneDecimalFormatter(this));

        setData(null);
    }

    public void disableDragging() {
        setDragEnabled(false);
    }

    public void loadInitial() {
        loadData(false);
        // Scrolls to the right end so the newest days show first.
        moveViewToX(totalDays);
    }

    /**
     * Resets the window to the newest 90 days and clears the weight range so a reload starts from
     * scratch. removePrevious drops the points already drawn.
     */
    public void reloadData() {
        startTime = now - windowMillis;
        dayOffset = totalDays - daysWindow;
        maxWeight = 0.0f;
        minWeight = 200.0f;
        loadData(true);
        moveViewToX(totalDays);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor no chart setup or data set is built.
        if (!isInEditMode()) {
            setupChart();
            initDataSet();
        }
    }
}
