/*
 * Describes one fare with a required id, FareInformationInfo and two flags, plus optional code,
 * conditions, name, sequence, specificRule and linkedBradeLiaType.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.booking.FareInformationInfo

data class Fare(
    val id: String,
    val info: FareInformationInfo,
    val isRoundTripMandatory: Boolean,
    val code: String?,
    val conditions: String?,
    val name: String?,
    val sequence: Int?,
    val specificRule: String?,
    val linkedBradeLiaType: String?,
    val specialOffer: Boolean
)
