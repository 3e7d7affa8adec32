// Stand-in for the chart library's chart data base: one data set, whose range c() recomputes.
package com.github.mikephil.charting.d;

public abstract class ChartData<S extends DataSet> {
    private final S dataSet;

    protected ChartData(S dataSet) {
        this.dataSet = dataSet;
        c();
    }

    public void c() {
        dataSet.j();
    }

    public S getDataSet() {
        return dataSet;
    }
}
