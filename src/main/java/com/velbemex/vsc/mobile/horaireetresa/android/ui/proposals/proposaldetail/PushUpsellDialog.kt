/*
 * Dialog offering a pushed proposal in place of the one the user selected. newInstance stores both
 * proposals in the arguments. onCreateView inflates the binding. onActivityCreated reads the
 * proposals back, formats the pushed price, gathers the included services of first-class placement
 * options and wires the two buttons. Each button reports one proposal to listener and then closes
 * the dialog, so listener must be assigned before either button is clicked.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.feature.common.screen.proposal.IncludedServicesAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.binding.DialogPushUpsellBinding
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import app.booking.proposals.NPPEvents
import app.ui.text.PriceFormatter
import app.dialog.BaseDialogFragment

internal class PushUpsellDialog : BaseDialogFragment() {

  private var binding: DialogPushUpsellBinding by lifecycleBinding()
  private lateinit var pushedProposal: Proposal
  private lateinit var selectedProposal: Proposal
  /**
   * lateinit, so a click before the caller assigns it throws UninitializedPropertyAccessException.
   */
  lateinit var listener: Listener

  /**
   * This runs after onCreateView, so the binding already exists when bindNppInfo uses it.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    NPPEvents.trackBusinessPremiereCameleon()
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // The keys must match those written by newInstance. A missing argument makes the cast to
    // Proposal throw.
    pushedProposal = arguments?.getSerializable("pushed_proposal_key") as Proposal
    selectedProposal = arguments?.getSerializable("selected_proposal_key") as Proposal
    val price = PriceFormatter.formatPriceDouble(requireActivity(), pushedProposal.price.value)

    var includedServices = mutableListOf<IncludedService>()
    // Only options passing isFirstClassWithServices add services. Services from several options
    // are appended in order, and duplicates are kept.
    for (placementOption in pushedProposal.placementOptions) {
      val firstClassPlacementOption = placementOption.takeIf { ProposalHelper2.isFirstClassWithServices(placementOption) }
      includedServices.addAll(firstClassPlacementOption?.includedServices ?: emptyList())
    }

    bindNppInfo(price, includedServices)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DialogPushUpsellBinding.inflate(inflater, container, false)
    return binding.root
  }

  private fun bindNppInfo(price: String, includedServices: List<IncludedService>) {
    // The accept button shows the pushed proposal's price, not the selected one's.
    binding.validateChoiceButton.text = getString(R.string.proposal_outward_button_with_price, price)
    binding.validateChoiceButton.setOnClickListener {
      // Accepting passes the pushed proposal on, and declining passes the originally selected
      // proposal.
      listener.onProposalChosen(pushedProposal)
      NPPEvents.trackClickNPPValidated()
      dismiss()
    }

    binding.declineChoiceButton.setOnClickListener {
      listener.onProposalChosen(selectedProposal)
      // Only declining sets the upsell-push preference. Accepting leaves it as it is.
      AppPreferences2.setUpsellPushDialog(true)
      NPPEvents.trackClickNPPDeclined()
      dismiss()
    }

    binding.includedServicesList.adapter = IncludedServicesAdapter(includedServices, 1, ProposalFlag.NO_FLAG)
  }

  interface Listener {
    fun onProposalChosen(proposal: Proposal)
  }

  companion object Factory {
    fun newInstance(pushedProposal: Proposal, selectedProposal: Proposal)
        = PushUpsellDialog().apply {
      arguments = bundleOf(
          "pushed_proposal_key" to pushedProposal,
          "selected_proposal_key" to selectedProposal
      )
    }
  }
}
