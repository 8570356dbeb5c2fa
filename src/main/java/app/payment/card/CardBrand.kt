package app.payment.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.R

/**
 * Logo and name of each card issuer; the alternate logo is the issuer's secure-payment mark, where
 * it has one.
 */
enum class CardBrand(
    @DrawableRes val primaryRes: Int,
    @StringRes val secondaryRes: Int,
    @DrawableRes val primaryAltRes: Int? = null,
    @StringRes val secondaryAltRes: Int? = null
) {
    VISA(R.drawable.card_visa, R.string.card_visa),
    MASTERCARD(R.drawable.card_mastercard, R.string.card_mastercard),
    CARTE_BLEUE(R.drawable.card_carte_bleue, R.string.card_carte_bleue),
    AMERICAN_EXPRESS(R.drawable.card_american_express, R.string.card_american_express);

    companion object {
        /** An unknown or missing issuer shows as a Carte Bleue, the default issuer of a card. */
        fun fromName(name: String?): CardBrand = values().find { it.name == name } ?: CARTE_BLEUE
    }
}
