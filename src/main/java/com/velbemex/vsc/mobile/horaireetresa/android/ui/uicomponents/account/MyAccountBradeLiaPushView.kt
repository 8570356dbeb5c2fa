/*
 * Renders a promotional card for a BradeLia inside a framed ConstraintLayout. The init block
 * inflates the layout into this view and sets the frame background and equal padding on all sides.
 * It also routes the order button's clicks through this view's performClick, so one click listener
 * on the card handles both. setupView must then be called to fill in the title, subtitle, button
 * text and price.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaPushContext
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountBradeLiaPushBinding

class MyAccountBradeLiaPushView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MyAccountBradeLiaPushBinding

    init {
        binding = MyAccountBradeLiaPushBinding.inflate(LayoutInflater.from(context), this)
        // Forwarding the click means callers attach their listener to the card itself rather than
        // to the inner button.
        binding.pushOrderButton.setOnClickListener { this.performClick() }

        background = ContextCompat.getDrawable(getContext(), R.drawable.bg_commercial_card_frame)

        val padding = resources.getDimensionPixelSize(R.dimen.padding_small)
        setPadding(padding, padding, padding, padding)
    }

    fun setupView(bradeLia: BradeLia) {
        // Any pushContext other than PURCHASE, including null, gets the renewal button text.
        val btnTextRes = if (bradeLia.pushContext === BradeLiaPushContext.PURCHASE)
            R.string.commercial_card_confirm_purchase_btn
        else
            R.string.commercial_card_confirm_renewal_btn

        // These hold string resource ids, and every branch below assigns both.
        var name: Int
        var subtitle: Int

        // A null pushCard and any type not listed in the when both fall back to the adult title
        // and subtitle.
        if (bradeLia.pushCard != null) {
            when (bradeLia.pushCard) {
                BradeLiaType.JEUNE, BradeLiaType.YOUNG_PASS -> {
                    name = R.string.commercial_card_push_title_young
                    subtitle = R.string.commercial_card_push_subtitle_young
                }
                BradeLiaType.SENIOR_PLUS, BradeLiaType.SENIOR_PASS -> {
                    name = R.string.commercial_card_push_title_senior
                    subtitle = R.string.commercial_card_push_subtitle_senior
                }
                BradeLiaType.ENFANT_PLUS, BradeLiaType.FAMILY_PASS -> {
                    name = R.string.commercial_card_push_title_family
                    subtitle = R.string.commercial_card_push_subtitle_family
                }
                else -> {
                    name = R.string.commercial_card_push_ccl_title_adult
                    subtitle = R.string.commercial_card_push_ccl_subtitle_adult
                }
            }
        } else {
            name = R.string.commercial_card_push_ccl_title_adult
            subtitle = R.string.commercial_card_push_ccl_subtitle_adult
        }

        binding.pushName.text = resources.getString(name)
        binding.pushSubtitle.text = resources.getString(subtitle)
        binding.pushOrderButton.text = resources.getString(btnTextRes)

        // The price comes from a fixed string resource inserted into the euro price format; it
        // does not depend on bradeLia.
        val label = resources.getString(R.string.price_format_euros, resources.getString(R.string.commercial_card_push_price))
        val s = SpannableString(label)
        // All four spans cover only the final character of the formatted label, which is shown in
        // black sans-serif, bold, at half size and raised. The label must be non-empty, or the
        // range starts at -1.
        s.setSpan(TypefaceSpan("sans-serif-black"), s.length - 1, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(RelativeSizeSpan(0.5f), s.length - 1, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(SuperscriptSpan(), s.length - 1, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(StyleSpan(Typeface.BOLD), s.length - 1, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.pushPrice.text = s
    }
}
