/*
 * Immutable holder that pairs a proposal id and a paoCityInstance string with optional initial and
 * discount prices, and is Java-serializable.
 */
package com.velbemex.core.model.bradelia

import com.velbemex.core.model.common.LocaleCurrencyPrice

import java.io.Serializable

data class CreatedCardProposal(
    val paoCityInstance: String,
    val proposalId: String,
    val initialAmount: LocaleCurrencyPrice?,
    val discountAmount: LocaleCurrencyPrice?
) : Serializable
