/*
 * Presenter that shows the stored user's travel preferences and delivery mode and sends edited
 * preferences to the account service. The user is read once from shared preferences and kept;
 * start, setDeliveryMode and the getters all read or change that same instance in memory. A save
 * shows loading, calls updatePreferences on the io context, then hides loading on the main context
 * and shows either success or the error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences

import app.common.CoroutineScopes
import com.velbemex.repository.account.AccountService
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.FavouritePlacement
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.TravelPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAccountTravelPreferencesPresenter(
        private val contractView: TravelPreferencesView,
        private val coroutineScope: CoroutineScope,
        private val accountService: AccountService,
        private val sharedPrefs: AppPreferences2,
        private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : TravelPreferencesPresenter {

    /**
     * Kotlin runs initializers in declaration order, so this runs before user below is assigned;
     * any call back into the presenter during setStartable sees a null user.
     */
    init {
        contractView.setStartable(this)
    }

    /**
     * Read once at construction; the only write back to shared preferences is after a successful
     * save.
     */
    private val user: User? = sharedPrefs.getUser()

    /**
     * A null mode shows the missing-mode message even without a user, while a null user with a
     * mode shows nothing; a user without an address passes an empty string.
     */
    private fun refreshDeliveryDisplay(user: User?, deliveryMode: DeliveryMode?) {
        deliveryMode ?: return contractView.showMissingDeliveryMode()
        user ?: return

        val address: String = user.deliveryAddress?.let { it.toAddressString() } ?: ""
        contractView.showDeliveryModeAndAddress(deliveryMode, address)
    }

    private fun sendTravelPreferences(preferences: TravelPreferences) {

        // Called on the caller's thread before the launch, so the loading state is visible before
        // the request starts.
        contractView.showLoading()

        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val result = accountService.preferencesService.updatePreferences(preferences)
            this@MyAccountTravelPreferencesPresenter.manageCallResult(result)
        }
    }

    /**
     * Stores the preferences returned by the service, not the ones sent, and shows success only
     * after saveUser has returned.
     */
    private suspend fun handleSuccessResult(success: Result.Success<TravelPreferences>) {
        withContext(coroutineContextProvider.mainScope) {
            // Persist the saved preferences off the main thread before updating the view
            withContext(coroutineContextProvider.ioScope) {
                // With a null user the assignment is skipped, but saveUser still receives null.
                user?.travelPreferences = success.data.toLegacyModel()
                sharedPrefs.saveUser(user)
            }

            contractView.hideLoading()
            contractView.showSaveSuccess()
        }
    }

    private suspend fun handleFailureResult(fail: Result.Failure<TravelPreferences>) {
        withContext(coroutineContextProvider.mainScope) {
            contractView.hideLoading()
            contractView.showError(fail.error)
        }
    }

    private suspend fun manageCallResult(result: Result<TravelPreferences>) {
        when (result) {
            is Result.Success -> handleSuccessResult(result)
            is Result.Failure -> handleFailureResult(result)
            is Result.Loading -> {
            }
        }
    }


    override fun start() {
        // With no user or no stored preferences nothing is shown, and the delivery display is not
        // refreshed either.
        user?.travelPreferences?.let { travelPreferences ->
            contractView.showTravelPreferences(travelPreferences.toModel())
            refreshDeliveryDisplay(user, travelPreferences.favouriteDeliveryMode?.toModel())
        }
    }

    override fun updateTravelPreferences(favouritePlacement: FavouritePlacement, favouriteDeliveryMode: DeliveryMode, favouriteFlag: Boolean,
                                         travelClass: TravelClass, directTravel: Boolean) {
        sendTravelPreferences(
                TravelPreferences(favouritePlacement, favouriteDeliveryMode, favouriteFlag, travelClass, directTravel,
                        favouritePlacement != FavouritePlacement.INDIFFERENT)
        )
    }

    override fun setDeliveryMode(deliveryMode: DeliveryMode) {
        // Changes only the in-memory user; it is persisted only if a later save succeeds, and then
        // replaced by the returned preferences.
        user?.travelPreferences?.favouriteDeliveryMode = deliveryMode.toLegacyModel()
        refreshDeliveryDisplay(user, deliveryMode)
    }

    override fun getDeliveryMode(): DeliveryMode? {
        // Reflects setDeliveryMode immediately, even before any save.
        return user?.travelPreferences?.favouriteDeliveryMode?.toModel()
    }

    override fun getDeliveryAddress(): DeliveryAddress? {
        return user?.deliveryAddress.toModel()
    }
}
