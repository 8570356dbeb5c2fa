/*
 * Renders one basket row for a supplementary service, with an icon, title, subtitle, price, status
 * indicator, action label and an optional title note. Callers pass an association and a small-pet
 * count to bind. bindData then uses SupplementaryServiceHelper to pick the primary service and
 * stores it in supplementaryService, and every title, price and state method reads that field. The
 * helper's count, reservation, selection and baggage checks choose one display state and decide
 * whether the clickable row is enabled. The bag note appears only when passengerCount matches the
 * selected count on each leg.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.ui.text.PriceFormatter
import com.velbemex.core.model.basket.travel.SupplementaryService
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getServiceIconRes
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getServiceTitle1Res
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getServiceTitle2Res

/**
 * The AttributeSet defaults to null, so the row can be built in code from a context alone, as
 * SupplementaryServicesView does.
 */
class SupplementaryServiceView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context,attrs) {

    /**
     * bindData dereferences this with !!, so it must be non-null whenever bindData runs; bind
     * assigns it just before calling bindData.
     */
    var travelSupplementaryService: TravelSupplementaryServiceAssociation? = null
    /**
     * Small-pet count passed to bind, read only by updateTitleNote to choose and fill the bag
     * note.
     */
    private var passengerCount : Int = 0

    private val titleView: TextView
    /**
     * Captured right after inflation so each bind can undo the grey title colour applied by
     * showUnavailableState.
     */
    private val titleDefaultColors: ColorStateList
    private val indicatorView: TextView
    private val subtitleView: TextView
    private val titleNotesView: TextView
    private val priceView: TextView
    private val titleImageView: ImageView
    private val actionView: TextView

    init {
        // Inflating with this view as root attaches the layout's children here, which the
        // findViewById calls below depend on.
        View.inflate(context, R.layout.supplementary_service, this)
        // Makes the row take taps for the listener set by the parent list; isEnabled is then set
        // on each bind.
        isClickable = true

        titleView = findViewById(R.id.basket_supplementary_service_title)
        titleDefaultColors = titleView.textColors
        indicatorView = findViewById(R.id.basket_supplementary_service_indicator)
        subtitleView = findViewById(R.id.basket_supplementary_service_subtitle)
        titleNotesView = findViewById(R.id.basket_supplementary_service_title_notes)
        priceView = findViewById(R.id.basket_supplementary_service_price)
        titleImageView = findViewById(R.id.basket_supplementary_service_title_image)
        actionView = findViewById(R.id.basket_supplementary_service_action)
        if(travelSupplementaryService!= null) {
            bindData()
        }
    }

    private fun bindData() {
        with(SupplementaryServiceHelper) {
            // Every later step reads this field rather than the association, so it must be
            // assigned first.
            supplementaryService = getPrimaryService(travelSupplementaryService!!)
            titleImageView.setImageResource(getServiceIconRes(travelSupplementaryService?.code))
            titleView.setTextColor(titleDefaultColors)

            updateTitle()
            updatePrice()

            val isIncluded = supplementaryService.isIncluded()
            val hasReservedSupplementaryServices = supplementaryService.hasReserved()
            val hasAvailableCount = supplementaryService.hasCount()
            val isNotBaggageService = supplementaryService.isNotBaggage()

            // Example: a service whose hasCount is true and isNotBaggage is false ends up disabled
            // and shown as included by the branch below.
            isEnabled = hasAvailableCount && isNotBaggageService
            // Precedence is included, then reserved, then available, then unavailable. Apart from
            // showAddState hiding price and indicator (and the title colour reset above), no state
            // clears views or tints set by another. A rebind into a different state can therefore
            // keep earlier text, visibility and the grey icon filter.
            when {
                isIncluded -> showIncludedState()
                hasReservedSupplementaryServices -> showPurchasedState()
                hasAvailableCount -> {
                    if (isNotBaggageService) {
                        when {
                            supplementaryService.hasSelected() -> showModifiableState()
                            hasReservedSupplementaryServices -> showPurchasedState()
                            else -> showAddState()
                        }
                    } else {
                        // A baggage service with available count is shown as included but stays
                        // disabled by the isEnabled assignment above.
                        showIncludedState()
                    }
                }
                else -> showUnavailableState()
            }
        }
    }

    private fun showIncludedState() {
        indicatorView.setText(R.string.basket_ouigo_option_included_label)
        indicatorView.visibility = View.VISIBLE
    }

