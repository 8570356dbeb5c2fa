/*
 * Models a shopping basket as one serializable value: travels, commercial cards, amounts, payment
 * card options and booking flags. Only reservationType has no default, so every Basket must be
 * built with one.
 */
package com.velbemex.core.model.basket

import com.velbemex.core.model.basket.bradelia.BradeLia
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.DeliveryMode
import java.io.Serializable

/**
 * Serializing a Basket needs every held element type to be serializable too. The two var flags can
 * change after construction, which alters equals and hashCode, as in all data classes.
 */
data class Basket(
  val id: String? = null,
  val reservationType: ReservationType,
  val travels: List<Travel> = emptyList(),
  val commercialCards: List<BradeLia> = emptyList(),
  val amount: Double = 0.0,
  val finalisationId: String? = null,
  val isOptionAvailable: Boolean = false,
  val isMultiProductAvailable: Boolean = false,
  val isPaymentInformationSkippable: Boolean = false,
  val customerCreditCards: List<CreditCard>? = null,
  val creditCardsByDeliveryModes: Map<DeliveryMode, List<CreditCardType>>? = null,
  val advantageAmount: Double? = null,
  val bookingMode: BookingMode = BookingMode.STD,
  val isBookingExpress: Boolean = false,
  var isOptionPayment: Boolean = false,
  var isEasyPaymentDisabled: Boolean = false,
  val isPaymentInsuranceWithAmexEligibility: Boolean = false) : Serializable
