/*
 * Describes one traveller; only id, rank and type are required, and every other detail may be
 * null.
 */
package com.velbemex.repository.aftersale.model.exchange.common

import com.velbemex.repository.common.model.LocalDate

/**
 * Age and birthday are separate nullable fields, and nothing here keeps them consistent.
 */
data class Passenger(val id: String,
                     val advantageCode: String?,
                     val age: Int?,
                     val ageRank: String?, //TODO : type tbd
                     val birthday: LocalDate?,
                     val civility: String?, //TODO : type tbd
                     val bradeLia: BradeLia?,
                     val firstName: String?,
                     val lastName: String?,
                     val loyaltyCard: LoyaltyCard?,
                     val rank: Int,
                     val type: String) //TODO : type tbd
