package com.zenlalix.a7minworkout.view;

import android.util.Log;

class WeightValueAxisFormatter implements com.github.mikephil.charting.e.a {
    final ChartWeight chart;

    WeightValueAxisFormatter(ChartWeight chartWeight) {
        chart = chartWeight;
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    public String a(float v, com.github.mikephil.charting.c.a axis) {
        // With r() 80, s() 60 and j() 5 the step is 5: 80 becomes "80 kg", 75 just "75".
        int leftAxisStep = (int) ((axis.r() - axis.s())/(axis.j() - 1));
        Log.d("alex", " leftAxisStep="+leftAxisStep+"   getAxisMaximum="+axis.r()+"   value="+v);
        if (((axis.r() - v) < leftAxisStep)) {
            return Math.round(v) + " kg";
        } else {
            return "" +Math.round(v);
        }
    }
}
