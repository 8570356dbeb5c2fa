/*
 * Converts the repository's basket model into the core basket model. `toBasket` is the entry
 * point: it maps each commercial card through `toBradeLia`, which builds its holder with
 * `toBradeLiaHolder` and its price with `toLocaleCurrencyPrice`. Travels, credit card details and
 * loyalty cards are handed to converters imported from another package. Nearly every string enum
 * is parsed leniently, so a null, blank or unknown name falls back to a fixed default rather than
 * failing. The functions keep no state and can be called in any order.
 */
package app.selmeto

import aftersale.xsell.mapper.toModel
import aftersale.xsell.mapper.toPassengerCard
import aftersale.xsell.mapper.toTravel
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.ReservationType
import com.velbemex.core.model.basket.bradelia.BradeLia
import com.velbemex.core.model.bradelia.BradeLiaHolder
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.BradeLiaPurchaseType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.repository.basket.model.Amount
import com.velbemex.repository.basket.model.CardHolder

import java.util.Date
import java.util.Locale

fun com.velbemex.repository.basket.model.Basket.toBasket(reservationType: String): Basket {
    // `reservationType` goes through plain `valueOf`, so an unknown name throws instead of falling
    // back. Null `travels` or `commercialCards` become empty lists, and a missing
    // `advantageAmount` stays null. In the delivery-mode map, a null, blank or unknown key becomes
    // TKD and each card type falls back to VISA. Because `associate` keeps the last pair for a
    // repeated key, keys such as "XYZ" and "TKD" both land on TKD, and only the later entry
    // survives.
    return Basket(
        id = this.id,
        reservationType = ReservationType.valueOf(reservationType),
        travels = travels?.map { it.toTravel() } ?: emptyList(),
        commercialCards = commercialCards?.map { it.toBradeLia() } ?: emptyList(),
        amount = amount.price,
        finalisationId = finalisationId,
        isOptionAvailable = optionAvailable,
        isMultiProductAvailable = multiProductCartAvailable,
        isPaymentInformationSkippable = paymentInformationSkippable,
        customerCreditCards = creditCardsDetails.map { it.toModel() },
        advantageAmount = advantageAmount?.price,
        creditCardsByDeliveryModes = creditCardsByDeliveryMode?.entries?.associate { (key, creditCardTypes: List<String>) ->
            (key?.takeUnless { it.isBlank() }?.let { try { DeliveryMode.valueOf(it) } catch (e: IllegalArgumentException) { DeliveryMode.TKD } } ?: DeliveryMode.TKD) to (creditCardTypes.map { creditCardType -> creditCardType?.takeUnless { it.isBlank() }?.let { try { CreditCardType.valueOf(it) } catch (e: IllegalArgumentException) { CreditCardType.VISA } } ?: CreditCardType.VISA })
        },
        isPaymentInsuranceWithAmexEligibility = paymentInsuranceWithAmexEligibility
    )
}

/**
 * A null, blank or unrecognised card `type` becomes OTHER.
 */
fun com.velbemex.repository.basket.model.BradeLia.toBradeLia(): BradeLia {
    return BradeLia(
        id = id,
        number = number,
        pnr = pnr,
        type = type?.takeUnless { it.isBlank() }?.let {
            try {
                BradeLiaType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                BradeLiaType.OTHER
            }
        } ?: BradeLiaType.OTHER,
        purchaseType = purchaseType?.takeUnless { it.isBlank() }?.let {
            // A null or blank string, or one that is no BradeLiaPurchaseType name, falls
            // back to INITIAL.
            try {
                BradeLiaPurchaseType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                BradeLiaPurchaseType.INITIAL
            }
        } ?: BradeLiaPurchaseType.INITIAL,
        subscription = subscription,
        validityStartDate = validityStartDate,
        validityExpirationDate = validityExpirationDate,
        holder = cardHolder.toBradeLiaHolder(),
        availableDeliveryModes = availableDeliveryModes?.map {
            // Each null, blank or unknown delivery mode becomes BLS. A null list stays null rather
            // than becoming empty.
            it?.takeUnless { it.isBlank() }
                ?.let { try { DeliveryMode.valueOf(it) } catch (e: IllegalArgumentException) { DeliveryMode.BLS } }
                ?: DeliveryMode.BLS
        },
        amount = amount.toLocaleCurrencyPrice()
    )
}

/**
 * A null, blank or unknown civility becomes MR. `birthday` is a new `Date` built from the same
 * milliseconds, so it is a separate object from the repository's date. The address always uses
 * empty company, building and area fields and France as its country.
 */
fun CardHolder.toBradeLiaHolder(): BradeLiaHolder {
    return BradeLiaHolder(
        civility = civility?.takeUnless { it.isBlank() }?.let {
            try {
                Civility.valueOf(it)
            } catch (e: IllegalArgumentException) {
                Civility.MR
            }
        } ?: Civility.MR,
        firstName = firstName,
        lastName = lastName,
        birthday = Date(birthDate.time),
        email = email,
        loyaltyCard = loyaltyCard?.toPassengerCard(),
        deliveryAddress = DeliveryAddress(
            street = address,
            company = "",
            building = "",
            area = "",
            cityName = city,
            zipCode = zipCode,
            country = Locale.FRANCE
        )
    )
}

/**
 * With no symbol, the currency code itself is used as the symbol.
 */
fun Amount.toLocaleCurrencyPrice() =
    LocaleCurrencyPrice(
        currency = currency,
        value = price,
        symbol = symbol ?: currency
    )
