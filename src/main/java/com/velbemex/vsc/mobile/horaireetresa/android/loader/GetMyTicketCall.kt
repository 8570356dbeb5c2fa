/*
 * Fetches one stored folder synchronously, by key when one is given and otherwise by PNR, and
 * converts it to a legacy AftersaleFolder. callSuspend does the lookup and getFolder wraps it with
 * callRunBlocking, collapsing every non-success result to null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Error
import com.velbemex.core.model.LocalErrorReason
import com.velbemex.core.model.LocalErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.toLegacyFolder
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import app.aftersale.consultation.ConsultationService
import java.util.concurrent.CancellationException

class GetMyTicketCall(
        private val key: String?,
        private val pnr: String?
) : RunBlockingCall<Result<FolderHolder>>() {

    private val consultationService: ConsultationService = RepositoryProvider.getInstance().localRepo.cancellationService

    override suspend fun callSuspend(): Result<FolderHolder> {
        // When a PNR lookup matches several folders, only the first is kept. Any result other than
        // Success or Failure is passed on as Loading.
        return when {
            // A non-blank key wins even when a PNR is also given.
            !key.isNullOrBlank() -> consultationService.getStoredFolder(key)
            // With neither a usable key nor a PNR, the result is the onError failure, built here
            // directly rather than thrown.
            pnr.isNullOrBlank() -> onError(IllegalArgumentException())
            else -> when (val result = consultationService.getStoredFolderByPnr(pnr)) {
                is Result.Success -> Result.Success(null, result.data.first())
                is Result.Failure -> Result.Failure(result.error)
                else -> Result.Loading
            }
        }
    }

    fun getFolder(): AftersaleFolder? {
        val result = callRunBlocking()
        val folderHolder = if (result is Result.Success) result.data else null
        return folderHolder?.let { it.toLegacyFolder() }
    }

    override fun onCancelled(e: CancellationException): Result<FolderHolder> {
        return Result.Failure(Error(exceptionType = LocalErrorType(LocalErrorReason.CANCELLED), service = "MVF", throwable = e))
    }

    /**
     * Ordinary errors carry the CANCELLED reason, the same as onCancelled, so the two cases differ
     * only in the attached throwable.
     */
    override fun onError(e: Exception): Result<FolderHolder> {
        // TODO: code error and type
        return Result.Failure(Error(exceptionType = LocalErrorType(LocalErrorReason.CANCELLED), service = "MVF", throwable = e))
    }
}
