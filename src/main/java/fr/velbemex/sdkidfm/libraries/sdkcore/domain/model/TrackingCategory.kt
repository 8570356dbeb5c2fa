/*
 * Enumerates six fixed tracking categories; their ordinals follow declaration order.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

enum class TrackingCategory {
    Installation,
    NavigoConnect,
    Common,
    Demat,
    Topup,
    Sav
}
