/*
 * When a chart entry is selected, shows that day's full date and its workout logs in the
 * statistics view. Only entries whose data is a LogGroup change anything; other entries and
 * clearing the selection leave the heading and list as they were.
 */
package com.zenlalix.a7minworkout.view;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zenlalix.a7minworkout.database.LogGroup;

class ChartValueSelectionListener implements OnChartValueSelectedListener {
    final WorkoutStatisticsView statisticsView;

    ChartValueSelectionListener(WorkoutStatisticsView statisticsView) {
        this.statisticsView = statisticsView;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Object data = e.getData();
        if (data != null && data instanceof LogGroup) {
            LogGroup lg = (LogGroup) data;
            statisticsView.dateText.setText(WorkoutTimeUtils.fullDateFormat.format(lg.startTime));
            statisticsView.adapter.setItems(lg.logs);
        }
    }

    @Override
    public void onNothingSelected() {

    }
}
