/*
 * Moshi-decoded pair of a contract's last counter load and its counter structure. Direct
 * construction defaults these to 0 and OTHER. isSubscriptionParis tests the structure.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractValidityJourneysDto(
    @Json(name = "counterLastLoad")
    val counterLastLoad: Int = 0,
    @Json(name = "counterStructure")
    val counterStructure: ContractCounterStructureType = ContractCounterStructureType.OTHER
) {

    fun isSubscriptionParis() = counterStructure == ContractCounterStructureType.SUBSCRIPTION_PARIS

}
