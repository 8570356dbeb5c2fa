/*
 * Converts an OfferResponse into the domain OfferResult. On success each contract becomes an
 * Offer. On error the Failure code becomes a CatalogError. Success data goes through toOfferResult
 * one contract at a time, and nullable parts of the response are replaced by defaults such as
 * empty strings, OfferType.Unknown and a zero quantity. Error data is looked up in one merged map
 * built in the companion object, and availableFailureMap exposes that same map read-only.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.OfferResponse
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.getLocalizedInformation
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.getLocalizedTitle
import fr.velbemex.sdkidfm.domain.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domain.catalog.model.DateUnit
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domain.catalog.model.OfferType
import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone
import javax.inject.Inject

/**
 * The class has no state of its own and an empty injectable constructor, so any instance gives the
 * same result for the same response; all lookup tables live in the companion object and are built
 * once.
 */
class OfferResponseMapper @Inject constructor() {

    /**
     * The title falls back to contract.titleOffer when there is no description. availableZones and availableDates
     * stay null when datesZonesPrices is null. Otherwise each holds one inner list per
     * datesZonesPrice entry.
     */
    fun toOfferResult(offerResponse: OfferResponse): OfferResult = when (offerResponse) {
        is OfferResponse.Success -> OfferResult.Success(
            offerResponse.contracts.map { contract ->
                Offer(
                    title = contract.description?.getLocalizedTitle(contract.titleOffer) ?: contract.titleOffer,
                    shortDesc = contract.description?.getLocalizedInformation()?.shortDesc.orEmpty(),
                    longDesc = contract.description?.getLocalizedInformation()?.longDesc.orEmpty(),
                    type = contract.description?.getLocalizedInformation()?.resources.let { resources ->
                        if (resources.isNullOrEmpty()) {
                            // Reached when the description, its localized information or its
                            // resources is null, or when the list is empty. let is called without
                            // a safe call, so the lambda also runs on null, and isNullOrEmpty
                            // covers both cases.
                            OfferType.Unknown
                        } else {
                            // A non-empty resources list with no resource tagged "Icon" maps to
                            // Unknown, as do icon values not listed below.
                            when (resources.firstOrNull { it.tag == "Icon" }?.value) {
                                "ic_ticketing_antipollution" -> OfferType.Antipollution
                                "ic_ticketing_day" -> OfferType.Day
                                "ic_ticketing_week" -> OfferType.Week
                                "ic_ticketing_month" -> OfferType.Month
                                "ic_ticketing_music_festival" -> OfferType.MusicFestival
                                "ic_ticketing_roissy_orly_bus" -> OfferType.RoissyOrlyBus
                                "ic_ticketing_teenager_weekend" -> OfferType.TeenagerWeekend
                                "ic_ticketing_ticket" -> OfferType.Ticket
                                else -> OfferType.Unknown
                            }
                        }
                    },
                    quantity = contract.counter?.let {
                        // With no counter the quantity becomes 0, 0, 0. A counter with min 1, max
                        // 10 and step 2 maps to OfferQuantity(1, 10, 2), with the values passed in
                        // that positional order.
                        OfferQuantity(it.minBuyValue, it.maxBuyValue, it.stepBuyValue)
                    } ?: OfferQuantity(0, 0, 0),
                    unitPrice = contract.unitPrice,
                    articleId = contract.articleId,
                    itemCategory = contract.itemCategory,
                    networkId = contract.networkId,
                    productId = contract.productId,
                    productCategory = contract.productCategory,
                    availableZones = contract.datesZonesPrices?.map { datesZonesPrice ->
                        datesZonesPrice.zonesPrices.map { zonesPrice ->
                            OfferZone(zonesPrice.zoneId, zonesPrice.zoneLabel, zonesPrice.unitPrice)
                        }
                    },
                    availableDates = contract.datesZonesPrices?.map { datesZonesPrice ->
                        datesZonesPrice.dates.map { dates ->
                            OfferDateValidity(
                                startDateMinValidity = dates.minStartDate,
                                startDateMaxValidity = dates.maxStartDate,
                                unit = when (dates.unit) {
                                    "d" -> DateUnit.DAY
                                    "w" -> DateUnit.WEEK
                                    "m" -> DateUnit.MONTH
                                    else -> DateUnit.UNKNOWN
                                },
                                dates.duration,
                                dates.step
                            )
                        }
                    },
                    requiresAuth = contract.requiresAuth
                )
            }
        )
        is OfferResponse.Error -> OfferResult.Failure(
            offerErrorsByFailure[offerResponse.failure] ?: CatalogError.Unknown(offerResponse.message)
        )
    }

    /**
     * The maps below are built once, when the companion object is first used, and every mapper
     * instance shares them.
     */
    companion object {

        /**
         * Each backend failure maps to a PartnerError that carries the failure's own name, so
         * BACKEND_SERVER_ERROR becomes PartnerError("BACKEND_SERVER_ERROR").
         */
        private val offerPartnerErrors = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { CatalogError.PartnerError(it.name) }

        /**
         * Only a missing network gets NoConnection; a missing GSM link is reported as Unknown
         * carrying its failure name.
         */
        private val offerConnectionErrors = mapOf(
            Failure.UNAVAILABLE_NETWORK to CatalogError.NoConnection,
            Failure.UNAVAILABLE_GSM to CatalogError.Unknown(Failure.UNAVAILABLE_GSM.name),
        )

        /**
         * Map addition keeps the right-hand value when a key repeats, so an entry added later
         * would override a partner or connection mapping. Any Failure absent from the merged map
         * falls to CatalogError.Unknown with the response message in toOfferResult. Four card- or
         * tag-related failures all collapse to MissingPassInfo, and OK is still treated as an
         * error here, mapped to Unknown.
         */
        private val offerErrorsByFailure = offerPartnerErrors + offerConnectionErrors + mapOf(
            Failure.BACKEND_PENDING_OPERATION to CatalogError.PendingOperations,
            Failure.UNAUTHORIZED_OPERATION to CatalogError.EligibilityError,
            Failure.BAD_REQUEST_PARAMETER to CatalogError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
            Failure.SIS_ERROR to CatalogError.Sis(Failure.SIS_ERROR.name),
            Failure.TAG_NOT_FOUND to CatalogError.MissingPassInfo,
            Failure.CARD_LOST_ERROR to CatalogError.MissingPassInfo,
            Failure.CARD_COMMUNICATION_ERROR to CatalogError.MissingPassInfo,
            Failure.DIFFERENT_CALYPSO_ID_ERROR to CatalogError.MissingPassInfo,
            Failure.OK to CatalogError.Unknown(Failure.OK.name),
            Failure.CARD_FULL to CatalogError.Empty,
            Failure.TIMEOUT to CatalogError.TimeOut,
        )

        /**
         * Returns the same merged map on every read, typed as a read-only Map, so code outside the
         * companion can read the pairs but cannot change them through this type.
         */
        val availableFailureMap: Map<Failure, CatalogError>
            get() = offerErrorsByFailure
    }
}
