/*
 * Hosts the card basket screen. Once its extras are read, it installs the fragment, registers an
 * observer that reports the basket's cards as analytics, and sets the back action. It also builds
 * the presenter for the view and scope it is given. As navigator, it starts the owner or traveler
 * basket screen with the user's wishes attached. The sell-required flag from the extras decides
 * whether back asks for confirmation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import app.aftersale.rules.BasketCgvMapper
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.User
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import app.analytics.event.BradeLia2
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.cardTypeMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class BradeLiaBasketActivity : BaseActivity(), BradeLiaBasketNavigator, SalesAndPrivacyPolicyView.SalesPolicyListener {

    companion object {
        private const val BASKET_KEY = "BASKET_KEY"
        private const val WISHES_KEY = "WISHES_KEY"
    }

    /**
     * Set only in onExtrasAvailable; onCreate, attachPresenter and onMainLinkClicked read it, so
     * the extras must arrive first.
     */
    private lateinit var basket: Basket
    /**
     * Optional search wishes, copied into every basket intent this activity starts.
     */
    private var wishes: UserWishes? = null
    private var user: User? = null
    private var isBradeLiaOwner: Boolean = false

    /**
     * When true, back leaves the screen directly instead of asking the fragment for confirmation;
     * getBoolean gives false when the extra is absent.
     */
    private var sellRequired: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup runs only while no fragment is attached; each commercial card becomes one
        // analytics entry made of its mapped type and its amount value.
        if (fragment == null) {
            setFragment(BradeLiaBasketFragment.create())

            lifecycle.addObserver(
                BradeLiaBasketMetricsObserver(
                    basket.commercialCards.map { BradeLia2(cardTypeMetrics(it.type), it.amount.value) }
                )
            )

            backPressHandler.setBackAction { if (!sellRequired) (fragment as BradeLiaBasketFragment?)?.showBackConfirmation() else onBackPressed() }
        }
    }

    override fun attachPresenter(view: BradeLiaBasketView, lifecycleScope: LifecycleCoroutineScope) {
        val clientRepository = RepositoryProvider.getInstance().clientRepo
        val cognitoRepository = RepositoryProvider.getInstance().authRepo
        // The presenter registers itself with the view when it is constructed, so the instance is
        // not kept here.
        BradeLiaBasketPresenterImpl(view, basket, user, isBradeLiaOwner, lifecycleScope, cognitoRepository, clientRepository)
    }
    override fun returnHome() {
        startActivity(NavigationIntents.openScreenWithFlag(this, true))
        finish()
    }

    override fun onExtrasAvailable(bundle: Bundle) {
        super.onExtrasAvailable(bundle)
        wishes = bundle.getSerializable(WISHES_KEY) as? UserWishes
        basket = bundle.getSerializable(BASKET_KEY) as Basket
        user = bundle.getSerializable("bradeLiaUser") as? User
        // Unlike the user and the wishes, the basket and the owner flag use non-null casts, so
        // both extras must be present.
        isBradeLiaOwner = bundle.getSerializable("bradeLiaIsOwner") as Boolean
        sellRequired = bundle.getBoolean("INTENT_REQUIRE_COMMERCIAL_CARD_SELL_BUNDLE_KEY")
    }

    override fun openBasketForOwner(basket: Basket, orderOwner: IHumanTraveler?) {
        // The navigation helper may return no intent, and then nothing is started.
        NavigationIntents.openBasketTraveler(this, basket, orderOwner)?.apply {
            putExtra(WISHES_KEY, this@BradeLiaBasketActivity.wishes)
        }?.let { startActivity(it) }
    }

    override fun openBasketForTraveler(basket: Basket, traveler: IHumanTraveler?) {
        NavigationIntents.openBasketForTraveler(this, basket, traveler)?.apply {
            putExtra(WISHES_KEY, this@BradeLiaBasketActivity.wishes)
        }?.let { startActivity(it) }
    }

    override fun onMainLinkClicked() {
        // The terms screen state is derived from the whole basket.
        startActivity(NavigationIntents.openCgvScreen(this, BasketCgvMapper.toCgvState(basket)))
    }

    override fun onSuffixLinkClicked() {
    }

    override fun onPrefixLinkClicked() {
        startActivity(NavigationIntents.openTwoStringScreen(this, getString(R.string.url_privacy_policy), getString(R.string.common_charte_see_button), true))
    }

    // Unless a card sale is required, the fragment asks for confirmation before leaving
    override fun onBackPressed() {
        if (!sellRequired) (fragment as BradeLiaBasketFragment?)?.showBackConfirmation()
        else super.onBackPressed()
    }
}
