package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.holder

import app.hra.base.Startable
import com.velbemex.core.model.basket.bradelia.BradeLiaBookingSelection
import java.util.Date

/**
 * Drives the card holder form. Submission, initial data loading and building the booking selection
 * from raw field text live here.
 */
interface BradeLiaHolderInformationPresenter: Startable {
    fun onSubmitClicked()
    fun loadData()
    /**
     * The birth date is nullable because the form may have no date set yet. Null when the input
     * is rejected.
     */
    fun createBookingSelection(isMrs: Boolean, firstName: String, lastName: String, birthDate: Date?, email: String, street: String, city: String, zipCode: String): BradeLiaBookingSelection?
    /**
     * This variant builds a selection from the address fields alone; null when they are rejected.
     */
    fun createAddressBookingSelection(street: String, city: String, zipCode: String): BradeLiaBookingSelection?
}
