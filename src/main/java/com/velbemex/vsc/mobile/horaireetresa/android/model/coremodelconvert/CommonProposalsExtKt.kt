/*
 * Maps reservation-client price and proposal objects onto their core model counterparts; the
 * weekly and daily proposal mappings both hand their train and bus parts to the
 * TransporterBestPriceInfo mapping.
 */
@file:JvmName("CommonProposalsExtKt")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert

import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.WeeklyProposal
import com.velbemex.core.model.proposal.DailyProposal
import com.velbemex.resaclient.proposals.TransporterBestPriceInfo
import java.util.Date

/**
 * The client's price field becomes value, while currency and symbol pass through unchanged.
 */
fun com.velbemex.resaclient.common.LocaleCurrencyPrice.toModel(): LocaleCurrencyPrice =
    LocaleCurrencyPrice(
        currency = currency,
        value = price,
        symbol = symbol
    )

/**
 * A null date is replaced by the current time at the moment of mapping, and a missing train or bus
 * price stays null.
 */
fun com.velbemex.resaclient.proposals.WeeklyProposal.toModel(): WeeklyProposal =
    WeeklyProposal(
        date = date ?: Date(),
        trainBestPriceInfo = trainBestPriceInfo?.toModel(),
        busBestPriceInfo = busBestPriceInfo?.toModel()
    )

/**
 * Uses the same fallbacks as the weekly mapping, so a null date becomes the current time.
 */
fun com.velbemex.resaclient.proposals.DailyProposal.toModel(): DailyProposal =
    DailyProposal(
        date = date ?: Date(),
        trainBestPriceInfo = trainBestPriceInfo?.toModel(),
        busBestPriceInfo = busBestPriceInfo?.toModel()
    )

fun TransporterBestPriceInfo.toModel() = com.velbemex.core.model.common.BestPriceInfo(
    date = this.date,
    price = this.price
)
