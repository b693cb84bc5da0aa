// Places SDK stand-in: the kinds of place a search asks for (see api/Places.java).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    /** Street addresses. */
    ADDRESS,
    /** Areas: suburbs, localities, postcodes. */
    REGIONS
}
