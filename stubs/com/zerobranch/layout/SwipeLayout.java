// Stand-in for zerobranch swipe-layout (com.zerobranch.layout, not served): a FrameLayout whose
// first child is the row's face. Dragged to the left, the face follows the finger; let go beyond
// a third of the width it stays open (showing what lies under it, such as a remove button),
// short of it it closes again. close() closes it from code.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private boolean dragging;
    private boolean closed = true;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        View face = face();
        if (face != null) {
            face.setTranslationX(0f);
        }
        closed = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View face = face();
        if (face == null) {
            return super.onTouchEvent(event);
        }
        float start = closed ? 0f : -getWidth() / 3f;
        float offset = Math.min(0f, start + event.getX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                face.setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (-offset > getWidth() / 3f) {
                    face.setTranslationX(-getWidth() / 3f);
                    closed = false;
                } else {
                    close();
                }
                return true;
            default:
                return true;
        }
    }

    private View face() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }
}
