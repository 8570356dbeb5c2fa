/*
 * Lists the five states a purchase can be reported in.
 */
package fr.velbemex.sdkidfm.domain.purchase.model

/**
 * Purchase state
 */
enum class PurchaseStatus {
    DELIVERED,
    PENDING_OPERATION,
    PENDING_REFUND,
    REFUND,
    UNCERTAIN
}
