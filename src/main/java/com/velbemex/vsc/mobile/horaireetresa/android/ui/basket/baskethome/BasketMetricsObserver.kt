/*
 * On each resume, builds a basket page analytics event from the basket, the user wishes and the
 * two flags given at construction. The event data is computed on the default dispatcher inside a
 * non-cancellable tracking coroutine. Then the page is pushed and the Adjust session close is
 * tracked, in that order. The companion functions forward straight to basket event trackers and
 * need no instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.adjust.AdjustManager
import app.analytics.event.BasketEventData
import app.analytics.event.BasketEvents
import app.tracking.Tracking
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.basketToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.userWishesToMetrics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BasketMetricsObserver(
  private val basket: Basket,
  private val userWishes: UserWishes?,
  private val isNewBasket: Boolean,
  private val isExchange: Boolean
) : DefaultLifecycleObserver {

  override fun onResume(owner: LifecycleOwner) {
    Tracking.launchNonCancellable {
      val basketEventData = withContext(Dispatchers.Default) {
        val hasOptionDeliveryMode = BasketQueries.hasOptionDeliveryMode(basket)
        // True only when there is no option delivery mode, exactly one travel and no exchange; a
        // basket with two travels gives false.
        val addProduct = !hasOptionDeliveryMode && basket.travels.size == 1 && !isExchange

        // The passenger count comes from the first travel, and first() throws on an empty travel
        // list, so the basket needs at least one travel.
        BasketEventData(
          basketToMetrics(basket),
          userWishes.userWishesToMetrics(),
          basket.travels.first().passengers.size,
          isNewBasket,
          addProduct,
          hasOptionDeliveryMode
        )
      }
      BasketEvents.pushPageAsync(basketEventData)
      AdjustManager.trackSessionClose()
    }
  }

  companion object {
    fun trackBasketHome() = BasketEvents.trackAddTicket()
    fun trackBasketExit() = BasketEvents.trackRemoveTicket()
    fun trackBasketRefresh() = BasketEvents.trackRemoveTicketConfirmation()
  }
}
