package com.zenratec.fatzoo.ui.global.rangeSeekBar;

import android.os.Parcel;
import android.os.Parcelable;

import b.c.b.a.a;

import h.d_2;
import h.r.c.h_2;

public final class SeekBarState implements Parcelable {

    @d_2
    public static final class Creator implements Parcelable.Creator<SeekBarState> {

        @Override
        public final SeekBarState createFromParcel(Parcel parcel) {
            h_2.e(parcel, "in");
            // Java evaluates arguments left to right, so the first float read is value and the
            // second is percent, matching writeToParcel.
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
        // Shows only value and leaves percent out.
        return a.s("state: ").append(this.value).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        h_2.e(parcel, "parcel");
        // The write order, value then percent, must stay in step with createFromParcel.
        parcel.writeFloat(this.value);
        parcel.writeFloat(this.percent);
    }
}
