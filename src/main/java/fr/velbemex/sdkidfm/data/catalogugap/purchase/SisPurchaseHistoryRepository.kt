/*
 * Fetches a page of purchase history and requests a purchase proof from the remote API, each on
 * the IO dispatcher and each wrapped in a RepoResponse of Success or a NetworkError.
 * getPurchaseHistory hands the response body to toModel. toModel turns every purchase entry into a
 * PurchasedContract by parsing dates, decoding status and support type from strings, and guessing
 * a contract type from the product label. The repository holds only injected collaborators and no
 * mutable state.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase

import com.squareup.moshi.JsonDataException
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.PurchaseHistoryResponse
import fr.velbemex.sdkidfm.domain.contracts.model.ContractType
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryRepository
import fr.velbemex.sdkidfm.domain.purchase.PurchaseSortOrder
import fr.velbemex.sdkidfm.domain.purchase.SortDirection
import fr.velbemex.sdkidfm.domain.purchase.model.Device
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseHistory
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseStatus
import fr.velbemex.sdkidfm.domain.purchase.model.PurchasedContract
import fr.velbemex.sdkidfm.domain.purchase.model.ReceiptType
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NetworkError
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NetworkError.NoConnection
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NetworkError.ServerError
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RepoResponse
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RepoResponse.Error
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RepoResponse.Success
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SisPurchaseHistoryRepository @Inject constructor(
    private val sisApiProvider: SisApiProvider,
    private val exceptionHandler: ExceptionHandler,
    private val dateFormatter: DateFormatter,
) : PurchaseHistoryRepository {

    override suspend fun getPurchaseHistory(
        page: Int,
        pageSize: Int,
        sortOrder: PurchaseSortOrder,
        sortDirection: SortDirection
    ): RepoResponse<PurchaseHistory, NetworkError> =
        withContext(Dispatchers.IO) {
            // A null body gives ServerError whatever the status code. Because toModel runs inside
            // the try, a failure while mapping is caught like a network one: JsonDataException
            // gives Unknown and IOException gives NoConnection, both logged, and any other
            // exception gives NoConnection without logging.
            try {
                val api = sisApiProvider.api()
                val response = api.purchaseHistory(
                    page,
                    pageSize,
                    sortOrder.value,
                    sortDirection.getValue(),
                )
                val body = response.body()
                if (body != null) {
                    Success(
                        body.toModel(
                            dateFormatter
                        )
                    )
                } else {
                    Error(ServerError)
                }
            } catch (exception: JsonDataException) {
                exceptionHandler.handleException(exception)
                Error(NetworkError.Unknown)
            } catch (exception: IOException) {
                exceptionHandler.handleException(exception)
                Error(NoConnection)
            } catch (exception: Exception) {
                Error(NoConnection)
            }
        }

    override suspend fun getPurchaseProof(
        id: Int,
        token: String?,
        receiptType: ReceiptType?
    ): RepoResponse<Unit, NetworkError> = withContext(Dispatchers.IO) {
        try {
            // A null receiptType gives an empty string; otherwise the enum name is sent with its
            // first character lowercased in the default locale, so a constant named ABC is sent as
            // aBC.
            val receiptTypeName =
                receiptType?.name?.replaceFirstChar { it.lowercase(Locale.getDefault()) }.orEmpty()
            val response = sisApiProvider.api()
                .purchaseProof(id, token, receiptTypeName)
            // Only the status decides the result; the response body is ignored.
            if (response.isSuccessful) {
                Success(Unit)
            } else {
                Error(ServerError)
            }
        } catch (exception: IOException) {
            exceptionHandler.handleException(exception)
            Error(NoConnection)
        } catch (exception: Exception) {
            Error(NoConnection)
        }
    }

    companion object {
        /**
         * The same text is compared literally in toModel's end-date check rather than through this
         * constant.
         */
        const val RTTIF_EPOCH = "1997-01-01T00:00:00+01:00"
    }
}

