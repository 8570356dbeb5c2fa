/*
 * Hosts the card holder form. On creation it reads the card proposal, selection, user wishes and
 * sell-bundle flag from the intent extras, registers a metrics observer for the selection, and
 * installs the form fragment unless one is already set. When the fragment asks to be attached, it
 * builds BradeLiaHolderInformationPresenter2 from that view, the stored proposal and selection,
 * the fragment's coroutine scope and the client repository.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.holder

import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.core.model.bradelia.CreatedCardProposal
import com.velbemex.core.model.common.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class BradeLiaHolderInformationActivity : BaseActivity(), BradeLiaHolderInformationFragment.Listener {
    private lateinit var createdCardProposal: CreatedCardProposal
    private lateinit var bradeLiaSelection: BradeLiaSelection
    private var userWishes: UserWishes? = null
    /**
     * Stays false unless the extras carry the flag; the fragment forwards it to the next screen.
     */
    private var requireBradeLiaSellBundle: Boolean? = false

    private fun readIntentExtras() {
        intent?.extras?.let {

            userWishes = it.run { getSerializable("INTENT_USER_WISHES") } as? UserWishes
            // Both casts require these extras. If there is no extras bundle at all, both lateinit
            // fields stay unset and the first read of either one throws.
            createdCardProposal = it.get("bradeLiaProposal") as CreatedCardProposal
            bradeLiaSelection = it.get("bradeLiaSelection") as BradeLiaSelection
            requireBradeLiaSellBundle =
                it.getBoolean("INTENT_REQUIRE_COMMERCIAL_CARD_SELL_BUNDLE_KEY", false)
        }
    }

    private fun initFragment() {
        if (fragment == null) {
            setFragment(BradeLiaHolderInformationFragment.newInstance())
        }
    }

    @JvmName("getRequireBradeLiaSellBundle")
    fun getRequireBradeLiaSellBundle(): Boolean? = requireBradeLiaSellBundle

    @JvmName("getUserWishes")
    fun getUserWishes(): UserWishes? = userWishes

    override fun attachView(
        view: BradeLiaHolderInformationView,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        val clientService = RepositoryProvider.getInstance().clientRepo

        BradeLiaHolderInformationPresenter2(
            view,
            createdCardProposal,
            bradeLiaSelection,
            lifecycleScope,
            clientService
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the observer on the next line is built, because that line reads
        // bradeLiaSelection.
        readIntentExtras()
        lifecycle.addObserver(BradeLiaHolderInformationMetricsObserver(bradeLiaSelection))
        initFragment()
    }
}
