package com.zenlalix.a7minworkout.view;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    final ActivityWorkoutProcess activity;

    IndicatorPageChangeListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    /**
     * Indicator child i must be a RadioButton for page i; a missing or other child throws.
     */
    @Override
    public void onPageSelected(int i) {
        ((RadioButton) activity.indicator.getChildAt(i)).setChecked(true);
    }
}
