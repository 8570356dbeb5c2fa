/*
 * Navigation contract the basket activity implements: going home, opening the owner or traveler
 * basket, and building the presenter for a view with a lifecycle coroutine scope.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket

import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.IHumanTraveler

/**
 * Both openBasketForOwner and openBasketForTraveler accept a null traveler.
 */
interface BradeLiaBasketNavigator {
    fun returnHome()
    fun openBasketForOwner(basket: Basket, orderOwner: IHumanTraveler?)
    fun openBasketForTraveler(basket: Basket, traveler: IHumanTraveler?)
    fun attachPresenter(view: BradeLiaBasketView, lifecycleScope: LifecycleCoroutineScope)
}
