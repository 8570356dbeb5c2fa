/*
 * Shows the services included with one exchange proposal and hands that proposal on to booking
 * once the user picks it. All of its inputs come from intent extras, which onExtrasAvailable
 * copies into lateinit fields. onCreate then sets the toolbar title from the proposal flag and
 * adds ExchangeNPPInfoFragment, passing it four of those fields. The fragment calls back through
 * onProposalSelected, which builds the booking loader intent from the remaining fields. The fields
 * must therefore be filled before onCreate reads them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.velbemex.feature.aftersale.exchange.proposal.npp

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import app.activity.startActivityAndFinish
import app.hra.base.BaseHraActivity
import com.velbemex.core.ui.toolbar.ToolbarType
import aftersale.exchange.navigation.ExchangeIntents
import com.velbemex.feature.aftersale.R
import booking.fares.PassengerFares
import booking.fares.type.BookingState

/**
 * Implements the fragment's Listener because the fragment finds its callback by casting the host
 * activity, not through registration.
 */
public class ExchangeNPPInfoActivity : BaseHraActivity(), ExchangeNPPInfoFragment.Listener {

    companion object {
        /**
         * Keys for the extras read in onExtrasAvailable; the intent that starts this screen must
         * carry a value under each one.
         */
        private const val EXTRA_PROPOSAL = "Aftersale.Exchange.EXTRA_PROPOSAL"
        private const val EXTRA_PROPOSAL_FLAG = "Aftersale.Exchange.EXTRA_PROPOSAL_FLAG"
        private const val EXTRA_NPP_INCLUDED_SERVICES = "Aftersale.Exchange.EXTRA_NPP_INCLUDED_SERVICES"
        private const val EXTRA_IS_OUTWARD = "Aftersale.Exchange.EXTRA_IS_OUTWARD"
        private const val EXTRA_EXCHANGE_WISHES = "Aftersale.Exchange.EXTRA_EXCHANGE_WISHES"
        private const val EXTRA_EXCHANGE_JOURNEY = "Aftersale.Exchange.EXTRA_EXCHANGE_JOURNEY"
        private const val EXTRA_PNR = "Aftersale.Exchange.EXTRA_EXCHANGE_PNR"
        private const val EXTRA_FARES_OUTWARD = "Aftersale.Exchange.EXTRA_EXCHANGE_FARES_OUTWARD"
        private const val EXTRA_INITIAL_FOLDER = "Aftersale.Exchange.EXTRA_INITIAL_FOLDER"
    }

    public override fun getToolbarStyle(): ToolbarType {
        return ToolbarType.IMMERSIVE
    }

    /**
     * super runs first, so the base setup happens before the home button and the title colour are
     * applied on top of it.
     */
    override fun initToolbarManager() {
        super.initToolbarManager()
        toolbarManager.enableHomeButton()
        toolbarManager.setTitleColor(ContextCompat.getColor(this, R.color.platinium_1000))
    }

    /**
     * Each extra is cast to a non-null type, so a missing key or a value of the wrong type throws
     * instead of falling back to a default. The two List casts are unchecked, so their element
     * types are not verified here.
     */
    override fun onExtrasAvailable(extras: Bundle) {
        proposal = extras[EXTRA_PROPOSAL] as Proposal
        proposalFlag = extras[EXTRA_PROPOSAL_FLAG] as ProposalFlag
        nppIncludedService = extras[EXTRA_NPP_INCLUDED_SERVICES] as List<IncludedService>
        isOutward = extras[EXTRA_IS_OUTWARD] as Boolean
        exchangeWishes = extras[EXTRA_EXCHANGE_WISHES] as ExchangeWishes
        journey = extras[EXTRA_EXCHANGE_JOURNEY] as Journey
        pnr = extras[EXTRA_PNR] as String
        passengerFaresOutward = extras[EXTRA_FARES_OUTWARD] as List<PassengerFares>
        initialFolder = extras[EXTRA_INITIAL_FOLDER] as AftersaleFolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title only needs proposalFlag, so it is set before the fragment is added.
        applyTitle(proposalFlag)
        addFragmentIfAbsent()
    }

    private fun addFragmentIfAbsent() {
        // The current fragment is expected to be this screen's fragment, if any
        if ((getFragment() as ExchangeNPPInfoFragment?) == null) {
            val fragment = ExchangeNPPInfoFragment.newInstance(
                    proposal,
                    proposalFlag,
                    nppIncludedService,
                    isOutward
            )
            setFragment(fragment)
        }
    }

    private fun applyTitle(proposalFlag: ProposalFlag) {
        // THALYS and LYRIA each get their own title. Every other flag falls back to the business
        // premiere title.
        val res = when (proposalFlag) {
            ProposalFlag.BUSINESS_PREMIERE_THALYS -> resources.getString(R.string.aftersale_exchange_npp_info_title_thalys)
            ProposalFlag.BUSINESS_PREMIERE_LYRIA -> resources.getString(R.string.aftersale_exchange_npp_info_title_lyria)
            else -> resources.getString(R.string.aftersale_exchange_npp_info_business_premiere_page_title)
        }
        toolbarManager.setTitleText(res)
    }

    /**
     * proposal, proposalFlag, nppIncludedService and isOutward feed the fragment. The other fields
     * are read only in onProposalSelected, to build the booking intent.
     */
    private lateinit var proposal: Proposal
    private lateinit var proposalFlag: ProposalFlag
    private lateinit var nppIncludedService: List<IncludedService>
    private lateinit var exchangeWishes: ExchangeWishes
    private lateinit var journey: Journey
    private lateinit var pnr: String
    private lateinit var initialFolder: AftersaleFolder
    private lateinit var passengerFaresOutward: List<PassengerFares>
    /**
     * Stays false until onExtrasAvailable overwrites it.
     */
    private var isOutward: Boolean = false
    public override fun onProposalSelected(proposal: Proposal) {
        // Uses the proposal passed back by the fragment, not the field. copy builds a new wishes
        // object and leaves the stored one unchanged, so a second selection starts from the
        // original wishes.
        val selectedExchangeWishes = exchangeWishes.copy(selectedOutwardProposalId = proposal.id)
        // BookingState.BOOK is passed together with the chosen proposal and the trip data captured
        // from the extras.
        val intent = ExchangeIntents.createBookingLoaderIntent(
                this,
                selectedExchangeWishes,
                journey,
                BookingState.BOOK,
                proposal,
                pnr,
                initialFolder,
                passengerFaresOutward
        )
        startActivityAndFinish(intent)
    }

}
