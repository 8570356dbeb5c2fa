/*
 * States a Contract can carry: Valid, Erasable or Unknown.
 */
package fr.velbemex.sdkidfm.domain.contracts.model

enum class ContractStatus {
    Valid, Erasable, Unknown
}
