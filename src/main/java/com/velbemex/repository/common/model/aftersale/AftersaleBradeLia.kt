/*
 * Describes an aftersale item by number and type, with optional holder, fare, and a validity
 * window whose start and end may each be null.
 */
package com.velbemex.repository.common.model.aftersale

import com.velbemex.repository.common.model.LocalDate

data class AftersaleBradeLia(
    val holder: AftersaleBradeLiaHolder?,
    val number: String,
    val type: String,
    val validityEndDate: LocalDate?,
    val validityStartDate: LocalDate?,
    val fare: Fare?
)
