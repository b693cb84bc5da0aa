/*
 * Holds the list read from the JSON key choices, which must not be null. toListingChoice maps it
 * into FilterHouseType objects.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.zenratec.fatzoo.entity.FilterHouseType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@JsonClass(generateAdapter = true)
public final class ApiFilterHouseTypesFieldChild {
    private final List<ApiHouseChoiceString> choices;

    public ApiFilterHouseTypesFieldChild(@Json(name = "choices") List<ApiHouseChoiceString> choices) {
        Intrinsics.checkNotNullParameter(choices, "choices");
        this.choices = choices;
    }

    public final List<ApiHouseChoiceString> getChoices() {
        return choices;
    }

    public final List<FilterHouseType> toListingChoice() {
        Iterable choices = this.choices;
        // The list is sized to the number of choices, since the source is a List; the default of
        // 10 applies only to other iterables. An empty choices list gives an empty result.
        ArrayList<FilterHouseType> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
        for (ApiHouseChoiceString string : (Iterable<ApiHouseChoiceString>) choices) {
            // Each choice's value and display name form one FilterHouseType, in the same order.
            // Every call builds a new list.
            list.add(new FilterHouseType(string.getValue(), string.getDisplayName()));
        }
        return list;
    }
}
