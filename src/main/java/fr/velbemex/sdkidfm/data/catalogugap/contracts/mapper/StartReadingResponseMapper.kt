/*
 * Turns a StartReadingResponse into domain results: a list of Contract models whose text and icons
 * follow the device's language, or the raw tickets as indented JSON. Both public methods resolve a
 * failure the same way, through one Failure-to-StartReadingError table that the companion builds
 * once; a failure with no entry becomes Unknown carrying the failure's enum name. The private icon
 * and image helpers read the resource list chosen for the active language and match its tagged
 * values against fixed names.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.mapper

import android.app.Application

import androidx.core.os.ConfigurationCompat

import com.cysafen.sdk.ugap.common.entrypoint.Failure

import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.catalogugap.common.model.ResourceDto
import fr.velbemex.sdkidfm.data.catalogugap.contracts.model.MaterializedContractsDto
import fr.velbemex.sdkidfm.data.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.EligibilityErrorType
import fr.velbemex.sdkidfm.domain.contracts.model.IconType
import fr.velbemex.sdkidfm.domain.contracts.model.ImageType
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter.DateFormat.ISO_8601_DATE
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi

import javax.inject.Inject

/**
 * The dateFormatter parses the ISO 8601 date strings, and the application supplies the current
 * configuration's locales and the string resources used for the two URLs.
 */
