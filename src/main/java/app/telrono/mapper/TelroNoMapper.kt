/*
 * Converts eligibility inputs into the reservation repository's query model and converts its
 * response back into the app model. Each statistic amount becomes a price without a symbol.
 */
package app.telrono.mapper

import com.velbemex.core.model.telrono.TelroNoEligibilityInfo
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.Traveler
import com.velbemex.repository.resa.model.query.EligibilityQuery
import com.velbemex.repository.resa.model.query.Passenger
import com.velbemex.repository.resa.model.response.Amount
import com.velbemex.repository.resa.model.response.EligibilityResponse

/**
 * Travel class is sent as its enum constant name. Each traveler becomes one passenger, in list
 * order.
 */
fun toEligibilityQuery(
        originStation: String,
        destinationStation: String,
        travelers: List<Traveler>,
        isRoundTrip: Boolean,
        travelClass: TravelClass) = EligibilityQuery(originStation, destinationStation, travelers.toPassengers(), isRoundTrip, travelClass.name)

/**
 * symbol stays null because the response amount carries only currency and value.
 */
private fun Amount.toLocaleCurrencyPrice() = LocaleCurrencyPrice(currency = currency, value = value, symbol = null)

/**
 * When statistics are absent, all five price fields are null while eligible is still copied.
 */
fun EligibilityResponse.toModel() = TelroNoEligibilityInfo(
        eligible = eligible,
        average = statistics?.average?.toLocaleCurrencyPrice(),
        max = statistics?.max?.toLocaleCurrencyPrice(),
        min = statistics?.min?.toLocaleCurrencyPrice(),
        p25 = statistics?.p25?.toLocaleCurrencyPrice(),
        p75 = statistics?.p75?.toLocaleCurrencyPrice())

// Travelers without an age rank are sent as adults
private fun List<Traveler>.toPassengers() = map { Passenger(
        it.profile.ageRank?.name ?: AgeRank.ADULT.name,
        it.profile.bradeLia.type.name
) }