/**
 * Keeps the entries in the order of purchaseList and passes totalElements through unchanged.
 */
internal fun PurchaseHistoryResponse.toModel(dateFormatter: DateFormatter) = PurchaseHistory(
    totalElements,
    purchaseList.map { purchaseData ->
        val orderId = purchaseData.orderId
        val contractId = purchaseData.contractId
        val contractName = purchaseData.product.label
        // Quantity arrives as text; null or non-numeric text such as "2x" becomes null instead of
        // failing the whole page.
        val quantity = purchaseData.product.quantity?.toIntOrNull()
        val startZone = purchaseData.product.zoneMin
        val endZone = purchaseData.product.zoneMax
        val startDate = dateFormatter.dateFromString(
            purchaseData.product.validityStart,
            DateFormatter.DateFormat.ISO_8601_DATE_TIME_ALT
        )

        // This end date value is treated as no end date
        val endDate = purchaseData.product.validityEnd?.takeIf {
            // The check is an exact string match, so the same instant written with another offset
            // or format is still parsed as a real end date.
            it != "1997-01-01T00:00:00+01:00"
        }?.let {
            dateFormatter.dateFromString(
                it,
                DateFormatter.DateFormat.ISO_8601_DATE_TIME_ALT
            )
        }

        // A missing purchase date stays null rather than being parsed.
        val date = purchaseData.date?.let {
            dateFormatter.dateFromString(
                it,
                DateFormatter.DateFormat.ISO_8601_DATE_TIME_ALT
            )
        }

        val amount = purchaseData.amount
        val email = purchaseData.email
        val supportType = purchaseData.supportType?.let {
            try {
                // Tries an exact SecureElementSupportType name first; when valueOf rejects it,
                // "EXT" maps to ExternalCard and any other value maps to null, as does a null
                // supportType.
                NfcSupportType.SecureElement(SecureElementSupportType.valueOf(it))
            } catch (iae: IllegalArgumentException) {
                when (it) {
                    "EXT" -> NfcSupportType.ExternalCard
                    else -> null
                }
            }
        }
        val supportId = purchaseData.supportId
        val status = try {
            // valueOf is case-sensitive, so a null, unknown or differently cased status falls back
            // to UNCERTAIN.
            purchaseData.status?.let { PurchaseStatus.valueOf(it) } ?: PurchaseStatus.UNCERTAIN
        } catch (e: Exception) {
            PurchaseStatus.UNCERTAIN
        }
        val device = Device(purchaseData.brand, purchaseData.model, purchaseData.deviceName)

        // Upper-casing with Locale.ROOT keeps the match independent of the device language, while
        // contractName keeps the original casing.
        val contractName1 = purchaseData.product.label.toUpperCase(Locale.ROOT)
        // The first matching keyword wins, so a label containing both JOUR and SEMAINE becomes
        // Day; a label with none of them becomes Unknown.
        val contractType = when {
            contractName1.contains("T+") -> ContractType.Ticket
            contractName1.contains("ANTIPOLLUTION") -> ContractType.Antipollution
            contractName1.contains("MUSIQUE") -> ContractType.MusicFestival
            contractName1.contains("JOUR") -> ContractType.Day
            contractName1.contains("SEMAINE") -> ContractType.Week
            contractName1.contains("ANNUEL") -> ContractType.Year
            contractName1.contains("ORLYBUS") -> ContractType.OrlyBus
            contractName1.contains("ROISSYBUS") -> ContractType.RoissyBus
            contractName1.contains("JEUNES") -> ContractType.Young
            contractName1.contains("IMAGINE R") -> ContractType.ImagineR
            else -> ContractType.Unknown
        }

        // Arguments are positional, so their order must follow the PurchasedContract constructor
        // exactly.
        PurchasedContract(
            orderId,
            contractId,
            contractName,
            quantity,
            startZone,
            endZone,
            startDate,
            endDate,
            date,
            amount,
            email,
            supportType,
            supportId,
            status,
            device,
            contractType
        )
    }
)
