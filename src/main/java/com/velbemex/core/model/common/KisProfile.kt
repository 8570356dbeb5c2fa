/*
 * Holds a passenger's SNCF agent or recipient status and the date of the last re-authentication
 * check.
 */
package com.velbemex.core.model.common

import java.io.Serializable
import java.util.Date

/**
 * Information about passenger
 */
data class KisProfile(
        val sncfAgent: SncfAgent?,
        val sncfRecipient: SncfRecipient?,
        val reAuthenticateLastCheckDate: Date) : Serializable

/**
 * False for a null profile, or when neither agent nor recipient is set.
 */
fun KisProfile?.isSncfBeneficiary(): Boolean = this != null && (sncfAgent != null || sncfRecipient != null)
