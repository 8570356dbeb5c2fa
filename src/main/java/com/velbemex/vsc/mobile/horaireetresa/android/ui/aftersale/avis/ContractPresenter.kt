/*
 * Startable presenter contract plus a callback for the review button.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis

import app.hra.base.Startable

interface ContractPresenter : Startable {
	fun onAvisRequested()
}
