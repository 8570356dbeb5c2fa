/*
 * Renders one journey proposal card from a ProposalViewData: times and stations, duration,
 * transport icon and type label, price or unsellable reason, disruption, on-board services, flags
 * and a spoken summary. setupView is the single entry point, and its step order matters. The icon
 * step stores a tag that the type-label step reads. For single-segment journeys the brand label
 * then overwrites the type label. The spoken summary reads back the services adapter installed
 * just before it. The other public methods let callers adjust price visibility, price colour and
 * the info container after setup.
 */
package com.velbemex.core.ui.components.proposal

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.containsOnly
import com.velbemex.core.common.util.formatStation
import com.velbemex.core.ui.R
import app.activity.formatDuration
import app.activity.formatDurationSmart
import app.activity.formatStandard
import app.activity.setCompatTint
import app.activity.setCrossed
import com.velbemex.core.ui.components.TransportType
import com.velbemex.core.ui.components.segmentcontents.CommercialInformationViewData
import app.ui.binding.SearchResultsBinding as ViewProposalBinding
import app.ui.pass.RebrandingFlags
import app.ui.pass.TransportTypeMapper
import app.ui.text.CurrencyFormatter

class ProposalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProposalBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Colours are resolved once per view; the info colour marks highlighted values such as the
     * cheapest price or quickest duration, while grey and black are the defaults.
     */
    val infoTextColor = ContextCompat.getColor(context, R.color.info_text)
    val greyTextColor = ContextCompat.getColor(context, R.color.grey_text)
    val blackTextColor = ContextCompat.getColor(context, R.color.black_text)

    fun setupView(data: ProposalViewData) {
        bindTimesAndStations(data)
        // Must run before bindTrainType, because it sets the icon tag that buildTypeLabel checks
        // to decide whether the type label is kept.
        bindTrainIcon(data.transportTypes, data.segmentsCount, data.typeLabel, data.commercialInformation)
        bindTrainType(data.segmentsCount, data.typeLabel, data.transportTypes.containsOnly(TransportType.CAR))
        // For a single-segment journey with commercial information, the brand replaces the text
        // bindTrainType just wrote, and a coloured line badge may appear.
        data.commercialInformation?.takeIf { data.segmentsCount == 1 }?.let { commercialInformation ->
            bindTrainLabel(commercialInformation)
        }
        // A null or empty reason means the proposal is sellable; otherwise the price views are
        // hidden and the reason is shown, with the services row made invisible rather than gone so
        // it keeps its space.
        if (data.unsellableReason.isNullOrEmpty()) {
            bindPrice(data)
            bindCrossedPrice(data)
        } else {
            showInfoText(data.unsellableReason)
            binding.onboardServicesList.visibility = View.INVISIBLE

        }
        data.disruption?.let { bindDisruption(it) }
        // Runs before setAccessibilityText, which casts the adapter installed here.
        bindOnBoardServices(data.onBoardServices)
        bindProposalFlags(data.transportTypes, data.isForced, data.isAlternative)
        setAccessibilityText(data)

        // Eligibility for an advantage code toggles the info container both ways on every setup.
        binding.proposalInfoContainer.visibility = if (data.isAdvantageCodeEligible) View.VISIBLE else View.GONE
    }

    /**
     * Picks one message by precedence: a text reason wins, then a positive delay range, then the
     * connection-modified flag, and with none of these the view is hidden; e.g. reason null,
     * departureDelay 0 and arrivalDelay 5 shows the range.
     */
    private fun bindDisruption(disruptionViewData: DisruptionViewData) {
        binding.proposalDisruption.visibility = View.VISIBLE
        when {
            !disruptionViewData.reason.isNullOrEmpty() -> {
                binding.proposalDisruption.showSingleLineValue(disruptionViewData.reason)
            }
            hasDelay(disruptionViewData.departureDelay, disruptionViewData.arrivalDelay) -> binding.proposalDisruption.setFormattedRange(disruptionViewData.departureDelay, disruptionViewData.arrivalDelay)
            disruptionViewData.isProposalJourneyConnectionDelayModified -> binding.proposalDisruption.showUnavailableValue()
            else -> binding.proposalDisruption.visibility = View.GONE
        }
    }

    private fun bindOnBoardServices(names: List<String>) {
        // With no names no adapter is set; setAccessibilityText reads the adapter only when the
        // list is non-empty, so its cast follows the same guard.
        if (names.isEmpty()) return
        binding.onboardServicesList.layoutManager = LinearLayoutManager(binding.onboardServicesList.context, LinearLayoutManager.HORIZONTAL, false)
        binding.onboardServicesList.adapter = OnBoardServicesAdapter(binding.onboardServicesList.context, names)
    }

    private fun bindPrice(data: ProposalViewData) {
        // Only the cheapest proposal recolours the price and its label; otherwise their current
        // colours are left as they are.
        val textColor = if (data.isCheapest) infoTextColor else blackTextColor
        binding.apply {
            if (data.isCheapest) {
                proposalStartingFrom.setTextColor(textColor)
                proposalPrice.setTextColor(textColor)
            }
            // A missing price is displayed as 0.0.
            proposalPrice.setPriceText(data.price ?: 0.0, data.isWorldWideCurrencyDisplay)
            if (data.isHappyCardJourney) {
                // Happy-card journeys replace the starting-from label with an upper-cased string
                // resource.
                proposalStartingFrom.text = context.getString(RebrandingFlags.getTgvMaxLabel(true)).toUpperCase()
            }
            // When the proposal count is exactly one, the starting-from label is hidden but still
            // takes layout space.
            if (data.proposalCount == 1) {
                proposalStartingFrom.visibility = View.INVISIBLE
            }
        }
    }

    private fun bindCrossedPrice(data: ProposalViewData) {
        // A non-null pre-push price is shown struck through next to the current price; null
        // removes that view from the layout.
        val priceWithoutPush: Double? = data.priceWithoutPush

        binding.proposalPriceCrossed.apply {
            if (priceWithoutPush != null) {
                setPriceText(priceWithoutPush, data.isWorldWideCurrencyDisplay)
                setCrossed()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun bindTimesAndStations(data: ProposalViewData) {
        binding.apply {
            proposalDepartureTime.text = data.departureDate.formatStandard(context)
            proposalArrivalTime.text = data.arrivalDate.formatStandard(context)
            proposalDepartureStation.text = data.departureStationName.formatStation()
            proposalArrivalStation.text = data.arrivalStationName.formatStation()
            // The journey duration is bound here together with the times and stations.
            bindDelay(data.isQuickest, data.durationTimeMs)
        }
    }

    private fun bindTrainLabel(commercialInformation: CommercialInformationViewData) {
        binding.trainLabelType.text = commercialInformation.brand
        // The badge appears only when a line name exists; its background is cast to
        // GradientDrawable, so the layout must supply one for the fill colour to be set.
        commercialInformation.line?.let {
            (binding.trainLabelInformation.background as GradientDrawable).setColor(commercialInformation.lineBackgroundColor)
            binding.trainLabelInformation.run {
                visibility = View.VISIBLE
                text = it
                setTextColor(commercialInformation.lineFontColor)
            }
        }
    }

    private fun bindTrainType(segments: Int, typeLabel: String?, areAllSegmentsCars: Boolean) {
        binding.trainLabelType.text = buildTypeLabel(segments, typeLabel, areAllSegmentsCars)
        // The segment count is stored as a tag on the label view for anything that later reads
        // that view.
        binding.trainLabelType.setTag(R.id.train_label_segments_tag, segments)
    }

    private fun buildTypeLabel(segments: Int, typeLabel: String?, areAllSegmentsCars: Boolean): String {
        // The type label is only kept when one of these icons is shown
        val typeName = if (listOf(R.drawable.ic_labelled_transport_primary, R.drawable.ic_labelled_transport_secondary, R.drawable.ic_labelled_transport_tertiary).contains(binding.trainLabelTypeIcon.tag)) {
            typeLabel
        } else {
            ""
        }
        // All-car journeys show only the kept type name, possibly empty; otherwise segments
        // decide, e.g. 1 gives the direct string with the name, 2 the one-change string, and 3 the
        // changes string with "2".
        return if (areAllSegmentsCars) {
            typeName ?: ""
        } else when (segments) {
            1 -> context.getString(R.string.propositions_direct, typeName)
            2 -> context.getString(R.string.propositions_with_one_change)
            else -> context.getString(R.string.propositions_with_changes, (segments - 1).toString())
        }
    }

    /**
     * Price views are hidden first, so the reason stands alone in the arrival view.
     */
    private fun showInfoText(info: String?) {
        resetPriceViews()
        binding.arrival.apply {
            text = info
            visibility = View.VISIBLE
        }
    }

    fun hideInfoContainer() {
        binding.proposalInfoContainer.visibility = View.GONE
    }

    fun resetPriceViews() {
        // Sets the price width to 0 and hides both price labels, while the crossed price is
        // removed from the layout entirely.
        binding.proposalPrice.layoutParams.width = 0
        binding.proposalStartingFrom.visibility = View.INVISIBLE
        binding.proposalPrice.visibility = View.INVISIBLE
        binding.proposalPriceCrossed.visibility = View.GONE
    }

    fun hideStartingFrom() {
        binding.proposalStartingFrom.visibility = View.GONE
    }

    fun applyBlackTextColor() {
        binding.proposalPrice.setTextColor(blackTextColor)
    }

    /**
     * Formats the journey duration, giving short text for display and a fuller phrasing for screen
     * readers, and applies one colour to the text and to any compound drawables, skipping empty
     * drawable slots.
     */
    private fun bindDelay(isQuickest: Boolean, ms: Long) {

        val textColor = if (isQuickest) infoTextColor else greyTextColor

        binding.priceLabel.apply {
            text = ms.formatDuration(context)
            contentDescription = ms.formatDurationSmart(context)
            setTextColor(textColor)
            compoundDrawables.forEach { drawable ->
                drawable?.let {
                    it.setCompatTint(textColor)
                }
            }
        }

    }

    private fun bindProposalFlags(transportTypes: List<TransportType>, isForced: Boolean, isAlternative: Boolean) {

        // Forced and alternative routes share one flag; this method only ever makes flags visible
        // and never hides them.
        val isSimulatedRoute = isForced || isAlternative
        if (isSimulatedRoute) {
            binding.proposalForced.visibility = View.VISIBLE
        }

        // The bus flag needs both TRAIN and BUS among the types, so a bus-only journey does not
        // show it.
        if (transportTypes.containsAll(listOf(TransportType.TRAIN, TransportType.BUS))) {
            binding.proposalContainBus.visibility = View.VISIBLE
        }
    }

    private fun bindTrainIcon(transportTypes: List<TransportType>, segments: Int, typeLabel: String?, commercialInformation: CommercialInformationViewData?) {
        // Commercial information hides the icon and leaves its tag untouched; otherwise only
        // single-segment journeys get an icon.
        if (commercialInformation != null) {
            binding.trainLabelTypeIcon.visibility = View.GONE
        } else {
            when (segments) {
                1 -> {
                    val transportCode = TransportTypeMapper.resolveTransportCode(typeLabel, transportTypes)
                    transportCode?.let {
                        binding.trainLabelTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, it))
                        binding.trainLabelTypeIcon.contentDescription = typeLabel
                    }
                    // The tag is written even when no code resolves, so a null tag makes
                    // buildTypeLabel drop the type label.
                    binding.trainLabelTypeIcon.tag = transportCode
                }
            }
        }
    }

    /**
     * Builds the card's content description in the visual order of departure, arrival, price or
     * reason, duration, type, line and services, with each part ending in ". ".
     */
    private fun setAccessibilityText(data: ProposalViewData) {
        val sb = StringBuilder()
        sb.append(data.departureDate.formatStandard(context))
                .append(" ")
                .append(data.departureStationName)
                .append(". ")
                .append(data.arrivalDate.formatStandard(context))
                .append(" ")
                .append(data.arrivalStationName)
                .append(". ")
        if (data.unsellableReason.isNullOrBlank()) {
            // The price gets the starting-from prefix only when proposalCount is greater than one.
            if (data.proposalCount > 1) sb.append(context.getString(R.string.proposal_starting_from)).append(" ")
            sb.append(CurrencyFormatter.formatPrice(data.price, context))
                    .append(". ")
        } else {
            sb.append(data.unsellableReason)
                    .append(". ")
        }

        sb.append(data.durationTimeMs.formatDurationSmart(context))
                .append(". ")
                .apply {
                    val typeLabel = data.typeLabel
                    // A label "X" that the icon tag keeps on a single-segment journey is spoken as
                    // "X. " followed by the direct-journey string built with "X".
                    append("${typeLabel?.let { "$it. " } ?: ""}${buildTypeLabel(data.segmentsCount, typeLabel, data.transportTypes.containsOnly(TransportType.CAR))}")
                }
                .append(". ")
                .apply {
                    // The line is spoken only for single-segment journeys, the same case in which
                    // bindTrainLabel shows it.
                    if (data.commercialInformation?.line != null && data.segmentsCount == 1) {
                        append(context.getString(R.string.commercial_information_line, data.commercialInformation?.line)).append(". ")
                    }
                }

        if (data.unsellableReason.isNullOrBlank() && data.onBoardServices.isNotEmpty()) {
            // The adapter's services are the same filtered, enum-ordered list shown as icons, so
            // unknown names are never spoken.
            val onBoardServicesAdapter = this@ProposalView.binding.onboardServicesList.adapter as OnBoardServicesAdapter
            onBoardServicesAdapter.services.forEach {
                sb.append(context.getString(it.descriptionResId)).append(". ")
            }
        }
        contentDescription = sb.toString()
    }

    /**
     * True when either delay is strictly positive; null, zero or negative values count as no
     * delay, so departure null and arrival 3 gives true.
     */
    fun hasDelay(departureDelay: Long?, arrivalDelay: Long?): Boolean =
        (departureDelay != null && departureDelay > 0L) || (arrivalDelay != null && arrivalDelay > 0L)

}
