/*
 * Reads every stored after-sale folder from the local repository's cancellationService and
 * converts each one to a legacy AftersaleFolder. getFolders runs the suspend read through
 * callRunBlocking, and the two overrides map cancellation and other exceptions to local failures
 * for the "MVF" service.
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
import java.util.concurrent.CancellationException

class GetFoldersCall : RunBlockingCall<Result<List<FolderHolder>>>() {

    override suspend fun callSuspend(): Result<List<FolderHolder>> {
        return RepositoryProvider.getInstance().localRepo.cancellationService.getStoredFolders()
    }

    fun getFolders(): List<AftersaleFolder> {
        val result = callRunBlocking()
        // Any failure, including cancellation, yields an empty list, so callers cannot tell "no
        // folders" from a failed read.
        val folderHolders = if (result is Result.Success) result.data else emptyList()
        // Holders whose conversion returns null are dropped; for example, three holders with one
        // unconvertible give a two-item mutable list.
        return folderHolders.mapNotNullTo(mutableListOf()) { it.toLegacyFolder() }
    }

    override fun onCancelled(e: CancellationException): Result<List<FolderHolder>> {
        return Result.Failure(Error(exceptionType = LocalErrorType(LocalErrorReason.CANCELLED), service = "MVF", throwable = e))
    }

    override fun onError(e: Exception): Result<List<FolderHolder>> {
        return Result.Failure(Error(exceptionType = LocalErrorType(LocalErrorReason.UNKNOWN_ERROR), service = "MVF", throwable = e))
    }
}
