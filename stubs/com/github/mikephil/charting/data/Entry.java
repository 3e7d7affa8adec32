// Stand-in for MPAndroidChart's Entry: x, y and attached data.
package com.github.mikephil.charting.data;

public class Entry {
    /**
     * Final, unlike MPAndroidChart's settable x.
     */
    private final float x;
    private float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
