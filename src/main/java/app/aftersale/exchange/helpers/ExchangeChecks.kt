/*
 * Stateless exchange checks: whether more than one passenger is selected, the summed amount for a
 * chosen group of passengers, and whether all-passengers eligibility covers the inward leg, the
 * outward leg or both.
 */
package app.aftersale.exchange.helpers

import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.exchange.ExchangeEligibility
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes

object ExchangeChecks {

    fun hasSeveralPassengers(wishes: ExchangeWishes): Boolean = wishes.selectedPassengers.size > 1

    fun amountForPassengers(aftersaleTravel: AftersaleTravel, passengers: List<Passenger>): Double {
        val amounts = aftersaleTravel.amountByPassenger
        var amount = 0.0
        // Null or empty amounts, or an empty passenger list, give 0.0.
        if (amounts.isNullOrEmpty() || passengers.isEmpty()) return amount
        for (ap in amounts) {
            // Each matching entry adds, so several entries for one passenger all count; with A=10,
            // B=5, C=2 and passengers A and C the sum is 12.0.
            amount += if (passengers.map { it.id }.contains(ap.passengerId)) ap.amount.value
            else 0.0
        }
        return amount
    }

    fun isInwardEligible(exchangeEligibility: ExchangeEligibility): Boolean =
        exchangeEligibility.allPassengersEligibility.inward

    fun isOutwardEligible(exchangeEligibility: ExchangeEligibility): Boolean =
        exchangeEligibility.allPassengersEligibility.outward

    fun isFullyEligible(exchangeEligibility: ExchangeEligibility): Boolean =
        isInwardEligible(exchangeEligibility) && isOutwardEligible(exchangeEligibility)
}
