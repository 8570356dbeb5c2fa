/*
 * Keeps the current booking (basket id, item count, basket contents, travelers per order item and
 * order owner) as separate entries in one shared-preferences file. Objects are encoded to JSON on
 * write and decoded on read. When an entry is absent or unreadable, getters fall back to null, an
 * empty list, 0 or a fixed id. Encode and decode failures go to reportError instead of being
 * thrown, and clearAll resets every entry.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.velbemex.core.model.basket.Basket
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils

/**
 * Booking data cached in shared preferences.
 * It stores :
 *
 *  * basket id
 *  * basket number of items
 *  * basket choices
 *  * basket travelers
 *  * order owner
 *
 */
object BookingCache : SharedPrefsUtils(), ErrorReporter {

    /** cache file name to back basket data  */
    private val cacheKey = PrefsFile.BASKET_CACHE.fileName

    /**
     * Each key names one entry in the cache file; changing a value leaves data stored under the
     * old key unread.
     */
    private val basketIdPreferenceKey = "PREF_KEY_BASKET_ID"

    private val basketNbItemsPrefKey = "PREF_KEY_BASKET_NB_ITEMS"

    private val basketChoicesPrefKey = "PREF_KEY_BASKET_CHOICES"

    private val basketTravelersPrefKey = "PREF_KEY_BASKET_TRAVELERS"

    private val orderOwnerPrefKey = "PREF_KEY_ORDER_OWNER"

    override fun getPreferencesName(): String = cacheKey

    fun clearTravelers(context: Context) {
        write(context) { it.remove(basketTravelersPrefKey) }
    }

    fun clearOrderOwner(context: Context) {
        write(context) { it.remove(orderOwnerPrefKey) }
    }

    fun getBasketChoices(context: Context): Basket? {
        val basketChoicesJson = read(context) { prefs -> prefs.getString(basketChoicesPrefKey, null) }

        // An absent entry and malformed JSON both give null, so callers cannot tell the two apart.
        return basketChoicesJson?.let {
            try {
                JSONUtils.fromJson(it, Basket::class.java)
            } catch (e: JSONUtils.JSONException) {
                reportError(e, "BookingCacheSharedPrefs#getBasketChoices()")
                null
            }
        }
    }

    fun getBasketId(context: Context): String {
        // When no id has been stored, the fixed default string comes back instead of null.
        return read(context) { prefs -> prefs.getString(basketIdPreferenceKey, "LEGACY") } as String
    }

    private fun clearBasketId(context: Context) {
        write(context) { it.remove(basketIdPreferenceKey) }
    }

    private fun clearBasketChoices(context: Context) {
        write(context) { it.remove(basketChoicesPrefKey) }
    }

    fun getBasketNbItems(context: Context): Int {
        // Returns 0 both when nothing was stored and after clearAll, which writes 0 explicitly.
        return read(context) { prefs -> prefs.getInt(basketNbItemsPrefKey, 0) }
    }

    fun getBasketTravelers(context: Context): List<OrderItemTravelers> {
        val basketTravelersJson = read(context) { prefs -> prefs.getString(basketTravelersPrefKey, null) }

        // The anonymous TypeToken subclass keeps the generic List<OrderItemTravelers> type at
        // runtime, so the decoder knows the element type.
        val travellersType = object : TypeToken<List<OrderItemTravelers>>() {

        }.getType()

        // A missing entry and malformed JSON both yield an empty list, so the result is never
        // null.
        return try {
            basketTravelersJson
                ?.let { JSONUtils.fromJson<List<OrderItemTravelers>>(it, travellersType) }
                ?: emptyList()
        } catch (e: JSONUtils.JSONException) {
            reportError(e, "BookingCacheSharedPrefs#restoreBasketTravelers()")
            emptyList()
        }
    }

    fun getOrderOwner(context: Context): HumanTraveler? {
        val orderOwnerJson = read(context) { prefs -> prefs.getString(orderOwnerPrefKey, null) }
        var traveler: HumanTraveler? = null

        // A decoding failure is reported and leaves traveler null, the same result as a missing
        // entry.
        if (orderOwnerJson != null) {
            try {
                traveler = JSONUtils.fromJson(orderOwnerJson, HumanTraveler::class.java)
            } catch (e: JSONUtils.JSONException) {
                reportError(e, "BookingCacheSharedPrefs#restoreOrderOwner()")
            }

        }
        return traveler
    }

    fun setBasketId(context: Context, id: String) {
        write(context) { it.putString(basketIdPreferenceKey, id) }
    }

    fun setBasketNbItems(context: Context, nbItems: Int) {
        write(context) { it.putInt(basketNbItemsPrefKey, nbItems) }
    }

    fun setBasketChoices(context: Context, basketChoices: Basket?) {
        var encodedBasketChoices: String? = null
        try {
            encodedBasketChoices = JSONUtils.toJson(basketChoices)
        } catch (e: JSONUtils.JSONException) {
            reportError(e, "BookingCacheSharedPrefs#storeBasketChoices()")
        }

        // If encoding failed, null is written, which shared preferences treats as removing the
        // key, so getBasketChoices then returns null.
        write(context) { it.putString(basketChoicesPrefKey, encodedBasketChoices) }
    }

    fun setBasketTravelers(context: Context, orderItemTravelers: List<OrderItemTravelers>) {
        var encodedTravelers: String? = null
        try {
            encodedTravelers = JSONUtils.toJson(orderItemTravelers)
        } catch (e: JSONUtils.JSONException) {
            reportError(e, "BookingCacheSharedPrefs#storeBasketTravelers()")
        }

        // As in setBasketChoices, a failed encode drops the stored travelers, and
        // getBasketTravelers then returns an empty list.
        write(context) { it.putString(basketTravelersPrefKey, encodedTravelers) }
    }

    fun setOrderOwner(context: Context, orderOwner: HumanTraveler) {
        var encodedOrderOwner: String? = null
        try {
            encodedOrderOwner = JSONUtils.toJson(orderOwner)
        } catch (e: JSONUtils.JSONException) {
            reportError(e, "BookingCacheSharedPrefs#storeOrderOwner()")
        }

        write(context) { it.putString(orderOwnerPrefKey, encodedOrderOwner) }
    }

    /**
     * Uses the ErrorReporter implementation, chosen explicitly through super<ErrorReporter>.
     */
    override fun reportError(jsonException: JSONUtils.JSONException, serviceName: String) {
        super<ErrorReporter>.reportError(jsonException, serviceName)
    }

    /**
     * Each step is a separate write call. The item count is set to 0 instead of being removed,
     * which reads back the same as the default.
     */
    fun clearAll(context: Context) {
        clearBasketId(context)
        setBasketNbItems(context, 0)
        clearBasketChoices(context)
        clearTravelers(context)
        clearOrderOwner(context)
    }
}
