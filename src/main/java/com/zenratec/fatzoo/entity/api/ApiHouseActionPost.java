/*
 * Immutable holder for five nested variant objects read from the JSON keys baths_count,
 * bedrooms_count, carparks_count, house_type and land_size_units. The constructor rejects null for
 * each one, and the getters return the stored references.
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApiHouseActionPost {
    private final ApiHouseChoiceVariantsInt bathsVariants;
    private final ApiHouseChoiceVariantsInt bedroomsVariants;
    private final ApiHouseChoiceVariantsInt carparksVariants;
    private final ApiHouseTypeVariants houseTypeVariants;
    private final ApiHouseLandSizeUnitVariants landSizeVariants;

    public ApiHouseActionPost(@Json(name = "baths_count") ApiHouseChoiceVariantsInt bathsVariants, @Json(name = "bedrooms_count") ApiHouseChoiceVariantsInt bedroomsVariants, @Json(name = "carparks_count") ApiHouseChoiceVariantsInt carparksVariants, @Json(name = "house_type") ApiHouseTypeVariants houseTypeVariants, @Json(name = "land_size_units") ApiHouseLandSizeUnitVariants landSizeVariants) {
        // Every parameter is required: a null for any of the five throws before any field is
        // assigned, so no partly built object exists.
        Intrinsics.checkNotNullParameter(bathsVariants, "bathsVariants");
        Intrinsics.checkNotNullParameter(bedroomsVariants, "bedroomsVariants");
        Intrinsics.checkNotNullParameter(carparksVariants, "carparksVariants");
        Intrinsics.checkNotNullParameter(houseTypeVariants, "houseTypeVariants");
        Intrinsics.checkNotNullParameter(landSizeVariants, "landSizeVariants");
        this.bathsVariants = bathsVariants;
        this.bedroomsVariants = bedroomsVariants;
        this.carparksVariants = carparksVariants;
        this.houseTypeVariants = houseTypeVariants;
        this.landSizeVariants = landSizeVariants;
    }

    public final ApiHouseChoiceVariantsInt getBathsVariants() {
        return this.bathsVariants;
    }

    public final ApiHouseChoiceVariantsInt getBedroomsVariants() {
        return this.bedroomsVariants;
    }

    public final ApiHouseChoiceVariantsInt getCarparksVariants() {
        return this.carparksVariants;
    }

    public final ApiHouseTypeVariants getHouseTypeVariants() {
        return this.houseTypeVariants;
    }

    public final ApiHouseLandSizeUnitVariants getLandSizeVariants() {
        return this.landSizeVariants;
    }
}
