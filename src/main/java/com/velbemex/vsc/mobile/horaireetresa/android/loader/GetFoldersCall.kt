package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Error
import com.velbemex.core.model.LocalErrorReason
import com.velbemex.core.model.LocalErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.FolderHolderExt
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.concurrent.CancellationException

class GetFoldersCall : RunBlockingCall() {

    override suspend fun callSuspend(): Result<List<FolderHolder>> {
        return RepositoryProvider.getInstance().localRepo.consultationService.getStoredFolders()
    }

    /**
     * A failed or cancelled load returns an empty list, the same as having no stored folders.
     * Folders that the legacy conversion maps to null are dropped.
     */
    fun getFolders(): List<AftersaleFolder> {
        val result = executeBlocking()
        val folderHolders = if (result is Result.Success) result.data else emptyList()
        return folderHolders.mapNotNullTo(mutableListOf()) { FolderHolderExt.toLegacyFolder(it) }
    }

    override fun onCancelled(e: CancellationException): Result<List<FolderHolder>> {
        return Result.Failure(Error(errorType = LocalErrorType(LocalErrorReason.CANCELLED), source = "MVF", nativeError = e))
    }

    /**
     * Unlike onCancelled, any other exception is reported as UNKNOWN_ERROR, with the exception
     * kept as nativeError.
     */
    override fun onError(e: Exception): Result<List<FolderHolder>> {
        return Result.Failure(Error(errorType = LocalErrorType(LocalErrorReason.UNKNOWN_ERROR), source = "MVF", nativeError = e))
    }
}
