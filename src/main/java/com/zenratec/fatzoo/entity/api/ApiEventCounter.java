/*
 * Wraps the EventCounter read from the JSON key by_type. The constructor throws on a null counter,
 * so getEventCounter never returns null.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.zenratec.fatzoo.entity.EventCounter;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiEventCounter {
    private final EventCounter eventCounter;

    public ApiEventCounter(@Json(name = "by_type") EventCounter eventCounter) {
        Intrinsics.checkNotNullParameter(eventCounter, "eventCounter");
        this.eventCounter = eventCounter;
    }

    public final EventCounter getEventCounter() {
        return eventCounter;
    }
}
