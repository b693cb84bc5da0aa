/*
 * Holds the integer-valued choices read from the "choices" JSON key and converts each one into a
 * ListingChoice that pairs its value with its display name. The constructor's Kotlin null check
 * rejects a null list.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.zenratec.fatzoo.entity.ListingChoice;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@JsonClass(generateAdapter = true)
public final class ApiHouseChoiceVariantsInt {

    private final List<ApiHouseChoiceInt> choices;

    public ApiHouseChoiceVariantsInt(@Json(name = "choices") List<ApiHouseChoiceInt> choices) {
        Intrinsics.checkNotNullParameter(choices, "choices");
        this.choices = choices;
    }

    public final List<ApiHouseChoiceInt> getChoices() {
        return choices;
    }

    /**
     * Keeps list order and builds one output per input, so an empty choices list gives an empty
     * result. The ArrayList is presized to the list's own size because choices is a Collection.
     */
    public final List<ListingChoice<Integer>> toListingChoice() {
        Iterable choices = this.choices;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
        for (ApiHouseChoiceInt it : (Iterable<ApiHouseChoiceInt>) choices) {
            result.add(new ListingChoice(it.getValue(), it.getDisplayName()));
        }
        return (List) result;
    }
}
