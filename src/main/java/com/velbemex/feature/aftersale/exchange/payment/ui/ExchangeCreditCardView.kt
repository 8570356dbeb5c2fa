/*
 * Draws one credit card row for the exchange payment list inside a FrameLayout, with an inflated
 * binding, elevation and visibility animations, and a security-code input. bind stores the card
 * and fills in the logo, label, grouped number, expiry date and an accessibility description.
 * updateSelected then expands or collapses the code area, animates the elevation and wraps that
 * description when the card is selected. bind must run before updateSelected, because the
 * selection builds on the description that bind sets.
 */
package com.velbemex.feature.aftersale.exchange.payment.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import aftersale.exchange.navigation.AttrIds
import app.ui.dimens.DimenIds
import aftersale.exchange.navigation.IdIds
import app.layoutbinding.CreditCardBinding
import app.ui.text.AccessibilityUtils
import app.masking.StringUtils
import app.ui.dimens.DateFormatter
import com.velbemex.core.ui.components.creditcard.CreditCardType as CreditCardType2

class ExchangeCreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned first in bind, and read by every bind helper; reading it before any bind throws.
     */
    private lateinit var creditCard: ExchangeCreditCardViewData
    private var listener: InfoClickListener? = null

    private val binding = CreditCardBinding.inflate(LayoutInflater.from(context), this, true)

    private val restingElevation = context.resources.getDimension(DimenIds.card_elevation_default)
    private val selectedElevation = context.resources.getDimension(DimenIds.card_elevation_selected)

    /**
     * Each animation is a single instance, shared by every view that it shows or hides.
     */
    private val showAnimation = AnimationUtils.loadAnimation(context, AttrIds.show)
    private val hideAnimation = AnimationUtils.loadAnimation(context, AttrIds.hide)

    val securityCodeView: EditText?
        get() = binding.inputLayout.editText

    val securityCode: String
        get() = binding.inputLayout.editText?.text.toString()

    /**
     * Animates the CardView property by name, so it relies on its cardElevation setter; each run
     * lasts 200 ms.
     */
    private fun animateElevation(from: Float, to: Float) {
        ObjectAnimator
            .ofFloat(binding.cardView, "cardElevation", from, to)
            .apply {
                duration = 200
                start()
            }
    }

    /**
     * Visibility changes at once; hidden views become GONE as their hide animation starts.
     */
    private fun animateVisibility(visible: List<View>, invisible: List<View>) {
        visible.forEach {
            it.visibility = View.VISIBLE
            it.startAnimation(showAnimation)
        }

        invisible.forEach {
            it.visibility = View.GONE
            it.startAnimation(hideAnimation)
        }
    }

    private fun bindLabel() {
        binding.labelText.text = creditCard.label
    }

    private fun bindLogo() {
        with(binding.iconImage) {
            setImageResource(creditCard.typeLogoResId)
            // A zero resource id leaves the logo with no description.
            contentDescription = creditCard.typeContentDescriptionResId.takeIf { it != 0 }?.let {
                resources.getString(it)
            }
        }
    }

    private fun bindNumber() {
        val creditCardNumber = StringUtils.insertEvery(creditCard.number.orEmpty(), " ", 4)

        binding.valueText.apply {
            text = creditCardNumber
            tag = creditCard.type
        }
    }

    private fun bindContentDescription() {
        // Masking characters are left out of the spoken number
        val creditCardNumber = creditCard.number?.replace("#", "")

        val expirationDate = DateFormatter.formatMonthYear(creditCard.expirationDate, context)
        val creditCardName = creditCard.label
        // A blank or null label gives only the type name; a label of Work gives "Work (type
        // name)".
        val creditCardType = if (creditCardName.isNullOrBlank()) {
            context.getString(creditCard.type.nameRes)
        } else {
            "$creditCardName (${context.getString(creditCard.type.nameRes)})"
        }

        contentDescription = context.getString(
            IdIds.exchange_credit_card_content_description,
            creditCardType,
            creditCardNumber,
            expirationDate
        )
    }

    private fun bindExpirationDate() {
        val expirationDate = DateFormatter.formatMonthYear(creditCard.expirationDate, context)

        binding.titleText.text = context.getString(
            IdIds.exchange_credit_card_expiration_date,
            expirationDate
        )
    }

    private fun clearSecurityCode() {
        binding.inputLayout.editText?.setText("")
    }

    /**
     * Wraps whatever description the view holds and announces it, so two calls with true and no
     * bind between them nest the wrapper; false leaves the description as it is.
     */
    private fun setSelectedContentDescription(selected: Boolean) {
        if (selected) {
            contentDescription = context.getString(
                IdIds.exchange_credit_card_selected_content_description,
                super.getContentDescription()
            )
            AccessibilityUtils.sendAccessibilityAnnouncement(context, contentDescription.toString())
        } else {
            contentDescription = super.getContentDescription()
        }
    }

    /**
     * Elevation animates from the opposite fixed value on every call, so refreshing a row that is
     * already selected replays the animation; deselecting also empties the code.
     */
    fun updateSelected(selected: Boolean) {
        val visibleViews = listOf(binding.container, binding.cardIcon)

        if (selected) {
            animateVisibility(visible = visibleViews, invisible = listOf(binding.spacer))
            animateElevation(restingElevation, selectedElevation)
        } else {
            animateVisibility(visible = listOf(binding.spacer), invisible = visibleViews)
            animateElevation(selectedElevation, restingElevation)
            clearSecurityCode()
        }

        setSelectedContentDescription(selected = selected)
    }

    fun bind(creditCard: ExchangeCreditCardViewData, listener: InfoClickListener?) {
        this.creditCard = creditCard
        this.listener = listener

        bindLogo()
        bindLabel()
        bindNumber()
        bindExpirationDate()
        // The description is set last among the helpers, which gives updateSelected the base text
        // to wrap.
        bindContentDescription()

        // AMEX cards get their own spoken hint for the code input.
        binding.inputLayout.editText?.contentDescription = if (creditCard.type == CreditCardType2.AMEX) {
            context.getString(IdIds.security_code_amex_content_description)
        } else {
            context.getString(IdIds.security_code_content_description)
        }
        // The listener is read at click time, so a later bind replaces it; a null listener makes
        // the button do nothing.
        binding.deleteButton.setOnClickListener { this.listener?.onInfoClick() }
    }

    interface InfoClickListener {
        fun onInfoClick()
    }
}
