/*
 * Forwards a click to the discard listener with the toddler fixed at construction; ToddlerItemView
 * installs one on its close view at each bind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import android.view.View
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapToddler

/**
 * Sends the discarded toddler to the listener.
 */
internal class DiscardClickListener(private val discardListener: ToddlerItemView.DiscardListener, private val toddler: MutableEtapToddler) : View.OnClickListener {

    override fun onClick(v: View?) {
        discardListener.onDiscard(toddler)
    }

}
