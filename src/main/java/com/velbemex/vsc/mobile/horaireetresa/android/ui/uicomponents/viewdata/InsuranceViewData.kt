/*
 * Serializable holder of an insurance's name, price and policeNumber.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import java.io.Serializable

data class InsuranceViewData(val name: String?, val price: Double, val policeNumber: String?) : Serializable
