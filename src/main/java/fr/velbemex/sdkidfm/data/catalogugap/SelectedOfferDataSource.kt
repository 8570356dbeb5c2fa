/*
 * Keeps the user's current offer choice in one shared-preferences file. The Offer is stored as
 * indented Moshi JSON, and quantity and price are stored as decimal strings under separate keys.
 * Reads parse those values back and fall back to defaults of 1 and 0 when nothing is stored.
 */
package fr.velbemex.sdkidfm.data.catalogugap

import android.app.Application
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.deleteInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference
import javax.inject.Inject

/**
 * Data source manages the selected offer store
 */
internal class SelectedOfferDataSource @Inject constructor(
    private val application: Application
) {
    /**
     * Put selected offer in data source
     */
    fun put(offer: Offer) =
        application
            .putInSharedPreference(
                PREF_NAME_DATA_CATALOG,
                PREF_KEY_SELECTED_OFFER,
                moshi
                    .adapter(Offer::class.java)
                    .indent("  ")
                    .toJson(offer)
            )

    /**
     * Get selected offer from data source
     *
     * @return Offer?
     */
    fun get(): Offer? {
        // The finally block does nothing, so a JSON parse failure from fromJson reaches the
        // caller; a missing key returns null.
        return try {
            application
                .getInSharedPreference(PREF_NAME_DATA_CATALOG, PREF_KEY_SELECTED_OFFER)?.run {
                    moshi
                        .adapter(Offer::class.java)
                        .fromJson(this)
                }
        } finally {
            // Nothing to do
        }
    }

    fun putQuantity(quantity: Int) =
        application
            .putInSharedPreference(
                PREF_NAME_DATA_CATALOG,
                PREF_KEY_QUANTITY_OFFER_SELECTED,
                quantity.toString()
            )

    /**
     * The default is passed as a string and parsed like any stored value; a stored non-numeric
     * string makes toInt throw NumberFormatException.
     */
    fun getQuantity() =
        application
            .getInSharedPreference(
                PREF_NAME_DATA_CATALOG, PREF_KEY_QUANTITY_OFFER_SELECTED, DEFAULT_QUANTITY_OFFER_SELECTED
            )
            ?.toInt()
            ?: DEFAULT_QUANTITY_OFFER_SELECTED.toInt()

    fun putPrice(price: Int) =
        application
            .putInSharedPreference(
                PREF_NAME_DATA_CATALOG,
                PREF_KEY_PRICE_OFFER_SELECTED,
                price.toString()
            )

    /**
     * Returns the same integer last given to putPrice, or 0 when none was stored.
     */
    fun getPrice() =
        application
            .getInSharedPreference(
                PREF_NAME_DATA_CATALOG, PREF_KEY_PRICE_OFFER_SELECTED, DEFAULT_PRICE_OFFER_SELECTED
            )
            ?.toInt()
            ?: DEFAULT_PRICE_OFFER_SELECTED.toInt()

    /**
     * Delete selected offer from data source
     */
    fun delete() {
        // Only the offer entry is removed; quantity and price keep their last values until they
        // are overwritten.
        application.deleteInSharedPreference(PREF_NAME_DATA_CATALOG, PREF_KEY_SELECTED_OFFER)
    }

    /**
     * All keys share the one preference file named by PREF_NAME_DATA_CATALOG.
     */
    private companion object {
        const val PREF_NAME_DATA_CATALOG = "SDKIDFM_DATA_CATALOG"
        const val PREF_KEY_SELECTED_OFFER = "SELECTED_OFFER_KEY"
        const val PREF_KEY_QUANTITY_OFFER_SELECTED = "QUANTITY_OFFER_KEY"
        const val PREF_KEY_PRICE_OFFER_SELECTED = "PRICE_OFFER_KEY"
        const val DEFAULT_QUANTITY_OFFER_SELECTED = "1"
        const val DEFAULT_PRICE_OFFER_SELECTED = "0"
    }
}
