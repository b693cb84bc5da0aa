package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import com.zenratec.fatzoo.entity.ListingChoice;

import f.c.u.a.a;

import h.r.c.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the string-valued land size unit choices from the "choices" key. The list must not be null
 * and is stored as given, not copied.
 */
@m_2(generateAdapter = true)
public final class ApiHouseLandSizeUnitVariants {

    private final List<ApiHouseChoiceString> choices;

    public ApiHouseLandSizeUnitVariants(@k_2(name = "choices") List<ApiHouseChoiceString> choices) {
        h_2.e(choices, "choices");
        this.choices = choices;
    }

    public final List<ApiHouseChoiceString> getChoices() {
        return choices;
    }

    /**
     * Turns each entry into a ListingChoice of its value and display name in the same order. An
     * empty list maps to an empty list.
     */
    public final List<ListingChoice<String>> toListingChoice() {
        Iterable choices$iv = this.choices;
        Collection destination$iv$iv = new ArrayList(a.o(choices$iv, 10));
        for (ApiHouseChoiceString it : (Iterable<ApiHouseChoiceString>) choices$iv) {
            destination$iv$iv.add(new ListingChoice(it.getValue(), it.getDisplayName()));
        }
        return (List) destination$iv$iv;
    }
}
