/*
 * Immutable value holder for a passenger's travel card: number, type, optional birthday, and
 * card-kind, warning and mandatory-number flags.
 */
package com.velbemex.core.ui.components.journey

import java.util.Date

data class PassengerBradeLiaViewData(
    val birthDay: Date?,
    val cardNumber: String,
    val shouldShowDigipassWarning: Boolean,
    val cardTypeViewData: TravelCardType,
    val isHappyCard: Boolean,
    val isDigipass: Boolean,
    val isMilitary: Boolean,
    val isCardNumberMandatory: Boolean
)
