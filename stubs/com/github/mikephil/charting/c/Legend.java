// Stand-in for the chart library's legend: only the shown flag c(boolean) is used, and nothing is drawn.
package com.github.mikephil.charting.c;

public class Legend extends ComponentBase {
}
