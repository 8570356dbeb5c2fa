/*
 * Declares one callback, onRefreshed, which takes no arguments and returns nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

interface ParametersRefreshListener {
    fun onRefreshed()
}
