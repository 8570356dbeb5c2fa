/*
 * A LinearLayout that shows one fare's services as icon-and-text rows under a title, with an
 * optional more-info button, inside the layout inflated into `binding`. There are two entry
 * points, and each stores its inputs in fields before building the rows. `bindExchangeProposal`
 * uses an exchange proposal, included services and the default NPP fare. `bindProposal` uses a
 * proposal, offer services and a given travel class, and it also colours the background. Rows are
 * appended to `leftPanel`, so `clearServiceViews` has to run before rebinding. The button's click
 * handler reads the stored service lists when it is clicked and passes them to both listeners.
 */
package com.velbemex.feature.common.screen.proposal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.aftersale.rules.ProposalFlagMapper
import app.common.ColorRes
import app.common.Dimens as DimenRes
import app.common.ResourceIds
import app.ui.binding.ButtonRowBinding
import app.ui.binding.ImageTextsBinding
import app.ui.text.CurrencyFormatter
import app.ui.text.PriceFormatter
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.OfferServiceType
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.proposal.OfferService
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.ui.components.fare.FarePassengerType
import com.velbemex.feature.common.screen.proposal.callback.ProposalActionListener
import com.velbemex.feature.common.screen.proposal.callback.ProposalServicesListener

class FareIncludedServicesDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the regular proposal and the service codes when the more-info button is clicked.
     */
    var listener: ProposalActionListener? = null
    /**
     * Receives the exchange proposal and the same service codes, with `true` as the last argument.
     */
    var includedServiceListener: ProposalServicesListener? = null
    private lateinit var proposal: Proposal
    private lateinit var exchangeProposal: com.velbemex.core.model.aftersale.exchange.Proposal
    private var includedServices: List<IncludedService>? = null
    private var offerServices: List<OfferService>? = null
    /**
     * Set by both bind methods before `addServiceViews` runs, because every mapper lookup in the
     * rows needs it.
     */
    private lateinit var proposalFlag: ProposalFlag

    /**
     * Inflating with `this` as the parent attaches the row layout directly to this LinearLayout.
     */
    private val binding = ButtonRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Child views never take focus, so the button and the rows are not separate focus stops.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * The title text is the string resource that `ProposalFlagMapper.getFareColor` returns, and
     * its text colour comes from `fare.iconRes`.
     */
    private fun bindTitle(flag: ProposalFlag, fare: FarePassengerType = FarePassengerType.NPP) {
        with(binding.title) {
            text = context.getString(ProposalFlagMapper.getFareColor(flag, fare))
            setTextColor(ContextCompat.getColor(context, fare.iconRes))
        }
    }

    /**
     * Only SECOND and FIRST get their own colour; NPP, PRO_SECOND and every other type fall back
     * to `colorDefault`.
     */
    private fun getTravelClassColor(travelClass: FarePassengerType) =
        ContextCompat.getColor(
            context,
            when (travelClass) {
                FarePassengerType.SECOND -> ColorRes.colorSecond
                FarePassengerType.FIRST -> ColorRes.colorFirst
                FarePassengerType.NPP -> ColorRes.colorDefault
                FarePassengerType.PRO_SECOND -> ColorRes.colorDefault
                else -> ColorRes.colorDefault
            }
        )

    /**
     * The button is shown only for NPP. The `leftPanel` padding (`dimenSecond`) is applied at the
     * top only when the button is visible, and at both top and bottom when it is hidden.
     */
    private fun bindMoreInfoButton(flag: ProposalFlag, fare: FarePassengerType = FarePassengerType.NPP) {
        val padding = resources.getDimension(DimenRes.dimenSecond).toInt()
        if (fare == FarePassengerType.NPP) {
            with(binding.button) {
                setOnClickListener {
                    // Each list that is non-null triggers both listeners. Offer services are
                    // reduced to their codes first, so the two callbacks receive the same kind of
                    // list.
                    includedServices?.let {
                        listener?.applyProposalServices(proposal, it, flag)
                        includedServiceListener?.applyServices(exchangeProposal, it, flag, true)
                    }

                    offerServices?.let { offerServices ->
                        listener?.applyProposalServices(proposal, offerServices.map { it.code }, flag)
                        includedServiceListener?.applyServices(
                            exchangeProposal,
                            offerServices.map { it.code },
                            flag,
                            true
                        )
                    }
                }
                visibility = View.VISIBLE
                binding.leftPanel.setPadding(0, padding, 0, 0)
            }
        } else {
            with(binding.button) {
                visibility = View.GONE
                binding.leftPanel.setPadding(0, padding, 0, padding)
            }
        }
    }

    /**
     * True only when the proposal is non-null and at least one of its fares has the code held in
     * `ADULT_ESSENTIEL_FARE_CODE`.
     */
    private fun hasFareWithCode(proposal: Proposal?): Boolean =
        proposal?.fares?.firstOrNull { it.code == ADULT_ESSENTIEL_FARE_CODE } != null

    private fun addServiceViews(travelClass: FarePassengerType = FarePassengerType.NPP) {
        // One colour tints both the icons and the texts of every row, taken from
        // `travelClass.iconRes`.
        val drawableColor = ContextCompat.getColor(context, travelClass.iconRes)
        // Each service gets its own inflated row. If a mapper lookup returns null, that part of
        // the row stays as the layout defines it.
        includedServices?.forEach { service ->
            val binding = ImageTextsBinding.inflate(LayoutInflater.from(context), null, false)

            // region imagine
            ProposalFlagMapper.getSubtitleRes(service, proposalFlag)?.let { iconRes ->
                val drawable = ContextCompat.getDrawable(context, iconRes)!!
                DrawableCompat.setTint(DrawableCompat.wrap(drawable), drawableColor)
                binding.iconView.setImageDrawable(drawable)
            }
            // endregion

            // region title
            ProposalFlagMapper.getIconRes(service, proposalFlag)?.let { titleRes ->
                with(binding.subtitleView) {
                    setText(titleRes)
                    setTextColor(drawableColor)
                    // Only read; the accessibility mode is left unchanged
                    importantForAccessibility
                }
            }
            // endregion
            this.binding.leftPanel.addView(binding.root)
        }

        // Offer services build the same rows, but the icon is looked up by service code and the
        // text by the whole service object.
        offerServices?.forEach { service ->
            val binding = ImageTextsBinding.inflate(LayoutInflater.from(context), null, false)

            // region imagine
            ProposalFlagMapper.getSubtitleRes(service.code, proposalFlag)?.let { iconRes ->
                val drawable = ContextCompat.getDrawable(context, iconRes)!!
                DrawableCompat.setTint(DrawableCompat.wrap(drawable), drawableColor)
                binding.iconView.setImageDrawable(drawable)
            }
            // endregion

            // region title
            ProposalFlagMapper.getOfferIconRes(service, proposalFlag)?.let { titleRes ->
                with(binding.subtitleView) {
                    setText(titleRes)
                    setTextColor(drawableColor)
                    // Only read; the accessibility mode is left unchanged
                    importantForAccessibility

                    // The seat-map price label is shown only when both conditions hold: the
                    // proposal has the fare code checked above, and the service code is SEAT_MAP.
                    if (hasFareWithCode(proposal) && service.code == IncludedService.SEAT_MAP) {
                        binding.titleView.apply {
                            text = context.getString(ResourceIds.seatMapPriceFormat, "3€")
                            setTextColor(drawableColor)
                        }
                    }

                    // An ADDITIONAL service with a price gets a price label. This block runs after
                    // the seat-map one, so its text replaces that label if both apply.
                    if (service.type == OfferServiceType.ADDITIONAL && service.price != null) {
                        binding.titleView.apply {
                            // The value and the symbol are joined with no space; for example, a
                            // formatted value "5" and symbol "€" give "5€".
                            val currencySymbol: String = service.price?.let {
                                "${PriceFormatter.formatPriceAuto(it.value)}${CurrencyFormatter.getCurrencySymbol(it.currency)}"
                            }.orEmpty()

                            text = context.getString(ResourceIds.additionalServicePriceFormat, currencySymbol)
                            setTextColor(drawableColor)
                        }
                    }
                }
            }
            // endregion
            this.binding.leftPanel.addView(binding.root)
        }
    }

    /**
     * Only the title and `rightPanel` are coloured; the service rows keep their own background.
     */
    private fun setServiceDetailsBackgroundColor(color: Int) {
        binding.title.setBackgroundColor(color)
        binding.rightPanel.setBackgroundColor(color)
    }

    /**
     * The bind methods add rows without removing old ones, so calling them again without this
     * first duplicates every service.
     */
    fun clearServiceViews() {
        binding.leftPanel.removeAllViews()
    }

    fun bindExchangeProposal(
        exchangeProposal: com.velbemex.core.model.aftersale.exchange.Proposal,
        includedServices: List<IncludedService>,
        proposalFlag: ProposalFlag
    ) {
        this.exchangeProposal = exchangeProposal
        this.includedServices = includedServices
        this.proposalFlag = proposalFlag

        // No travel class is passed here, so the rows, the button and the title all use NPP, and
        // the background colour is not set.
        addServiceViews()
        bindMoreInfoButton(proposalFlag)
        bindTitle(proposalFlag)
    }

    fun bindProposal(proposal: Proposal, offerServices: List<OfferService>, proposalFlag: ProposalFlag, travelClass: FarePassengerType) {
        this.proposal = proposal
        this.offerServices = offerServices
        this.proposalFlag = proposalFlag

        addServiceViews(travelClass)
        bindMoreInfoButton(proposalFlag, travelClass)
        bindTitle(proposalFlag, travelClass)
        // Runs last and only on this path; SECOND and FIRST get distinct colours, every other
        // class gets the default.
        setServiceDetailsBackgroundColor(getTravelClassColor(travelClass))
    }

    companion object {

        /**
         * The fare code that `hasFareWithCode` looks for when deciding whether to show the
         * seat-map price.
         */
        private const val ADULT_ESSENTIEL_FARE_CODE = "OUIGO_ESSENTIEL_ADULTE"
    }
}
