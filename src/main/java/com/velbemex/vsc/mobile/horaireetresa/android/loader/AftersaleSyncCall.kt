package com.velbemex.vsc.mobile.horaireetresa.android.loader

import android.content.Context
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.SyncStatus
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall

/**
 * Synchronize the locally stored folder with the given remote order and return the process result.
 *
 * @see AftersaleOrder
 */
class AftersaleSyncCall(

    context: Context,

    private val order: AftersaleOrder

) : CallbackCall<SyncStatus>() {

    // synchronization use case backed by the local repository
    private val repository = SynchronizeTicketUseCase(context, RepositoryProvider.getInstance().localRepo.cancellationService)


    /**
     * The use case is built when this call is constructed, so RepositoryProvider must already be
     * available then. The Result from the use case is returned unchanged.
     */
    override suspend fun fetch(): Result<SyncStatus> {

        return repository.refreshLocalFolderWithRemoteOrder(order)
    }
}
