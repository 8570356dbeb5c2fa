package com.velbemex.core.model.common

import java.io.Serializable

/**
 *
 * Fare models represents a single fare status.
 *
 * @property code fare code
 * @property isRoundTripMandatory Indicate if round trip is mandatory for this fare
 */
data class Fare(
    val id: String,
    val name: String?,
    val conditions: String?,
    val code: String?,
    val specificRule: String?,
    val sequence: String?,
    val isRoundTripMandatory: Boolean = false,
    val flags: List<String>?,
    val linkedBradeLiaType: String?,
    val isSpecialOffer: Boolean = false,
    val type: String?,
    val info: FareInformationInfo
) : Serializable
