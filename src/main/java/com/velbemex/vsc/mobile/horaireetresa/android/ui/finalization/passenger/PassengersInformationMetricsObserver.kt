/*
 * Lifecycle observer that, on every resume, sends a passengers-information event built from the
 * basket and optional user wishes, then records an Adjust step. Both run in one coroutine from
 * Tracking.launchNonCancellable, so the step is tracked only after trackAsync returns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.event.BasketEventData
import app.metrics.adjust.AdjustManager
import app.metrics.passenger.PassengersInformationEvents
import app.tracking.Tracking
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.basketToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.userWishesToMetrics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PassengersInformationMetricsObserver(
    private val basket: Basket,
    private val userWishes: UserWishes?
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        Tracking.launchNonCancellable {
            PassengersInformationEvents.trackAsync(
                withContext(Dispatchers.IO) {
                    BasketEventData(
                        basket = basketToMetrics(basket),
                        userWishes = userWishes.userWishesToMetrics(),
                        optionDeliveryModeChosen = BasketQueries.hasOptionDeliveryMode(basket)
                    )
                }
            )

            AdjustManager.trackStepO()
        }
    }
}
