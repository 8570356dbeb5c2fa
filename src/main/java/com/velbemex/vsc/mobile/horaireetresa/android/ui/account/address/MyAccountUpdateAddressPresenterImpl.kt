/*
 * Drives the address-edit screen by checking the form locally, calling the user service on the IO
 * context and reporting back to the view on the main context. updateAddress shows inline errors
 * for an empty street, zip code or city, and makes no network call when a field is empty or the
 * address is unchanged. On success the address is stored in AppPreferences2 and a success message
 * is shown. On failure, known error codes map to field-specific view errors and other codes go to
 * a generic error. A Loading result leaves the spinner showing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address

import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.repository.account.AccountService
import app.common.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAccountUpdateAddressPresenterImpl @JvmOverloads constructor(
    private val coroutineScope: CoroutineScope,
    private val view: MyAccountUpdateAddressView,
    private val accountService: AccountService,
    private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : MyAccountUpdateAddressPresenter {

    /**
     * Hands this presenter to the view as soon as it is built, before start is called.
     */
    init {
        view.setStartable(this)
    }

    /**
     * Nothing is set up on start, because all work begins in updateAddress or deleteAddress.
     */
    override fun start() = Unit

    override fun updateAddress(address: DeliveryAddress, isUnchanged: Boolean) {
        // Validation is checked before isUnchanged, so empty-field errors still appear for an
        // unchanged address. An unchanged valid address does nothing and shows no loading or
        // message.
        if (areFieldsValid(
                street = address.street,
                zipCode = address.zipCode,
                city = address.cityName
            ) && !isUnchanged) {
            view.showLoading()
            // The network call runs on the IO context, and manageUpdateAddressResult switches back
            // to main before it touches the view.
            coroutineScope.launch(coroutineContextProvider.ioScope) {
                val userService = accountService.userService
                // If the address has no country, the stored localization's country code is used,
                // or empty text when neither is set.
                val result = userService.updateAddress(
                    building = address.building,
                    city = address.cityName,
                    company = address.company,
                    area = address.area,
                    country = address.country?.country ?: AppPreferences2.getLocalization()?.countryCode.orEmpty(),
                    street = address.street,
                    zipCode = address.zipCode
                )
                manageUpdateAddressResult(result, address)
            }
        }
    }

    override fun deleteAddress() {
        view.showLoading()
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            // The result is matched directly inside the IO coroutine, and each view branch
            // switches to the main context itself.
            when (val result = accountService.userService.deleteAddress()) {
                is Result.Success -> withContext(coroutineContextProvider.mainScope) {
                    // Clears the cached address by storing the legacy EMPTY_ADDRESS.
                    AppPreferences2.storeDeliveryAddress(com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress.EMPTY_ADDRESS)
                    view.hideLoading()
                    view.showSuccessMessage()
                }
                is Result.Failure -> withContext(coroutineContextProvider.mainScope) {
                    view.showError(result.error)
                    view.hideLoading()
                }
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * Preference writes and view calls here run on the main context, whichever context the caller
     * is on.
     */
    private suspend fun manageUpdateAddressResult(result: Result<DeliveryAddress>, address: DeliveryAddress) {
        withContext(coroutineContextProvider.mainScope) {
            when (result) {
                is Result.Success -> withContext(coroutineContextProvider.mainScope) {
                    // Stores the address the caller submitted, converted to the legacy model,
                    // instead of the Success payload.
                    AppPreferences2.storeDeliveryAddress(address.toLegacyModel())
                    view.showSuccessMessage()
                    view.hideLoading()
                }
                is Result.Failure -> {
                    val error = result.error
                    dispatchError(error)
                }
                is Result.Loading -> Unit
            }
        }
    }

    /**
     * Checks every field instead of stopping at the first empty one, so all missing-field errors
     * show at once. For example, an empty street and an empty city give two errors and false.
     */
    private fun areFieldsValid(street: String, zipCode: String, city: String): Boolean {
        var isValid = true
        if (street.isEmpty()) {
            view.showStreetEmptyError()
            isValid = false
        }
        if (zipCode.isEmpty()) {
            view.showZipCodeEmptyError()
            isValid = false
        }
        if (city.isEmpty()) {
            view.showCityEmptyError()
            isValid = false
        }
        return isValid
    }

    /**
     * Maps a server error code to a field-specific message, and any code not listed falls through
     * to the generic showError.
     */
    private fun dispatchError(error: Error) =
            when (error.code) {
                "BRP-0048" -> view.showAddressNotFoundError()
                "BRP-0047" -> view.showInvalidRecipientError()
                "BRP-0046" -> view.showInvalidNameError()
                "BRP-0045" -> view.showInvalidPhoneError()
                "BRP-0044" -> view.showInvalidAreaError()
                "BRP-0043" -> view.showInvalidCompanyError()
                "BRP-0041" -> view.showInvalidBuildingError()
                "BRP-0040" -> view.showInvalidCountryError()
                "BRP-0039" -> view.showAddressAlreadyExistsError()
                "BRP-0037" -> view.showInvalidCityError()
                "BRP-0036" -> view.showInvalidZipCodeError()
                "BRP-0035" -> view.showInvalidStreetError()
                else -> view.showError(error)
            }
            .also {
                // Runs after whichever branch was taken, so every failure ends the loading state.
                view.hideLoading()
            }
}
