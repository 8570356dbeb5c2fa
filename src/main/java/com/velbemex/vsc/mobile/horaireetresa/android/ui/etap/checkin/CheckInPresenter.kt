/*
 * Presenter contract for the check-in screen, merging startup, form binding, toddler discarding
 * and passenger actions with continue, submit and toddler-removal commands.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import app.hra.base.Startable
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapToddler

interface CheckInPresenter : Startable, PassengerFormListener, ToddlerItemView.DiscardListener, PassengerInfoView.PassengerActionListener {
    fun onContinue()
    fun onSubmit()
    fun removeToddler(toddlerToRemove: MutableEtapToddler)
}
