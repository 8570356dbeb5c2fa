/*
 * Snapshot of a basket for analytics events: its total price, two flags, and lists of travels,
 * folders, insurance types and cards.
 */
package app.analytics.event

import app.booking.model.Folder2
import app.booking.model.InsuranceType2

data class Basket(
    val totalPrice: Double,
    val optionSelected: Boolean,
    val bvdApplied: Boolean,
    val travels : List<Travel>,
    val folders : List<Folder2>,
    val chosenInsuranceTypes : List<InsuranceType2>,
    val cards : List<BradeLia2>
)
