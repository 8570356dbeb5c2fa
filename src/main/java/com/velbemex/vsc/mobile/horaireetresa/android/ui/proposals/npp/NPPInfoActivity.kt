/*
 * Hosts the included-services screen: it reads the proposal, its flag, the service list and the
 * direction from the launching intent, sets a flag-specific toolbar title and shows the fragment.
 * The fragment calls back through the Listener: attachView builds the presenter from the stored
 * fields, and onProposalSelected returns the proposal as an OK result and closes the activity.
 * readIntentExtras must run before attachView, because the lateinit fields are unset until then.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.npp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.ui.toolbar.ToolbarType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class NPPInfoActivity : BaseActivity(), NPPInfoFragment.Listener {

    private lateinit var proposal: Proposal
    private lateinit var proposalFlag: ProposalFlag
    private lateinit var includedServices: List<IncludedService>
    private var outward: Boolean = true

    private fun readIntentExtras() {
        includedServices = intent.getSerializableExtra("INCLUDED_SERVICES") as List<IncludedService>
        proposalFlag = intent.getSerializableExtra("INTENT_KEY_PROPOSAL_FLAG") as ProposalFlag
        proposal = intent.getSerializableExtra("INTENT_PROPOSAL_KEY") as Proposal
        // A missing direction extra counts as outward.
        outward = intent.getBooleanExtra("INTENT_KEY_IMOUTWARD", true)
    }

    private fun setTitleForFlag(flag: ProposalFlag) {
        // Thalys and Lyria flags get their own title; any other flag falls back to the generic
        // page title.
        val title = when (flag) {
            ProposalFlag.BUSINESS_PREMIERE_THALYS -> resources.getString(R.string.new_pro_premiere_thalys)
            ProposalFlag.BUSINESS_PREMIERE_LYRIA -> resources.getString(R.string.new_pro_premiere_lyria)
            else -> resources.getString(R.string.new_pro_premiere_page_title)
        }

        toolbarManager.setTitleText(title)
    }

    override fun attachView(view: ContractView) {
        // The presenter is not stored here; its init registers it with the view through
        // setStartable, so the fragment keeps the only reference to it.
        NPPInfoPresenter(
            view = view,
            services = includedServices,
            outward = outward,
            price = proposal.price.value,
            proposalFlag = proposalFlag
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the extras are read; the observer records the Business Premiere
        // details event from its onBookingStart callback.
        lifecycle.addObserver(NPPMetricsObserver(this))

        readIntentExtras()
        setTitleForFlag(proposalFlag)

        // Only add the fragment when none is shown yet
        if (fragment == null) {
            setFragment(NPPInfoFragment.create())
        }
    }

    override fun getToolbarStyle(): ToolbarType {
        return ToolbarType.IMMERSIVE
    }

    override fun initToolbarManager() {
        super.initToolbarManager()
        val toolbar = toolbarManager
        toolbar.enableHomeButton()
        toolbar.setTitleColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun onProposalSelected() {
        // The caller gets the same proposal back under INTENT_PROPOSAL_KEY, the key it was read
        // from.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("INTENT_PROPOSAL_KEY", proposal)
        })

        finish()
    }
}
