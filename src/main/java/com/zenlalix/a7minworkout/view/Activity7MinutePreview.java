/*
 * Shows the preview of the workout session passed in the EXERCISE_SESSION extra. A ViewPager and a
 * RadioGroup of four tabs are kept in step: PreviewPageChangeListener watches page changes and
 * PreviewTabCheckListener watches tab checks. The activity passes itself to those helpers, to the
 * start and close click listeners and to LoadPreviewTask, which is started last to load the
 * preview data.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.model.WorkoutSession;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Activity7MinutePreview extends AppCompatActivity {

    CustomViewValueSelector repeatSelector;
    CustomViewValueSelector restSelector;
    TextView estimatedValue;

    TextView titleView;

    ViewPager viewPager;
    PreviewPagerAdapter pagerAdapter;
    RadioButton[] tabButtons;
    RadioGroup tabGroup;

    WorkoutStatisticsView statisticsView;

    WorkoutSession plan;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its custom fonts apply to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a7_mins);

        // The session must be present; its title is used right away.
        plan = (WorkoutSession) getIntent().getSerializableExtra("EXERCISE_SESSION");

        TextView title = (TextView)this.findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setText(plan.title);
        }

        // The view with id btBack serves as the start-workout button on this screen.
        View btStartWorkout = this.findViewById(R.id.btBack);
        if (btStartWorkout != null) {
            btStartWorkout.setOnClickListener(new StartWorkoutClickListener(this));
        }

        View backBt = this.findViewById(R.id.toolbar_btBack);
        if (backBt != null) {
            backBt.setOnClickListener(new PreviewCloseClickListener(this));
        }

        // Fixed tab order: settings, statistics, exercises, intro.
        tabButtons = new RadioButton[] {
                (RadioButton)this.findViewById(R.id.rbSetting),
                (RadioButton)this.findViewById(R.id.rbStatistic),
                (RadioButton)this.findViewById(R.id.rbExercises),
                (RadioButton)this.findViewById(R.id.rbIntro)
        };

        tabGroup = (RadioGroup) this.findViewById(R.id.radioTabGroup);

        viewPager = (ViewPager)(this.findViewById(R.id.viewPager));
        if (viewPager != null) {
            pagerAdapter = new PreviewPagerAdapter(Activity7MinutePreview.this, this);
            viewPager.setAdapter(pagerAdapter);
            // Keeps up to four pages on each side of the current one alive, so their views are not
            // rebuilt while swiping.
            viewPager.setOffscreenPageLimit(4);
            viewPager.addOnPageChangeListener(new PreviewPageChangeListener(this));

        }
        if (tabGroup != null) {
            tabGroup.setOnCheckedChangeListener(new PreviewTabCheckListener(this));
        }

        // load data
        new LoadPreviewTask(this).execute();
    }
}
