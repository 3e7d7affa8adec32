// Stand-in for the chart library's entry class called under this name: x, y and attached data.
package com.github.mikephil.charting.d;

public class k {
    private final float x;
    private float y;
    private Object data;

    public k(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float h() {
        return x;
    }

    public float b() {
        return y;
    }

    public void a(float y) {
        this.y = y;
    }

    public void a(Object data) {
        this.data = data;
    }

    public Object g() {
        return data;
    }
}
