/*
 * Moshi-tagged enum that classifies a contract counter as CONTRACT_WITH_SUBSCRIPTION or UNKNOWN.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ContractCounterType {
    CONTRACT_WITH_SUBSCRIPTION,
    UNKNOWN;
}
