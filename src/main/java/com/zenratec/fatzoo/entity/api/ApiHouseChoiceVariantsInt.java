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
 * Holds the integer-valued choices read from the "choices" key. The list must not be null and is
 * kept as passed in, so later changes to it show here.
 */
@m_2(generateAdapter = true)
public final class ApiHouseChoiceVariantsInt {

    private final List<ApiHouseChoiceInt> choices;

    public ApiHouseChoiceVariantsInt(@k_2(name = "choices") List<ApiHouseChoiceInt> choices) {
        h_2.e(choices, "choices");
        this.choices = choices;
    }

    public final List<ApiHouseChoiceInt> getChoices() {
        return choices;
    }

    /**
     * Builds one ListingChoice per entry from its value and display name, keeping list order. An
     * empty list gives an empty result.
     */
    public final List<ListingChoice<Integer>> toListingChoice() {
        Iterable choices$iv = this.choices;
        Collection destination$iv$iv = new ArrayList(a.o(choices$iv, 10));
        for (ApiHouseChoiceInt it : (Iterable<ApiHouseChoiceInt>) choices$iv) {
            destination$iv$iv.add(new ListingChoice(it.getValue(), it.getDisplayName()));
        }
        return (List) destination$iv$iv;
    }
}
