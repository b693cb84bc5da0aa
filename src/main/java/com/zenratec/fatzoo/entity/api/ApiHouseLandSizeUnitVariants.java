/*
 * Holds the string-valued land size unit choices taken from the "choices" JSON key and converts
 * them into ListingChoice pairs of value and display name. The constructor refuses a null list
 * through Kotlin's parameter check.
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
public final class ApiHouseLandSizeUnitVariants {

    private final List<ApiHouseChoiceString> choices;

    public ApiHouseLandSizeUnitVariants(@Json(name = "choices") List<ApiHouseChoiceString> choices) {
        Intrinsics.checkNotNullParameter(choices, "choices");
        this.choices = choices;
    }

    public final List<ApiHouseChoiceString> getChoices() {
        return choices;
    }

    /**
     * Produces exactly one ListingChoice per element, in the same order, so two input choices give
     * a two-element list and an empty input gives an empty list. Presizing uses the list's size.
     */
    public final List<ListingChoice<String>> toListingChoice() {
        Iterable choices = this.choices;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(choices, 10));
        for (ApiHouseChoiceString it : (Iterable<ApiHouseChoiceString>) choices) {
            result.add(new ListingChoice(it.getValue(), it.getDisplayName()));
        }
        return (List) result;
    }
}
