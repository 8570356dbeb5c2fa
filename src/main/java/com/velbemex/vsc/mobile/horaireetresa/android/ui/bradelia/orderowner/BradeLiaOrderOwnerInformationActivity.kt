/*
 * Hosts the order-owner form screen. It reads a required basket, an optional prefilled owner and
 * optional wishes from the launching intent, then adds the form fragment. When the fragment
 * reports its view, the activity builds a presenter for it. Once the presenter accepts the form,
 * the activity passes basket, owner and wishes on to the next screen. A lifecycle observer built
 * from the basket's commercial cards sends checkout metrics.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.orderowner

import android.os.Bundle
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.UserWishes
import app.analytics.event.BradeLia2
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.cardTypeMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class BradeLiaOrderOwnerInformationActivity :
    BaseActivity(),
    BradeLiaOrderOwnerInformationFragment.Listener,
    OrderOwnerCallback {
    /**
     * Plain cast: a missing or non-Basket extra throws on first access, which happens during
     * onCreate's metrics setup.
     */
    private val basket: Basket by lazy {
        intent.getSerializableExtra("BASKET_KEY") as Basket
    }

    /**
     * Safe cast, so a missing or mistyped extra gives null and the form starts empty.
     */
    private val orderOwner: IHumanTraveler? by lazy {
        intent.getSerializableExtra("bradeLiaOrderOwner") as? IHumanTraveler
    }

    private var wishes: UserWishes? = null
    private val ownerFragment by lazy {
        BradeLiaOrderOwnerInformationFragment.newInstance()
    }

    private fun loadWishes() {
        wishes = intent?.extras?.getSerializable("WISHES_KEY") as? UserWishes
    }

    override fun onViewAttached(view: OrderOwnerView) {
        // The presenter is bound to the fragment whose view was attached
        OrderOwnerPresenterImpl(view as? BradeLiaOrderOwnerInformationFragment ?: ownerFragment, basket, orderOwner)
    }

    override fun onOrderOwnerValidated(
        basket: Basket,
        orderOwner: IHumanTraveler
    ) {
        val intent = NavigationIntents.openBasketTraveler(this, basket, orderOwner)
        // Wishes are added by hand because openBasketTraveler is given only the basket and the
        // owner.
        intent.putExtra("WISHES_KEY", wishes)
        startActivity(intent)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadWishes()

        lifecycle.addObserver(
            BradeLiaOrderOwnerInformationMetricsObserver(
                listBradeLia =
                    basket.commercialCards.map {
                        BradeLia2(cardTypeMetrics(it.type), it.amount.value)
                    }
            )
        )
        if (fragment == null) {
            setFragment(ownerFragment)
        }
    }
}
