/*
 * Holds a token plus two flags, both false unless set.
 */
package com.velbemex.core.model.finalization

import java.io.Serializable

data class NotificationSubscription(val token: String, val isDeparture: Boolean = false, val isOptionExpiration: Boolean = false) : Serializable
