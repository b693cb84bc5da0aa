package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import com.zenratec.fatzoo.entity.ListingChoice;

import f.c.u.a.a;

import h.r.c.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the list of float choices sent under the key choices.
 */
@m_2(generateAdapter = true)
public final class ApiHouseChoiceVariantsFloat {

  private final List<ApiHouseChoiceFloat> choices;

  public ApiHouseChoiceVariantsFloat(@k_2(name = "choices") List<ApiHouseChoiceFloat> choices) {
    h_2.e(choices, "choices");
    this.choices = choices;
  }

  public final List<ApiHouseChoiceFloat> getChoices() {
    return this.choices;
  }

  /**
   * Returns a new list with one ListingChoice per element, in the same order, built from value and
   * then display name. An empty choices list gives an empty result.
   */
  public final List<ListingChoice<Float>> toListingChoice() {
    Iterable choices = this.choices;
    ArrayList list =
        new ArrayList<>(a.o(choices, 10));
    for (ApiHouseChoiceFloat ahcf : (Iterable<ApiHouseChoiceFloat>)
        choices)
      list.add(new ListingChoice<>(ahcf.getValue(), ahcf.getDisplayName()));
    return list;
  }
}
