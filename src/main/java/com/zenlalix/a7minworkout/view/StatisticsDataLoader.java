package com.zenlalix.a7minworkout.view;

/**
 * Answers chart range requests with the preview plan's queryRecords, so the statistics page shows
 * the records the plan returns.
 */
class StatisticsDataLoader implements WorkoutDataLoader{
    final PreviewPagerAdapter pagerAdapter;

    StatisticsDataLoader(PreviewPagerAdapter pagerAdapter){
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public io.realm.RealmResults loadRecords(long from, long to) {
        return pagerAdapter.preview.plan.queryRecords(from, to);
    }
}
