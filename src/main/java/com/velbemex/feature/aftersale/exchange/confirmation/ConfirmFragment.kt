/*
 * Shows the screen that follows a confirmed exchange. createFragment stores a ConfirmResult and an
 * event-registered flag in the arguments, onCreate reads them back, and ConfirmViewModel turns
 * them into data for the email header and the travel summary. onViewCreated binds the views and
 * sets up the header, the poll listener, the travel summary and the loyalty block in that order,
 * then creates the permission helper. As listener for several views, the fragment starts
 * activities for the transaction, the tickets, the calendar and help pages. Cross-sell clicks
 * resolve a URL from the order and hand it to the host activity, which must implement
 * OpenXSellPageListener.
 */
package com.velbemex.feature.aftersale.exchange.confirmation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.dimens.Logger2 as Logger
import app.permission.PermissionHelper
import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.core.model.aftersale.exchange.ConfirmResult
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import app.navigation.intents.AfterSaleIntents
import app.navigation.intents.TravelIntents
import com.velbemex.core.ui.components.FidelityProgramInfoView
import com.velbemex.core.ui.components.ShareServicesView
import com.velbemex.core.ui.components.finalization.ConfirmSummaryView
import com.velbemex.core.ui.components.finalization.SatisfactionPollPushView
import com.velbemex.core.ui.components.journey.FolderViewData
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import aftersale.exchange.navigation.ExchangeIntents
import com.velbemex.feature.aftersale.R
import app.layoutbinding.TravelSummaryBinding as FragmentExchangeConfirmBinding
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.TravelSummaryView
import app.aftersale.exchange.helpers.ServiceProviderImpl as HelperLocator
import app.common.IntentFactory
import app.aftersale.rules.AftersaleOrderHelper
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder

