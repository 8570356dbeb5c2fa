/*
 * Sort keys for purchase queries, each holding its string value.
 */
package fr.velbemex.sdkidfm.domain.purchase

enum class PurchaseSortOrder(val value: String) {
    DATE("date"),
    STATUS("status"),
    SUPPORT_TYPE("supportType")
}
