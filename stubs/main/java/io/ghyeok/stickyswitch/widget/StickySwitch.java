/*
 * Stand-in for the unavailable library StickySwitch (io.ghyeok.stickyswitch.widget.StickySwitch),
 * written from this app's calls. Not the library's code. The app only inflates it from
 * view_switch_item and binds it to SwitchViewHolder.stickySwitch; it calls no member of its own,
 * so this is a plain two-position switch: a tap moves the knob to the other side.
 */
package io.ghyeok.stickyswitch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class StickySwitch extends View {

    private static final int DEFAULT_WIDTH_DP = 56;
    private static final int DEFAULT_HEIGHT_DP = 28;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();

    /**
     * false: knob on the left; true: knob on the right. Starts on the left.
     */
    private boolean right;

    public StickySwitch(Context context) {
        this(context, null);
    }

    public StickySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        knobPaint.setColor(Color.DKGRAY);
        setClickable(true);
    }

    /**
     * A tap (or any performClick) flips the knob to the other side and redraws, then runs the
     * usual click handling.
     */
    @Override
    public boolean performClick() {
        right = !right;
        invalidate();
        return super.performClick();
    }

    /**
     * wrap_content gets 56 x 28 dp; exact sizes from the layout are kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (DEFAULT_WIDTH_DP * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (DEFAULT_HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;

        float radius = Math.min(height, width) / 2f;
        trackRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint);

        float knobX = right ? left + width - radius : left + radius;
        canvas.drawCircle(knobX, top + height / 2f, radius * 0.8f, knobPaint);
    }
}
