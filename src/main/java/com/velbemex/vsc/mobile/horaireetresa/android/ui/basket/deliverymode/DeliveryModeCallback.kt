package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode

import com.velbemex.core.model.common.DeliveryMode

/**
 * Implemented to get a callback when a [DeliveryMode] is selected or dismissed.
 */
interface DeliveryModeCallback {
  /**
   * Both callbacks always receive a non-null mode.
   */
  fun onSelected(deliveryMode: DeliveryMode)
  fun onDismissed(deliveryMode: DeliveryMode)
}
