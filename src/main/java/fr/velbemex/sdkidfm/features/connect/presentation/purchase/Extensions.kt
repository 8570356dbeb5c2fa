/*
 * Decides whether a proof can be issued for a purchased contract: only when its status is
 * DELIVERED or REFUND.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.purchase

import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract

fun PurchasedContract.isProofAvailable(): Boolean {
    return status == PurchaseStatus.DELIVERED || status == PurchaseStatus.REFUND
}
