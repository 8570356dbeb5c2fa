/*
 * Describes one calendar passenger; ageRank is ADULT unless the constructor is given another.
 */
package com.velbemex.repository.proposal.travel.model.pricecalendar

data class CalendarPassenger(
        val age: Int?,
        val ageRank: String = "ADULT",
        val bradeLiaType: String
)
