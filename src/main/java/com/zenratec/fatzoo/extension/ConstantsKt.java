/*
 * Shared display constants and formatters. It holds Joda-Time patterns used by the date helpers,
 * page sizes, and a map bounding box around Australia. It also holds two DecimalFormat instances
 * with US symbols for rent and purchase prices, each built once in a static initializer.
 */
package com.zenratec.fatzoo.extension;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.joda.time.DateTime;

public final class ConstantsKt {

    public static final String DISPLAYED_DATE_PATTERN = "MMM dd YYYY";
    public static final String DISPLAYED_TIME_PATTERN = "hh:mm aa";
    public static final String DISPLAYED_SHORT_DATE_PATTERN = "MMM.dd";

    public static final int PAGE_SIZE = 10;
    public static final int HALF_PAGE_SIZE = 5;

    /**
     * The southwest corner comes first, then the northeast: latitude -44 to -10 and longitude 113
     * to 154.
     */
    public static final LatLngBounds AUSTRALIA_BOUNDS = new LatLngBounds(
            new LatLng(-44, 113), new LatLng(-10, 154));

    private static final DecimalFormat rentFormatter;

    static {
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        otherSymbols.setGroupingSeparator(',');
        // '$' and '/per week' are a literal prefix and suffix, and at most one fraction digit
        // shows. Example: 1234.5 formats as $1,234.5/per week, and 450 as $450/per week.
        rentFormatter = new DecimalFormat("$###,###.#/per week", otherSymbols);
    }

    private static final DecimalFormat buyFormatter;

    static {
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        otherSymbols.setGroupingSeparator(',');
        buyFormatter = new DecimalFormat("$###,###.#", otherSymbols);
    }

    public static LatLngBounds getAUSTRALIA_BOUNDS() {
        return AUSTRALIA_BOUNDS;
    }

    public static DecimalFormat getRentFormatter() {
        return rentFormatter;
    }

    public static DecimalFormat getBuyFormatter() {
        return buyFormatter;
    }


    public static String date(DateTime date) {
        return date.toString("EEEE dd MMMM");
    }

    public static String dateWithTime(DateTime date) {
        return date.toString(DISPLAYED_DATE_PATTERN) + " " + date.toString(DISPLAYED_TIME_PATTERN);
    }

    /**
     * Only start's date is printed, so the text reads as one day with a time range, and end's date
     * is dropped. Times use a 12-hour clock with an am/pm marker.
     */
    public static String dateIntervalWithTime(DateTime start, DateTime end) {
        return start.toString("EE dd MMM") + " " + start.toString(DISPLAYED_TIME_PATTERN) + "-" + end.toString(DISPLAYED_TIME_PATTERN);
    }

    public static String time(DateTime start, DateTime end) {
        return start.toString(DISPLAYED_TIME_PATTERN) + "-" + end.toString(DISPLAYED_TIME_PATTERN);
    }
}
