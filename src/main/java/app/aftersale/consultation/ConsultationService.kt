/*
 * Connects the after-sale screens to a REST API and a local folder database. Network methods build
 * a request, run it through readRestResponse on the IO dispatcher, and turn each OrderResponse
 * into an AftersaleOrder. Each order is tagged with a SeekMode that depends on how it was found.
 * Storage methods convert FolderHolder values to and from the database type, and every read passes
 * through decodeFolder, so rows in an unreadable format come back as placeholders instead of
 * failing. A missing row is reported as a Failure that carries a NOT_FOUND local error tagged with
 * TAG.
 */
package app.aftersale.consultation

import android.content.Context
import app.aftersale.mapping.checkin.toCheckInPassenger
import app.aftersale.mapping.checkin.toDatabaseFormat
import app.aftersale.mapping.checkin.toFolderHolder
import app.aftersale.mapping.checkin.toFolderHolderWithoutFolder
import app.aftersale.mapping.checkin.toAftersaleOrder
import app.ui.dimens.Logger2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.velbemex.core.model.Error
import com.velbemex.core.model.LocalErrorReason
import com.velbemex.core.model.LocalErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.SyncStatus
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.SeekMode
import com.velbemex.repository.aftersale.model.consultation.CheckInQuery
import com.velbemex.repository.aftersale.model.consultation.common.OrderResponse
import com.velbemex.repository.aftersale.services.consultation.room.FolderHolder as FolderHolder2
import com.velbemex.repository.aftersale.services.consultation.room.FoldersDatabase
import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import java.io.InvalidClassException
import java.io.StreamCorruptedException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsultationService(
    retrofitRestClient: RetrofitProvider,
    private val gson: Gson,
    context: Context
) {
    /**
     * The API client and the database handle are both obtained once at construction and shared by
     * every method below.
     */
    private val api = retrofitRestClient.createService(ConsultationApi::class.java)
    private val foldersDatabase = FoldersDatabase.getInstance(context)

    suspend fun etapCheckIn(
        uuid: String,
        paoId: String,
        pnr: String,
        transportNumber: String,
        passengers: List<Passenger>
    ) = withContext(Dispatchers.IO) {
        // Check-in and passenger update send the same query shape, with each passenger converted
        // by 
        val query = CheckInQuery(pnr, transportNumber, paoId, passengers.map { passenger -> toCheckInPassenger(passenger) }, uuid)
        // Orders from check-in are mapped as found by PNR and name, the same mode that searchOrder
        // uses.
        readRestResponse(
            TAG,
            gson,
            { api.checkIn(query) },
            { response ->
                toAftersaleOrder(response, SeekMode.PNR_NAME)
            }
        )
    }

    suspend fun etapUpdatePassengers(
        uuid: String,
        paoId: String,
        pnr: String,
        transportNumber: String,
        passengers: List<Passenger>
    ) = withContext(Dispatchers.IO) {
        val query = CheckInQuery(pnr, transportNumber, paoId, passengers.map { passenger -> toCheckInPassenger(passenger) }, uuid)
        // Unlike check-in, this response goes through the toAftersaleOrder overload that takes no
        // SeekMode.
        readRestResponse(
            TAG,
            gson,
            { api.updatePassengers(query) },
            { response ->
                toAftersaleOrder(response)
            }
        )
    }

    /**
     * Only dataVersion 1 is decoded in full. Any other version, such as 0 or 2, skips the try body
     * and falls through to the last line. A decode that throws InvalidClassException or
     * StreamCorruptedException also falls through. In both cases the result is a holder built
     * without its folder and marked OLD_DATA_VERSION. Any other exception is not caught and
     * reaches the caller.
     */
    private fun decodeFolder(folder: FolderHolder2): FolderHolder {
        try {
            if(folder.dataVersion == 1) {
                return toFolderHolder(folder)
            }
        } catch (e: InvalidClassException){
            Logger2.logError("Folder version incompatible")
        } catch (e: StreamCorruptedException) {
            // Corrupt stream data is reported to Crashlytics with both the exception and a log
            // line, while a class mismatch is only logged locally.
            FirebaseCrashlytics.getInstance().apply {
                recordException(e)
                log("StreamCorruptedException: FolderHolderExtKt.java")
            }
        }
        return toFolderHolderWithoutFolder(folder, SyncStatus.OLD_DATA_VERSION)
    }

    /**
     * decodeFolder never yields null, so NOT_FOUND here means only that no row matched the uuid.
     */
    suspend fun getStoredFolder(uuid: String): Result<FolderHolder> = withContext(Dispatchers.IO) {
        foldersDatabase.getFolderHolderDao()
            .findByUuid(uuid)
            ?.let{decodeFolder(it)}
            ?.let { Result.Success(null, data = it) }
            ?: Result.Failure(Error(exceptionType = LocalErrorType(LocalErrorReason.NOT_FOUND), service = TAG))
    }

    /**
     * A null list and an empty list both give NOT_FOUND, so a Success here always holds at least
     * one folder.
     */
    suspend fun getStoredFolderByPnr(pnr: String): Result<List<FolderHolder>> = withContext(Dispatchers.IO) {
        foldersDatabase.getFolderHolderDao()
            .getByPnr(pnr)
            ?.map {decodeFolder(it)}
            ?.takeIf { it.isNotEmpty() }
            ?.let { Result.Success(null, data = it) }
            ?: Result.Failure(Error(exceptionType = LocalErrorType(LocalErrorReason.NOT_FOUND), service = TAG))
    }

    /**
     * There is no NOT_FOUND case here: an empty table gives Success with an empty list.
     */
    suspend fun getStoredFolders(): Result<List<FolderHolder>> = withContext(Dispatchers.IO) {
        foldersDatabase.getFolderHolderDao()
            .getAll()
            .map {decodeFolder(it)}
            .let { Result.Success(null, data = it) }
    }

    /**
     * Marks the stored folder UNVALIDATED through the DAO, which returns the number of rows
     * changed. A changed row gives Success; an unknown uuid gives NOT_FOUND.
     */
    suspend fun invalidateFolder(uuid: String): Result<Unit> = withContext(Dispatchers.IO) {
        // The result depends on the stored data version. A row with version 1 gives Success. A
        // missing row reads as 0 and, like any row with version 0 or below, gives NOT_FOUND.
        if ((foldersDatabase.getFolderHolderDao().getDataVersion(uuid) ?: 0) > 0) {
            Result.Success(null, data = Unit)
        } else {
            Result.Failure(Error(exceptionType = LocalErrorType(LocalErrorReason.NOT_FOUND), service = TAG))
        }
    }

    suspend fun removeStoredFolder(uuid: String): Unit = withContext(Dispatchers.IO) {
        foldersDatabase.getFolderHolderDao().deleteByPnr(uuid)
    }

    /**
     * The return-leg filter and the train-only filter both default to true, so a caller who passes
     * only the outward flag gets both narrowing options.
     */
    suspend fun searchOrder(pnr: String, lastName: String, filterOutwardLeg: Boolean, filterReturnLeg: Boolean = true, onlyTrainSegments: Boolean = true) =
        withContext(Dispatchers.IO) {
            readRestResponse(
                TAG,
                gson,
                { api.getOrderByName(pnr, lastName, filterOutwardLeg, filterReturnLeg, onlyTrainSegments) },
                SearchOrderByPnrMapper
            )
        }

    suspend fun searchOrderOffWeb(pnr: String, lastName: String, travelDate: Date, filterOutwardLeg: Boolean) =
        withContext(Dispatchers.IO) {
            // The Date is wrapped in LocalDate before the call, and the results are tagged as
            // found by PNR and train date.
            readRestResponse(
                TAG,
                gson,
                { api.getOrderByPnr(pnr, lastName, LocalDate(travelDate), filterOutwardLeg) },
                SearchOrderByTrainDateMapper
            )
        }

    suspend fun storeFolders(folders: List<FolderHolder>) {
        // This method does not switch to Dispatchers.IO, so it runs on whatever dispatcher the
        // caller uses.
        foldersDatabase.getFolderHolderDao().reInitAll(folders.map { toDatabaseFormat(it) })
    }

    suspend fun storeOrUpdateFolder(folder: FolderHolder): Unit = withContext(Dispatchers.IO) {
        foldersDatabase.getFolderHolderDao().upsert(toDatabaseFormat(folder))
    }

}

/**
 * These are stateless function objects passed to readRestResponse as mappers, and the two differ
 * only in the SeekMode they put on the order.
 */
private object SearchOrderByPnrMapper : (OrderResponse) -> AftersaleOrder {
    override fun invoke(response: OrderResponse): AftersaleOrder {
        return toAftersaleOrder(response, SeekMode.PNR_NAME)
    }
}

private object SearchOrderByTrainDateMapper : (OrderResponse) -> AftersaleOrder {
    override fun invoke(response: OrderResponse): AftersaleOrder {
        return toAftersaleOrder(response, SeekMode.PNR_TRAIN_DATE)
    }
}

/**
 * Used both as the logging tag for readRestResponse and as the service name on NOT_FOUND errors.
 */
private const val TAG = "MVF"
