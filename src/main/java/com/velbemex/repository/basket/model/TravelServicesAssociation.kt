/*
 * Groups supplementary services by direction for one travel id; either direction's list may be
 * null rather than empty.
 */
package com.velbemex.repository.basket.model

data class TravelServicesAssociation(
    val travelId: String,
    val outwardSupplementaryServices: List<BookServicesSupplementaryService>?,
    val inwardSupplementaryServices: List<BookServicesSupplementaryService>?
)
