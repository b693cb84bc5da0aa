/*
 * Holds a labelled time range with an enabled flag and makes it Parcelable so it can be passed
 * between Android components. writeToParcel and Creator.createFromParcel handle the same four
 * fields in the same order: the text, the flag as an int, then the start and end Calendars as
 * serialized objects. The constructor rejects null text or dates.
 */
package com.zenratec.fatzoo.ui.global.list.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class TimeInterval implements Parcelable {
    public static final class Creator implements Parcelable.Creator<TimeInterval> {

        @Override
        public final TimeInterval createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads must follow the exact order used in writeToParcel, because reordering either
            // side shifts every later field.
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            Object readSerializable = parcel.readSerializable();
            Object readSerializable2 = parcel.readSerializable();
            // Any non-zero int becomes true, matching the 1 or 0 that is written for the flag. The
            // casts rely on writeToParcel having stored Calendar instances.
            return new TimeInterval(readString, readInt != 0, (Calendar) readSerializable, (Calendar) readSerializable2);
        }

        @Override
        public final TimeInterval[] newArray(int size) {
            return new TimeInterval[size];
        }
    }

    /**
     * The Calendars are stored and returned without copying, so a caller that changes one also
     * changes this interval.
     */
    private final Calendar endDate;
    private final boolean enabled;
    private final Calendar startDate;
    private final String text;

    public static final Parcelable.Creator<TimeInterval> CREATOR = new TimeInterval.Creator();

    public TimeInterval(String text, boolean enabled, Calendar startDate, Calendar endDate) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.text = text;
        this.enabled = enabled;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final Calendar getEndDate() {
        return endDate;
    }

    public final Calendar getStartDate() {
        return startDate;
    }

    public final String getText() {
        return text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(text);
        // The flag is encoded as 1 or 0 and is decoded in createFromParcel as a test for non-zero.
        parcel.writeInt(enabled ? 1 : 0);
        // Calendar is Serializable, so each date goes through Java serialization instead of being
        // stored as a plain millisecond value.
        parcel.writeSerializable(startDate);
        parcel.writeSerializable(endDate);
    }
}
