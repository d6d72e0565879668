/*
 * LinearLayout that reports touch-down and move events anywhere inside it to an optional listener
 * before the usual dispatch, so children still receive every event.
 */
package ru.melritra.pandoranav.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TouchableWrapper extends LinearLayout {

    private WrapperAction actionListener;

    public TouchableWrapper(Context context) {
        super(context);
    }

    public TouchableWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (actionListener != null) {
                // Only the raw action value is compared, so other actions such as ACTION_UP and
                // ACTION_CANCEL go straight to dispatch.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        actionListener.onMoveEvent();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        actionListener.onTouchEvent();
                        break;
                    default:
                        break;
                }
            }

            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Passing null stops the callbacks.
     */
    public void setActionListener(WrapperAction wrapperAction) {
        this.actionListener = wrapperAction;
    }

    public interface WrapperAction {
        void onTouchEvent();
        void onMoveEvent();
    }
}
