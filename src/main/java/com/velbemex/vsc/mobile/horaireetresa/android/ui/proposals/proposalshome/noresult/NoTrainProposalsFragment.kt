/*
 * Shows the no-result layout for train proposals but hides its noresult and description views as
 * soon as the view exists. The binding is held through the lifecycleBinding delegate. onCreateView
 * must assign it before onViewCreated reads it in hideNoResultViews.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.noresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalTrainNoresultBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment

class NoTrainProposalsFragment : BaseErrorFragment() {

    private var binding: ProposalTrainNoresultBinding by lifecycleBinding()

    private fun hideNoResultViews() {
        binding.noresult.visibility = View.GONE
        binding.description.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProposalTrainNoresultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the super call, once binding was set in onCreateView.
        hideNoResultViews()
    }

    companion object Factory {
        /**
         * Takes no arguments, so no Bundle is attached.
         */
        fun newInstance(): NoTrainProposalsFragment {
            return NoTrainProposalsFragment()
        }
    }
}
