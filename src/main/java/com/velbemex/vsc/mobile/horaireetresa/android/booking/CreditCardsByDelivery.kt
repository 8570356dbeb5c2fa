/*
 * Works out which credit card types a basket can be paid with, given the cards each delivery mode
 * accepts. creditCardsForBasket gathers the basket's delivery modes and strips AMEX from every
 * mode's list for legacy reservations or when chosen insurance is not AMEX-eligible. It then hands
 * both to selectCommonCreditCards, which keeps the cards shared across the chosen modes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.booking

import app.ui.dimens.Logger2
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.ReservationType
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils

object CreditCardsByDelivery
{
    fun creditCardsForBasket(basket: Basket): List<CreditCardType>
    {
        val basketDeliveryModes = BasketQueries.getDistinctDeliveryModes(basket)
        var creditCardTypesByDeliveryMode = basket.creditCardsByDeliveryModes
        if(basket.reservationType == ReservationType.LEGACY || (BasketQueries.hasChosenInsurance(basket) && !basket.isPaymentInsuranceWithAmexEligibility)) {
            // mapValues builds a new map, so the basket's own creditCardsByDeliveryModes is left
            // as it was.
            creditCardTypesByDeliveryMode =  creditCardTypesByDeliveryMode?.mapValues { ArrayList(it.value.filter { it != CreditCardType.AMEX }) }
        }
        return selectCommonCreditCards(basketDeliveryModes, creditCardTypesByDeliveryMode)
    }

    fun selectCommonCreditCards(deliveryModes:List<DeliveryMode?>?, creditCardTypesByDeliveryMode: Map<DeliveryMode, List<CreditCardType>>?): List<CreditCardType>
    {
        if(CollectionUtils.isNullOrEmpty(deliveryModes)) {
            Logger2.logWarning("Provided deliveryModes was empty. Returning empty list.")
            return emptyList()
        }

        if(creditCardTypesByDeliveryMode == null) {
            return emptyList()
        }

        // Modes not chosen are dropped first. Example: chosen [A, B, C] with A→[VISA, AMEX],
        // B→[VISA], C→[MASTERCARD] counts VISA 2, AMEX 1, MASTERCARD 1 and returns [VISA]; with
        // one chosen mode every card of that mode is returned.
        val cardTypesByChosenDeliveryMode = creditCardTypesByDeliveryMode
            .filterKeys { deliveryModes?.contains(it) ?: false }

        // Keep cards accepted by several chosen delivery modes, or every card when only one mode is chosen
        return cardTypesByChosenDeliveryMode.values
            .flatten()
            .groupingBy { it }
            .eachCount()
            .filter { (_, occurrencesCount) -> occurrencesCount > 1 || deliveryModes?.size == 1 }
            .keys
            .toList()
    }
}
