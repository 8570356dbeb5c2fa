/*
 * Pairs a token with departure and optionExpiration flags; equality compares all three.
 */
package com.velbemex.repository.finalization.model.query

data class NotificationSubscription(val token: String, val departure: Boolean, val optionExpiration: Boolean)
