// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private float yOffset;

    public enum XAxisPosition {
        /**
         * Only two of the library's positions.
         */
        TOP, BOTTOM
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** Stored only. */
    public void setYOffset(float value) {
        yOffset = value;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
