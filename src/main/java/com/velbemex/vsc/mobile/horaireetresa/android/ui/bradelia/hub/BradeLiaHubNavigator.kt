/*
 * Navigation contract for the hub, started through Startable. It opens a URL, which may be null,
 * and handles a card type being selected or ordered.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub

import app.hra.base.Startable
import com.velbemex.core.model.common.BradeLiaType

interface BradeLiaHubNavigator : Startable {
    fun openUrl(url: String?)

    fun onCardTypeSelected(cardType: BradeLiaType)

    fun onCardTypeOrdered(cardType: BradeLiaType)
}
