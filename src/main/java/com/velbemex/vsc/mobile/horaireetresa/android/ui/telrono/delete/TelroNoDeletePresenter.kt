/*
 * Presenter that deletes an alert through TelroNoService and reports the outcome to its view.
 * Construction registers it with the view, and start() does nothing. deleteAlert runs the service
 * call on the IO context, then on the main context hides the loader and either signals that the
 * alert was deleted or shows the error. A Loading result changes nothing on the view, so the
 * loader stays visible.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.delete

import app.telrono.service.TelroNoService
import app.common.CoroutineScopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TelroNoDeletePresenter2(
    private val view: TelroNoDeleteView,
    private val telroNoService: TelroNoService,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineScopes
) : TelroNoDeletePresenter {

    override fun start() {}

    init {
        view.setStartable(this)
    }

    /**
     * Only Success and Failure reach the view. Any other result, such as Loading, leaves the
     * loader showing.
     */
    private fun showDeleteResult(result: com.velbemex.core.model.Result<Unit>) {
        if (result is com.velbemex.core.model.Result.Success) {
            view.hideLoader()
            view.onAlertDeleted()
        } else if (result is com.velbemex.core.model.Result.Failure) {
            view.hideLoader()
            view.showError(result.error)
        }
    }

    override fun deleteAlert(deleteUUID: String, deleteReason: String) {
        // The delete runs on the IO scope, and its result goes to showDeleteResult on the main
        // thread.
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val result = telroNoService.deleteAlert(deleteUUID, deleteReason)
            withContext(coroutineContextProvider.mainScope) { showDeleteResult(result) }
        }
    }
}
