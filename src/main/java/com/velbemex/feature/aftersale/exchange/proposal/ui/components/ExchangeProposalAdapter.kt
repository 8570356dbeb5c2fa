/*
 * Shows exchange proposals in a RecyclerView list, one card per Proposal, using the shared
 * BindingListAdapter and a diff callback keyed on the proposal id. Each holder's bind() first
 * resets the card to its folded state. It then maps the proposal to
 * ExchangeProposalDetailsViewData for every quotation segment and fills the price, passenger,
 * flexibility, class and badge views. A click on the card's content layout toggles the details,
 * services, fees and arrow, and the holder's isExpanded flag decides whether each tap shows or
 * hides them. User actions leave through ProposalListener for validate and conditions, and through
 * the ProposalServicesListener handed to the services view.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import app.aftersale.rules.OnboardServiceMapper
import app.aftersale.rules.PremiumProposalMapper
import app.aftersale.rules.StandardProposalMapper
import app.aftersale.rules.TransportNameMatcher
import app.lib.aftersale.exchange.R
import app.layoutbinding.BasketItemBinding
import app.aftersale.exchange.helpers.ExchangeJourneyHelper
import app.core.android.ui.animation.playAnimation
import app.lib.core.ui.extensions.setRelativeSuperscript
import app.ui.text.PriceFormatter
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.aftersale.exchange.QuotationSegment
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.ui.widget.BindingListAdapter as BindingAdapter
import com.velbemex.feature.aftersale.exchange.proposal.toExchangeProposalDetailsViewData
import com.velbemex.feature.aftersale.exchange.proposal.ExchangeProposalDetailsViewData
import com.velbemex.feature.common.screen.proposal.callback.ProposalServicesListener

/**
 * Every card uses the whole segments list, so each proposal is rendered against all segments.
 * isPremiere only picks the validate button text, and both listeners receive the proposal of the
 * tapped card.
 */
class ExchangeProposalAdapter(private val segments: List<QuotationSegment>, private val isPremiere: Boolean, private val listener: ProposalListener, private val includedServiceListener: ProposalServicesListener) : BindingAdapter<BasketItemBinding, Proposal>(DIFF_CALLBACK) {

