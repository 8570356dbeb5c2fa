package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall

/**
 * Reinitialize the locally stored folders with the given folder holders.
 *
 * @see FolderHolder
 */
class ReinitStoredFoldersCall(

    private val folderHoldersToStore: List<FolderHolder>

) : CallbackCall<Unit>() {

    // call to database
    private val repository = RepositoryProvider.getInstance().localRepo.cancellationService


    /**
     * Whatever the list holds, including an empty list, is handed to storeFolders. This method
     * itself never returns a Failure.
     */
    override suspend fun fetch(): Result<Unit> {
        repository.storeFolders(folderHoldersToStore)
        return Result.Success(null, Unit)
    }
}
