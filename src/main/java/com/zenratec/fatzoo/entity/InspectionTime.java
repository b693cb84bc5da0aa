/*
 * Holds one non-null DateTime, read from and written to the JSON key start.
 * @JsonClass(generateAdapter = true) makes Moshi use InspectionTimeJsonAdapter for it, and the
 * constructor rejects null.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

@JsonClass(generateAdapter = true)
public final class InspectionTime {

    private final DateTime startTime;

    public InspectionTime(@Json(name = "start") DateTime startTime) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        this.startTime = startTime;
    }

    public final DateTime getStartTime() {
        return startTime;
    }
}
