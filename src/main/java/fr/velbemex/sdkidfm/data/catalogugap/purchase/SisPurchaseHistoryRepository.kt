package fr.velbemex.sdkidfm.data.catalogugap.purchase

import com.squareup.moshi.JsonDataException
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api.SisApiProvider
import fr.velbemex.sdkidfm.domain.purchase.PurchaseHistoryRepository
import fr.velbemex.sdkidfm.domain.purchase.PurchaseSortOrder
import fr.velbemex.sdkidfm.domain.purchase.SortDirection
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseHistory
import fr.velbemex.sdkidfm.domain.purchase.model.ReceiptType
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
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
            // JsonDataException and IOException are matched before the catch-all. The catch-all
            // maps every other exception to NoConnection without logging it.
            try {
                val api = sisApiProvider.api()
                val response = api.purchaseHistory(
                    page,
                    pageSize,
                    sortOrder.value,
                    sortDirection.value,
                )
                // The status code is not checked. Retrofit leaves body() null for non-2xx
                // responses, so those responses and empty 2xx bodies both become ServerError.
                val body = response.body()
                if (body != null) {
                    Success(
                        toModel(
                            body,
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
            // Only the first character is lowercased, with the device default locale, so a
            // constant named AbcDef is sent as abcDef. A null receiptType sends an empty string.
            val receiptTypeName =
                receiptType?.name?.replaceFirstChar { it.lowercase(Locale.getDefault()) }.orEmpty()
            val response = sisApiProvider.api()
                .purchaseProof(id, token, receiptTypeName)
            // Only the status matters here, and the response body is ignored. Any exception is
            // reported as NoConnection, but only IOException reaches the handler.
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
        const val RTTIF_EPOCH = "1997-01-01T00:00:00+01:00"
    }
}
