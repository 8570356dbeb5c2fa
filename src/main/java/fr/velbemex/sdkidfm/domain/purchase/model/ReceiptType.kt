/*
 * Lists four receipt kinds: automatic cancel, manual cancel, confirm and refund.
 */
package fr.velbemex.sdkidfm.domain.purchase.model

enum class ReceiptType {
    AutoCancel,
    ManualCancel,
    Confirm,
    Refund
}
