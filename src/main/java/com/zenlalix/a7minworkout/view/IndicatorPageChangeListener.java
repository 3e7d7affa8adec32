package com.zenlalix.a7minworkout.view;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    final ActivityWorkoutProcess activity;

    IndicatorPageChangeListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Indicator child position must be a RadioButton for that page; a missing or other child throws.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) activity.indicator.getChildAt(position)).setChecked(true);
    }
}
