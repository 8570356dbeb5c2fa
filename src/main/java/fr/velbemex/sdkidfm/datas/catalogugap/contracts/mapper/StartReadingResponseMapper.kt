/*
 * Turns a StartReadingResponse into one of two domain results: a ContractsResult holding a
 * localized Contract list, or a StartReadingResult holding the tickets as JSON text. Both public
 * entry points send failures through the same lookup table in the companion object, and any
 * failure missing from it becomes Unknown carrying the failure's name. Success mapping picks
 * English or French text from the device's first locale and parses dates as ISO 8601 through the
 * injected DateFormatter. The class keeps no mutable state, so its calls need no order.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper

import android.app.Application
import androidx.core.os.ConfigurationCompat
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.datas.catalogugap.R
import fr.velbemex.sdkidfm.datas.catalogugap.common.model.ResourceDto
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.model.MaterializedContractsDto
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.domains.contracts.model.Contract
import fr.velbemex.sdkidfm.domains.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.contracts.model.EligibilityErrorType
import fr.velbemex.sdkidfm.domains.contracts.model.IconType
import fr.velbemex.sdkidfm.domains.contracts.model.ImageType
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import java.util.Date
import javax.inject.Inject

class StartReadingResponseMapper @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val application: Application
) {

    private fun String.parseIsoDate(): Date = dateFormatter.dateFromString(this, DateFormatter.DateFormat.ISO_8601_DATE)


    /**
     * Only the first "Icon"-tagged entry is read, so later duplicates are ignored; for example,
     * [Image: img_ticketing_day, Icon: ic_ticketing_week] gives Week.
     */
    private fun List<ResourceDto>.mapIconType(): IconType {
        if (isEmpty()) return IconType.Unknown

        // An empty list, a list with no "Icon" entry, or an unlisted icon value gives Unknown.
        return when (firstOrNull { it.tag == "Icon" }?.value) {
            "ic_ticketing_antipollution" -> IconType.Antipollution
            "ic_ticketing_day" -> IconType.Day
            "ic_ticketing_music_festival" -> IconType.MusicFestival
            "ic_ticketing_month" -> IconType.Month
            "ic_ticketing_roissy_orly_bus" -> IconType.RoissyOrlyBus
            "ic_ticketing_ticket" -> IconType.Ticket
            "ic_ticketing_teenager_weekend" -> IconType.TeenagerWeekend
            "ic_ticketing_week" -> IconType.Week
            else -> IconType.Unknown
        }
    }

    /**
     * Same scheme as mapIconType but keyed on the first "Image" tag, with its own set of img_
     * prefixed values.
     */
    private fun List<ResourceDto>.mapImageType(): ImageType {
        if (isEmpty()) return ImageType.Unknown

        // As with icons, a non-empty list lacking an "Image" entry gives Unknown.
        return when (firstOrNull { it.tag == "Image" }?.value) {
            "img_ticketing_antipollution" -> ImageType.Antipollution
            "img_ticketing_day" -> ImageType.Day
            "img_ticketing_music_festival" -> ImageType.MusicFestival
            "img_ticketing_month" -> ImageType.Month
            "img_ticketing_roissy_orly_bus" -> ImageType.RoissyOrlyBus
            "img_ticketing_teenager_weekend" -> ImageType.TeenagerWeekend
            "img_ticketing_ticket" -> ImageType.Ticket
            "img_ticketing_week" -> ImageType.Week
            else -> ImageType.Unknown
        }
    }

    /**
     * Builds one Contract per entry of tickets.contracts, keeping their order; an empty contract
     * list still yields a Success with an empty list.
     */
    private fun StartReadingResponse.Success.toContractsSuccess(): ContractsResult.Success {
        // Read once per call, so every contract in one result uses the same language; any language
        // other than "en", such as "de", falls back to the French text.
        val locale = ConfigurationCompat.getLocales(application.resources.configuration)[0]
        return ContractsResult.Success(tickets.contracts.map {
            val tempDescriptionEn = it.contractDescriptionsMap.en
            val tempDescriptionFr = it.contractDescriptionsMap.fr
            // Sale and start dates are parsed unconditionally, while the end date and counter stay
            // null when absent; literal backslash-n sequences in the long description become real
            // line breaks.
            Contract(
                counter = it.counter?.counterContractCount,
                contractName = if (locale.language == "en") tempDescriptionEn.title else tempDescriptionFr.title,
                salesDate = it.contractSaleData.contractSaleDate.parseIsoDate(),
                price = it.contractPriceAmount,
                contractStatus = when {
                    // priorityErased is checked first, so an erasable contract is reported as
                    // Erasable even when its status is "OK".
                    it.priority == priorityErased -> ContractStatus.Erasable
                    // The status match is exact and case-sensitive, so "ok" or any other string
                    // gives Unknown.
                    it.contractStatus == "OK" -> ContractStatus.Valid
                    else -> ContractStatus.Unknown
                },
                regulationUrl = application.getString(R.string.sdkidfm_nfc_navigo_cgvu_url),
                navigoAccountUrl = application.getString(R.string.sdkidfm_nfc_navigo_account_url),
                contractLongDescription = if (locale.language == "en") tempDescriptionEn.longDesc.replace("\\n", "\n")
                else tempDescriptionFr.longDesc.replace("\\n", "\n"),
                iconType = if (locale.language == "en") tempDescriptionEn.resources.mapIconType()
                else tempDescriptionFr.resources.mapIconType(),
                contractEndDate = it.contractValidityInfo.contractEndDate?.parseIsoDate(),
                imageType = if (locale.language == "en") tempDescriptionEn.resources.mapImageType()
                else tempDescriptionFr.resources.mapImageType(),
                contractStartDate = it.contractValidityInfo.contractStartDate.parseIsoDate(),
                zones = it.contractValidityInfo.contractZones
            )

        })
    }

    /**
     * Lookup in availableFailureMap; a failure not listed there becomes Unknown holding its enum
     * name.
     */
    private fun Failure.mapFailure(): StartReadingError =
        availableFailureMap[this] ?: StartReadingError.Unknown(name)

    companion object {
        // Contracts whose priority equals this value are reported as Erasable.
        const val priorityErased = 15
        // Each backend failure maps to a PartnerError carrying its own name, e.g.
        // BACKEND_SERVER_ERROR gives PartnerError("BACKEND_SERVER_ERROR").
        private val partnerErrorMap: Map<Failure, StartReadingError.PartnerError> = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_REDIRECTION_ERROR,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR

        ).associateWith { StartReadingError.PartnerError(it.name) }
        // UNAVAILABLE_GSM gives Unknown with its name, the same result the fallback in mapFailure
        // would produce.
        private val connectivityErrorMap: Map<Failure, StartReadingError> = mapOf(
            Failure.UNAVAILABLE_NETWORK to StartReadingError.NoConnection,
            Failure.UNAVAILABLE_GSM to StartReadingError.Unknown(Failure.UNAVAILABLE_GSM.name),
            Failure.MISSING_PERMISSION to StartReadingError.MissingReadPhonePermission
        )
        // Declared after the two maps it combines because companion properties initialize in
        // order; moving it above them would read them before they exist. The three maps share no
        // key, so none overrides another; three card and tag failures all collapse into
        // MissingPassInfo.
        val availableFailureMap: Map<Failure, StartReadingError> =
            partnerErrorMap + connectivityErrorMap + mapOf(
                Failure.CARD_INVALID_TYPE_ERROR to StartReadingError.EligibilityError(EligibilityErrorType.EXTERNAL_CARD),
                Failure.SE_COMMUNICATION_ERROR to StartReadingError.EligibilityError(EligibilityErrorType.SE),
                Failure.UNAUTHORIZED_OPERATION to StartReadingError.EligibilityError(EligibilityErrorType.UNKNOWN),
                Failure.BAD_REQUEST_PARAMETER to StartReadingError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
                Failure.TIMEOUT to StartReadingError.TimeOut,
                //pass info error
                Failure.TAG_NOT_FOUND to StartReadingError.MissingPassInfo,
                Failure.CARD_COMMUNICATION_ERROR to StartReadingError.MissingPassInfo,
                Failure.CARD_LOST_ERROR to StartReadingError.MissingPassInfo,
                Failure.OK to StartReadingError.Unknown(Failure.OK.name)
            )
    }

    /**
     * Serializes only the tickets with a two-space indent through the shared moshi instance; no
     * locale choice or date parsing happens on this path.
     */
    private fun StartReadingResponse.Success.toJsonResult(): StartReadingResult.Success = StartReadingResult.Success(
        moshi.adapter(MaterializedContractsDto::class.java)
            .indent("  ")
            .toJson(this.tickets)
    )

    /**
     * Entry point for the contract list; failures go through the shared failure table.
     */
    fun toContractsResult(startReadingResponse: StartReadingResponse): ContractsResult = when (startReadingResponse) {
        is StartReadingResponse.Failure -> ContractsResult.Failure(startReadingResponse.failure.mapFailure())
        is StartReadingResponse.Success -> startReadingResponse.toContractsSuccess()
    }

    /**
     * Entry point for the raw JSON result; failures map exactly as in toContractsResult.
     */
    fun toStartReadingResult(startReadingResponse: StartReadingResponse): StartReadingResult = when (startReadingResponse) {
        is StartReadingResponse.Failure -> StartReadingResult.Failure(startReadingResponse.failure.mapFailure())
        is StartReadingResponse.Success -> startReadingResponse.toJsonResult()
    }
}
