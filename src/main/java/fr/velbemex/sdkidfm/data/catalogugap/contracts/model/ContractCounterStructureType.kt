/*
 * Moshi-tagged enum that marks a contract counter's structure as SUBSCRIPTION_PARIS or OTHER.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ContractCounterStructureType {
    SUBSCRIPTION_PARIS,
    OTHER;
}
