/*
 * Holds one purchased contract as a serializable value. Only the order id, label, price, status
 * and contract type must be given; every other field defaults to null.
 */
package fr.velbemex.sdkidfm.domain.purchase.model

import fr.velbemex.sdkidfm.domain.contracts.model.ContractType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import java.io.Serializable
import java.util.Date

data class PurchasedContract(
    val orderId: Int,
    val contractId: String? = null,
    val label: String,
    val quantity: Int? = null,
    val zoneMin: Int? = null,
    val zoneMax: Int? = null,
    val validityStart: Date? = null,
    val validityEnd: Date? = null,
    val purchaseDate: Date? = null,
    val price: Int,
    val email: String? = null,
    val supportType: NfcSupportType? = null,
    val supportId: String? = null,
    val status: PurchaseStatus,
    val device: Device? = null,
    val type: ContractType
) : Serializable {

    // Validity end shifted by 23 h 59 min
    val realValidityEnd: Date?
        get() = if (validityEnd != null) Date(validityEnd.time + TWENTY_THREE_HOURS + FIFTY_NINE_MINUTES) else null

    /**
     * Both constants are in milliseconds to match Date.time: 3,540,000 plus 82,800,000 adds
     * 86,340,000, so a validity end at midnight becomes 23:59 the same day, and a null end stays
     * null.
     */
    companion object {
        private const val FIFTY_NINE_MINUTES = 59L * 60 * 1000
        private const val TWENTY_THREE_HOURS = 23L * 60 * 60 * 1000
    }
}
