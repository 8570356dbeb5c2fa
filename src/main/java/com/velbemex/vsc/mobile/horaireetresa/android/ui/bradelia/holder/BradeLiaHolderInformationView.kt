/*
 * Declares the calls the holder form presenter can make on its screen: clearing and showing
 * per-field errors, loading state, prefill, navigation, and reading the form as booking
 * selections. Through StartableHolder, the screen receives its presenter in setStartable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.holder

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.bradelia.BradeLiaBookingSelection
import com.velbemex.core.model.common.User
import java.util.Date

interface BradeLiaHolderInformationView : StartableHolder<BradeLiaHolderInformationPresenter> {
    fun clearErrors()
    fun showZipcodeRequiredError()
    fun openNextStep(basket: Basket, user: User?, isAgent: Boolean)
    fun showZipcodeIncorrectError()
    fun showLastNameLengthError()
    fun showFirstNameLengthError()
    fun fillPassengerInformation(user: User)
    fun getAddressSelection(): BradeLiaBookingSelection?
    fun showCityRequiredError()
    fun showError(error: Error)
    fun setBirthDate(date: Date?)
    fun showFirstNameFormatError()
    /**
     * Both selection getters return null when the presenter rejects the entered values.
     */
    fun getBookingSelection(): BradeLiaBookingSelection?
    fun showCityIncorrectError()
    fun showBirthDateMismatchError()
    fun showLoading()
    fun hideLoading()
    fun showLastNameFormatError()
    fun showStreetRequiredError()
    fun showEmailError()
}
