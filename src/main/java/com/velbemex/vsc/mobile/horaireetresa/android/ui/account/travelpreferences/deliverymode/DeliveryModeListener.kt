/*
 * Callback through which a chosen delivery mode is reported to its receiver.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode

import com.velbemex.core.model.common.DeliveryMode

interface DeliveryModeListener {
    fun onDeliveryModeSelected(deliveryMode: DeliveryMode)
}
