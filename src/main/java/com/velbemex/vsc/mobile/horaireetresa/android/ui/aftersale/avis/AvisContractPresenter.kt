/*
 * Registers itself with the view when constructed. On each start it derives a card type from the
 * stored user, or from no user when the customer account is off, then has the view render that
 * type and bind its listeners.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis

import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2

internal class AvisContractPresenter(
		private val view: AvisView,
		private val useCustomerAccount: Boolean
) : ContractPresenter {

	init {
		view.setStartable(this)
	}

	//region Startable
	override fun start() {
        val type : AvisType = AvisHelper.getAvisType(currentUser)
        view.showTitle(type)
        view.showCardImage(type)
        view.bindListeners()
	}

	override fun onAvisRequested() {
		view.openAvisPage()
	}
	//endregion

	//region Private
	private val currentUser: User?
		get() = if (useCustomerAccount) AppPreferences2.getUser() else null
	//endregion

}
