package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.RunBlockingCall
import java.util.concurrent.CancellationException

/*
 * Store or update each of the given folder holders in the local database
 *
 * @see FolderHolder
 */
class StoreFoldersCall(

    private val foldersHolders: List<FolderHolder>

) : RunBlockingCall<Unit>() {


    // call to database
    private val repository = RepositoryProvider.getInstance().localRepo.cancellationService

    override suspend fun callSuspend() {

        // Folders are stored one at a time in list order, so an empty list stores nothing.
        for (folder in foldersHolders) {

            repository.storeOrUpdateFolder(folder)
        }
    }

    /**
     * With a Unit result, cancellation and errors give the caller no value to inspect.
     */
    override fun onCancelled(exception: CancellationException) {

    }

    override fun onError(exception: Exception) {

    }
}
