/*
 * Holds one passenger of a travel search response as an immutable value: an id and rank, a price
 * and quotations, passenger info, and optional name, birthday, age, loyalty card and
 * advantage-code details, with equality and copying by value over every field.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.common.model.MonetaryAmount
import com.velbemex.repository.common.model.booking.LoyaltyCard
import com.velbemex.repository.proposal.travel.model.common.AdvantageCodeInformation
import com.velbemex.repository.proposal.travel.model.common.BradeLia
import com.velbemex.repository.proposal.travel.model.common.PassengerInfo

/**
 * Only four fields have defaults: advantageCodeEligible false, advantageCodeInformation null,
 * ageRank "ADULT" and type "HUMAN". Every other argument must be passed, including the nullable
 * ones and the non-null bicycle string.
 */
data class Passenger(
  val id: String,
  val rank: Int,
  val advantageCodeEligible: Boolean = false,
  val advantageCodeInformation: AdvantageCodeInformation? = null,
  val ageRank: String = "ADULT",
  val firstName: String?,
  val lastName: String?,
  val type: String = "HUMAN",
  val price: MonetaryAmount?,
  val quotations: List<Quotation>,
  val info: PassengerInfo,
  val birthday: LocalDate?,
  val age: Int?,
  val bradeLia: BradeLia?,
  val loyaltyCard: LoyaltyCard?,
  val bicycle: String
)
