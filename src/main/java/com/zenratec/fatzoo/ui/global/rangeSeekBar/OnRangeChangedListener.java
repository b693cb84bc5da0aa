/*
 * Callbacks for range changes and touch tracking on a RangeSeekBar, plus two change callbacks that
 * report values as strings.
 */
package com.zenratec.fatzoo.ui.global.rangeSeekBar;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view);

    void onStopTrackingTouch(RangeSeekBar view);

    void onRangeChanged(String value);

    void onRangeRightChanged(String value);
}
