/*
 * Renders one fare proposal card. setup copies the view data into fields, derives the two carrier
 * flags from the equipment type string, filters the included services by carrier, and fills each
 * section before calling the base bind. The overridden base hooks supply the price, flexibility
 * and title, and wire the click handlers. onFold and onUnfold show or hide the services block,
 * send tracking events and notify the listener. proposal and includedServices are lateinit, so
 * setup must run before any hook reads them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.NightPlacementType
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.proposal.OfferService
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.feature.common.screen.proposal.callback.ProposalActionListener
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getIcon
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getTitle
import app.metrics.flagship.ProposalTracking
import app.ui.dimens.DateFormatter
import app.ui.text.AccessibilityUtils
import app.ui.text.CurrencyFormatter
import app.ui.text.PriceFormatter
import app.aftersale.rules.OnboardServiceMapper
import app.aftersale.rules.PremiumProposalMapper
import app.aftersale.rules.StandardProposalMapper
import app.aftersale.rules.TransportCodeRules

class ProposalFareDetailView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseProposalDetailView(context, attrs, defStyle) {

    private lateinit var proposal: Proposal
    private lateinit var includedServices: List<OfferService>
    /**
     * Set in setup when the proposal is business premiere; when true, showNightPlacement does
     * nothing.
     */
    private var nightPlacementHidden = false
    /**
     * Both flags come from the equipment type string in setup. Where they are used, thalys is
     * tested first, so it wins if both are true.
     */
    private var thalys = false
    private var lyria = false
    /**
     * Passed as the quantity to the plural string in showDiscount, so it picks the singular or
     * plural discount wording.
     */
    private var numberOfCommercialCards: Int = 0
    /**
     * Only position 0 can fire the extra quote tracking event in the validate click.
     */
    private var proposalViewPosition: Int = 0

    /**
     * Forwards the listener to the included services view, so its actions reach the same handler
     * as this card's.
     */
    var listener: ProposalActionListener? = null
        set(value) {
            field = value
            binding.includedServices.listener = value
        }

    /**
     * Defaults to true until setup overwrites it; it chooses which tracking event fold, unfold and
     * validate send.
     */
    private var initiallyFolded = true

    /**
     * Only SEAT and BERTH fill and show the text and icon; any other type leaves both views as the
     * layout sets them.
     */
    private fun showNightPlacement() {
        if (nightPlacementHidden) return
        when (proposal.nightPlacementType) {
            NightPlacementType.SEAT, NightPlacementType.BERTH -> {
                binding.nightPlacement.apply {
                    setText(proposal.nightPlacementType.getTitle())
                    isVisible = true
                }
                binding.nightPlacementIcon.apply {
                    setImageResource(proposal.nightPlacementType.getIcon())
                    isVisible = true
                }
            }
            else -> {
            }
        }
    }

    private fun addPassengerViews() {
        // A single passenger travelling without a bicycle gets no per-passenger price
        val isUniquePassengerWithoutBicycle = proposal.passengers.size == 1 && proposal.bicyclePrice == null
        // Appends one PassengerFareView2 per passenger, each bound with the whole fares list. With
        // two passengers, both rows keep their price.
        for (passenger in proposal.passengers) {
            binding.passengers.addView(PassengerFareView2(context).apply {
                bind(passenger, proposal.fares)
                if (isUniquePassengerWithoutBicycle) {
                    hidePrice()
                }
            })
        }
    }

    private fun showOverbooking() {
        // There is no else branch, so without overbooking the view keeps its layout visibility.
        if (ProposalHelper2.hasOverbookingMode(proposal)) {
            binding.overbooking.isVisible = true
        }
    }

    /**
     * For example, if both carrier flags were true, OnboardServiceMapper would be used, because
     * thalys is checked first.
     */
    private fun filterIncludedServices(services: List<OfferService>) =
        when {
            thalys -> OnboardServiceMapper.filterAndSortOffers(services)
            lyria -> PremiumProposalMapper.filterOfferServices(services)
            else -> StandardProposalMapper.filterOfferServices(services)
        }

    /**
     * Reads the texts currently on screen, giving "<flexibility>. <price description> <title>".
     */
    private val accessibilityUnfoldedContent: String
        get() {
            val result = StringBuilder()
            result.append(binding.flexibility.text).append(". ")
            result.append(binding.price.contentDescription).append(" ")
            result.append(binding.title.text)
            return result.toString()
        }

    private val carrierProposalFlag: ProposalFlag
        get() = when {
            thalys -> ProposalFlag.BUSINESS_PREMIERE_THALYS
            lyria -> ProposalFlag.BUSINESS_PREMIERE_LYRIA
            else -> ProposalFlag.NO_FLAG
        }

    /**
     * Shown only when bicyclePrice is present. A null amount inside it is shown as 0.0, alongside
     * the count of human passengers.
     */
    private fun showBicycles() {
        proposal.bicyclePrice?.also {
            val humanPassengersCount = ProposalHelper2.countHumanPassengers(proposal.passengers)
            binding.bikes.apply {
                bind(it.value ?: 0.0, humanPassengersCount)
                isVisible = true
            }
        }
    }

    private fun showDiscount() {
        proposal.discountInformation?.discountProfit?.let { discountPrice ->
            val currencySymbol = if (discountPrice.symbol.isNullOrEmpty()) {
                CurrencyFormatter.getCurrencySymbol(discountPrice.currency)
            } else {
                discountPrice.symbol
            }
            val formattedPrice = PriceFormatter.formatPriceAuto(discountPrice.value) + currencySymbol
            binding.discountProfit.apply {
                text = resources.getQuantityString(R.plurals.multiCommercialCardsDiscount, numberOfCommercialCards, formattedPrice)
                isVisible = true
            }
        }
    }

    private fun showExpiration() {
        proposal.freeExchangeAndCancellationLimitDate?.let {
            binding.freeExchangeLimitDate.apply {
                isVisible = true
                text = context.getString(R.string.proposal_detail_view_conditions_expiration, DateFormatter.formatLongDate(it, context))
            }
        } ?: run {
            binding.freeExchangeLimitDate.isGone = true
        }
    }

    private fun showIncludedServices() {
        val color = ContextCompat.getColor(context, R.color.proposal_pro)
        // mutate keeps the tint off other views sharing the drawable. hideTravelClass tints the
        // same background, so the colour left is from whichever runs last.
        DrawableCompat.setTint(DrawableCompat.wrap(binding.travelClassContainer.background).mutate(), color)
        if (includedServices.isNotEmpty()) {
            binding.includedServices.bindProposal(proposal, includedServices, carrierProposalFlag, ProposalHelper2.getFareCategory(proposal))
            binding.includedServices.isVisible = true
        }
    }

    override fun bindTag() {
        // Attaches the proposal to the view under R.id.espresso_proposal_tag, so it can be read
        // back from the view.
        setTag(R.id.espresso_proposal_tag, proposal)
    }

    override fun onFold() {
        super.onFold()

        // With no services, the block was never shown, so it is left alone.
        if (includedServices.isNotEmpty()) {
            binding.includedServices.isGone = true
        }

        if (initiallyFolded) {
            ProposalTracking.trackUnfoldedCardsCollapsed()
        } else {
            ProposalTracking.trackExpandCard()
        }
        // Tells the listener the proposal is closed; this does nothing when no listener is set.
        listener?.removeProposal(proposal)
    }

    override fun bindConditions() {
        binding.conditions.setOnClickListener { listener?.showProposal(proposal) }
    }

    override val flexibility: FlexibilityLevel
        get() = proposal.flexibilityLevel

    override val price: Double
        get() = proposal.price.value

    /**
     * Null when there is no discount information or no undiscounted price.
     */
    override val priceWithoutPushCard: Double?
        get() = proposal.discountInformation?.priceWithoutDiscount?.value

    override fun bindFlexibility() {
        // When a free exchange limit date exists, a fixed text replaces the base flexibility text.
        when (proposal.freeExchangeAndCancellationLimitDate) {
            null ->
                super.bindFlexibility()
            else -> binding.flexibility.setText(R.string.propositions_details_fare_semiflex_easynow)
        }
    }

    override fun hideTravelClass() {
        val fareCategory = ProposalHelper2.getFareCategory(proposal)
        binding.title.apply {
            // The title depends on the carrier flags, so setup must set them before this runs.
            // fareCategory.iconRes is read as a colour resource for the tint.
            setText(ProposalHelper2.getProposalTitleRes(proposal, thalys, lyria))
            contentDescription = context.getString(fareCategory.descRes)
        }
        ContextCompat.getColor(context, fareCategory.iconRes).also { color ->
            DrawableCompat.setTint(DrawableCompat.wrap(binding.travelClassContainer.background).mutate(), color)
        }
    }

    override fun hideInsteadOfPrice() {
        super.hideInsteadOfPrice()
        // Cheapest proposal types get an orange price after the base handling.
        if (ProposalHelper2.isCheapestType(proposal.type)) {
            binding.price.setTextColor(ContextCompat.getColorStateList(context, R.color.light_orange))
        }
    }

    override fun bindInwardButton() {
        super.bindInwardButton()
        binding.validate.setOnClickListener {
            if (initiallyFolded) {
                ProposalTracking.trackCtaCardsCollapsed()
            } else if (!initiallyFolded) {
                ProposalTracking.trackChooseOutboundCard()
            }
            // Sent in addition to the fold-state event, only for the first card while no proposal
            // is unfolded.
            if (ProposalTracking.isNoProposalUnfolded() && proposalViewPosition == 0) {
                ProposalTracking.trackDevisCtaCard()
            }
            // Passes the push card state held by the base class along with the proposal.
            listener?.updateProposalState(proposal, isPushedCardApplied)
        }
    }

    override fun onUnfold() {
        super.onUnfold()

        if (AccessibilityUtils.isTouchExplorationActive(context)) {
            // The announcement is built at unfold time, so it reflects the texts bound by then.
            AccessibilityUtils.sendAccessibilityAnnouncement(context, accessibilityUnfoldedContent)
        }

        if (includedServices.isNotEmpty()) {
            binding.includedServices.isVisible = true
        }

        if (initiallyFolded) {
            ProposalTracking.trackUnfoldedCardsCollapsed()
        } else {
            ProposalTracking.trackExpandCard()
        }
        listener?.openProposal(proposal)
    }

    /**
     * Order matters here. The carrier flags must be set before filterIncludedServices, which reads
     * them. includedServices must be set before showIncludedServices, and numberOfCommercialCards
     * before showDiscount.
     */
    fun setup(data: ProposalDetailViewData) {
        proposal = data.proposal
        data.productType
        outward = data.outward
        isPushedCardApplied = data.isPushCardApplied

        numberOfCommercialCards = data.numberOfBradeLiaMultiPax
        initiallyFolded = data.initiallyFolded
        proposalViewPosition = data.proposalViewPosition

        // When true, this suppresses the night placement section.
        nightPlacementHidden = ProposalHelper2.isBusinessPremiere(proposal)
        ProposalHelper2.isProSeconde(proposal)
        // The second element of the pair is the equipment type string that decides the carrier.
        thalys = TransportCodeRules.isThalys(data.pairIncludedServicesAndEquipmentType.second)
        lyria = TransportCodeRules.isLyria(data.pairIncludedServicesAndEquipmentType.second)
        proposal.nightPlacementType
        NightPlacementType.NONE

        proposal = data.proposal
        includedServices = filterIncludedServices(data.pairIncludedServicesAndEquipmentType.first)

        showOverbooking()
        addPassengerViews()
        showBicycles()
        showIncludedServices()
        showNightPlacement()
        showDiscount()
        showExpiration()
        // Runs last, after every field the overridden hooks read has been set.
        super.bind(initiallyFolded, proposal)
    }
}
