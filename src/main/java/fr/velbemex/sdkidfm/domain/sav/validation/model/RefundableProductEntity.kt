package fr.velbemex.sdkidfm.domain.sav.validation.model

import java.io.Serializable
import org.joda.time.DateTime

/**
 * Only title is required; every other field defaults to null.
 */
data class RefundableProductEntity(
    val networkCode: Int? = null,
    val productCode: Int? = null,
    val id: Int? = null,
    val amount: Int? = null,
    val title: String,
    val unitPrice: Int? = null,
    val vatRate: Int? = null,
    val currency: String? = null,
    val contractStartDateValidity: String? = null,
    val contractEndDateValidity: String? = null,
    val zonePriceID: String? = null,
    val zoneLabel: String? = null,
    val orderID: Int? = null,
    val contractID: Long? = null,
    val holderDataCommercialID: Int? = null,
    val holderDataCardStatus: Int? = null,
    val contractOperationType: String? = null,
    val refundType: String? = null,
    val refundOrderType: String? = null,
    val contractAfterSaleOperationId: String? = null
) : Serializable {

    /**
     * Une date invalide est une date de début de validité après la de fin de validité
     */
    fun hasInvalidDateRange(): Boolean = when {
        // Missing or empty dates count as invalid, and this check keeps null out of the parse
        // calls below.
        contractStartDateValidity.isNullOrEmpty()
                || contractEndDateValidity.isNullOrEmpty() -> true

        // Strictly before, so equal start and end dates make a valid range. Malformed strings make
        // Joda's parse throw.
        DateTime.parse(contractEndDateValidity).isBefore(DateTime.parse(contractStartDateValidity)) -> true

        else -> false
    }

    /**
     * Un produit n'a qu'une seule option si la date de début et la date de fin de validité sont identiques
     */
    fun hasOnlyOneOption(): Boolean =
        DateTime.parse(contractStartDateValidity).isEqual(DateTime.parse(contractEndDateValidity))

}
