/*
 * Immutable holder for one Joda DateTime read from the JSON key currentDateTime. The constructor
 * rejects a null time, so getCurrentDateTime never returns null.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

@JsonClass(generateAdapter = true)
public final class WorldTime {
    private final DateTime currentDateTime;

    public WorldTime(@Json(name = "currentDateTime") DateTime currentDateTime) {
        Intrinsics.checkNotNullParameter(currentDateTime, "currentDateTime");
        this.currentDateTime = currentDateTime;
    }

    public final DateTime getCurrentDateTime() {
        return currentDateTime;
    }
}
