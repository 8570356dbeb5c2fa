/*
 * Loads, in the background, the after-sale order for one folder. It first reads the stored copy of
 * the folder by its key, then picks a remote search according to that copy's seek mode. Both steps
 * run in runBlocking on a fresh loader scope, so a cancelled scope surfaces as a
 * CancellationException and becomes a CANCELLED failure for the "MVF" service. A folder whose
 * ticketing is still incomplete skips the search and comes back alone inside an order. Any other
 * exception in the search step becomes an UNKNOWN_ERROR failure.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import android.content.Context
import com.velbemex.core.model.Error
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.referenceTravel
import com.velbemex.core.model.aftersale.seekMode
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.SeekMode
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CoroutineLoader
import kotlinx.coroutines.runBlocking
import app.aftersale.rules.AftersaleRules
import app.ui.dimens.Logger2
import java.util.concurrent.CancellationException

class ConsultOrderLoader(
        context: Context,
        private val folder: AftersaleFolder
) : CoroutineLoader<Result<AftersaleOrder>>(context, true) {

    /**
     * The local repository's cancellationService supplies both the stored-folder read and the two
     * order searches.
     */
    private val consultationService = RepositoryProvider.getInstance().localRepo.cancellationService

    override fun loadInBackground(): Result<AftersaleOrder>? {

        val storageResult = try {
            runBlocking(createLoaderScope().coroutineContext) { consultationService.getStoredFolder(folder.key) }
        } catch (e: CancellationException) {
            Logger2.logInfoWithThrowable("Job cancelled or start called upon cancelled supervisor", e)
            return Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED), service = "MVF"))
        }
        // Only a successful read with a non-null folder can take this shortcut; a failed read goes
        // on to the search step.
        if (storageResult is Result.Success && storageResult.data.folder?.let { SynchronizeTicketUseCase.hasIncompleteTicketing(it) } == true) {
            // Ticketing not complete yet: the folder is returned without searching the order
            return Result.Success(null, AftersaleOrder(null, null, listOf(folder), null, null, null, null, false))
        }
        val isEligible = AftersaleRules.isEligibleForRebooking(folder)
        try {
            return runBlocking(createLoaderScope().coroutineContext) {
                // If the storage read failed, this cast throws. The generic catch below turns that
                // into UNKNOWN_ERROR, as it does for the !! checks on pnr, name and train number.
                when ((storageResult as Result.Success<FolderHolder>).data.seekMode) {
                    SeekMode.PNR_NAME -> {
                        val pnr = folder.pnr!!
                        val name = folder.name!!
                        // Eligibility is passed twice: once as is, and negated as the last
                        // argument.
                        consultationService.searchOrder(name, pnr, isEligible, true, !isEligible)
                    }
                    SeekMode.PNR_TRAIN_DATE -> {
                        val travel = folder.referenceTravel
                        val segment = travel?.segments?.first()
                        val pnr = folder.pnr!!
                        val train = segment?.transport?.number!!
                        consultationService.searchOrderOffWeb(pnr, train, segment.departureDate, isEligible)
                    }
                }
            }
        }catch
            (e: CancellationException){
            // CancellationException is a subclass of IllegalStateException, so this clause must
            // come before the generic Exception one to keep cancellation reported as CANCELLED.
            Logger2.logInfoWithThrowable("Job cancelled or start called upon cancelled supervisor", e)
            return Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.CANCELLED), service = "MVF"))
        }
        catch (e: Exception) {
            Logger2.logDebugWithThrowable("Job stopped due to exception", e)
            return Result.Failure(Error(exceptionType = RemoteErrorType(RemoteErrorReason.UNKNOWN_ERROR), service = "MVF"))
        }
    }

    companion object {
        /**
         * An int derived from the hash code of the class's KClass object, computed once when the
         * companion is initialized.
         */
        val TAG = ConsultOrderLoader::class.hashCode()
    }
}
