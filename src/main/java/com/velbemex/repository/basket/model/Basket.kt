/*
 * Describes a basket: travels, commercial cards, total and advantage amounts, credit card details
 * and card lists keyed by delivery mode.
 */
package com.velbemex.repository.basket.model

import com.velbemex.repository.common.model.basket.CreditCardDetails
import com.velbemex.repository.common.model.basket.Travel

/**
 * Each Boolean flag defaults to false, and creditCardsDetails must be non-null, unlike the other
 * lists.
 */
data class Basket(
    val id: String,
    val reservationType: String?,
    val travels: List<Travel>?,
    val commercialCards: List<BradeLia>?,
    val amount: Amount,
    val finalisationId: String,
    val optionAvailable: Boolean = false,
    val multiProductCartAvailable: Boolean = false,
    val paymentInformationSkippable: Boolean = false,
    val creditCardsDetails: List<CreditCardDetails>,
    val advantageAmount: Amount?,
    val creditCardsByDeliveryMode: Map<String, List<String>>?,
    val paymentInsuranceWithAmexEligibility: Boolean = false
)
