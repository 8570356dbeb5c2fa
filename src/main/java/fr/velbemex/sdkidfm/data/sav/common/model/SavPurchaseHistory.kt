package fr.velbemex.sdkidfm.data.sav.common.model

/**
 * Purchase history, also exposed as a map of strings.
 */
data class SavPurchaseHistory(val purchaseList: List<PurchaseInfo> = emptyList()) : HashMap<String, String>() {
    init {
        // An empty list is stored as an empty string, never as "[]".
        putAll(mapOf("purchaseList" to if (purchaseList.isEmpty()) "" else purchaseList.toString()))
    }

    companion object
}
