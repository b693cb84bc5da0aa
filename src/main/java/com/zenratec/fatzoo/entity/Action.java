/*
 * Enumerates the actions the app can request and makes them Parcelable by writing each constant's
 * name and reading it back with valueOf.
 */
package com.zenratec.fatzoo.entity;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public enum Action implements Parcelable {

  NOTIFICATION,
  PRIVACY_POLICY,
  CONTACT_US,
  PROFILE,
  LOGOUT,
  BLOCK,
  REMOVE,
  PAUSE,
  EDIT,
  MINUTE_EDIT,
  FILTERS,
  INTERESTED,
  NOT_INTERESTED,
  GOOGLE_CALENDAR_SYNC,
  OUTLOOK_CALENDAR_SYNC,
  NOTHING,
  PROPERTY_NOT_UPDATED,
  CALL;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The name, not the ordinal, goes into the parcel, so reordering constants keeps parcels
    // readable but renaming one does not.
    parcel.writeString(name());
  }

  public static final Parcelable.Creator<Action> CREATOR = new Action.Creator();
  public static final class Creator implements Parcelable.Creator<Action> {
    @Override
    public final Action createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // A name that matches no constant makes valueOf throw IllegalArgumentException; a null
      // string makes it throw NullPointerException.
      return Action.valueOf(in.readString());
    }

    @Override
    public final Action[] newArray(int size) {
      return new Action[size];
    }
  }
}
