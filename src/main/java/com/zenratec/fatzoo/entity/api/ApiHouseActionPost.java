package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

/**
 * Holds the variant sets for a house. Each field is bound to a snake_case JSON key by the
 * constructor annotations.
 */
@m_2(generateAdapter = true)
public final class ApiHouseActionPost {
    private final ApiHouseChoiceVariantsInt bathsVariants;
    private final ApiHouseChoiceVariantsInt bedroomsVariants;
    private final ApiHouseChoiceVariantsInt carparksVariants;
    private final ApiHouseTypeVariants houseTypeVariants;
    /**
     * Filled from "land_size_units", so the JSON key and the field name differ.
     */
    private final ApiHouseLandSizeUnitVariants landSizeVariants;

    /**
     * Fields are final and set only here, so the getters always return the objects passed in.
     */
    public ApiHouseActionPost(@k_2(name = "baths_count") ApiHouseChoiceVariantsInt bathsVariants, @k_2(name = "bedrooms_count") ApiHouseChoiceVariantsInt bedroomsVariants, @k_2(name = "carparks_count") ApiHouseChoiceVariantsInt carparksVariants, @k_2(name = "house_type") ApiHouseTypeVariants houseTypeVariants, @k_2(name = "land_size_units") ApiHouseLandSizeUnitVariants landSizeVariants) {
        h_2.e(bathsVariants, "bathsVariants");
        h_2.e(bedroomsVariants, "bedroomsVariants");
        h_2.e(carparksVariants, "carparksVariants");
        h_2.e(houseTypeVariants, "houseTypeVariants");
        h_2.e(landSizeVariants, "landSizeVariants");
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
