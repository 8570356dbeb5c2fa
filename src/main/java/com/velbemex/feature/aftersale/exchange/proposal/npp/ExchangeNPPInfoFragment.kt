/*
 * Shows the services included with a single proposal, with an icon and title chosen by its flag
 * and a button that selects the proposal. newInstance puts the proposal, flag, service list and
 * direction into the arguments bundle. onCreate reads them back into fields, and onViewCreated
 * uses those fields to bind the list, the header and the button. Clicking the button casts the
 * host activity to Listener and reports the proposal, so any host must implement that interface.
 */
package com.velbemex.feature.aftersale.exchange.proposal.npp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import app.ui.binding.CardListBinding as FragmentNppInfoIncludedServicesBinding
import app.ui.text.PriceFormatter
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.feature.aftersale.R
import com.velbemex.feature.common.screen.proposal.IncludedServicesAdapter as ProposalAdapter
import app.aftersale.rules.ProposalFlagMapper
import java.io.Serializable

public class ExchangeNPPInfoFragment : Fragment() {
    /**
     * Not registered anywhere; the host activity is cast to this type when the button is clicked.
     */
    public interface Listener {
        fun onProposalSelected(proposal: Proposal)
    }

    /**
     * Assigned in onCreateView; every bind method reads it, so they run only from onViewCreated
     * onwards.
     */
    private var binding: FragmentNppInfoIncludedServicesBinding by lifecycleBinding()

    private lateinit var proposalFlag: ProposalFlag
    private lateinit var nppIncludedServices: List<IncludedService>
    private var isOutward = false
    private lateinit var proposal: Proposal

    public companion object Factory {
        /**
         * Shared by newInstance and onCreate; both must use the same strings for the values to
         * round-trip.
         */
        private const val ARG_EXCHANGE_NPP_INCLUDED_SERVICES =
            "ExchangeProposalFaresFragment.ARG_EXCHANGE_NPP_INCLUDED_SERVICES"
        private const val ARG_EXCHANGE_PROPOSAL_FLAG =
            "ExchangeProposalFaresFragment.ARG_EXCHANGE_PROPOSAL_FLAG"
        private const val ARG_EXCHANGE_IS_OUTWARD =
            "ExchangeProposalFaresFragment.ARG_EXCHANGE_IS_OUTWARD"
        private const val ARG_EXCHANGE_PROPOSAL =
            "ExchangeProposalFaresFragment.ARG_EXCHANGE_PROPOSAL"

        public fun newInstance(
            proposal: Proposal,
            proposalFlag: ProposalFlag,
            nppIncludedService: List<IncludedService>,
            isOutward: Boolean
        ): ExchangeNPPInfoFragment = ExchangeNPPInfoFragment().apply {
            // The list is cast to Serializable so bundleOf can store it. Without the cast,
            // bundleOf rejects a plain List type with IllegalArgumentException.
            arguments = bundleOf(
                ARG_EXCHANGE_PROPOSAL to proposal,
                ARG_EXCHANGE_PROPOSAL_FLAG to proposalFlag,
                ARG_EXCHANGE_NPP_INCLUDED_SERVICES to nppIncludedService as Serializable,
                ARG_EXCHANGE_IS_OUTWARD to isOutward
            )
        }
    }

    /**
     * Reading the arguments here makes the fields ready before onCreateView. Each cast throws if
     * its key is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proposal = (requireArguments().get(ARG_EXCHANGE_PROPOSAL) as Proposal)
        proposalFlag = (requireArguments().get(ARG_EXCHANGE_PROPOSAL_FLAG) as ProposalFlag)
        nppIncludedServices =
            (requireArguments().get(ARG_EXCHANGE_NPP_INCLUDED_SERVICES) as List<IncludedService>)
        isOutward = (requireArguments().get(ARG_EXCHANGE_IS_OUTWARD) as Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNppInfoIncludedServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each bind call reads the binding assigned in onCreateView, which is why they run here rather
     * than in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindIncludedServices(nppIncludedServices, proposalFlag)
        bindHeader(proposalFlag)
        bindPriceButton(proposal, isOutward)
    }

    private fun bindPriceButton(proposal: Proposal, isOutward: Boolean) {
        // The price shown is proposal.price.value formatted with the current context, then placed
        // inside the action label.
        val price = PriceFormatter.formatPriceDouble(requireContext(), proposal.price.value)
        binding.actionButton.apply {
            // true gives the outward select label and false gives the inward one; both embed the
            // same formatted price.
            text = if (isOutward) {
                getString(R.string.aftersale_exchange_result_outward_price_select_action, price)
            } else {
                getString(R.string.aftersale_exchange_result_inward_price_select_action, price)
            }
            setOnClickListener {
                // The cast happens at click time, so a host that is not a Listener throws
                // ClassCastException only on the first click.
                val activity = requireActivity() as ExchangeNPPInfoFragment.Listener
                activity.onProposalSelected(proposal)
            }
        }
    }

    private fun bindHeader(proposalFlag: ProposalFlag) {
        bindIcon(proposalFlag)
        bindTitle(proposalFlag)
    }

    private fun bindIcon(proposalFlag: ProposalFlag) {
        // The value returned by ProposalFlagMapper.getPrimaryColor is used directly as an image
        // resource id.
        binding.icon.setImageResource(ProposalFlagMapper.getPrimaryColor(proposalFlag))
    }

    private fun bindTitle(proposalFlag: ProposalFlag) {
        // The value returned by ProposalFlagMapper.getSecondaryColor is used as a string resource
        // id.
        binding.nppInfoIncludedServicesTitle.text = getString(ProposalFlagMapper.getSecondaryColor(proposalFlag))
    }

    private fun bindIncludedServices(
        list: List<IncludedService>,
        proposalFlag: ProposalFlag
    ) {
        // The adapter gets the flag-filtered list, so services dropped by filterIncludedServices
        // never appear even though they were passed in.
        val services = ProposalFlagMapper.filterIncludedServices(list, proposalFlag)
        binding.nppInfoIncludedServicesList.adapter = ProposalAdapter(services, 0, proposalFlag)
    }
}
