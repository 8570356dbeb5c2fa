/*
 * Fills an explanation panel with three icon-and-text rows, two subtitles and an action text, with
 * content chosen by DiscountCodeType. bind writes the texts for the given type, then points the
 * close button at the callback. For BUSINESS_CODE the whole panel is hidden instead, and this
 * class never sets it back to VISIBLE, so the caller does so before each bind.
 */
package com.velbemex.core.ui.components.discountcodes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbemex.core.ui.R
import app.ui.binding.ActionRowBinding as ViewAddDiscountCodeTypesBinding

class AddDiscountCodeViewTypes @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAddDiscountCodeTypesBinding = ViewAddDiscountCodeTypesBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * For the advantage type both subtitles are hidden, and only the third row uses the promo
     * icon.
     */
    private fun setupAdvantageCodeTexts() {
        binding.addDiscountCodesTypesFirstType.setTypeTextWithIcon(
            com.velbemex.core.ui.R.drawable.ic_check_grey,
            context.getString(R.string.booking_promocode_cui)
        )
        binding.addDiscountCodesTypesFirstTypeSubtitle.visibility = View.GONE

        binding.addDiscountCodesTypesSecondType.setTypeTextWithIcon(
            com.velbemex.core.ui.R.drawable.ic_check_grey,
            context.getString(R.string.booking_promocode_bvd)
        )
        binding.addDiscountCodesTypesSecondTypeSubtitle.visibility = View.GONE

        binding.addDiscountCodesTypesThirdType.setTypeTextWithIcon(
            com.velbemex.core.ui.R.drawable.ic_dc_promo,
            context.getString(R.string.promo_code_title)
        )
        binding.actionText.apply {
            visibility = View.VISIBLE
            text = context.getString(R.string.checkout_entry_discount_advantage_add_card)
        }
    }

    /**
     * For the promo type the second subtitle and the action text show the same help string.
     */
    private fun setupPromoCodeTexts() {
        binding.addDiscountCodesTypesFirstType.setTypeTextWithIcon(
            com.velbemex.core.ui.R.drawable.ic_check_grey,
            context.getString(R.string.discount_codes_PROMO_title)
        )
        binding.addDiscountCodesTypesFirstTypeSubtitle.visibility = View.GONE

        binding.addDiscountCodesTypesSecondType.setTypeTextWithIcon(
            com.velbemex.core.ui.R.drawable.ic_dc_promo,
            context.getString(R.string.booking_promocode_cui)
        )
        binding.addDiscountCodesTypesSecondTypeSubtitle.apply {
            visibility = View.VISIBLE
            text = context.getString(R.string.checkout_entry_discount_promo_help2)
        }

        binding.addDiscountCodesTypesThirdType.setTypeTextWithIcon(
            com.velbemex.core.ui.R.drawable.ic_dc_promo,
            context.getString(R.string.booking_promocode_bvd)
        )
        binding.actionText.apply {
            visibility = View.VISIBLE
            text = context.getString(R.string.checkout_entry_discount_promo_help2)
        }
    }

    /**
     * setText is called because the parameter named text shadows the TextView property. The icon
     * goes in the start slot, and 0 leaves the other three slots empty.
     */
    private fun TextView.setTypeTextWithIcon(icon: Int, text: String) {
        setText(text)
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    private fun setupTextViews(types: DiscountCodeType) {
        when (types) {
            DiscountCodeType.PROMO_CODE -> setupPromoCodeTexts()
            DiscountCodeType.ADVANTAGE_CODE -> setupAdvantageCodeTexts()
            else -> visibility = View.GONE
        }
    }

    /**
     * Adapts a Kotlin lambda to View.OnClickListener and ignores which view was tapped.
     */
    private class InformationIconClickListener(
        private val action: () -> Unit
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            action.invoke()
        }
    }

    fun bind(
        types: DiscountCodeType,
        onInformationIconClicked: () -> Unit
    ) {
        setupTextViews(types)
        // Replaced on every bind, even when the panel was hidden.
        binding.closeButton.setOnClickListener(InformationIconClickListener(onInformationIconClicked))
    }
}
