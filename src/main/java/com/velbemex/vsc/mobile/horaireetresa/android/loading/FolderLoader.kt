/*
 * Loads one after-sale folder for a PNR on a background thread. When useCache is set and a stored
 * folder is found, that folder is returned. Otherwise the order is searched, by name and PNR or,
 * when name is null, by PNR, train number and date. The folder picked from the result is stored
 * through StoreFoldersCall, then converted to the legacy model and returned with the search's
 * alerts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loading

import android.content.Context
import androidx.loader.content.AsyncTaskLoader
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCall
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ModelMapper
import com.velbemex.vsc.mobile.horaireetresa.android.loader.StoreFoldersCall
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.toLegacyFolder
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import kotlinx.coroutines.runBlocking
import java.util.Date

/**
 * Loads the after-sale folder of a PNR for the ticket screen: the stored copy when the cache may be used and one is
 * stored, else the order searched by name, or by train number and date, whose folder of that PNR is stored.
 */
class FolderLoader private constructor(
        context: Context,
        private val pnr: String,
        private val name: String?,
        private val trainNumber: String?,
        private val date: Date?,
        private val useCache: Boolean
) : AsyncTaskLoader<LoaderResult<AftersaleFolder>>(context) {

    constructor(context: Context, pnr: String, name: String?, useCache: Boolean) : this(context, pnr, name, null, null, useCache)

    constructor(context: Context, pnr: String, trainNumber: String?, date: Date?, useCache: Boolean) :
            this(context, pnr, null, trainNumber, date, useCache)

    override fun onStartLoading() {
        // A new load starts on each start, so useCache is checked again every time.
        forceLoad()
    }

    override fun loadInBackground(): LoaderResult<AftersaleFolder> {
        if (useCache) {
            // A stored hit returns at once with the folder's own alerts and skips the search.
            GetMyTicketCall(null, pnr).getFolder()?.let { return LoaderResult(it, it.alerts) }
        }
        val service = RepositoryProvider.getInstance().localRepo.cancellationService
        val result = runBlocking {
            // name picks the search: non-null searches by name and PNR, null uses
            // searchOrderOffWeb with train number and date.
            if (name != null) service.searchOrder(name, pnr, false) else service.searchOrderOffWeb(pnr, trainNumber!!, date!!, false)
        }
        return when (result) {
            is Result.Success -> {
                // Prefers the folder whose pnr matches. For example, with folders for B then A and
                // A requested, A is taken; with no match the first folder is taken, and with no
                // folders the result is null.
                val folder = result.data.folders.firstOrNull { it.pnr == pnr } ?: result.data.folders.firstOrNull()
                val holder = folder?.let { FolderHolder.createForNewFolder(it) }
                // Only the chosen folder is stored, and this happens before the result is built.
                holder?.let { StoreFoldersCall(listOf(it)).callRunBlocking() }
                // With no folder, the data is null but the search's alerts are still returned.
                LoaderResult(holder?.toLegacyFolder(), ModelMapper.toAlerts(result.alerts.orEmpty()))
            }
            is Result.Failure -> LoaderResult(ModelMapper.toServiceException(result))
            else -> LoaderResult(null, emptyList())
        }
    }
}
