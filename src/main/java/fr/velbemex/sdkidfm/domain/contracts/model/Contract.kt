/*
 * Holds one serializable contract record with optional quantity, price and dates, and derives a
 * noValidityDate flag from its date span and image type.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

import java.io.Serializable
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Period

data class Contract(
    val availableQuantity: Int?,
    val title: String,
    val purchaseDate: Date?,
    val purchasePrice: Int?,
    val contractStatus: ContractStatus,
    val cgvUrl: String,
    val accountUrl: String,
    val description: String,
    val iconType: IconType,
    val imageType: ImageType,
    val endDate: Date?,
    val startDate: Date?,
    val zonesLabel: String?
) : Serializable {
    /**
     * True when start to end spans more than one full year (two years and five months gives years
     * 2) or the image is Ticket or RoissyOrlyBus; Joda reads a null date as the current time.
     */
    fun noValidityDate() =
        Period(DateTime(startDate), DateTime(endDate)).years > 1 ||
            listOf(ImageType.Ticket, ImageType.RoissyOrlyBus).contains(imageType)

    companion object
}
