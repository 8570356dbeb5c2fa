/*
 * Runs the offer retrieval path without a real card service. A stub entry point answers
 * retrieveRemoteOffer by invoking the given callback, OfferSynchronousCall turns that callback
 * into a suspended response, and OfferResponseMapper turns the response into an OfferResult. The
 * offers come from a JSON fixture parsed with Gson into RemoteOffers: one fully described pass and
 * one bare ticket. Failure mapping is tested by giving the mapper an error response directly.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.OfferType
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RemoteOffers
import com.google.gson.Gson
import fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure.OfferSynchronousCall
import fr.velbemex.sdkidfm.data.catalogugap.offers.mapper.OfferResponseMapper
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.OfferResponse
import fr.velbemex.sdkidfm.domain.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domain.catalog.model.DateUnit
import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ticket purchase: the offers the card service sends become the catalog the user picks from. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class OfferCatalogTest {

    /** The card service answering retrieveRemoteOffer as the given callback call does. */
    private class CardService(private val answer: (RetrieveRemoteOfferCallback) -> Unit) : IServiceEntryPoint.Default() {
        /**
         * Ignores the parameters and runs the answer inside this call, so the callback fires
         * before retrieveRemoteOffer returns.
         */
        override fun retrieveRemoteOffer(parameters: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) = answer(callback)
    }

    /**
     * The first product has a counter, fr and en descriptions, one date group and one zone group.
     * The second has no description, counter, product category or datesZonesPrices. Resources here
     * use the "url" key, and in the fr entry the Image resource comes before the Icon.
     */
    private val offersJson = """
        {"products": [{"networkId": 1, "productId": 42, "itemCategory": "PASS", "productCategory": ["navigo"],
          "articleId": 7, "titleOffer": "NAVIGO_JOUR", "unitPrice": 860, "vatRate": 10, "requiresAuth": true,
          "counter": {"minBuyValue": 1, "maxBuyValue": 5, "stepBuyValue": 1},
          "description": {
            "fr": {"title": "Navigo Jour", "shortDesc": "Un jour", "longDesc": "Toutes zones",
                   "resources": [{"tag": "Image", "url": "img_ticketing_day"}, {"tag": "Icon", "url": "ic_ticketing_day"}]},
            "en": {"title": "Navigo Day", "shortDesc": "One day", "longDesc": "All zones", "resources": []}},
          "datesZonesPrices": [{"dates": [{"minStartDate": "2024-03-01", "maxStartDate": "2024-03-31", "unit": "d", "duration": 1, "step": 1}],
                                "zonesPrices": [{"zoneId": "1-5", "zoneLabel": "Zones 1 à 5", "unitPrice": 860, "vatRate": 10}]}]},
         {"networkId": 1, "productId": 43, "itemCategory": "TICKET", "articleId": 8, "titleOffer": "TICKET_T",
          "unitPrice": 215, "vatRate": 10, "requiresAuth": false}]}
    """

    /**
     * runBlocking is needed because execute suspends. Each call builds a fresh
     * OfferSynchronousCall and error logger and asks for SIM source and SALES offers.
     */
    private fun retrieve(answer: (RetrieveRemoteOfferCallback) -> Unit): OfferResult = runBlocking {
        val response = OfferSynchronousCall(IdfmUgapRetrieveRemoteOfferError()).execute(
            CardService(answer),
            RetrieveRemoteOfferParameters(SourceType.SIM, OfferType.SALES, null)
        )
        OfferResponseMapper().toOfferResult(response)
    }

    @Test
    fun `the offers received from the card service are listed in the device language with their zones and dates`() {
        // The answer lambda completes the call through onProductsReceived. The cast throws if the
        // result is a failure.
        val offers = (retrieve { it.onProductsReceived(Gson().fromJson(offersJson, RemoteOffers::class.java)) } as OfferResult.Success).offers

        val day = offers[0]
        assertEquals("Navigo Jour", day.title)
        assertEquals("Un jour", day.shortDesc)
        // The full name is needed because the SDK's OfferType, imported for the parameters, is a
        // different class.
        assertEquals(fr.velbemex.sdkidfm.domain.catalog.model.OfferType.Day, day.type)
        // The counter's min, max and step (1, 5, 1) pass straight into OfferQuantity.
        assertEquals(OfferQuantity(1, 5, 1), day.quantity)
        // The nested lists mirror datesZonesPrices, with one inner list per group. The zone keeps
        // its id, label and unit price 860. The "d" unit becomes DateUnit.DAY, and the start dates
        // stay strings.
        assertEquals(listOf(listOf(OfferZone("1-5", "Zones 1 à 5", 860))), day.availableZones)
        assertEquals(listOf(listOf(OfferDateValidity("2024-03-01", "2024-03-31", DateUnit.DAY, 1, 1))), day.availableDates)
        assertEquals(true, day.requiresAuth)

        // An offer without description, counter or dates keeps its raw title and buys nothing by default.
        val ticket = offers[1]
        assertEquals("TICKET_T", ticket.title)
        assertEquals(fr.velbemex.sdkidfm.domain.catalog.model.OfferType.Unknown, ticket.type)
        assertEquals(OfferQuantity(0, 0, 0), ticket.quantity)
        // Missing datesZonesPrices gives null, not an empty list.
        assertEquals(null, ticket.availableZones)
    }

    @Test
    fun `an offer whose description has a picture but no icon is still listed, with an unknown type`() {
        // Deletes the Icon resource by its exact text, so only the Image resource is left in the
        // fr description.
        val pictureOnly = offersJson.replace(", {\"tag\": \"Icon\", \"url\": \"ic_ticketing_day\"}", "")
        val offers = (retrieve { it.onProductsReceived(Gson().fromJson(pictureOnly, RemoteOffers::class.java)) } as OfferResult.Success).offers

        assertEquals("Navigo Jour", offers[0].title)
        // The title still comes from the description, but the type becomes Unknown: the type
        // follows the Icon resource, not the image or titleOffer.
        assertEquals(fr.velbemex.sdkidfm.domain.catalog.model.OfferType.Unknown, offers[0].type)
    }

    @Test
    fun `card service failures become the catalog errors the screens tell apart`() {
        // The call hands the failure and the service's cause on; reporting it needs Crashlytics, so the
        // mapper is given the response that call builds.
        fun error(failure: Failure) =
            (OfferResponseMapper().toOfferResult(OfferResponse.Error(failure, Cause.ERROR.name)) as OfferResult.Failure).error

        assertEquals(CatalogError.PendingOperations, error(Failure.BACKEND_PENDING_OPERATION))
        assertEquals(CatalogError.Empty, error(Failure.CARD_FULL))
        assertEquals(CatalogError.NoConnection, error(Failure.UNAVAILABLE_NETWORK))
        // A backend client error becomes a partner error named after the Failure, not after the
        // cause text.
        assertEquals(CatalogError.PartnerError("BACKEND_CLIENT_ERROR"), error(Failure.BACKEND_CLIENT_ERROR))
        // A failure with no entry keeps the cause the service gave.
        assertEquals(CatalogError.Unknown("ERROR"), error(Failure.CARD_INVALID_TYPE_ERROR))
    }
}
