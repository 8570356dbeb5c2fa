/*
 * Forwards any click to the listener's onBvdClick, ignoring which view was clicked.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking

import android.view.View

internal class BvdClickListener(private val listener: PassengerBvdView.Listener) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onBvdClick()
    }
}
