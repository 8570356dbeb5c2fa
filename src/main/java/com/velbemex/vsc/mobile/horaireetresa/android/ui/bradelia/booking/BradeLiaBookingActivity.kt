/*
 * Hosts the card booking screen. onCreate reads the card, the user wishes and the sell-bundle flag
 * from the launching intent, adds a page-view metrics observer and installs the booking fragment.
 * The fragment calls back into the methods below to open station lookups, card info or the
 * created-card proposal, and activity results are passed back to the fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LifecycleCoroutineScope

import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.bradelia.CreatedCardProposal
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.cardTypeMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.common.IntentFactory

import java.util.Date

class BradeLiaBookingActivity : BaseActivity(), BradeLiaBookingCallbacks {

    /**
     * Card read from the intent extras; it is null when the extra is missing or of another type,
     * and then no metrics observer or presenter is created.
     */
    private var card: BradeLia? = null

    private var requireSellBundle = false
    var outwardDate: Date? = null
        private set
    private var userWishes: UserWishes? = null

    /**
     * Must run before the card, the wishes or the flag are used; with no extras every field keeps
     * its default of null or false.
     */
    private fun loadIntentExtras() {
        val intent = intent
        val extras = intent?.extras

        extras?.let {

            userWishes = it.getSerializable("INTENT_USER_WISHES") as? UserWishes
            outwardDate = userWishes?.outwardDate

            card = it.getSerializable("COMMERCIAL_CARD_KEY") as? BradeLia
            requireSellBundle = it.getBoolean("INTENT_REQUIRE_COMMERCIAL_CARD_SELL_BUNDLE_KEY")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadIntentExtras()

        card?.also {
            // Metrics receive the card's price amount, or 0.0 when the price has no amount.
            lifecycle.addObserver(BradeLiaBookingMetricsObserver(cardTypeMetrics(it.type), it.price.amount?.value
                    ?: 0.0))
        }

        // A new fragment is installed only when none is set, so a fragment that is already present
        // is kept.
        if (fragment == null) {
            val bradeLiaBookingFragment = BradeLiaBookingFragment.create()

            setFragment(bradeLiaBookingFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results from the station screens launched below go to the booking fragment after the
        // base class has handled them.
        super.onActivityResult(requestCode, resultCode, data)
        (fragment as BradeLiaBookingFragment?)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showDiscountCode(bradeLiaType: BradeLiaType, typeId: String?, typeTrancheId: String?) {
        startCardActivity(bradeLiaType, typeId, typeTrancheId)
    }

    private fun startCardActivity(bradeLiaType: BradeLiaType,
                                  typeId: String?,
                                  typeTrancheId: String?) {
        // LIBERTE_PASS_FE passes both ids and uses request code 2; every other type passes only
        // typeId and uses request code 1.
        when (bradeLiaType) {
            BradeLiaType.LIBERTE_PASS_FE -> {
                val intent = NavigationIntents.openTwoStringStation(this, typeId, typeTrancheId)
                startActivityForResult(intent, 2)
            }
            else -> {
                val intent = NavigationIntents.openStringStation(this, typeId)
                startActivityForResult(intent, 1)
            }
        }
    }

    override fun showCardType(bradeLiaType: BradeLiaType) {
        val intent = IntentFactory.myAccountCardInfoIntent(this, BradeLiaHelper.isMilitaryType(bradeLiaType))
        startActivity(intent)
    }


    override fun showCreatedCard(createdCardProposal: CreatedCardProposal, bradeLiaSelection: BradeLiaSelection) {
        val intent = NavigationIntents.openCreatedCardProposal(this, createdCardProposal, bradeLiaSelection)
        // Uses the same extra keys that loadIntentExtras reads, so the next screen receives the
        // same flag and wishes.
        intent.putExtra("INTENT_REQUIRE_COMMERCIAL_CARD_SELL_BUNDLE_KEY", requireSellBundle)
        intent.putExtra("INTENT_USER_WISHES", userWishes)
        startActivity(intent)
    }

    override fun attachView(view: BradeLiaBookingView, lifecycleScope: LifecycleCoroutineScope) {
        // Builds the presenter with the card and the shared auth repository, but only when a card
        // was supplied.
        card?.let { BradeLiaBookingPresenter2(view, it, lifecycleScope, RepositoryProvider.getInstance().authRepo) }
    }
}
