// Places SDK stand-in: one autocomplete prediction, its full text split into a primary text (the
// place) and a secondary text (where it is). See api/Places.java.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String fullText;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(String fullText, String primaryText, String secondaryText) {
        this.fullText = fullText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /** The texts carry no matched ranges here, so the style marks nothing. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(secondaryText);
    }
}
