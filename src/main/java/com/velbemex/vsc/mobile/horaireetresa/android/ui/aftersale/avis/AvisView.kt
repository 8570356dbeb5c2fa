/*
 * Screen contract the presenter drives; it receives that presenter through setStartable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis

import app.hra.base.StartableHolder

interface AvisView : StartableHolder<ContractPresenter> {
	fun showTitle(type: AvisType)
    fun showCardImage(type: AvisType)
	fun openAvisPage()
	fun bindListeners()
}
