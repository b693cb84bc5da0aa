/*
 * Holds a float value and a percent as an immutable pair that can be written to and restored from
 * a Parcel. writeToParcel and Creator.createFromParcel both handle value first and percent second,
 * and that shared order is what keeps the two fields from being swapped.
 */
package com.zenratec.fatzoo.ui.global.rangeSeekBar;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class SeekBarState implements Parcelable {
    public static final class Creator implements Parcelable.Creator<SeekBarState> {

        @Override
        public final SeekBarState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments from left to right, so the first float read becomes value
            // and the second becomes percent.
            return new SeekBarState(parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final SeekBarState[] newArray(int size) {
            return new SeekBarState[size];
        }
    }

    private final float value;
    private final float percent;

    public static final Parcelable.Creator<SeekBarState> CREATOR = new SeekBarState.Creator();

    public SeekBarState(float value, float percent) {
        this.value = value;
        this.percent = percent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final float getPercent() {
        return percent;
    }

    public final float getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Only value appears in the text; percent is left out.
        return new StringBuilder("state: ").append(this.value).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This write order must match the reads in createFromParcel.
        parcel.writeFloat(this.value);
        parcel.writeFloat(this.percent);
    }
}
