/*
 * Passenger record with a required id; every other field but type accepts null.
 */
package com.velbemex.repository.finalization.model.query

import com.velbemex.repository.common.model.LocalDate

data class Passenger(val id: String,
                     val rank: String?,
                     val type: String = "HUMAN",
                     val typology: String?,
                     val civility: String?,
                     val firstname: String?,
                     val lastname: String?,
                     val birthday: LocalDate?,
                     val age: Int?,
                     val emailAddress: String?,
                     val mobilePhone: String?,
                     val fidNumber: String?,
                     val bradeLia: String?,
                     val cardNumber: String?)
