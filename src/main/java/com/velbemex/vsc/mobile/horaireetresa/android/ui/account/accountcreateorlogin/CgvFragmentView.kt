/*
 * Startable view contract that receives input data through setCgvListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import app.hra.base.Startable

interface CgvFragmentView: Startable {
    fun setCgvListener(inputData: InputDataClass)
}
