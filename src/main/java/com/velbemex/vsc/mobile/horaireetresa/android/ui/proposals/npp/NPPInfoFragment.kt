/*
 * Renders the included-services screen and passes the button press up to its host activity. Setup
 * runs in order: onAttach takes the activity as Listener, onActivityCreated asks it to attachView,
 * the presenter built there stores itself here through setStartable, and each onResume calls
 * start, which fills in the flag, the service list and the button. A button click goes to the
 * presenter, back to onPlacementClicked, then to Listener.onProposalSelected.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.npp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import app.ui.binding.CardListBinding as FragmentNppInfoIncludedServicesBinding
import app.ui.text.PriceFormatter
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import app.aftersale.rules.ProposalFlagMapper
import com.velbemex.feature.common.screen.proposal.IncludedServicesAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment

/**
 * Fragment used in [NPPInfoActivity].
 *
 * Show informations about included services into the proposal.
 */
class NPPInfoFragment : BaseErrorFragment(), ContractView {

    /**
     * Set in onAttach; the host activity must implement Listener or the cast there throws
     * ClassCastException.
     */
    private lateinit var listener: NPPInfoFragment.Listener
    /**
     * Assigned from the presenter's init through setStartable; reading it before attachView has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: ContractPresenter
    private var binding: FragmentNppInfoIncludedServicesBinding by lifecycleBinding()

    /**
     * Interface of communication with parent [Activity]
     */
    interface Listener {
        fun onProposalSelected()
        fun attachView(view: ContractView)
    }

    private fun showFlagImage(flag: ProposalFlag) {
        binding.icon.setImageResource(ProposalFlagMapper.getPrimaryColor(flag))
    }

    private fun showFlagTitle(flag: ProposalFlag) {
        binding.nppInfoIncludedServicesTitle.text = getString(ProposalFlagMapper.getSecondaryColor(flag))
    }

    override fun showPlacementCta(price: Double, outward: Boolean) {
        // The formatted price is inserted into the outward or inward string resource, so the label
        // shows both the amount and the trip direction.
        val priceFormat: String = PriceFormatter.formatPriceDouble(requireContext(), price)

        val cta: String = binding.actionButton.let {
            if (outward) {
                getString(R.string.propositions_placement_outward_cta, priceFormat)
            } else {
                getString(R.string.propositions_placement_inward_cta, priceFormat)
            }
        }

        binding.actionButton.text = cta
        // The click is routed to the presenter, which calls onPlacementClicked back on this view.
        binding.actionButton.setOnClickListener { contractPresenter.onCtaClicked() }
    }

    override fun setStartable(presenter: ContractPresenter) {
        contractPresenter = presenter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onAttach, so listener is set; the presenter the activity builds here must
        // exist before onResume calls start.
        listener.attachView(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = requireActivity() as NPPInfoFragment.Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNppInfoIncludedServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // start runs on every resume, so the flag, list and button are redrawn and a new adapter
        // is set each time the screen returns to the foreground.
        contractPresenter.start()
    }

    override fun showProposalFlag(proposalFlag: ProposalFlag) {
        showFlagImage(proposalFlag)
        showFlagTitle(proposalFlag)
    }

    override fun showIncludedServices(
        includedServices: List<IncludedService>,
        proposalFlag: ProposalFlag
    ) {
        // Only the services that ProposalFlagMapper keeps for this flag reach the adapter.
        val filteredServices = ProposalFlagMapper.filterIncludedServices(includedServices, proposalFlag)
        binding.nppInfoIncludedServicesList.adapter = IncludedServicesAdapter(
            filteredServices,
            0,
            proposalFlag
        )
    }

    override fun onPlacementClicked() {
        listener.onProposalSelected()
    }

    companion object {

        fun create(): NPPInfoFragment = NPPInfoFragment()
    }
}
