/*
 * Serves a fixed refundable-products response for mock use. The nested enum lets a caller pick a
 * product type, but every constant holds the same companion `products` object, so `mockedResponse`
 * returns one shared instance whatever type is passed. That instance is built once, when the
 * companion is first loaded. It holds a single refundable item whose descriptions are keyed by
 * language code. Because the instance is shared, any change a caller makes to it is seen by every
 * later call.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local

import android.content.Context

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Url
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.model.RefundableItem

import javax.inject.Inject

class RetrieveRefundableProductsMockedResponse @Inject constructor(context: Context) {

    /**
     * All three constants pass the same `products` reference, so choosing a type changes nothing
     * in the returned data.
     */
    enum class RefundableProductType(val value: RefundableProductsResponse) {
        FullProducts(products),
        PassProducts(products),
        TicketProducts(products),
    }

    /**
     * Returns the stored reference as it is, without a copy, so callers receive the same object
     * each time.
     */
    fun mockedResponse(refundableProductType: RefundableProductType): RefundableProductsResponse {
        return refundableProductType.value
    }

    companion object {
        /**
         * The companion holds this value, so it is created once, on first access, before any enum
         * constant can read it.
         */
        val products: RefundableProductsResponse =

            RefundableProductsResponse()
                .apply {
                    // The list is created with exactly one item.
                    refundableItems = arrayListOf(
                        RefundableItem()
                            .apply {
                                networkId = 10
                                productId = 1
                                articleId = 8
                                titleOffer = "Navigo Semaine"
                                unitPrice = 2280
                                vatRate = 0
                                currency = "EUR"
                                // Validity bounds are kept as ISO-8601 text with a UTC offset, not
                                // as parsed date objects.
                                contractStartDateValidity = "2019-12-02T00:00:00.000+01:00"
                                contractEndDateValidity = "2019-12-08T00:00:00.000+01:00"
                                zonePriceId = "1F"
                                orderId = 15808
                                // This literal is beyond the Int range, so Kotlin types it as
                                // Long.
                                contractId = 567649272560893952
                                holderDataCommercialId = 0
                                holderDataCommercialValue = ""
                                holderDataCardStatus = 0
                                holderDataCardStatusValue = "Navigo Easy"
                                contractAfterSaleOperationId = "4823fa5021ef4ea9b7fd2d8ce2e1d11a"
                                // The keys are two-letter language codes. Each Description takes
                                // four positional arguments, the last being a list of Url values.
                                // The de, en and es entries share the same icon and image pair,
                                // while fr adds a third Url tagged "Info". Because of the doubled
                                // escapes, the French text holds literal backslash sequences
                                // rather than real line breaks.
                                descriptions = mapOf(
                                    "de" to
                                    Description(
                                        "Wochenkarte",
                                        "",
                                        "-",
                                        arrayListOf(
                                            Url("ic_ticketing_week", "Icon"),
                                            Url("img_ticketing_week", "Image")
                                        )
                                    ),
                                    "en" to
                                    Description(
                                        "Weekly pass",
                                        "",
                                        "-",
                                        arrayListOf(
                                            Url("ic_ticketing_week", "Icon"),
                                            Url("img_ticketing_week", "Image"),
                                        )
                                    ),
                                    "es" to
                                    Description(
                                        "Billete semanal",
                                        "",
                                        "-",
                                        arrayListOf(
                                            Url("ic_ticketing_week", "Icon"),
                                            Url("img_ticketing_week", "Image"),
                                            )
                                    ),
                                    "fr" to
                                    Description(
                                        "Forfait Navigo Semaine"
                                        ,"","Le forfait Navigo Semaine est strictement personnel.\\r\\n\\\\nIl permet des voyages illimités en Ile-de-France, sur tous les modes de transport (métro, train, RER, tram express, tram, bus, Filéo), à l’exception de certaines dessertes directes d’aéroports et des bus touristiques.\\r\\n\\\\nIl est valable une semaine (du lundi 0h au dimanche 24h) et mis en vente à partir du vendredi pour la semaine suivante.\\r\\n\\\\nForfait remboursable avant le début de validité, et sous condition pendant sa validité.", arrayListOf(
                                        Url("ic_ticketing_week", "Icon"),
                                        Url("img_ticketing_week", "Image"),
                                        Url("http://www.navigo.fr/titres/le-forfait-navigo-semaine-presentation/", "Info")))
                                )
                                // Holds a single custom entry, with its value kept as a string.
                                customData = mapOf("customData4" to "0001")
                            }
                    )
                }
    }
}
