package com.renridor.invictus.plugins.tut_plugin

/**
 * Status carried by CardReadingResult, MaterializationResult and RefundResult alike.
 */
enum class ResponseStatus {
    Ready,
    // Means that a card has been detected
    Detected,
    // Sent when whatever we asked for the card has been successfully done
    Success,
    Error,
    Timeout
}
