/*
 * Maps the seven weekdays to a short lowercase label and a position that runs from 1 for Sunday to
 * 7 for Saturday.
 */
package com.zenratec.fatzoo.ui.global.list.calendar;

public enum DayEnum {

    SUNDAY("sun", 1),
    MONDAY("mon", 2),
    TUESDAY("tue", 3),
    WEDNESDAY("wed", 4),
    THURSDAY("thu", 5),
    FRIDAY("fri", 6),
    SATURDAY("sat", 7);

    private final String shortString;
    /**
     * Uses the same 1 to 7 numbering as the java.util.Calendar DAY_OF_WEEK constants, with Sunday
     * as 1.
     */
    private final int position;

    DayEnum(String string, int position) {
        this.shortString = string;
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    public final String getShortString() {
        return shortString;
    }

    @Override
    public String toString() {
        return shortString;
    }

}
