/*
 * View contract for the address-edit screen, driven by the presenter that it holds through
 * StartableHolder. It shows or hides loading, and shows a success message, a generic error,
 * empty-field errors for street, zip code and city, and field errors reported by the server.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address

import com.velbemex.core.model.Error
import app.hra.base.StartableHolder

interface MyAccountUpdateAddressView : StartableHolder<MyAccountUpdateAddressPresenter> {
    fun showLoading()
    fun hideLoading()
    fun showError(error: Error)
    fun showStreetEmptyError()
    fun showInvalidStreetError()
    fun showZipCodeEmptyError()
    fun showInvalidZipCodeError()
    fun showCityEmptyError()
    fun showInvalidCityError()
    fun showInvalidCountryError()
    fun showInvalidCompanyError()
    fun showInvalidAreaError()
    fun showInvalidPhoneError()
    fun showInvalidNameError()
    fun showInvalidRecipientError()
    fun showInvalidBuildingError()
    fun showAddressNotFoundError()
    fun showAddressAlreadyExistsError()
    fun showSuccessMessage()
}
