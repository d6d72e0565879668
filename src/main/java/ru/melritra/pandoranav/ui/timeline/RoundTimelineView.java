package ru.melritra.pandoranav.ui.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import ru.melritra.pandoranav.R;

/**
 * The timeline cell of a history row: a vertical line through the row and a marker in its middle.
 * The marker is the image set with setImageDrawable; without one, a plain circle is drawn. The
 * timeline type says which part of the line is drawn. The lists run newest first, so a track's
 * finish point is its top row and its start point its bottom row:
 * 0 (finish) from the marker down, 1 (inside a track) the whole height, 3 (start) from the top to
 * the marker; any other type draws no line.
 */
public class RoundTimelineView extends AppCompatImageView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int timelineType = 1;

    public RoundTimelineView(Context context) {
        this(context, null);
    }

    public RoundTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setTimelineType(int timelineType) {
        this.timelineType = timelineType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        switch (timelineType) {
            case 0:
                canvas.drawLine(centerX, centerY, centerX, getHeight(), linePaint);
                break;
            case 1:
                canvas.drawLine(centerX, 0, centerX, getHeight(), linePaint);
                break;
            case 3:
                canvas.drawLine(centerX, 0, centerX, centerY, linePaint);
                break;
        }

        if (getDrawable() == null) {
            canvas.drawCircle(centerX, centerY, Math.min(getWidth(), getHeight()) / 4f, linePaint);
        }
        super.onDraw(canvas);
    }
}
