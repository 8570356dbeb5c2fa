/*
 * Serializable starting point of an exchange: its id, the initial AftersaleFolder and its
 * ExchangeEligibility.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.aftersale.AftersaleFolder
import java.io.Serializable

data class InitializeExchange(
        val id: String,
        val initialFolder: AftersaleFolder,
        val eligibility: ExchangeEligibility
) : Serializable
