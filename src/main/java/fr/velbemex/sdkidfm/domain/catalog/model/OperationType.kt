/*
 * Names the contract operation kinds that can appear in a pending operation list.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

enum class OperationType {
    ProcessSaleContractOperation,
    ProcessReloadContractOperation,
    ProcessInhibitionContractOperation,
}
