/*
 * Identifies one chosen seat by its coach number and seat number.
 */
package com.velbemex.repository.common.model.booking

data class SelectedSeat(

    val coachNumber: Int,

    val seatNumber: Int
)
