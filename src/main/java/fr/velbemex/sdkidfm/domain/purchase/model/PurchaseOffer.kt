package fr.velbemex.sdkidfm.domain.purchase.model

/**
 * Data needed to proceed with the purchase of an offer
 *
 * @property email user email
 * @property totalAmount total purchase amount
 * @property articleId article id in the catalog
 * @property productId product id in the catalog
 * @property networkId network id in the catalog
 * @property quantity total number of items to purchase
 * @property itemCategory item category in the catalog
 * @property productCategory product category list in the catalog
 * @property zoneId zone id to purchase if any
 * @property startDateValidity start date validity to purchase if any.
 * @property endDateValidity end date validity to purchase if any.
 */
data class PurchaseOffer(
    val email: String,
    val totalAmount: Int,
    val articleId: Int,
    val productId: Int,
    val networkId: Int,
    val quantity: Int,
    val itemCategory: String,
    val productCategory: List<String>,
    val zoneId: String? = null,
    val startDateValidity: String? = null,
    val endDateValidity: String? = null
)
