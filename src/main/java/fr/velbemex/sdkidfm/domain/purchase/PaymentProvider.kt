package fr.velbemex.sdkidfm.domain.purchase

/**
 * Represents the available payment providers.
 */
enum class PaymentProvider {
    /**
     * PaymentInfo.provider, which holds this value, is deprecated.
     */
    PAYLINE,
    SIPS
}
