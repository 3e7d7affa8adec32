/*
 * Draws total workout duration per day as bars over a 730-day x axis, loaded in 90-day windows
 * going backwards from now. Records come from the WorkoutDataLoader passed to setLoadDataMethod,
 * which must be set before loadInitial or reloadData. LogGroup.groupByDay merges them by day, and
 * each group becomes one bar that carries that group. The largest daily total seen so far decides
 * how many labels the left axis gets.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.LogGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChartWorkoutTime extends BarChart {
    BarDataSet dataSet;
    WorkoutDataLoader dataLoader;
    BarData barData;
    YAxis leftAxis;
    List entries;
    BarEntry startEntry;
    BarEntry endEntry;
    int daysWindow = 90;
    long windowMillis = TimeUnit.DAYS.toMillis(daysWindow);
    int totalDays = 730;
    long now = System.currentTimeMillis();
    int dayOffset = totalDays - daysWindow;
    long startTime = now - windowMillis;
    /**
     * The axis span divided by the label count, set in updateChart; a 0 to 300 axis with 5 labels
     * gives 60.
     */
    int visibleCount = 1;
    float maxValue = 0.0f;

    public ChartWorkoutTime(Context context) {
        super(context);
    }

    public ChartWorkoutTime(Context context, AttributeSet xmlAttr) {
        super(context, xmlAttr);
    }

    public ChartWorkoutTime(Context context, AttributeSet xmlAttr, int barAttrs) {
        super(context, xmlAttr, barAttrs);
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
        setOnTouchListener(new ChartTouchInterceptListener(this));

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(2f);
        xAxis.setValueFormatter(new ChartDateAxisFormatter(this));

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        this.leftAxis = getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(2f, 10f, 10f);
        leftAxis.setDrawAxisLine(true);
        // Labels are spaced at least 60 units apart.
        leftAxis.setGranularity(60f);
        leftAxis.setLabelCount(5);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setPosition(YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setValueFormatter(new ChartMinuteAxisFormatter(this));

        setOnChartGestureListener(new ChartLoadMoreListener(this));
    }

    private void initDataSet() {
        startEntry = new BarEntry(0, 0);
        // Zero-height bars at x 0 and at totalDays + 1 keep the whole two-year range on the axis.
        endEntry = new BarEntry(totalDays + 1, 0);
        entries = new ArrayList<>();
        entries.add(startEntry);
        entries.add(endEntry);
        dataSet = new BarDataSet(entries, "Workout Time");

        dataSet.setColor(getResources().getColor(R.color.colorAccent));
        dataSet.setValueTextColor(Color.TRANSPARENT);
        barData = new BarData(dataSet);
        // Bars are half a day wide.
        barData.setBarWidth(0.5f);

        setData(null);
    }

    private void updateChart() {
        if (entries.size() <= 2) {
            return;
        }

        // Below 300 the label count follows the largest total in steps of 60, so a maximum of 150
        // gives round(2.5) = 3 labels. At 300 and above it stays at 5.
        if (maxValue < 5 * 60) {
            leftAxis.setLabelCount(Math.round(maxValue / 60));
        } else {
            leftAxis.setLabelCount(5);
        }
        dataSet.calcMinMax();
        barData.notifyDataChanged();
        if (getData() == null) {
            setData(barData);
        } else {
            notifyDataSetChanged();
        }
        setVisibleXRangeMaximum(5);
        visibleCount = (int) ((leftAxis.getAxisMaximum() - leftAxis.getAxisMinimum()) / leftAxis.getLabelCount());
        invalidate();
    }

    void loadData(boolean redraw) {
        if (WorkoutTimeUtils.daysBetween(startTime, now) >= totalDays) {
            return;
        }
        // dataLoader is used without a check, so setLoadDataMethod must have been called first.
        List records = LogGroup.groupByDay(
                dataLoader.loadRecords(startTime, startTime + windowMillis));
        // On reload the old bars go, even when the window is empty, but the boundary bars stay;
        // the chart shows no data until bars arrive.
        if (redraw) {
            entries.clear();
            entries.add(startEntry);
            entries.add(endEntry);
            setData(null);
        }

        if (records.size() > 0) {
            List list = new ArrayList();
            for (int i = 0; i < records.size(); i++) {
                float xValue = (dayOffset
                        + WorkoutTimeUtils.daysBetween(startTime, ((LogGroup) records.get(i)).startTime));
                float yValue = ((LogGroup) records.get(i)).totalDuration;
                BarEntry entry = new BarEntry(xValue, yValue);
                // The day's LogGroup is attached to the bar, so code that handles that entry can
                // read the group behind it.
                entry.setData(records.get(i));
                list.add(entry);

                if (maxValue < ((LogGroup) records.get(i)).totalDuration) {
                    // The maximum is kept rounded to a whole number.
                    maxValue = Math.round(((LogGroup) records.get(i)).totalDuration);
                }
            }
            // New bars go in at index 1, so older windows sit before newer ones.
            entries.addAll(1, list);
            updateChart();
        }

        // The window moves one step older whether or not it had records.
        startTime -= windowMillis;
        dayOffset -= daysWindow;
    }

    public void setLoadDataMethod(WorkoutDataLoader loader) {
        dataLoader = loader;
    }

    public void disableDragging() {
        setDragEnabled(false);
    }

    /**
     * Loads the newest window and scrolls to the right end.
     */
    public void loadInitial() {
        loadData(false);
        moveViewToX(totalDays);
    }

    /**
     * Resets the window and the running maximum, then reloads with the old bars dropped.
     */
    public void reloadData() {
        startTime = now - windowMillis;
        dayOffset = totalDays - daysWindow;
        maxValue = 0.0f;
        loadData(true);
        moveViewToX(totalDays);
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
