/*
 * Pairs each month with a string resource id for its display name and a zero-based position, from
 * January as 0 to December as 11.
 */
package com.zenratec.fatzoo.ui.global.list.calendar;

import com.zenratec.fatzoo.R;

public enum MonthEnum {

    JANUARY(R.string.book_appointment_january, 0),
    FEBRUARY(R.string.book_appointment_february, 1),
    MARCH(R.string.book_appointment_march, 2),
    APRIL(R.string.book_appointment_april, 3),
    MAY(R.string.book_appointment_may, 4),
    JUNE(R.string.book_appointment_june, 5),
    JULY(R.string.book_appointment_july, 6),
    AUGUST(R.string.book_appointment_august, 7),
    SEPTEMBER(R.string.book_appointment_september, 8),
    OCTOBER(R.string.book_appointment_october, 9),
    NOVEMBER(R.string.book_appointment_november, 10),
    DECEMBER(R.string.book_appointment_december, 11);

    /**
     * Zero-based like java.util.Calendar.MONTH, whereas DayEnum positions start at 1, so mixing
     * the two numberings shifts a value by one.
     */
    private final int position;
    /**
     * An Android string resource id, which must be resolved through a Context or Resources before
     * it can be shown.
     */
    private final int textRes;

    MonthEnum(int textRes, int position) {
        this.textRes = textRes;
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    public final int getTextRes() {
        return textRes;
    }
}