class StartReadingResponseMapper @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val application: Application
) {

    /**
     * Builds one Contract per contract entry, keeping the order of tickets.contracts.
     */
    fun toContractsResult(startReadingResponse: StartReadingResponse): ContractsResult =
        when (startReadingResponse) {
            is StartReadingResponse.Success -> {
                // The locale is read once per call and reused for every contract. The ?. checks
                // below treat a null locale like any non-English one, so the French texts are
                // used.
                val currentLocale = ConfigurationCompat.getLocales(application.resources.configuration)[0]
                ContractsResult.Success(startReadingResponse.tickets.contracts.map { contractsDto ->
                    val titleFr = contractsDto.contractDescriptionsMap.fr.title
                    val titleEn = contractsDto.contractDescriptionsMap.en.title
                    // Only the language code is compared: an en-GB locale gives "en" and the
                    // English title, while a de-DE locale falls back to the French title.
                    val title = if (currentLocale?.language == "en") titleEn else titleFr
                    // The arguments are positional, so their order must match Contract's
                    // constructor. For the long description, each two-character sequence of a
                    // backslash followed by n is turned into a real line break before it is
                    // stored.
                    Contract(
                        contractsDto.counter?.counterContractCount,
                        title,
                        dateFormatter.dateFromString(
                            contractsDto.contractSaleData.contractSaleDate, DateFormatter.DateFormat.ISO_8601_DATE
                        ),
                        contractsDto.contractPriceAmount,
                        when {
                            // The priority test runs first, so a contract with priority 15 and
                            // status "OK" comes out Erasable, not Valid.
                            contractsDto.priority == priorityErased -> ContractStatus.Erasable
                            // This is an exact, case-sensitive match, so "ok" or any other status
                            // gives Unknown.
                            contractsDto.contractStatus == "OK" -> ContractStatus.Valid
                            else -> ContractStatus.Unknown
                        },
                        application.getString(R.string.sdkidfm_nfc_navigo_cgvu_url),
                        application.getString(R.string.sdkidfm_nfc_navigo_account_url),
                        when (currentLocale?.language) {
                            "en" -> contractsDto.contractDescriptionsMap.en.longDesc.replace(
                                "\\n",
                                "\n"
                            )

                            else -> contractsDto.contractDescriptionsMap.fr.longDesc.replace(
                                "\\n",
                                "\n"
                            )
                        },
                        if (currentLocale?.language == "en") toIconType(contractsDto.contractDescriptionsMap.en.resources) else toIconType(
                            contractsDto.contractDescriptionsMap.fr.resources
                        ),
                        if (currentLocale?.language == "en") toImageType(contractsDto.contractDescriptionsMap.en.resources) else toImageType(
                            contractsDto.contractDescriptionsMap.fr.resources
                        ),
                        contractsDto.contractValidityInfo.contractEndDate?.let {
                            // Only the end date is optional: a null end date stays null, while the
                            // start date is always parsed.
                            dateFormatter.dateFromString(it, ISO_8601_DATE)
                        },
                        dateFormatter.dateFromString(
                            contractsDto.contractValidityInfo.contractStartDate,
                            ISO_8601_DATE
                        ),
                        contractsDto.contractValidityInfo.contractZones
                    )
                }.toList())
            }

            is StartReadingResponse.Failure -> {
                // A failure missing from the table is not dropped; for example, a name absent from
                // errorsByFailure becomes Unknown(thatName).
                ContractsResult.Failure(
                    errorsByFailure[startReadingResponse.failure]
                        ?: StartReadingError.Unknown(startReadingResponse.failure.name)
                )
            }
        }

    /**
     * On success the tickets are serialized by a Moshi adapter for MaterializedContractsDto with
     * two-space indentation, and the result carries that JSON string instead of mapped contracts.
     */
    fun toStartReadingResult(startReadingResponse: StartReadingResponse): StartReadingResult =
        when (startReadingResponse) {
            is StartReadingResponse.Success -> StartReadingResult.Success(
                moshi.adapter(MaterializedContractsDto::class.java).indent("  ")
                    .toJson(startReadingResponse.tickets)
            )

            is StartReadingResponse.Failure -> {
                // Same lookup and Unknown fallback as in toContractsResult, so both methods report
                // a given failure the same way.
                StartReadingResult.Failure(
                    errorsByFailure[startReadingResponse.failure]
                        ?: StartReadingError.Unknown(startReadingResponse.failure.name)
                )
            }
        }

    /**
     * These maps are built once, when the class is loaded, and are shared by every mapper
     * instance.
     */
    companion object {
        /**
         * Each backend failure maps to a PartnerError carrying its own name, so
         * BACKEND_SERVER_ERROR becomes PartnerError("BACKEND_SERVER_ERROR").
         */
        private val partnerErrorsByFailure =
            listOf(
                Failure.BACKEND_COMMUNICATION_ERROR,
                Failure.BACKEND_SERVICE_UNAVAILABLE,
                Failure.BACKEND_REQUEST_TIMEOUT,
                Failure.BACKEND_MOVED_PERMANENTLY,
                Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
                Failure.BACKEND_PAGE_NOT_FOUND,
                Failure.BACKEND_CLIENT_ERROR,
                Failure.BACKEND_SERVER_ERROR
            ).associateWith { StartReadingError.PartnerError(it.name) }

        /**
         * A lost network has its own NoConnection error. GSM unavailability has no dedicated type
         * and is reported as Unknown with its name.
         */
        private val unavailableErrorsByFailure: Map<Failure, StartReadingError> =
            mapOf(
                Failure.UNAVAILABLE_NETWORK to StartReadingError.NoConnection,
                Failure.UNAVAILABLE_GSM to StartReadingError.Unknown(Failure.UNAVAILABLE_GSM.name)
            )

        /**
         * Map.plus lets later entries overwrite earlier ones on duplicate keys. The three groups
         * share no key, so their order does not change the result. Three card-related failures all
         * fold into MissingPassInfo. OK maps to Unknown, so a Failure response carrying OK still
         * yields an error.
         */
        private val errorsByFailure: Map<Failure, StartReadingError> =
            partnerErrorsByFailure
                .plus(unavailableErrorsByFailure)
                .plus(
                    mapOf(
                        Failure.CARD_INVALID_TYPE_ERROR to StartReadingError.EligibilityError(
                            EligibilityErrorType.EXTERNAL_CARD,
                            Failure.CARD_INVALID_TYPE_ERROR.name
                        ),
                        Failure.SE_COMMUNICATION_ERROR to StartReadingError.EligibilityError(
                            EligibilityErrorType.SE,
                            Failure.SE_COMMUNICATION_ERROR.name
                        ),
                        Failure.UNAUTHORIZED_OPERATION to StartReadingError.EligibilityError(
                            EligibilityErrorType.UNKNOWN,
                            Failure.UNAUTHORIZED_OPERATION.name
                        ),
                        Failure.BAD_REQUEST_PARAMETER to StartReadingError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
                        Failure.TIMEOUT to StartReadingError.TimeOut,
                        Failure.TAG_NOT_FOUND to StartReadingError.MissingPassInfo,
                        Failure.CARD_COMMUNICATION_ERROR to StartReadingError.MissingPassInfo,
                        Failure.CARD_LOST_ERROR to StartReadingError.MissingPassInfo,
                        Failure.OK to StartReadingError.Unknown(Failure.OK.name)
                    )
                )

        /**
         * Gives outside callers the same table as a read-only Map; each read returns the one
         * instance built above.
         */
        val availableFailureMap: Map<Failure, StartReadingError>
            get() = errorsByFailure

        /**
         * Priority value that toContractsResult checks to mark a contract Erasable.
         */
        const val priorityErased = 15

        /**
         * An empty list, or a list with no entry tagged "Icon", gives Unknown.
         */
        private fun toIconType(resources: List<ResourceDto>): IconType {
            // firstOrNull would already return null on an empty list, so this guard gives the same
            // Unknown as a non-empty list that has no "Icon" entry.
            return if (resources.isNotEmpty()) {
                // Only the first entry tagged "Icon" counts; any later "Icon" entries are ignored.
                val valueStr = resources.firstOrNull { it.tag == "Icon" }?.value
                when {
                    // Matching is exact and case-sensitive: "ic_ticketing_week" gives Week, while
                    // "IC_TICKETING_WEEK" or a null value falls through to Unknown.
                    valueStr == "ic_ticketing_week" -> IconType.Week
                    valueStr == "ic_ticketing_roissy_orly_bus" -> IconType.RoissyOrlyBus
                    valueStr == "ic_ticketing_day" -> IconType.Day
                    valueStr == "ic_ticketing_ticket" -> IconType.Ticket
                    valueStr == "ic_ticketing_month" -> IconType.Month
                    valueStr == "ic_ticketing_teenager_weekend" -> IconType.TeenagerWeekend
                    valueStr == "ic_ticketing_antipollution" -> IconType.Antipollution
                    valueStr == "ic_ticketing_music_festival" -> IconType.MusicFestival
                    else -> IconType.Unknown
                }
            } else {
                IconType.Unknown
            }
        }

        /**
         * Same rule as toIconType, but for the "Image" tag. An empty list, or a list with no
         * "Image" entry, gives Unknown.
         */
        private fun toImageType(resources: List<ResourceDto>): ImageType {
            return if (resources.isNotEmpty()) {
                // Takes the first entry tagged "Image". When there is none, the null value matches
                // no branch and gives Unknown.
                when (resources.firstOrNull { it.tag == "Image" }?.value) {
                    "img_ticketing_ticket" -> ImageType.Ticket
                    "img_ticketing_month" -> ImageType.Month
                    "img_ticketing_day" -> ImageType.Day
                    "img_ticketing_week" -> ImageType.Week
                    "img_ticketing_antipollution" -> ImageType.Antipollution
                    "img_ticketing_roissy_orly_bus" -> ImageType.RoissyOrlyBus
                    "img_ticketing_music_festival" -> ImageType.MusicFestival
                    "img_ticketing_teenager_weekend" -> ImageType.TeenagerWeekend
                    else -> ImageType.Unknown
                }
            } else {
                ImageType.Unknown
            }
        }
    }
}
