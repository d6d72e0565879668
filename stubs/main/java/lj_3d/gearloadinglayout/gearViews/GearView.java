/*
 * Stand-in for the missing part of the bundled gear loading library
 * (lj_3d.gearloadinglayout.gearViews.GearView), written from this app's calls. Not the library's
 * code. h is the shortened name TwoGearsLayout calls, kept as it is.
 */
package lj_3d.gearloadinglayout.gearViews;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * One gear: a toothed disc with an inner circle. h makes it turn without end. The turn takes
 * longer the more teeth the gear has, so meshing gears move their teeth at the same speed.
 */
public class GearView extends View {

    private static final long MILLIS_PER_TOOTH = 150;

    private final Paint gearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    int teethCount = 12;

    private ObjectAnimator rotation;

    public GearView(Context context) {
        this(context, null);
    }

    public GearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gearPaint.setColor(Color.GRAY);
        innerPaint.setColor(Color.WHITE);
    }

    void setColors(int color, int innerCircleColor) {
        gearPaint.setColor(color);
        innerPaint.setColor(innerCircleColor);
        invalidate();
    }

    /**
     * Starts turning from the current angle, clockwise or not; a turn already running is replaced.
     */
    public void h(boolean clockwise) {
        if (rotation != null) rotation.cancel();
        float from = getRotation();
        rotation = ObjectAnimator.ofFloat(this, View.ROTATION, from, clockwise ? from + 360f : from - 360f);
        rotation.setDuration(Math.max(1, teethCount) * MILLIS_PER_TOOTH);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.start();
    }

    /**
     * A gear taken off the screen stops; put back, it turns again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rotation != null && !rotation.isStarted()) rotation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotation != null) rotation.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        if (outer <= 0) return;
        float body = outer * 0.8f;
        int teeth = Math.max(1, teethCount);

        canvas.drawCircle(cx, cy, body, gearPaint);
        // Each tooth is a short thick stroke from the body edge out to the full radius.
        gearPaint.setStrokeWidth((float) (Math.PI * body / teeth));
        for (int t = 0; t < teeth; t++) {
            double angle = 2 * Math.PI * t / teeth;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + cos * body * 0.9f, cy + sin * body * 0.9f,
                    cx + cos * outer, cy + sin * outer, gearPaint);
        }
        canvas.drawCircle(cx, cy, body * 0.4f, innerPaint);
    }
}
