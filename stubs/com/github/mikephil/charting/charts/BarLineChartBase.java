// Stand-in for MPAndroidChart's BarLineChartBase (base of BarChart and LineChart), with what its
// base Chart holds.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The ViewPortHandler holds the content rect and the touch matrix. x maps to contentLeft + (x -
 * xMin) / (xMax - xMin) * contentWidth * scaleX + transX, y to contentBottom - (y - min) / (max -
 * min) * contentHeight (left axis range for the data).
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected final ViewPortHandler viewPort = new ViewPortHandler();
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected T data;
    private final Legend legend = new Legend();
    private final float[] matrixValues = new float[9];
    private final int touchSlop;
    private boolean dragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private String description = "";
    private float visibleXRangeMaximum;
    private float extraBottomOffset;
    private float pendingMoveX = Float.NaN;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    protected BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Stored only: this stub has no zoom gestures at all, whereas MPAndroidChart zooms on double
     * tap and pinch when these are enabled.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * Kept but never drawn. The library writes the description text in a corner of the chart.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /** At most range x units are visible: the viewport's minimum X scale is (xMax - xMin) / range. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        updateMinScale();
    }

    /** In dp, added below the x axis labels. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
        updateOffsets();
    }

    /**
     * The legend is never drawn here or given room in the offsets. The library draws it and
     * reserves space for it.
     */
    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Data changed: recomputes the data and axis ranges, offsets and minimum scale, then redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
            DataSet set = data.getDataSet();
            xAxis.calculate(set.getXMin(), set.getXMax());
            axisLeft.calculate(set.getYMin(), set.getYMax());
            axisRight.calculate(set.getYMin(), set.getYMax());
        }
        updateOffsets();
        updateMinScale();
        applyPendingMove();
        invalidate();
    }

    /**
     * Moves the view so x is at the content's left edge, clamped by the viewport. Without a size
     * or data yet, x is kept and applied once both exist.
     */
    public void moveViewToX(float x) {
        if (!viewPort.hasChartDimens() || data == null) {
            pendingMoveX = x;
            return;
        }
        viewPort.centerViewPort(new float[]{xToPixel(x), viewPort.contentTop()}, this);
    }

    /** The x value at the content's left edge, never below the x axis minimum. */
    public float getLowestVisibleX() {
        if (!viewPort.hasChartDimens()) {
            return xAxis.getAxisMinimum();
        }
        return Math.max(xAxis.getAxisMinimum(), pixelToX(viewPort.contentLeft()));
    }

    protected float xToPixel(float x) {
        viewPort.getMatrixTouch().getValues(matrixValues);
        return viewPort.contentLeft() + (x - xAxis.getAxisMinimum())
                / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum())
                * viewPort.contentWidth() * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MTRANS_X];
    }

    protected float pixelToX(float pixel) {
        viewPort.getMatrixTouch().getValues(matrixValues);
        return xAxis.getAxisMinimum() + (pixel - viewPort.contentLeft() - matrixValues[Matrix.MTRANS_X])
                / (viewPort.contentWidth() * matrixValues[Matrix.MSCALE_X])
                * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
    }

    protected float yToPixel(float y, AxisBase axis) {
        return viewPort.contentBottom() - (y - axis.getAxisMinimum())
                / (axis.getAxisMaximum() - axis.getAxisMinimum()) * viewPort.contentHeight();
    }

    /**
     * The library sizes the offsets from the measured width and height of the axis labels. This
     * stub uses fixed estimates taken from the text size.
     */
    private void updateOffsets() {
        float pad = Utils.convertDpToPixel(6f);
        float xLabels = xAxis.isEnabled() ? Utils.convertDpToPixel(xAxis.getTextSize()) + pad : 0f;
        boolean top = xAxis.getPosition() == XAxisPosition.TOP;
        // Outside labels of the left axis get room for about three characters.
        float left = axisLeft.isEnabled()
                && axisLeft.getPosition() == YAxisLabelPosition.OUTSIDE_CHART
                ? Utils.convertDpToPixel(axisLeft.getTextSize()) * 3f : 0f;
        viewPort.restrainViewPort(pad + left, pad + (top ? xLabels : 0f), pad,
                pad + (top ? 0f : xLabels) + Utils.convertDpToPixel(extraBottomOffset));
    }

    private void updateMinScale() {
        if (data != null && visibleXRangeMaximum > 0f) {
            viewPort.setMinimumScaleX(
                    (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / visibleXRangeMaximum);
        }
    }

    private void applyPendingMove() {
        if (!Float.isNaN(pendingMoveX) && viewPort.hasChartDimens() && data != null) {
            float x = pendingMoveX;
            pendingMoveX = Float.NaN;
            moveViewToX(x);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPort.setChartDimens(w, h);
        updateOffsets();
        updateMinScale();
        applyPendingMove();
    }

    /** With drag disabled (or no data) touches go to View, so a parent row still gets its clicks. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event, ChartGesture.NONE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
                    break;
                }
                dragging = true;
                float dX = event.getX() - lastX;
                float dY = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                Matrix matrix = new Matrix(viewPort.getMatrixTouch());
                // Only a horizontal shift is applied, and movement stops on release. The library
                // can also drag vertically and by default keeps sliding after a fling.
                matrix.postTranslate(dX, 0f);
                viewPort.refresh(matrix, this, true);
                if (gestureListener != null) {
                    gestureListener.onChartTranslate(event, dX, dY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    selectAt(event.getX());
                }
                if (gestureListener != null) {
                    if (!dragging) {
                        gestureListener.onChartSingleTapped(event);
                    }
                    gestureListener.onChartGestureEnd(event, dragging ? ChartGesture.DRAG
                            : ChartGesture.SINGLE_TAP);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Selects the entry whose x is nearest to the tapped x value, if within 0.5 x units. */
    private void selectAt(float pixelX) {
        if (selectionListener == null) {
            return;
        }
        float x = pixelToX(pixelX);
        Entry nearest = null;
        for (Entry entry : data.getDataSet().getEntries()) {
            if (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x)) {
                nearest = entry;
            }
        }
        if (nearest != null && Math.abs(nearest.getX() - x) <= 0.5f) {
            // Only the listener hears of the choice here. The library also draws a highlight over
            // the selected entry when tapping highlights values.
            selectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), 0));
        } else {
            selectionListener.onNothingSelected();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || !viewPort.hasChartDimens()) {
            return;
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        canvas.save();
        canvas.clipRect(viewPort.getContentRect());
        drawData(canvas);
        canvas.restore();
    }

    protected abstract void drawData(Canvas canvas);

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = viewPort.getContentRect();
        float pad = Utils.convertDpToPixel(4f);
        boolean inside = axis.getPosition() == YAxisLabelPosition.INSIDE_CHART;
        float textX = left == inside ? content.left + (inside ? pad : -pad) : content.right + (inside ? -pad : pad);
        int count = axis.getLabelCount();
        // Labels are evenly spaced from minimum to maximum. The library rounds the step to a
        // readable interval unless labels are forced, so its label values can differ.
        float step = count > 1 ? (axis.getAxisMaximum() - axis.getAxisMinimum()) / (count - 1) : 0f;
        for (int index = 0; index < count; index++) {
            float value = axis.getAxisMinimum() + index * step;
            float y = yToPixel(value, axis);
            if (axis.isDrawGridLines()) {
                setPaint(Color.LTGRAY, 1f, 0f, Paint.Align.LEFT);
                paint.setPathEffect(axis.getGridDash());
                canvas.drawLine(content.left, y, content.right, y, paint);
                paint.setPathEffect(null);
            }
            setPaint(axis.getTextColor(), 0f, axis.getTextSize(), left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(axis.getFormattedLabel(value), textX, y - pad, paint);
        }
        if (axis.isDrawAxisLine()) {
            setPaint(axis.getColor(), 1f, 0f, Paint.Align.LEFT);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        RectF content = viewPort.getContentRect();
        boolean top = xAxis.getPosition() == XAxisPosition.TOP;
        float pad = Utils.convertDpToPixel(4f);
        float textY = top ? content.top - pad
                : content.bottom + pad + Utils.convertDpToPixel(xAxis.getTextSize());
        float step = xAxis.getGranularity() > 0f ? xAxis.getGranularity() : 1f;
        float last = pixelToX(content.right);
        for (float x = (float) Math.ceil(getLowestVisibleX() / step) * step; x <= last; x += step) {
            float px = xToPixel(x);
            if (xAxis.isDrawGridLines()) {
                setPaint(Color.LTGRAY, 1f, 0f, Paint.Align.LEFT);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            setPaint(xAxis.getTextColor(), 0f, xAxis.getTextSize(), Paint.Align.CENTER);
            canvas.drawText(xAxis.getFormattedLabel(x), px, textY, paint);
        }
        if (xAxis.isDrawAxisLine()) {
            setPaint(xAxis.getColor(), 1f, 0f, Paint.Align.LEFT);
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    /** Sets the paint up for lines (stroke width in dp) or, with width 0, for filled shapes and text. */
    protected void setPaint(int color, float widthDp, float textSizeDp, Paint.Align align) {
        paint.setStyle(widthDp > 0f ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setColor(color);
        paint.setStrokeWidth(Utils.convertDpToPixel(widthDp));
        paint.setTextSize(Utils.convertDpToPixel(textSizeDp));
        paint.setTextAlign(align);
    }
}
