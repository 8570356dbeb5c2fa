/*
 * Presenter contract for the info screen; onCtaClicked reports a press on the call-to-action
 * button.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.npp

import app.hra.base.Startable

interface ContractPresenter : Startable {
    fun onCtaClicked()
}
