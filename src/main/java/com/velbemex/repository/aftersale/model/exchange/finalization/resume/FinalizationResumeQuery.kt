/*
 * Holds one nullable notification token, with value equality on that token.
 */
package com.velbemex.repository.aftersale.model.exchange.finalization.resume

data class FinalizationResumeQuery(
    val notificationToken: String?
)
