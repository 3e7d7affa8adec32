/*
 * Shows the workout time screen. It sets the toolbar title, wires both close buttons to listener
 * objects given this activity, and fills the chart_detail_view container with a
 * WorkoutStatisticsView that loads its data through a ChartDataLoader built with this activity.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChartWorkoutTimeActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_time);

        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText("Workout Time");
        }
        View toolbarClose = findViewById(R.id.toolbar_btBack);
        if (toolbarClose != null) {
            toolbarClose.setOnClickListener(new CloseClickListener(this));
        }
        View closeBtn = findViewById(R.id.btBack);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(new BackClickListener(this));
        }
        ViewGroup containerView = (ViewGroup) findViewById(R.id.chart_detail_view);
        // The statistics view gets the application context, while its loader is built with the
        // activity itself.
        new WorkoutStatisticsView(getApplicationContext(), containerView)
                .loadData(new ChartDataLoader(this));
    }
}