class ConfirmFragment :
    Fragment(R.layout.fragment_exchange_confirm),
    ConfirmSummaryView.TransactionListener,
    SatisfactionPollPushView.PollListener,
    TravelSummaryView.Listener,
    FidelityProgramInfoView.Listener,
    TravelSummaryView.PrepareTravelListener {
    /**
     * Assigned in onViewCreated. Every view access below goes through it, so that access belongs
     * after that point.
     */
    private var binding: FragmentExchangeConfirmBinding by lifecycleBinding()
    /**
     * The factory reads confirmResult, and viewModels creates the model lazily. The first access
     * must therefore come after onCreate has set confirmResult, and here it comes in
     * onViewCreated.
     */
    private val viewModel: ConfirmViewModel by viewModels {
        ConfirmViewModelFactory(
            confirmResult,
            HelperLocator
        )
    }
    /**
     * Taken from the host activity in setupListeners. Cross-sell callbacks need that to have run.
     */
    private lateinit var xSellListener: OpenXSellPageListener
    /**
     * Created at the end of onViewCreated. onShareClick and onRequestPermissionsResult share this
     * one instance.
     */
    private lateinit var permissionsChecker: PermissionHelper
    private var isEventRegistered = false
    private lateinit var confirmResult: ConfirmResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys are private, so only createFragment provides this value. A missing or mistyped
        // argument makes the cast throw.
        confirmResult =
            requireArguments().get(CONFIRM_RESULT_KEY) as ConfirmResult
        // The cast to a non-null Boolean throws if the entry is absent.
        isEventRegistered = requireArguments().get(IS_EVENT_REGISTERED) as Boolean
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before the setup calls because each of them reads binding.
        binding = FragmentExchangeConfirmBinding.bind(view)
        setupEmailSection()
        setupListeners()
        setupTravelSummary()
        showLoyaltyPrograms(confirmResult.order)
        permissionsChecker = PermissionHelper.create(this)
    }

    private fun setupEmailSection() =
        binding.summaryHeader.summaryView.setViewData(this, viewModel.getFinalization(buildConfirmationText()))

    /**
     * The localized title and the email are joined by a newline, so the header shows the title on
     * one line and the address on the next.
     */
    private fun buildConfirmationText(): String = getString(R.string.exchange_confirm_email_title) + "\n" +
            confirmResult.email

    private fun setupListeners() {
        binding.pollView.setupListener(this)
        // The cast throws ClassCastException if the host activity does not implement
        // OpenXSellPageListener.
        this.xSellListener = requireActivity() as OpenXSellPageListener
    }

    private fun setupTravelSummary() {
        // The flag read in onCreate decides how the view model builds the folder data. The summary
        // data comes from a separate call.
        val folderViewData = viewModel.getTravelSummary(isEventRegistered)
        val summaryData = viewModel.getTravelSummaryViewData2()
        binding.travelSummary.listener = this
        binding.travelSummary.prepareTravelListener = this
        binding.travelSummary.bind(summaryData, folderViewData)
    }

    override fun onTransactionClicked() {
        // When the order is null, nothing is started.
        confirmResult.order?.let {
            requireActivity().startActivity(
                ExchangeIntents
                    .createTransactionIntent(requireContext(), it)
            )
        }
    }

    private fun showLoyaltyPrograms(order: AftersaleOrder?) {
        // Only the first folder is read, and passengers without a card are dropped. For example,
        // three passengers with one card between them give one program. A null order gives an
        // empty list.
        val cards = order?.folders?.firstOrNull()?.passengers?.mapNotNull { it.loyaltyCard }
        val programs = cards?.map { LoyaltyProgram.getLoyaltyProgram(it.type) } ?: listOf()
        binding.exchangeConfirmFidelityProgramInfo.listener = this
        // With no programs the whole block is hidden.
        binding.exchangeConfirmFidelityProgramInfo.isVisible = programs.isNotEmpty()
        // The club program wins over the plain one. A block that shows only other programs stays
        // visible with no content set here.
        if (programs.contains(LoyaltyProgram.GRAND_VOYAGEUR_LE_CLUB)) {
            binding.exchangeConfirmFidelityProgramInfo.setupContent(resources.getString(R.string.confirmation_fid_advantages_summary_gvlc))
        } else if (programs.contains(LoyaltyProgram.GRAND_VOYAGEUR)) {
            binding.exchangeConfirmFidelityProgramInfo.setupContent(getString(R.string.confirmation_fid_advantages_summary))
        }
    }

    /** "Terminer": the exchange is done; the user leaves for the tickets, as back does. */
    override fun onConfirmOrder() = requireActivity().onBackPressed()

    /**
     * Opens help at a URL built for the CONFIRM_TKD_BILL context with the current localization.
     */
    fun showTkdBill() {
        HelpLauncher.openHelp(
            requireActivity(),
            HelpUrlBuilder.buildHelpUrl(
                requireContext(),
                HelpUrlBuilder.HelpContext.CONFIRM_TKD_BILL,
                HelpLauncher.localizationSupplier()
            )
        )
    }

    override fun onPollRequested() {
        val url = getString(R.string.url_satisfaction_poll)
        Logger.logDebug("ExchangeConfirmFragment#onSatisfactionPollClick(): SatisfactionPollURL: $url")
        // The toast appears only when debug logging is on. The poll page opens either way.
        if (Logger.isDebugEnabled()) {
            Toast.makeText(
                requireContext(),
                "[DEV_MODE] SatisfactionPollURL: $url",
                Toast.LENGTH_LONG
            ).show()
        }
        HelpLauncher.openHelp(requireActivity(), url)
    }

    /**
     * Opens the ticket for this folder key, tagged with the DEEP_LINK launch source.
     */
    override fun onSeeTravel(folderKey: String) {
        requireActivity().startActivity(
            AfterSaleIntents.createMyTicketIntent(
                requireContext(),
                folderKey,
                AfterSaleIntents.LaunchSource.DEEP_LINK
            )
        )
    }

    override fun onInfoClicked() {
        // Only the first passenger of the first folder is read, whereas showLoyaltyPrograms scans
        // every passenger. A missing card passes null to getLoyaltyProgram.
        val loyaltyCardType =
            confirmResult.order?.folders?.firstOrNull()?.passengers?.firstOrNull()?.loyaltyCard?.type
        val loyaltyProgram = LoyaltyProgram.getLoyaltyProgram(loyaltyCardType)
        // Nothing starts if the fragment has no context at that moment.
        context?.let {
            startActivity(
                IntentFactory.fidelityAdvantagesIntent(
                    it,
                    loyaltyProgram
                )
            )
        }
    }

    /**
     * Sharing goes through calendarHelper with permissionsChecker, so any permission request it
     * makes reports back through onRequestPermissionsResult.
     */
    override fun onShareClick(
        anchorView: View,
        folderViewData: FolderViewData,
        shareServicesView: ShareServicesView
    ) = HelperLocator
        .calendarHelper.shareFolder(
            requireContext(),
            permissionsChecker,
            folderViewData,
            anchorView,
            shareServicesView
        )

    // The calendar permissions that onShareClick asks for are answered here.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code is forwarded. The helper is not given the permissions or the grant
        // results.
        permissionsChecker.onRequestPermissionsResult(requestCode)
    }

    override fun onDeliveryModeInfo() {
        requireActivity().startActivity(
            ExchangeIntents
                .createDeliveryModeInfoIntent(requireActivity())
        )
    }

    override fun onShowDetails() {}
    override fun onDeleteTicket() {}
    override fun onPrimaryClick(outward: Boolean) {}
    override fun onAssistanceRequested(item: FolderViewData) {}

    /**
     * departureDate and name must be non-null or the !! throws. A missing train number is passed
     * as an empty string.
     */
    override fun onConfirm(folderViewData: FolderViewData) =
        startActivity(
            TravelIntents.resolveAddTravelIntent(
                requireContext(),
                folderViewData.departureDate!!,
                folderViewData.pnr,
                folderViewData.name!!,
                folderViewData.departureTrainNumber ?: ""
            )
        )

    /**
     * The helper picks the offer URL from the order and the clicked position. The callback sends
     * that URL to the host activity.
     */
    override fun onButtonClick(position: Int?) {
        AftersaleOrderHelper.provideXsellOfferUrl(
            confirmResult.order,
            position
        ) { url: String ->
            xSellListener.openXSellPage(
                url
            )
        }
    }

    /**
     * parentPosition and position together pick the picture whose URL the host opens.
     */
    override fun onCardSelected(parentPosition: Int?, position: Int?) {
        AftersaleOrderHelper.provideXsellPictureUrl(
            confirmResult.order,
            parentPosition,
            position
        ) { url: String ->
            xSellListener.openXSellPage(
                url
            )
        }
    }

    fun onSwitchChanged(checked: Boolean) {}

    /**
     * Contract that the host activity must fulfil. setupListeners casts the activity to it.
     */
    interface OpenXSellPageListener {
        fun openXSellPage(url: String)
    }

    companion object {
        private const val CONFIRM_RESULT_KEY =
            "ConfirmFragment.CONFIRM_RESULT_KEY"
        private const val IS_EVENT_REGISTERED =
            "ConfirmFragment.IS_EVENT_REGISTERED"

        /**
         * Packs both values under the private keys that onCreate reads. Going through this
         * function is the only way to satisfy those reads.
         */
        fun createFragment(
            confirmResult: ConfirmResult,
            isEventRegistered: Boolean
        ): ConfirmFragment = ConfirmFragment().apply {
            arguments = bundleOf(
                CONFIRM_RESULT_KEY to confirmResult,
                IS_EVENT_REGISTERED to isEventRegistered
            )
        }
    }
}
