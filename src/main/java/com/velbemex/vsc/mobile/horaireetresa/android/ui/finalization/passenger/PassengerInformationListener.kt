/*
 * Contract a passenger-information view uses to start its presenter and save a profile's bradeLia.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger

import app.hra.base.Startable
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile

interface PassengerInformationListener : Startable {
    fun updateBradeLiaNumber(profile: Profile)
}
