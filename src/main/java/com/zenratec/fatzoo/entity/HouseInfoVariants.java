/*
 * Groups the selectable options for bathrooms, bedrooms, carparks, house types and land size
 * units, each as a list of ListingChoice values. The lists are fixed at construction and read back
 * through getters. The only logic is a lookup that turns a stored land size unit value into its
 * display name.
 */
package com.zenratec.fatzoo.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class HouseInfoVariants {
    private final List<ListingChoice<Integer>> bathroomsVariants;
    private final List<ListingChoice<Integer>> bedroomsVariants;
    private final List<ListingChoice<Integer>> carparksVariants;
    private final List<ListingChoice<String>> houseTypeVariants;
    private final List<ListingChoice<String>> landSizeUnitVariants;

    /**
     * Each list must be non-null or construction fails in the Kotlin null check; the lists are
     * kept by reference, so later changes to a passed list show through the getters.
     */
    public HouseInfoVariants(List<ListingChoice<Integer>> bathroomsVariants, List<ListingChoice<Integer>> bedroomsVariants, List<ListingChoice<Integer>> carparksVariants, List<ListingChoice<String>> houseTypeVariants, List<ListingChoice<String>> landSizeUnitVariants) {
        Intrinsics.checkNotNullParameter(bathroomsVariants, "bathroomsVariants");
        Intrinsics.checkNotNullParameter(bedroomsVariants, "bedroomsVariants");
        Intrinsics.checkNotNullParameter(carparksVariants, "carparksVariants");
        Intrinsics.checkNotNullParameter(houseTypeVariants, "houseTypeVariants");
        Intrinsics.checkNotNullParameter(landSizeUnitVariants, "landSizeUnitVariants");
        this.bathroomsVariants = bathroomsVariants;
        this.bedroomsVariants = bedroomsVariants;
        this.carparksVariants = carparksVariants;
        this.houseTypeVariants = houseTypeVariants;
        this.landSizeUnitVariants = landSizeUnitVariants;
    }

    public final List<ListingChoice<Integer>> getBathroomsVariants() {
        return this.bathroomsVariants;
    }

    public final List<ListingChoice<Integer>> getBedroomsVariants() {
        return this.bedroomsVariants;
    }

    public final List<ListingChoice<Integer>> getCarparksVariants() {
        return this.carparksVariants;
    }

    public final List<ListingChoice<String>> getHouseTypeVariants() {
        return this.houseTypeVariants;
    }

    public final List<ListingChoice<String>> getLandSizeUnitVariants() {
        return this.landSizeUnitVariants;
    }

    /**
     * Linear search for the first unit choice whose value equals the argument, returning its
     * display name, or null when the list is empty or nothing matches; Intrinsics.areEqual treats
     * two nulls as equal, so a null argument matches a choice whose value is null.
     */
    public final String getLandSizeUnitDisplayName(String value) {
        Object obj;
        Iterator<ListingChoice<String>> it = this.landSizeUnitVariants.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // When several choices share a value, list order decides: the loop breaks at the
            // earliest match.
            if (Intrinsics.areEqual((Object) (String) ((ListingChoice) obj).getValue(), (Object) value)) {
                break;
            }
        }
        ListingChoice listingChoice = (ListingChoice) obj;
        if (listingChoice != null) {
            return (String) listingChoice.getDisplayName();
        }
        return null;
    }
}
