/*
 * Reads stored folder holders from the local cancellation service and passes the folders they
 * contain to a callback; execute runs fetch on Dispatchers.Default inside the scope from getScope,
 * then calls back.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoredFoldersLoader : CallbackCall<List<FolderHolder>>() {

    override suspend fun fetch(): Result<List<FolderHolder>> =
        RepositoryProvider.getInstance().localRepo.cancellationService.getStoredFolders()

    fun execute(callback: FoldersCallback) {
        getScope().launch {
            val result = withContext(Dispatchers.Default) {
                // Keeps only the holders that carry a folder; a failed fetch gives an empty list
                when (val fetched = fetch()) {
                    is Result.Success -> fetched.data.mapNotNull(FolderHolder::folder)
                    else -> listOf()
                }
            }
            // Called after withContext returns, so it runs in the scope's own context rather than
            // on Dispatchers.Default; an empty list means either a failed fetch or no holder with
            // a folder.
            callback.onFoldersLoaded(result)
        }
    }

    interface FoldersCallback {
        fun onFoldersLoaded(folders: List<AftersaleFolder>)
    }
}
