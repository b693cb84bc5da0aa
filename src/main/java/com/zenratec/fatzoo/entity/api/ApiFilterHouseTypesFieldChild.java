package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import com.zenratec.fatzoo.entity.FilterHouseType;

import f.c.u.a.a;

import h.r.c.h_2;

import java.util.ArrayList;
import java.util.List;

@m_2(generateAdapter = true)
public final class ApiFilterHouseTypesFieldChild {
    private final List<ApiHouseChoiceString> choices;

    public ApiFilterHouseTypesFieldChild(@k_2(name = "choices") List<ApiHouseChoiceString> choices) {
        h_2.e(choices, "choices");
        this.choices = choices;
    }

    public final List<ApiHouseChoiceString> getChoices() {
        return choices;
    }

    /**
     * Builds a new list with one FilterHouseType per choice, in the same order, taking each value
     * and display name. Empty choices give an empty list, and changing the result does not touch
     * choices.
     */
    public final List<FilterHouseType> toListingChoice() {
        Iterable choices = this.choices;
        ArrayList<FilterHouseType> list = new ArrayList<>(a.o(choices, 10));
        for (ApiHouseChoiceString string : (Iterable<ApiHouseChoiceString>) choices) {
            list.add(new FilterHouseType(string.getValue(), string.getDisplayName()));
        }
        return list;
    }
}
