/*
 * Declares the actions the business-code screen forwards: submitting, deleting and enabling a
 * code.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.businesscode

import app.hra.base.Startable

interface BusinessCodePresenter : Startable {
    fun submitCode(code: String)
    fun deleteCode()
    fun setCodeEnabled(active: Boolean)
}
