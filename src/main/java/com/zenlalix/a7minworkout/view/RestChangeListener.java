package com.zenlalix.a7minworkout.view;

/**
 * Copies the rest selector's value into the plan's rest between exercises, then shows the
 * recomputed total duration in the estimate text.
 */
class RestChangeListener implements OnValueChangeListener {
    final PreviewPagerAdapter pagerAdapter;

    RestChangeListener(PreviewPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onValueChanged(int value) {
        pagerAdapter.preview.plan.restBetweenExercises = pagerAdapter.preview.restSelector.getValue();
        pagerAdapter.preview.estimatedValue.setText(String.valueOf(pagerAdapter.preview.plan.getTotalDuration()));
    }
}
