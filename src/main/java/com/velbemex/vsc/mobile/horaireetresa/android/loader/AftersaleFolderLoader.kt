/*
 * Loads an after-sale order on a background thread and returns its folders, converted to the
 * legacy model, with the order's alerts. The two public constructors choose the search. A name
 * searches by name and PNR; a train number and date use searchOrderOffWeb with the PNR. The
 * private constructor leaves the unused fields null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import android.content.Context
import android.support.v4.content.AsyncTaskLoader
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.toLegacyFolder
import kotlinx.coroutines.runBlocking
import java.util.Date

/**
 * Searches an order by PNR and name, or by PNR, train number and date, and gives its folders in the
 * legacy model with the order's alerts (the add-ticket and barcode screens).
 */
class AftersaleFolderLoader private constructor(
        context: Context,
        private val pnr: String,
        private val name: String?,
        private val trainNumber: String?,
        private val date: Date?
) : AsyncTaskLoader<LoaderResult<MutableList<AftersaleFolder>>>(context) {

    constructor(context: Context, pnr: String, name: String) : this(context, pnr, name, null, null)

    constructor(context: Context, pnr: String, trainNumber: String, date: Date) : this(context, pnr, null, trainNumber, date)

    /**
     * A new load starts each time the loader starts; no earlier result is handed back.
     */
    override fun onStartLoading() {
        forceLoad()
    }

    override fun loadInBackground(): LoaderResult<MutableList<AftersaleFolder>> {
        val service = RepositoryProvider.getInstance().localRepo.cancellationService
        val result = runBlocking {
            // runBlocking waits for the suspend search on the loader's background thread. Only the
            // train-number constructor leaves name null, and it sets both trainNumber and date.
            if (name != null) service.searchOrder(name, pnr, false) else service.searchOrderOffWeb(pnr, trainNumber!!, date!!, false)
        }
        // mapNotNullTo drops folders whose conversion gives null. Any result that is neither
        // success nor failure gives an empty list with no alerts.
        return when (result) {
            is Result.Success -> LoaderResult(result.data.folders.mapNotNullTo(mutableListOf()) { FolderHolder.createForNewFolder(it).toLegacyFolder() },
                    ModelMapper.toAlerts(result.alerts.orEmpty()))
            is Result.Failure -> LoaderResult(ModelMapper.toServiceException(result))
            else -> LoaderResult(mutableListOf(), emptyList())
        }
    }
}
