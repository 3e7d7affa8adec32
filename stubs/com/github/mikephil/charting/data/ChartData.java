// Stand-in for MPAndroidChart's ChartData: one data set, whose range notifyDataChanged()
// recomputes.
package com.github.mikephil.charting.data;

public abstract class ChartData<S extends DataSet> {
    private final S dataSet;

    protected ChartData(S dataSet) {
        this.dataSet = dataSet;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        dataSet.calcMinMax();
    }

    public S getDataSet() {
        return dataSet;
    }
}