    /**
     * The cast holds because onCreateViewHolder only ever creates ProposalViewHolder.
     */
    override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder<out BasketItemBinding, Proposal>, position: Int) {
        (holder as ProposalViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProposalViewHolder {
        return ProposalViewHolder(BasketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Counts the list last submitted, so the count matches what getItem can return.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Inner so that each holder can read the adapter's segments, isPremiere flag and listeners.
     */
    inner class ProposalViewHolder(private val itemBinding: BasketItemBinding) :
        BindingAdapter.BindingViewHolder<BasketItemBinding, Proposal>(itemBinding) {

        /**
         * Starts true so the first tap shows the details. bind() resets it, so a recycled holder
         * starts folded for the next proposal it binds.
         */
        private var isExpanded = true
        private val context: Context = itemBinding.root.context

        fun bind(item: Proposal) {
            // Holders are recycled, so the flag and every detail view are reset before binding;
            // otherwise a card could keep the previous proposal's unfolded state or badge.
            isExpanded = true
            with(itemBinding) {
                exchangeProposalDetailUnfoldValidate.isVisible = false
                exchangeProposalDetailUnfoldPassenger.isVisible = false
                proposalDetailViewConditions.isVisible = false
                servicesDetailsView.isVisible = false
                exchangeProposalDetailUnfoldFees.isVisible = false
                labelView.isVisible = false
                // Restores the arrow after a fade animation left it at another alpha.
                exchangeProposalDetailUnfoldArrow.alpha = 1f
                // Each pass writes the same views and replaces both click listeners. With several
                // segments, the texts and listeners that remain are those of the last segment,
                // while the badge can come from any segment whose data is business premiere.
                for (quotationSegment in segments) {
                    val data = item.toExchangeProposalDetailsViewData(quotationSegment)

                    priceView.setPriceText(data.price, false)
                    exchangeProposalDetailUnfoldPassenger.setPassengerTitleText(context.getString(data.ageRankResId))
                    exchangeProposalDetailUnfoldPassenger.setAgeRankText(data.flexibility)
                    exchangeProposalDetailUnfoldFlexibility.text = context.getText(data.flexibilityLevelResId)
                    exchangeProposalDetailUnfoldTravelClass.text = context.getText(data.travelClass.titleRes)
                    exchangeProposalDetailUnfoldTravelClass.setRelativeSuperscript(0.5f, 1, exchangeProposalDetailUnfoldTravelClass.text.length)

                    val color = ContextCompat.getColor(context, data.travelClass.iconRes)
                    // wrap and mutate give this background its own drawable state, so the tint
                    // does not reach other views that share the same drawable resource.
                    DrawableCompat.setTint(DrawableCompat.wrap(exchangeProposalDetailUnfoldTravelClassContainer.background).mutate(), color)

                    if (data.isBusinessPremiere) {
                        showFareBadges(quotationSegment.transport.kind.orEmpty(), this)
                    }

                    // The button is hidden by bind and only shows once the card is expanded.
                    exchangeProposalDetailUnfoldValidate.text =
                        if (isPremiere) context.getString(R.string.exchange_options_validate)
                        else context.getString(R.string.exchange_options_continue)
                    exchangeProposalDetailUnfoldValidate.setOnClickListener {
                        listener.onValidateClick(item)
                    }

                    // The toggle keeps the segment and data of the last loop pass.
                    bindToggleListener(this, data, item, quotationSegment)
                }
            }
        }

        /**
         * The listener reads isExpanded at tap time: true means this tap shows the details and
         * false means it hides them, and the flag flips at the end. Trace: after bind the flag is
         * true, so the first tap shows validate, passenger and conditions and fades the arrow, and
         * the second tap hides them and raises the arrow back.
         */
        private fun bindToggleListener(binding: BasketItemBinding, data: ExchangeProposalDetailsViewData, proposal: Proposal, segment: QuotationSegment) =
            binding.contentLayout.setOnClickListener {
                binding.exchangeProposalDetailUnfoldValidate.isVisible = isExpanded
                binding.exchangeProposalDetailUnfoldPassenger.isVisible = isExpanded
                binding.proposalDetailViewConditions.isVisible = isExpanded
                // Set again on each tap; the newer listener replaces the older one, so a click
                // makes one call.
                binding.proposalDetailViewConditions.setOnClickListener {
                    listener.onConditionsClick(proposal)
                }
                val services = proposal.placements.first().includedServices
                val kind = segment.transport.kind.orEmpty()
                // Services show only when the first placement has services, the kind passes
                // checkSpecialFare and the data is business premiere; any other case hides the
                // view, even while expanding.
                if (!services.isNullOrEmpty() && checkSpecialFare(kind) && data.isBusinessPremiere) {
                    // Cleared first so that repeated taps do not stack service views from earlier
                    // taps.
                    binding.servicesDetailsView.clearServiceViews()
                    binding.servicesDetailsView.isVisible = isExpanded
                    binding.servicesDetailsView.bindExchangeProposal(
                        proposal,
                        filterIncludedServices(proposal.placements.first().includedServices!!, kind),
                        ExchangeJourneyHelper.getBusinessPremiereFlag(kind)
                    )
                    binding.servicesDetailsView.includedServiceListener = includedServiceListener
                } else {
                    binding.servicesDetailsView.isVisible = false
                }
                if (isExpanded) binding.exchangeProposalDetailUnfoldArrow.playAnimation(R.animator.animate_alpha_decrease) else binding.exchangeProposalDetailUnfoldArrow.playAnimation(R.animator.animate_alpha_increase)

                // Fees show only while expanding and only for a positive amount; null, zero or
                // negative fees, and every collapse, hide the fees view.
                if (data.fees != null && data.fees > 0 && isExpanded) {
                    showFees(binding, data)
                } else {
                    binding.exchangeProposalDetailUnfoldFees.isVisible = false
                }
                // Flipped last so that every check above sees the value from before this tap.
                isExpanded = !isExpanded
            }

        private fun showFees(binding: BasketItemBinding, data: ExchangeProposalDetailsViewData) {
            val priceValue = PriceFormatter.formatCeilPrice(context, data.fees)
            val text = context.getString(R.string.exchange_proposal_fees, priceValue)
            val spannableText = SpannableString(text)
            // Bolds the first priceValue.length + 1 characters of the full text; for a
            // six-character price that is indices 0 to 6.
            spannableText.setSpan(StyleSpan(Typeface.BOLD), 0, priceValue.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            with(binding.exchangeProposalDetailUnfoldFees) {
                isVisible = true
                setupSpannableBody(spannableText)
                setupBackgroundColor(R.color.pink_lavender)
                setBodyTextColor(R.color.fees_message_text)
                hideIcon()
                setPadding(resources.getDimensionPixelSize(R.dimen.space_xxs))
            }
        }

        /**
         * Drops nothing itself. It passes the list to sortIncludedServices on a mapper chosen by
         * kind, tested in this order, and falls back to StandardProposalMapper when neither check
         * matches.
         */
        private fun filterIncludedServices(includedServices: List<IncludedService>, kind: String): List<IncludedService> {
            return when {
                TransportNameMatcher.isThalys(kind) -> OnboardServiceMapper.sortIncludedServices(includedServices)
                TransportNameMatcher.isLyria(kind) -> PremiumProposalMapper.sortIncludedServices(includedServices)
                else -> StandardProposalMapper.sortIncludedServices(includedServices)
            }
        }

        /**
         * True when any of three matcher checks matches the kind.
         */
        private fun checkSpecialFare(kind: String): Boolean {
            return TransportNameMatcher.isThalys(kind) ||
                    TransportNameMatcher.isLyria(kind) ||
                    TransportNameMatcher.isTgvInoui(kind)
        }

        /**
         * The checks are not exclusive. If several match, the last one sets the text and colour.
         * The label is only ever made visible here; bind() hides it before the segments are shown.
         */
        private fun showFareBadges(kind: String, view: BasketItemBinding) {
            if (TransportNameMatcher.isTgvInoui(kind)) {
                with(view.labelView) {
                    isVisible = true
                    text = resources.getString(R.string.service_grandvoyageur)
                    setTextColor(ContextCompat.getColor(context, R.color.plum_compot))
                }
            }
            if (TransportNameMatcher.isThalys(kind)) {
                with(view.labelView) {
                    isVisible = true
                    text = resources.getString(R.string.service_thalys)
                    setTextColor(ContextCompat.getColor(context, R.color.transparent_green))
                }
            }
            if (TransportNameMatcher.isLyria(kind)) {
                with(view.labelView) {
                    isVisible = true
                    text = resources.getString(R.string.service_swiss)
                    setTextColor(ContextCompat.getColor(context, R.color.transparent_green))
                }
            }
        }
    };

    /**
     * Both calls receive the Proposal bound to the tapped card: validate comes from the button and
     * conditions from the conditions view.
     */
    interface ProposalListener {
        fun onValidateClick(operationProposal: Proposal)
        fun onConditionsClick(operationProposal: Proposal)
    }

    companion object {
        private val DIFF_CALLBACK = object : BindingAdapter.DiffCallback<Proposal>() {

            // Identity uses the proposal id. areContentsTheSame compares only the
            // listed fields.
            override fun areItemsTheSame(oldItem: Proposal, newItem: Proposal): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Proposal, newItem: Proposal): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.fares == newItem.fares &&
                        oldItem.price == newItem.price &&
                        oldItem.type == newItem.type &&
                        oldItem.subType == newItem.subType &&
                        oldItem.flexibilityLevel == newItem.flexibilityLevel
            }
        }
    }
}
