/*
 * Builds the four pages of the workout preview pager and wires each one to the preview activity.
 * Page 0 holds the round and rest selectors, which write into the plan and refresh the estimated
 * duration. Page 1 is the statistics chart fed by the plan's records, page 2 the exercise list and
 * page 3 the intro text. Creating a page also stores its views on the activity or on this adapter,
 * where LoadPreviewTask and the change listeners later reach them.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;

import java.util.ArrayList;

public class PreviewPagerAdapter extends PagerAdapter {
    final Activity7MinutePreview preview;
    TextView introText;
    ExerciseListAdapter exerciseAdapter;
    private Context context;

    public PreviewPagerAdapter(Activity7MinutePreview preview, Context context) {
        this.preview = preview;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed page count. Positions 0 to 3 map to the branches in instantiateItem, where every
        // position above 2 becomes the intro page.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated layout itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup layout;
        if (position == 0) {
            layout = (ViewGroup) inflater.inflate(R.layout.view_pager_7mins_setting, container, false);
            preview.estimatedValue = (TextView) layout.findViewById(R.id.tvEstimatedValue);
            preview.repeatSelector = (CustomViewValueSelector) layout.findViewById(R.id.repeatSelector);
            // Both selectors start from the plan's current rounds and rest values; their listeners
            // then copy each later change back into the plan.
            preview.repeatSelector.setValue(preview.plan.rounds);
            preview.repeatSelector.setOnValueChangeListener(new RepeatChangeListener(this));

            preview.restSelector = (CustomViewValueSelector) layout.findViewById(R.id.restTimeSelector);
            preview.restSelector.setValue(preview.plan.restBetweenExercises);
            preview.restSelector.setOnValueChangeListener(new RestChangeListener(this));
        } else if (position == 1) {
            layout = (ViewGroup) inflater.inflate(R.layout.view_pager_statistic, container, false);
            preview.statisticsView = new WorkoutStatisticsView(preview.getApplicationContext(), layout);
            // The chart reads through StatisticsDataLoader, which asks the plan for records
            // instead of DataManager.
            preview.statisticsView.loadData(new StatisticsDataLoader(this));
        } else if (position == 2) {
            layout = (ViewGroup) inflater.inflate(R.layout.view_pager_exercise_list, container, false);
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(preview.getApplicationContext());
            // Starts empty; LoadPreviewTask fills it once the plan has loaded.
            exerciseAdapter = new ExerciseListAdapter(preview, new ArrayList());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(exerciseAdapter);
        } else {
            layout = (ViewGroup) inflater.inflate(R.layout.view_pager_intro, container, false);
            introText = (TextView) layout.findViewById(R.id.tvIntro);
        }
        // The page must be added to the container here; destroyItem later removes this same view
        // object.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
