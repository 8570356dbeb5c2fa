/*
 * Drives the alert consultation screen: start loads alerts and, when openOnStart is set, then asks
 * the view to open the creation flow. Loading fetches alerts only when aftersale is available and
 * otherwise asks the view for login. The fetch runs on the IO context, stores the mapped alerts in
 * telroNoList, and switches to the main context before any view call. Failures are logged, and the
 * error is shown unless it counts as having no alerts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult

import app.common.CoroutineScopes
import app.ui.dimens.Logger2
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toTelroNo
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
class TelroNoConsultPresenter(private val view: ExchangeProposalViewModel,
                                 private val selectedUuid: String?,
                                 private val openOnStart: Boolean,
                                 private val coroutineScope: CoroutineScope,
                                 private val coroutineContextProvider: CoroutineScopes) : ClaimTypeDialog {

    /**
     * Assigned only after a successful fetch, so updateView must not run before one has finished.
     */
    private lateinit var telroNoList: List<TelroNo>

    init {
        view.setPresenter(this)
    }

    private fun fetchMyTelroNo() {
        view.showLoading()
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val repository = RepositoryProvider.getInstance().bookingRepo
            when (val result = repository.getAlerts()) {
                is Result.Success -> {
                    // A null data list becomes an empty list, so the view still receives a list
                    // and can show nothing.
                    telroNoList = result.data?.map { it.toTelroNo() }.orEmpty()
                    withContext(coroutineContextProvider.mainScope) {
                        updateView()
                    }
                }
                is Result.Failure -> withContext(coroutineContextProvider.mainScope) {
                    Logger2.logInfoWithThrowable("Unable to fetch alert list", result.error)
                    // A not-found reason or code ERR_0605 is treated as having no alerts: only the
                    // loader is hidden and no error is shown.
                    if ((result.error.exceptionType as RemoteErrorType).reason == RemoteErrorReason.HTTP_STATUS_NOT_FOUND
                            || result.error.code == "ERR_0605") {

                        view.hideLoading()
                    } else {
                        view.showError(result.error)
                        view.hideLoading()
                    }
                }
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * Returns -1 when no alert has this uuid, for example a uuid missing from three alerts gives
     * -1.
     */
    private fun indexOfAlert(telroNoList: List<TelroNo>, uuid: String) = telroNoList
            .indexOfFirst { it.uuid == uuid }

    private fun updateView() {
        view.setCheapAlerts(telroNoList)
        if (selectedUuid != null) {
            val index = indexOfAlert(telroNoList, selectedUuid)
            // A negative index means the selected alert is absent, so no scroll happens.
            if (index >= 0) {
                view.scrollToAlert(index)
            }
        }
    }

    override fun createNewAlert() {
        val wishes = UserWishes
                .Builder()
                .setTravelers(listOf(AppPreferences2.getUser()))
                .build()
        // The draft alert carries the current user as its only traveler and nothing else from
        // wishes.
        val telroNo = TelroNo.CreateTelroNoFromUserWishes().from(wishes)
        view.openCreateAlert(telroNo)
    }

    override fun loadCheapAlerts(isLoggedOutHome: Boolean) {
        if(AppPreferences2.isAftersaleAvailable()) {
            fetchMyTelroNo()
        } else {
            view.showLoginRequired()

        }
        // Runs whether or not aftersale is available, so the close button appears even with the
        // login prompt.
        if (isLoggedOutHome) {
            view.showCloseButton()
        }
    }

    override fun start() {
        loadCheapAlerts(false)
        // After a creation (openOnStart), the view tells it right after loading starts, without
        // waiting for the fetch to finish.
        if (openOnStart) {
            view.openCreationFlow()
        }
    }
}
