/*
 * Turns an offer catalogue response into the domain OfferResult. A success is handled by
 * toSuccessResult, which maps each contract through toOffer. An error is handled by
 * toFailureResult, which looks up the SDK Failure code in the availableFailureMap and falls back
 * to Unknown with the response message. toOffer builds each Offer from the contract's localized
 * description, its counter and its dates-zones-prices entries, using the private extension helpers
 * for quantity, type, zones and date validities.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.datas.catalogugap.common.model.ResourceDto
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.Contract
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.Counter
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.DatesZonesPrices
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.OfferResponse
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.getLocalizedInformation
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.getLocalizedTitle
import fr.velbemex.sdkidfm.domains.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domains.catalog.model.DateUnit
import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.domains.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domains.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domains.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domains.catalog.model.OfferType
import fr.velbemex.sdkidfm.domains.catalog.model.OfferZone
import javax.inject.Inject

internal class OfferResponseMapper @Inject constructor() {

    companion object {
        /**
         * Backend failure codes become PartnerError carrying the code's enum name.
         */
        private val partnerErrorMap = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_REDIRECTION_ERROR,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).map {
            it to CatalogError.PartnerError(it.name)
        }.toMap()

        private val deviceErrorMap = mapOf(
            Failure.UNAVAILABLE_NETWORK to CatalogError.NoConnection,
            Failure.UNAVAILABLE_GSM to CatalogError.Unknown(Failure.UNAVAILABLE_GSM.name),
            Failure.MISSING_PERMISSION to CatalogError.MissingReadPhonePermission
        )

        /**
         * Here every card-side failure and TAG_NOT_FOUND become MissingPassInfo, and CARD_FULL
         * becomes Empty. A later part of the plus chain would override an earlier key, but none
         * overlap. OK still yields Unknown, because toFailureResult reads this table only for
         * error responses.
         */
        val availableFailureMap: Map<Failure, CatalogError> = partnerErrorMap + deviceErrorMap + mapOf(
            Failure.BACKEND_PENDING_OPERATION to CatalogError.PendingOperations,
            Failure.UNAUTHORIZED_OPERATION to CatalogError.EligibilityError(CatalogError.EligibilityErrorType.UNKNOWN),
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
    }

    /**
     * A null counter, or any null field in it, counts as 0. For example, minBuyValue 1,
     * maxBuyValue null and stepBuyValue 1 give min 1, max 0 and step 1.
     */
    private fun Counter?.toOfferQuantity() = this.let { counter ->
        OfferQuantity(
            minValue = counter?.minBuyValue ?: 0,
            maxValue = counter?.maxBuyValue ?: 0,
            step = counter?.stepBuyValue ?: 0
        )
    }

    // The first resource tagged "Icon" decides the offer type.
    private fun List<ResourceDto>?.toOfferType(): OfferType = this?.takeIf { it.isNotEmpty() }?.let { resourceDtoList ->
        resourceDtoList.firstOrNull { it.tag == "Icon" }?.let {
            // Null or empty resources give Unknown. A non-empty list with no "Icon" tag gives
            // Unknown. An unlisted icon value gives Unknown.
            when (it.value) {
                "ic_ticketing_week" -> OfferType.Week
                "ic_ticketing_roissy_orly_bus" -> OfferType.RoissyOrlyBus
                "ic_ticketing_day" -> OfferType.Day
                "ic_ticketing_ticket" -> OfferType.Ticket
                "ic_ticketing_month" -> OfferType.Month
                "ic_ticketing_teenager_weekend" -> OfferType.TeenagerWeekend
                "ic_ticketing_antipollution" -> OfferType.Antipollution
                "ic_ticketing_music_festival" -> OfferType.MusicFestival
                else -> OfferType.Unknown
            }
        }
    } ?: OfferType.Unknown

    /**
     * Each date entry yields one validity. The unit code is matched exactly, so "d", "m" and "w"
     * give day, month and week, while anything else, including an upper-case "D", gives UNKNOWN.
     */
    private fun DatesZonesPrices.toDateValidities(): List<OfferDateValidity> =
        this.dates.map {
            OfferDateValidity(
                minValue = it.minStartDate,
                maxValue = it.maxStartDate,
                unit = when (it.unit) {
                    "d" -> DateUnit.DAY
                    "m" -> DateUnit.MONTH
                    "w" -> DateUnit.WEEK
                    else -> DateUnit.UNKNOWN
                },
                duration = it.duration,
                step = it.step
            )
        }

    /**
     * Each zone-price entry yields one zone, with its id, label and unit price copied as they are.
     */
    private fun DatesZonesPrices.toOfferZones(): List<OfferZone> =
        this.zonesPrices.map { OfferZone(id = it.zoneId, label = it.zoneLabel, unitPrice = it.unitPrice) }

    /**
     * The title falls back to titleOffer when there is no description or no localized title, and
     * missing descriptions become empty strings. A missing description passes null resources,
     * which toOfferType turns into Unknown. offerZones and dateValidity hold one inner list per
     * dates-zones-prices entry, or are null when datesZonesPrices is null.
     */
    private fun Contract.toOffer(): Offer = Offer(
        title = this.description?.getLocalizedTitle(titleOffer) ?: titleOffer,
        shortDescription = this.description?.getLocalizedInformation()?.shortDesc.orEmpty(),
        longDescription = this.description?.getLocalizedInformation()?.longDesc.orEmpty(),
        type = this.description?.getLocalizedInformation()?.resources.toOfferType(),
        quantity = this.counter.toOfferQuantity(),
        unitPrice = unitPrice,
        articleId = articleId,
        itemCategory = itemCategory,
        networkId = networkId,
        productId = productId,
        productCategory = productCategory,
        offerZones = datesZonesPrices?.map { it.toOfferZones() },
        dateValidity = datesZonesPrices?.map { it.toDateValidities() },
        requiresAuthent = requiresAuth
    )

    /**
     * The offers keep the order of the contracts in the response.
     */
    private fun toSuccessResult(success: OfferResponse.Success): OfferResult.Success =
        OfferResult.Success(success.contracts.map { it.toOffer() }.toList())

    private fun toFailureResult(error: OfferResponse.Error): OfferResult.Failure =
        OfferResult.Failure(availableFailureMap[error.failure] ?: CatalogError.Unknown(error.message))

    /**
     * Because the when is used as an expression, it must cover every OfferResponse subtype. A new
     * subtype will therefore not compile until it is handled here.
     */
    fun toOfferResult(offerResponse: OfferResponse): OfferResult =
        with(offerResponse) {
            return@with when (this) {
                is OfferResponse.Success -> toSuccessResult(this)
                is OfferResponse.Error -> toFailureResult(this)
            }
        }

}
