/*
 * Converts repository BradeLia card offers, with their discounts, actions and prices, into the
 * core model types. The list mapper drops offers with no image before calling toModel, so the
 * non-null image assertion there holds on that path. Amounts become either a percentage
 * DiscountAmount or a LocaleCurrencyPrice whose currency code is looked up from the symbol table.
 * An unknown or blank card type becomes NO_CARD.
 */
package app.bradelia.mapper

import com.velbemex.core.model.bradelia.DiscountAmount
import com.velbemex.core.model.bradelia.Link
import com.velbemex.core.model.bradelia.Price
import com.velbemex.core.model.bradelia.PushedCardType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.repository.proposal.bradelia.model.Action
import com.velbemex.repository.proposal.bradelia.model.Amount
import com.velbemex.repository.proposal.bradelia.model.BradeLia
import com.velbemex.repository.proposal.bradelia.model.Discount

/**
 * The euro entry is kept apart so the fallback can reuse both its symbol and its code.
 */
private val EURO_CURRENCY_ENTRY = "\u20AC" to "EUR"
/**
 * Keys are display symbols as received, values are currency codes; a symbol with extra spaces
 * finds no match.
 */
private val CURRENCY_SYMBOLS = mapOf(
        EURO_CURRENCY_ENTRY,
        "\u00A3" to "GBP",
        "CHF" to "CHF",
        "$" to "USD"
)

/**
 * Offers whose imageUrl is null or empty are removed here, because toModel asserts imageUrl is
 * non-null and would throw on them.
 */
fun List<BradeLia>.mapToModel(): List<com.velbemex.core.model.bradelia.BradeLia> =
        filter { !it.imageUrl.isNullOrEmpty() }
                .map { it.toModel() }

fun Amount.toDiscountAmount(): DiscountAmount = DiscountAmount(symbol, value.toDouble())

// Unknown symbols fall back to the euro
fun Amount.toLocalCurrency(): LocaleCurrencyPrice = LocaleCurrencyPrice(
        CURRENCY_SYMBOLS[symbol] ?: EURO_CURRENCY_ENTRY.second,
        value.toDouble(),
        if (CURRENCY_SYMBOLS.containsKey(symbol)) symbol else EURO_CURRENCY_ENTRY.first
)

/**
 * A null, blank or unrecognised samref gives NO_CARD. For example, "XYZ" makes valueOf throw
 * IllegalArgumentException, which is caught. The pushed card type is always NONE here.
 */
fun BradeLia.toModel(): com.velbemex.core.model.bradelia.BradeLia =
        com.velbemex.core.model.bradelia.BradeLia(
                reference.samref?.takeIf { it.isNotBlank() }?.let {
                    try {
                        BradeLiaType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        BradeLiaType.NO_CARD
                    }
                } ?: BradeLiaType.NO_CARD,
                advantages,
                ageRange,
                color,
                discount?.let { toDiscount(it) },
                imageUrl!!,
                knowMoreAction?.let { it.toModel() },
                mention,
                name,
                orderAction?.let { it.toModel() },
                price.toModel(),
                PushedCardType.NONE
        )

/**
 * A symbol of "%" after trimming fills only the percentage slot, for example " %" with 10 gives
 * DiscountAmount(" %", 10.0) with the untrimmed symbol. Any other symbol fills only the currency
 * slot, for example "£" gives GBP. A null discount returns null.
 */
fun toDiscount(discount: Discount?): com.velbemex.core.model.bradelia.Discount? {
    return discount?.run{
        if (amount.symbol.trim() == "%") {
            com.velbemex.core.model.bradelia.Discount(
                    null,
                    amount.toDiscountAmount(),
                    mention,
                    time
            )
        }else {
            com.velbemex.core.model.bradelia.Discount(
                    amount.toLocalCurrency(),
                    null,
                    mention,
                    time
            )
        }
    }
}

fun Action.toModel(): Link = Link(title, url)

/**
 * Missing amounts stay null instead of falling back to euro.
 */
fun com.velbemex.repository.proposal.bradelia.model.Price.toModel(): Price = Price(
        amount?.toLocalCurrency(),
        initialAmount?.toLocalCurrency(),
        annotation
)
