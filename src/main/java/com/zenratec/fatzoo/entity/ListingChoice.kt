package com.zenratec.fatzoo.entity

/**
 * Pairs a value with the name shown for it:
 * 'value' is the underlying value
 * 'displayName' is what toString returns
 */
data class ListingChoice<out T>(val value: T, val displayName: @UnsafeVariance T) {
    /**
     * A null displayName turns into the text "null" through the template.
     */
    override fun toString() : String{
        return "$displayName"
    }
}
