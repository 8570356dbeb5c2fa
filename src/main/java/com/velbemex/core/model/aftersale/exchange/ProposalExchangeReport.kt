package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.common.LocaleCurrencyPrice

import java.io.Serializable

/**
 * exchange proposal report describing costs of the modification request
 */
data class ProposalExchangeReport(
        val balanceAmount: LocaleCurrencyPrice?,
        val feesAmount: LocaleCurrencyPrice?,
        val initialAmount: LocaleCurrencyPrice?) : Serializable
