/*
 * Declares what the booking screen asks of its presenter: filling the form, handling the birth
 * date, loading state, the date picker and submission, on top of Startable. getBirthDate never
 * returns null, while setBirthDate accepts null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import app.hra.base.Startable

import java.util.Date

interface BradeLiaBookingPresenter : Startable {
    fun setSearchEnabled(enabled: Boolean)
    fun setLoading(loading: Boolean)

    fun fillCardDetails(bradeLiaNumber: String?, birthDate: String?)
    fun clearFields()
    fun getBirthDate(): Date
    fun setBirthDate(date: Date?)
    fun showLoading()
    fun hideLoading()
    fun showDatePicker()
    fun setCardNumberVisible(visible: Boolean)
    fun isBirthDateRequired(): Boolean
    fun submitForm()
}
