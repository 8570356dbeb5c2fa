/*
 * Shows a train brand icon together with a current and an original price, and announces each price
 * to accessibility services. bind reads trainType as a CarrierBrand constant name. For OUIGO, the
 * title shows an information text in place of the original price. For other brands, the original
 * price is shown and the title is hidden. A null price is shown and announced as 0.0.
 */
package com.velbemex.core.ui.components.priceinformation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.res.StringRes
import app.ui.binding.PriceSummaryBinding
import app.ui.text.AccessibilityUtils
import com.velbemex.core.ui.components.segmentcontents.CarrierBrand

class PriceInformationView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = PriceSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        trainType: String,
        currentPriceValue: Double?,
        originalPriceValue: Double?
    ) {
        with(binding) {
            // If trainType is blank or not a known brand, this gives a null drawable, which clears
            // the icon and leaves the title and originalPrice visibility as they were before.
            val trainTypeIcon = trainType
                .takeUnless { it.isBlank() }
                ?.let {
                    try {
                        // valueOf needs the exact constant name, so a value that differs only in
                        // letter case throws and is mapped to null.
                        CarrierBrand.valueOf(it)
                    } catch (throws: IllegalArgumentException) {
                        null
                    }
                }
                ?.takeIf {
                    // OUIGO shows an information text instead of the original price
                    when (it) {
                        CarrierBrand.OUIGO -> {
                            val titleString = icon.resources.getString(StringRes.page_max_ouigo)
                            title.text = titleString
                            title.contentDescription = titleString
                            title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
                            AccessibilityUtils.sendAccessibilityAnnouncement(title.context, titleString)
                            title.visibility = View.VISIBLE
                            originalPrice.visibility = View.GONE
                        }
                        else -> {
                            originalPrice.visibility = View.VISIBLE
                            title.visibility = View.GONE
                        }
                    }
                    // This always returns true, because this takeIf is only used to apply the
                    // visibility changes before the icon lookup.
                    true
                }
                ?.let {
                    ContextCompat.getDrawable(icon.context, it.iconResId)
                }
            icon.setImageDrawable(trainTypeIcon)
            // The brand is parsed again here to get its label, so an unknown or blank trainType
            // clears the description.
            icon.contentDescription =
                trainType
                    .takeIf {
                        it.isNotBlank()
                    }
                    ?.let {
                        try {
                            CarrierBrand.valueOf(it)
                        } catch (throws: IllegalArgumentException) {
                            null
                        }
                    }
                    ?.label

            // A missing price becomes 0.0, so for example a null currentPriceValue is announced as
            // the text "0.0".
            val currentPrice = currentPriceValue ?: 0.0
            // The description and the announcement use the plain Double string, for example 12.5
            // gives "12.5", while the visible text is formatted separately by setPriceText.
            currentPrice.toString().also { priceBlock ->
                with(this.currentPrice) {
                    contentDescription = priceBlock
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
                    AccessibilityUtils.sendAccessibilityAnnouncement(context, priceBlock)
                }
            }
            this.currentPrice.setPriceText(currentPrice)

            // The original price is still described and announced even when the OUIGO branch has
            // hidden that view.
            val originalPrice = originalPriceValue ?: 0.0
            originalPrice.toString().also { priceBlock ->
                with(this.originalPrice) {
                    contentDescription = priceBlock
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
                    AccessibilityUtils.sendAccessibilityAnnouncement(context, priceBlock)
                }
            }
            this.originalPrice.setPriceText(originalPrice)
        }
    }
}
