package fr.velbemex.sdkidfm.domain.purchase.model

/**
 * Purchase history
 *
 * @property total                total number of purchase
 * @property contracts            list of purchased contracts
 */
data class PurchaseHistory(val total: Int, val contracts: List<PurchasedContract>)
