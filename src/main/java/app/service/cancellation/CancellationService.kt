package app.service.cancellation

import aftersale.mapping.toModel
import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.cancel.CancelConfirmation
import com.velbemex.core.model.aftersale.cancel.CancellationQuote
import com.velbemex.repository.aftersale.model.cancellation.finalize.FinalizationQuery
import com.velbemex.repository.aftersale.model.cancellation.finalize.FinalizationResponse
import com.velbemex.repository.aftersale.model.cancellation.option.OptionQuery
import com.velbemex.repository.aftersale.model.cancellation.quotation.QuotationQuery
import com.velbemex.repository.aftersale.model.cancellation.quotation.RefundQuoteResponse
import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call switches to Dispatchers.IO, so callers need not leave the main thread themselves, and
 * wraps the outcome in a Result through readRestResponse.
 */
class CancellationService(
    retrofitRestClient: RetrofitProvider,
    private val gson: Gson,
) {

    /**
     * The Retrofit proxy is built once per service instance and reused by all three calls.
     */
    private val api: CancellationApi = retrofitRestClient.createService(CancellationApi::class.java)

    /**
     * @param lastName passenger's last name of the trip
     * @param pnr PNR of the trip
     * @return a [Result] with no content in case of success.
     *
     * @see Result
     */
    suspend fun option(
        lastName: String,
        pnr: String,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        val query = OptionQuery(
            pnr = pnr,
            name = lastName,
        )
        // Success carries Unit, so only the status of the response matters here.
        return@withContext readRestResponse(
            serviceName = "VMK",
            gson = gson,
            request = { api.option(query) },
            // the option response carries nothing to map
            transform = { },
        )
    }

    /**
     * @param folderId id of the folder of the trip.
     * @param name name of the folder of the trip.
     * @param pnr PNR of the trip
     * @param inventoryId inventory id of the folder of the trip.
     * @param date date of the trip, [Date] object.
     * @param trainNumber train number of the trip
     * @return [CancellationQuote] in case of success.
     *
     * @see CancellationQuote
     * @see Result
     *
     */
    suspend fun quotation(
        folderId: String,
        name: String?,
        pnr: String,
        inventoryId: String,
        date: Date?,
        trainNumber: String?,
    ): Result<CancellationQuote> = withContext(Dispatchers.IO) {
        // A null date is sent as null rather than replaced with a default; a non-null one is
        // converted with the LocalDate constructor.
        val query = QuotationQuery(
            departureDate = date?.let(::LocalDate),
            pnr = pnr,
            name = name,
            folderId = folderId,
            inventoryId = inventoryId,
            trainNumber = trainNumber,
        )
        return@withContext readRestResponse(
            serviceName = "VMK",
            gson = gson,
            request = { api.quotation(query) },
            transform = RefundQuoteResponse::toModel
        )
    }

    /**
     * @param email email the confirmation is sent to
     * @param quoteId id of the accepted quote
     * @return [CancelConfirmation] in case of success.
     *
     * @see Result
     */
    suspend fun finalization(
        email: String,
        quoteId: String
    ): Result<CancelConfirmation> = withContext(Dispatchers.IO) {
        val query = FinalizationQuery(
            quoteId = quoteId,
            email = email,
        )
        // This call passes MFC as its identifier, while option and quotation pass VMK.
        return@withContext readRestResponse(
            serviceName = "MFC",
            gson = gson,
            request = { api.finalization(query) },
            transform = FinalizationResponse::toModel
        )
    }
}
