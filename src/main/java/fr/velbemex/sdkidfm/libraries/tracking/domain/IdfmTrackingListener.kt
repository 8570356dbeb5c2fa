package fr.velbemex.sdkidfm.libraries.tracking.domain

import android.os.Bundle

/**
 * Interface [IdfmTrackingListener] used in order to add listeners for analytics
 */
interface IdfmTrackingListener {
    /**
     * Propagate event to third-party clients
     * @param category category of event
     * @param action value of action
     * @param label value of label
     */
    fun onTrackEvent(category: String, action: String, label: String?)

    /**
     * Propagate screen to third-party clients
     * @param screenName current's screen know by the App
     * @param parameters name - value array of all parameters available for the current screen
     */
    fun onTrackScreen(screenName: String, parameters: Map<String, String>)

    /**
     * Propagate purchase to third-party clients
     * @param purchase sold purchase
     */
    fun onTrackPurchase(purchase: Purchase)

    /**
     * A simple [Purchase] event.
     *
     * Use this event to send information about when a user has purchased one or more items
     * from an App.
     */
    data class Purchase(
        val transactionId: String,
        val affiliation: String,
        val value: Double,
        val currency: String
    ) {

        /**
         * A list of products characterising the current [Purchase]
         */
        var items: List<Item>? = null

        // Reads items at call time. Because items sits outside the primary constructor, equals,
        // hashCode, toString and copy() ignore it, so a copied Purchase starts with items null.
        fun toBundle() = Bundle().apply {
            // These key strings are what listeners read from the bundle, so renaming one silently
            // drops that value for them.
            putString("transaction_id", transactionId)
            putString("affiliation", affiliation)
            putDouble("value", value)
            putString("currency", currency)

            // Adapt items to bundle
            putParcelableArrayList("items", ArrayList<Bundle>().apply {
                // A null items list still writes an empty list under "items", so the key is always
                // present in the bundle.
                items?.forEach { item ->
                    add(Bundle().apply {
                        putString("item_name", item.itemName)
                        putDouble("price", item.price)
                        putString("item_brand", item.itemBrand)
                        putString("item_category", item.itemCategory)
                        putString("item_variant", item.itemVariant)
                        // Quantity is stored with putLong, so readers must use getLong to get it
                        // back.
                        putLong("quantity", item.quantity)
                        putString("currency", item.currency)
                    })
                }
            })
        }

        data class Item(
            val itemName: String,
            val price: Double,
            val itemBrand: String,
            val itemCategory: String,
            val itemVariant: String,
            val quantity: Long,
            val currency: String
        )
    }
}