    private fun showUnavailableState() {
        titleView.setTextColor(ResourcesCompat.getColor(resources, R.color.grey_2H, null))
        // SRC_IN keeps the icon's shape (its alpha) but paints all of it in the grey colour.
        titleImageView.setImageResource(getServiceIconRes(travelSupplementaryService?.code))
        titleImageView.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(context, R.color.grey_2H), BlendModeCompat.SRC_IN)
        actionView.setText(R.string.basket_ouigo_option_unavailable_label)
        actionView.setTextColor(ResourcesCompat.getColor(actionView.resources, R.color.grey_2H, null))
        actionView.visibility = View.VISIBLE
    }

    private fun showPurchasedState() {
        // A purchased row is disabled even when the count check enabled it above.
        isEnabled = false
        with(SupplementaryServiceHelper) {
            val reservedPrice = getReservedPrice(supplementaryService)
            var priceText = PriceFormatter.formatPriceDouble(context, reservedPrice)
            // When isFreeCounted is true, the free label replaces the formatted reserved price.
            if (supplementaryService.isFreeCounted()) {
                priceText = resources.getString(R.string.basket_ouigo_option_free_label)
            }
            priceView.text = priceText
            priceView.visibility = View.VISIBLE
            // The format argument is the reserved count, so 2 reserved units fill the added label
            // with 2.
            indicatorView.text = indicatorView.resources.getString(R.string.basket_ouigo_product_added, supplementaryService?.reserved)
            indicatorView.visibility = View.VISIBLE
        }
    }

    private fun showModifiableState() {
        with(SupplementaryServiceHelper) {
            val selectedPrice = getSelectedPrice(supplementaryService)
            var priceText = PriceFormatter.formatPriceDouble(context, selectedPrice)
            if (supplementaryService.isFreeCounted()) {
                priceText = resources.getString(R.string.basket_ouigo_option_free_label)
            }
            priceView.text = priceText
            priceView.visibility = View.VISIBLE
            actionView.setText(R.string.basket_deliverymode_modify_without_option)
            actionView.visibility = View.VISIBLE
            indicatorView.text = indicatorView.resources.getString(R.string.basket_ouigo_product_added, supplementaryService?.selected)
            indicatorView.visibility = View.VISIBLE
            // Only the modifiable state can show the bag title note.
            updateTitleNote()
        }
    }

    private fun showAddState() {
        priceView.visibility = View.GONE
        indicatorView.visibility = View.GONE
        actionView.setText(R.string.basket_ouigo_option_add_label)
        actionView.visibility = View.VISIBLE
    }

    private fun updatePrice() {
        // A zero resource id means this code has no subtitle, and the subtitle view keeps its
        // current text and visibility.
        val textRes = getServiceTitle2Res(supplementaryService?.code)
        if (textRes != 0) {
            subtitleView.setText(textRes)
            subtitleView.visibility = View.VISIBLE
        }
    }

    private fun updateTitle() {
        val textRes = getServiceTitle1Res(supplementaryService?.code)
        titleView.setText(textRes)
    }

    private fun updateTitleNote() {
        // Example: a BAG service with passengerCount 2, outward selected 2 and no inward leg
        // matches, so the note for several pets filled with "2" is shown; with passengerCount 0
        // neither branch sets a note.
        if (SupplementaryServiceType.BAG == supplementaryService?.code
            && matchesSelection(travelSupplementaryService, passengerCount)) {
            when {
                passengerCount == 1 -> setTitleNote(resources.getString(R.string.basket_ouigo_option_bag_one_small_pet_note))
                passengerCount > 1 -> setTitleNote(resources.getString(R.string.basket_ouigo_option_bag_more_small_pet_note, passengerCount.toString()))
            }
        }
    }


    private fun matchesSelection(travelSupplementaryService: TravelSupplementaryServiceAssociation?,
                                 passengerCount: Int): Boolean {
        // Without an inward leg only the outward leg is checked; otherwise both legs must match.
        return if (travelSupplementaryService?.inwardSupplementaryService == null) {
            matchesSelected(travelSupplementaryService?.outwardSupplementaryService, passengerCount)
        } else matchesSelected(travelSupplementaryService.outwardSupplementaryService, passengerCount) && matchesSelected(travelSupplementaryService.inwardSupplementaryService, passengerCount)
    }

    private fun matchesSelected(supplementaryService: SupplementaryService?, passengerCount: Int): Boolean {
        // A missing leg counts as a match, so an association with no legs at all passes.
        return supplementaryService == null || supplementaryService.selected == passengerCount
    }

    private fun setTitleNote(titleNote: String) {
        // Blank text leaves the notes view unchanged.
        if (titleNote.isNotBlank()) {
            titleNotesView.text = titleNote
            titleNotesView.visibility = View.VISIBLE
        }
    }

    /**
     * The primary service chosen by the latest bindData, read by every display method.
     */
    var supplementaryService: SupplementaryService? = null

    fun bind(travelSupplementaryService: TravelSupplementaryServiceAssociation?, passengerCount : Int) {
        // Both fields are stored before bindData because bindData and updateTitleNote read them.
        this.passengerCount = passengerCount
        this.travelSupplementaryService = travelSupplementaryService
        bindData()
    }
}
