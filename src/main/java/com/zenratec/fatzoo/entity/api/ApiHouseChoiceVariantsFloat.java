/*
 * Wraps a non-null list of float choices read from the "choices" key, and can turn each entry into
 * a ListingChoice of Float.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.zenratec.fatzoo.entity.ListingChoice;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@JsonClass(generateAdapter = true)
public final class ApiHouseChoiceVariantsFloat {

  private final List<ApiHouseChoiceFloat> choices;

  public ApiHouseChoiceVariantsFloat(@Json(name = "choices") List<ApiHouseChoiceFloat> choices) {
    Intrinsics.checkNotNullParameter(choices, "choices");
    this.choices = choices;
  }

  public final List<ApiHouseChoiceFloat> getChoices() {
    return this.choices;
  }

  /**
   * Builds a new list with one ListingChoice per entry in the same order. The size hint is the
   * list's size, or 10 for an Iterable that is not a Collection. Two choices give a two-element
   * list, and an empty list gives an empty result.
   */
  public final List<ListingChoice<Float>> toListingChoice() {
    Iterable choices = this.choices;
    ArrayList list =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
    for (ApiHouseChoiceFloat ahcf : (Iterable<ApiHouseChoiceFloat>)
        choices)
      list.add(new ListingChoice<>(ahcf.getValue(), ahcf.getDisplayName()));
    return list;
  }
}
