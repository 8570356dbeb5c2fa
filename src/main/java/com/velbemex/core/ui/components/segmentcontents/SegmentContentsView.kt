/*
 * Lays out one trip segment: a transport badge, a carrier logo, a title line, optional onboard
 * service rows, per-coach carrier views, seat placement views and a travel class label. setupView
 * is the only entry point. It picks the title source by priority and adds child views to firstRow
 * and secondRow. Nothing here removes child views, so each call to setupView appends to those rows
 * rather than replacing their contents.
 */
package com.velbemex.core.ui.components.segmentcontents

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.content.R
import app.activity.superscript as spanSuperscriptAfterFirst
import app.ui.binding.SegmentItemBinding as SegmentContentsViewLayoutBinding
import app.ui.text.AccessibilityUtils
import com.velbemex.core.ui.components.TransportType

/**
 * A custom view that represents a leg for the user.
 */
class SegmentContentsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // <editor-fold desc="PROPERTIES">
    private val busCarrierNames = listOf("BUS", "bus", "autocar", "AUTOCAR", "FLIXBUS", "BLABLABUS", "AUTO")
    /**
     * Matched by exact, case-sensitive equality in setupCarrierIcon. Only transportType is checked
     * against this list, while the bus list above is checked against both transportType and
     * transportCode.
     */
    private val carCarrierNames = listOf("CAR")

    private val binding = SegmentContentsViewLayoutBinding.inflate(LayoutInflater.from(context), this)
    // </editor-fold>

    init {
        background = ContextCompat.getDrawable(context, R.drawable.segment_contents_background)
    }

    // <editor-fold desc="PRIVATE">
    private fun getPlacementLabel(placeLabel: String?, prefix: String?): String {
        // Builds a string resource name from prefix and code and looks it up in the package owning
        // R.id.package_anchor, e.g. prefix "berth_" and code "UP" look up
        // placement_label_berth_UP. A missing resource yields id 0 and an empty label.
        var lgResId = context.resources.getIdentifier("placement_label_$prefix$placeLabel", "string", context.resources.getResourcePackageName(R.id.package_anchor))
        return if (lgResId != 0) this.context.getString(lgResId) else ""
    }

    private fun resolvePlacementLabel(placement: PlacementViewData): String? {
        // Priority is seat code, berth code, raw seat text, then raw berth text. A non-empty code
        // whose resource is missing returns "" instead of falling through to the raw texts.
        return when {
            placement.seatPlacementCode?.isEmpty() == false -> getPlacementLabel(placement.seatPlacementCode, "")
            placement.berthLevelCode?.isEmpty() == false -> getPlacementLabel(placement.berthLevelCode, "berth_")
            placement.seatPlacement?.isEmpty() == false -> placement.seatPlacement
            placement.berthLevel?.isEmpty() == false -> placement.berthLevel
            else -> null
        }
    }

    private fun addCoachNumberView(coachNumber: String, spaceComfort: Int?, womenOlnySeat: Boolean) {
        val carrierView = SegmentCarrierView(context)
        carrierView.setupView(SegmentCarrierViewData(coachNumber, spaceComfort, womenOlnySeat))
        val margin = resources.getDimension(R.dimen.segment_item_margin).toInt()
        val width = resources.getDimension(R.dimen.segment_carrier_width).toInt()
        // The params are created as ConstraintLayout params, then cast to
        // LinearLayout.LayoutParams after addView, relying on secondRow converting them to its own
        // type when the child is added.
        carrierView.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
        binding.secondRow.addView(carrierView)
        (carrierView.layoutParams as LinearLayout.LayoutParams).setMargins(0, margin, 0, margin)
    }

    /**
     * Commercial information hides the logo even when a brand is given. With neither, the logo
     * view is left as the layout set it.
     */
    private fun setupCarrierLogo(carrierBrand: CarrierBrand?, commercialInformationViewData: CommercialInformationViewData?) {
        when {
            commercialInformationViewData != null -> {
                binding.timelineContentsViewCarrierLogo.visibility = View.GONE
            }
            carrierBrand != null -> {
                binding.timelineContentsViewCarrierLogo.setImageDrawable(ContextCompat.getDrawable(context, carrierBrand.iconResId))
            }
        }
    }

    private fun addCarrierCodeView(placeNumber: String?, placementLabel: String?) {
        // A null or empty place number adds nothing, so a placement that has only a label is not
        // shown.
        if (!placeNumber.isNullOrEmpty()) {
            val placementCodeView = SegmentPlacementView(context)
            placementCodeView.setupView(SegmentSeatViewData(placeNumber, placementLabel))
            AccessibilityUtils.setNumericContentDescription(context, placementCodeView, placeNumber)
            binding.secondRow.addView(placementCodeView)
            (placementCodeView.layoutParams as LinearLayout.LayoutParams).setMargins(resources.getDimension(R.dimen.segment_item_margin).toInt(), resources.getDimension(R.dimen.segment_item_margin).toInt(),0,0)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupCarrierName(transportLabel: String?, transportNumber: String?) {
        // The visible text joins label and number with " - ", e.g. "TER - 8812"; the content
        // description uses spaces instead of the dash.
        binding.timelineContentsViewCarrierName.text = "$transportLabel - $transportNumber"
        binding.timelineContentsViewCarrierName.contentDescription = "$transportLabel  $transportNumber"
    }

    private fun setupCarrierIcon(transportType: String?, transportCode: String?) {
        with(binding.badge) {
            // Branches are tried in order, and the first match wins. The car list comes first,
            // then the bus list on either field, then a TRAIN type with a CAR code, which also
            // shows the bus icon. An empty type hides the badge, and anything else gets the train
            // icon. For example, type "TRAIN" with code "FLIXBUS" matches the bus branch.
            when {
                transportType in carCarrierNames -> {
                    setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_car, null))
                }
                transportType in busCarrierNames || transportCode in busCarrierNames -> {
                    setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_bus, null))
                }
                transportType == TransportType.TRAIN.name && transportCode == TransportType.CAR.name -> {
                    setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_bus, null))
                }
                transportType.isNullOrEmpty() -> {
                    visibility = View.GONE
                }
                else -> {
                    setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_train, null))
                }
            }
        }
    }

    private fun setupCommercialInformation(commercialInformationViewData: CommercialInformationViewData) {
        binding.timelineContentsViewCarrierName.text = commercialInformationViewData.brand
        // Keeps the current typeface family and forces it to bold.
        binding.timelineContentsViewCarrierName.setTypeface(binding.timelineContentsViewCarrierName.typeface, Typeface.BOLD)


        // The line badge is shown only when a line is given. Its background must be a
        // GradientDrawable for the color to apply, or the cast throws.
        commercialInformationViewData.line?.let {
            binding.timelineContentsViewLineInformation.visibility = View.VISIBLE
            binding.timelineContentsViewLineInformation.text = commercialInformationViewData.line
            (binding.timelineContentsViewLineInformation.background as GradientDrawable).setColor(commercialInformationViewData.lineBackgroundColor)
            binding.timelineContentsViewLineInformation.setTextColor(commercialInformationViewData.lineFontColor)
        }
    }

    private fun setupOnboardServices(onboardServices: List<OnboardService>?) {
        // distinct uses data class equality, so two services with the same picto and description
        // ids produce one row. A null list adds nothing.
        onboardServices?.distinct()?.forEach { onboardService ->
            binding.firstRow.addView(TextView(context).apply {
                val margin = this.resources.getDimensionPixelSize(R.dimen.size_one_same)
                setPadding(0, margin, 0, 0)
                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                text = this.resources.getString(onboardService.descriptionId)
                setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, onboardService.pictoId), null, null, null)
                compoundDrawablePadding = margin
            })
        }
    }

    private fun setupPlacements(placements: List<PlacementViewData>) {
        // groupBy keeps first-seen order of coaches and of placements within each coach, e.g.
        // coaches 5, 3, 5 give group 5 with two seats, then group 3. The first placement of a
        // group decides whether a coach view is added and supplies its comfort and women-only
        // values.
        placements.groupBy { (_, coachNumber) -> coachNumber }.forEach { (coachNumber, placements) ->
            if (coachNumber != null && placements[0].isShowCoachNumber) {
                addCoachNumberView(coachNumber, placements[0].spaceComfort, placements[0].isWomenOnlyCompartment)
            }
            placements.forEach { placement ->
                var placeLabel = resolvePlacementLabel(placement)
                // Facing forward appends the localized suffix to the label, e.g. "Window - Facing
                // forward", or uses the suffix alone when no label resolved.
                placeLabel = if (placement.isFacingForward) {
                    if (placeLabel.isNullOrBlank()) this.resources.getString(R.string.placement_facing_forward) else "$placeLabel - ${this.resources.getString(R.string.placement_facing_forward)}"
                } else {
                    placeLabel
                }
                addCarrierCodeView(placement.placeNumber, placeLabel)
            }
        }
    }

    private fun setupTrain(transportNumber: String?) {
        binding.timelineContentsViewCarrierName.text = transportNumber
    }

    private fun setupTravelClass(travelClass: String?) {
        travelClass?.let {
            binding.price.text = it
            // Superscript runs from the second character to the first space, e.g. "1st class"
            // superscripts "st", range 1 to 3.
            binding.price.spanSuperscriptAfterFirst(1, it.indexOf(" "))
            binding.price.visibility = View.VISIBLE
        }
    }
    // </editor-fold>

    // <editor-fold desc="PUBLIC">
    /**
     * Content configuration.
     *
     * @param viewData An object that describes what to display in this view.
     */
    @JvmName("setupView")
    fun setupView(viewData: SegmentContentsViewData) {
        setupCarrierIcon(viewData.transportType, viewData.transportCode)
        setupCarrierLogo(viewData.carrierLogo, viewData.commercialInformationViewData)
        // Title priority is commercial information, then a non-empty transport label (joined with
        // the number when present), then the number alone. An empty transport label ends the when
        // without falling back to the number.
        when {
            viewData.commercialInformationViewData != null -> viewData.commercialInformationViewData?.let { setupCommercialInformation(it) }
            viewData.transportLabel != null -> viewData.transportLabel?.let {
                if (it.isNotEmpty()) {
                    if (viewData.transportNumber.isNullOrEmpty()) setupTrain(it) else setupCarrierName(it, viewData.transportNumber)
                }
            }
            viewData.transportNumber != null -> viewData.transportNumber?.let { setupTrain(it) }
        }
        if (viewData.isShowOnboardServices) {
            setupOnboardServices(viewData.onboardServices)
        }
        // Travel class is shown only when placements are shown, even if isShowTravelClass is true.
        if (viewData.isShowPlacement) {
            viewData.placements?.let { setupPlacements(it) }
            if (viewData.isShowTravelClass) {
                setupTravelClass(viewData.travelClass)
            }
        }

    }
    // </editor-fold>
}
