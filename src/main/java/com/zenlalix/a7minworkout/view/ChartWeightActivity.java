/*
 * Shows the weight chart screen with today's date, a weight value label and the ChartWeight view.
 * It wires the two close buttons and the chart's selection listener to listener objects given this
 * activity, then loads the newest window of weights.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChartWeightActivity extends AppCompatActivity {
    TextView dateText;
    TextView weightValue;
    ChartWeight chart;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_weight);

        // Lookups of the title, the buttons and the chart are null-checked, so the screen still
        // opens with a layout that lacks them.
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText("Weight Tracker");
        }
        View toolbarClose = findViewById(R.id.toolbar_btBack);
        if (toolbarClose != null) {
            toolbarClose.setOnClickListener(new ChartWeightCloseClickListener(this));
        }
        View closeBtn = findViewById(R.id.btBack);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new ChartWeightBackClickListener(this));
        }

        dateText = (TextView) findViewById(R.id.tvDate);
        dateText.setText(WorkoutTimeUtils.fullDateFormat.format(System.currentTimeMillis()));
        weightValue = (TextView) findViewById(R.id.tvWeightValue);

        chart = (ChartWeight) findViewById(R.id.chart);
        if (chart != null) {
            // The selection listener is set before loading, so it is in place when the first
            // points appear.
            chart.setOnChartValueSelectedListener(new WeightChartSelectionListener(this));
            chart.loadInitial();
        }
    }
}
