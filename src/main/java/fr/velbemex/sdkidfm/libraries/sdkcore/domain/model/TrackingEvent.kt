/*
 * Enumerates three tracking event kinds; their ordinals follow declaration order.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

enum class TrackingEvent {
    ScreenView,
    Event,
    ECommerce
}
