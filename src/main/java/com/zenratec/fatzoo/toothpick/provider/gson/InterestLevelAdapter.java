/*
 * Maps InterestLevel constants to and from the integer each reports through getValue, so the JSON
 * carries that number rather than the constant's name.
 */
package com.zenratec.fatzoo.toothpick.provider.gson;

import com.zenratec.fatzoo.entity.InterestLevel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.collections.ArraysKt;

public final class InterestLevelAdapter extends JsonAdapter<InterestLevel> {

    /**
     * Built once from values(). fromJson scans it in declaration order, so a duplicated number
     * resolves to the earlier constant.
     */
    private final List<InterestLevel> interestLevels = ArraysKt.asList(InterestLevel.values());

    @Override
    public InterestLevel fromJson(JsonReader reader) throws IOException {
        int interestValue = reader.nextInt();
        for (InterestLevel interestLevel : interestLevels) {
            if (interestLevel.getValue() == interestValue) {
                return interestLevel;
            }
        }
        // An integer that matches no constant fails the read instead of yielding null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public void toJson(JsonWriter writer, InterestLevel level) throws IOException {
        Objects.requireNonNull(level, "value == null");
        writer.value(level.getValue());
    }
}
