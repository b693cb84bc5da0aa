/*
 * A shared touch handler with no state, which lets the view process each event as usual, then
 * marks it selected and consumes the event.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.view.MotionEvent;
import android.view.View;
public final class FilterPickerSelectTouchListener implements View.OnTouchListener {
    public static final FilterPickerSelectTouchListener INSTANCE = new FilterPickerSelectTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        view.onTouchEvent(event);
        view.setSelected(true);
        return true;
    }
}
