/*
 * Draws a grey ring with an orange arc for value / max and the rounded-up value in white, and
 * steps animations on the main looper. Unlike the library view, its colours and sizes are fixed in
 * code.
 */
package at.grabner.circleprogress;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circle progress view: a ring filled to value / max with the value written in
 * it. setValueAnimated(from, to, millis) animates the value with the set interpolator, one step per frame on the
 * main thread; its listener hears ANIMATING when an animation starts and IDLE when it ends or
 * setValue stops it, each posted to the main thread, after the call that caused it has returned.
 */
public class CircleProgressView extends View {
    private static final long FRAME_MILLIS = 16;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            float fraction = Math.min(1f, (SystemClock.uptimeMillis() - startMillis) / (float) durationMillis);
            float progress = interpolator == null ? fraction : interpolator.getInterpolation(fraction);
            value = fromValue + (toValue - fromValue) * progress;
            invalidate();
            if (fraction < 1f) {
                mainHandler.postDelayed(this, FRAME_MILLIS);
            } else {
                setState(AnimationState.IDLE);
            }
        }
    };
    private TimeInterpolator interpolator;
    private AnimationStateChangedListener listener;
    private AnimationState state = AnimationState.IDLE;
    private float value = 0;
    private float maxValue = 100;
    private float fromValue;
    private float toValue;
    private long startMillis;
    private long durationMillis;

    /**
     * The attribute set only reaches View. None of the library's layout attributes for colours,
     * text or sizes are read.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValueInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnAnimationStateChangedListener(AnimationStateChangedListener listener) {
        this.listener = listener;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        mainHandler.removeCallbacks(frame);
        setState(AnimationState.IDLE);
        this.value = value;
        invalidate();
    }

    /**
     * A new animation replaces a running one without passing through IDLE.
     */
    public void setValueAnimated(float from, float to, long millis) {
        mainHandler.removeCallbacks(frame);
        fromValue = from;
        toValue = to;
        value = from;
        startMillis = SystemClock.uptimeMillis();
        durationMillis = Math.max(1, millis);
        setState(AnimationState.ANIMATING);
        mainHandler.postDelayed(frame, FRAME_MILLIS);
        invalidate();
    }

    private void setState(final AnimationState newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAnimationStateChanged(newState);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.rgb(255, 152, 0));
        canvas.drawArc(ring, -90, maxValue > 0 ? 360 * value / maxValue : 0, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getHeight() / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf((int) Math.ceil(value)), getWidth() / 2f,
                (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
