/*
 * View contract for the booking home screen; being Startable, it follows the holder's start cycle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome

import android.content.Context
import app.hra.base.Startable
import com.velbemex.core.model.aftersale.AftersaleFolder

interface BookingHomeView : Startable {

    fun showLoading()

    fun showError()

    fun openSupport(context: Context)

    fun refreshContent()

    fun showFolder(folder: AftersaleFolder)
}
