/*
 * Saves a passenger's bradeLia through the account service and reflects the outcome in stored
 * preferences and the view. Construction registers the presenter on the view, and the view's later
 * start call then triggers view.init. An update shows loading and calls the service on the IO
 * context. It then returns to the main context for the preferences and view work.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger

import com.velbemex.repository.account.AccountService
import app.common.CoroutineScopes
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PassengerInformationPresenter @JvmOverloads constructor(
    private val view: PassengerInformationView2,
    private val accountService: AccountService,
    private val coroutineScope: CoroutineScope,
    private val sharedPrefs: AppPreferences2,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
)
    : PassengerInformationListener {

    init {
        view.setStartable(this)
    }

    override fun start() {
        view.init()
    }

    override fun updateBradeLiaNumber(profile: Profile) {
        view.showLoading()

        // The default provider is a fresh CoroutineScopes instance, and @JvmOverloads lets Java
        // callers omit it.
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val result = accountService.bradeLiaService.updateBradeLia(profile.bradeLia.toModel())

            withContext(coroutineContextProvider.mainScope) {
                // Any Result other than Success or Failure is ignored.
                when (result) {
                    is Result.Success -> {
                        // Store BradeLia in localStorage
                        sharedPrefs.getUser()?.let { user ->
                            user.profile.bradeLia = result.data.first { it.isMain }.toLegacyModel()
                            // Saves the returned entry flagged isMain. With no stored user this is
                            // skipped, but onCardUpdated still runs.
                            sharedPrefs.saveProfile(user.profile)
                        }

                        view.onCardUpdated()
                    }
                    is Result.Failure -> {
                        view.showError(result.error)
                    }
                    else -> {}
                }
            }
        }
    }
}
