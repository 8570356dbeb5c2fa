package fr.velbemex.sdkidfm.libraries.trackinglistener.domain

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

interface IdfmTrackingListener {

    /**
     * Allows logging when IDFM navigates to a screen.
     *
     * @param screenName the name of the screen to track.
     * @param parameters track data of the screen (key - value pairs).
     */
    fun trackScreen(screenName: String, parameters: Map<String, Any>)

    /**
     * Allows logging a purchase. Purchase items can be empty.
     *
     * @param purchase the purchase to track.
     * @return true if the purchase has been successfully tracked, else false.
     */
    fun trackPurchase(purchase: Purchase): Boolean

    /**
     * Allows logging an event which occurred to the user inside IDFM modules.
     *
     * @param userInfo user data associated with the error.
     * @param code error code.
     * @param domain error domain.
     */
    fun trackError(userInfo: Map<String, Any?>, code: Int? = null, domain: String? = null)

    /**
     * Allows logging an event, associated to a category (e.g. UGAP) to its parameters via a map of type <Key, Value>.
     *
     * @param metadata parameters associated with the event.
     * @param category category associated to the event. The name of the category must be a string (e.g. ugap, profil)
     * @param eventName name of the event. The name of the event is associated to an action (e.g. createAccount, phoneActivation)
     */
    fun trackEvent(metadata: Map<String, Any>, category: String, eventName: String)

    /**
     * Parcelize generates the Parcelable code. PurchaseItem must also be Parcelable because it is
     * nested in items.
     */
    @Parcelize
    data class Purchase(
        val transactionId: String,
        val affiliation: String,
        val value: Double,
        val currency: String,
        val items: List<PurchaseItem>?
    ) : Parcelable {

        // The "items" key is always present. A null or empty items list yields an empty list, not
        // a missing key.
        fun toBundle(): Bundle {
            val bundle = Bundle()

            bundle.putString("transaction_id", transactionId)
            bundle.putString("affiliation", affiliation)
            bundle.putDouble("value", value)
            bundle.putString("currency", currency)

            // Each item becomes its own Bundle, and the list keeps the order of items.
            val purchaseBundle = mutableListOf<Bundle>().apply {
                items?.forEach { item ->
                    val purchaseItemBundle = Bundle()
                    purchaseItemBundle.putString("item_name", item.itemName)
                    purchaseItemBundle.putDouble("price", item.price)
                    purchaseItemBundle.putString("item_brand", item.itemBrand)
                    purchaseItemBundle.putString("item_category", item.itemCategory)
                    purchaseItemBundle.putString("item_variant", item.itemVariant)
                    // Quantity is stored as a Long, so readers must use getLong; getInt would not
                    // return it.
                    purchaseItemBundle.putLong("quantity", item.quantity)
                    purchaseItemBundle.putString("currency", item.currency)
                    add(purchaseItemBundle)
                }
            }

            // putParcelableArrayList requires an ArrayList, hence the copy. Bundle itself is
            // Parcelable.
            bundle.putParcelableArrayList("items", purchaseBundle.toCollection(arrayListOf()))

            return bundle
        }
    }

    @Parcelize
    data class PurchaseItem(
        val itemName: String,
        val price: Double,
        val itemBrand: String,
        val itemCategory: String,
        val itemVariant: String,
        val quantity: Long,
        val currency: String
    ) : Parcelable
}
