// Stand-in for MPAndroidChart's Legend: only setEnabled(boolean) is used, and nothing is drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
