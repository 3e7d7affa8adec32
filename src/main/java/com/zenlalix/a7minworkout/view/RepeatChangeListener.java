package com.zenlalix.a7minworkout.view;

/**
 * Copies the round selector's value into the plan and shows the recomputed total duration; it
 * reads the selector directly rather than the value passed in.
 */
class RepeatChangeListener implements OnValueChangeListener {
    final PreviewPagerAdapter pagerAdapter;

    RepeatChangeListener(PreviewPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onValueChanged(int value) {
        pagerAdapter.preview.plan.rounds = pagerAdapter.preview.repeatSelector.getValue();
        pagerAdapter.preview.estimatedValue.setText(String.valueOf(pagerAdapter.preview.plan.getTotalDuration()));
    }
}
