/*
 * Records which of five listing sections were provided; allDataWasProvided is true only when every
 * flag is true, so one false flag blocks it.
 */
package com.zenratec.fatzoo.ui.global.entity

data class ListingState(
        val addressWasProvided: Boolean,
        val propertyWasProvided: Boolean,
        val descriptionWasProvided: Boolean,
        val timeWasProvided: Boolean,
        val imageWasProvided: Boolean) {
    fun allDataWasProvided(): Boolean = addressWasProvided &&
            propertyWasProvided &&
            descriptionWasProvided &&
            timeWasProvided &&
            imageWasProvided
}
