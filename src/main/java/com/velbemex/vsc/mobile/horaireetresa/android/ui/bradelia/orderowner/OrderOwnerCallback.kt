/*
 * Host-side hook that the form calls with the basket and a validated owner to move on.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.orderowner

import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.IHumanTraveler

interface OrderOwnerCallback {
    fun onOrderOwnerValidated(
        basket: Basket,
        orderOwner: IHumanTraveler
    )
}
