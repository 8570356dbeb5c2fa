/*
 * Renders one saved payment card in a FrameLayout whose layout is inflated and attached at
 * construction. Each bind call stores the card and delete listener, then fills the delete button,
 * logo, label, grouped number, expiry text, expiry warning banner and the view's spoken
 * description from that card. Every private binder reads the lateinit card field, so none may run
 * before bind; calling bind again reuses the same view for another card. A tap on delete reports
 * the card bound at that moment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.CreditCardHelper
import com.velbemex.vsc.mobile.horaireetresa.android.binding.CreditCardViewBinding
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getAccessibilityResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getCardResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getLogoResId
import app.ui.dimens.DateFormatter
import app.masking.DateUtils
import app.masking.StringUtils
import java.util.Date

/**
 * Shows a card from a [CreditCard].
 */
open class CreditCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout; protected so subclasses can reach them.
     */
    protected val binding: CreditCardViewBinding =
            CreditCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var creditCard: CreditCard
    /**
     * Null means taps on delete do nothing, because the click handler uses a safe call.
     */
    private var listener: OnCreditCardDeleteListener? = null

    private fun bindLabel() {
        binding.label.text = creditCard.label
    }

    private fun bindCardImage() {
        binding.logo.apply {
            setImageResource(creditCard.cardType.getLogoResId())
            contentDescription = resources.getString(creditCard.cardType.getAccessibilityResId())
        }
    }

    private fun bindCardNumber() {
        // The raw number goes through StringUtils.insertEvery with a space and 4 before display.
        val n = StringUtils.insertEvery(creditCard.cardNumber, " ", 4)

        binding.number.text = n
        // The card type is kept as the number view's tag.
        binding.number.tag = creditCard.cardType
    }

    private fun updateContentDescription() {
        // Every '#' is dropped before the number is spoken, so '####1234' is read as '1234'.
        val no = creditCard.cardNumber.replace("#", "")
        val exp = DateFormatter.formatMonthYear(creditCard.cardExpirationDate, context)
        val cardLabel = creditCard.label

        // A non-blank label is spoken with the card-type string in parentheses; a null or blank
        // label falls back to the card-type string alone.
        val cardLabelDescription = if (!cardLabel.isNullOrBlank()) {
            cardLabel + " (" + context.getString(creditCard.cardType.getCardResId()) + ")"
        } else {
            context.getString(creditCard.cardType.getCardResId())
        }
        // The string resource is filled with three arguments in order: label description, digits,
        // formatted expiry.
        contentDescription = context.getString(R.string.accessibility_credit_card_item,
                cardLabelDescription, no, exp)
    }

    private fun bindDeleteButton() {
        updateDeleteDescription()
        binding.deleteButton.setOnClickListener {
            // Reads the field at click time, so after a rebind the newly bound card is reported.
            listener?.onCreditCardDelete(creditCard)
        }
    }

    private fun updateDeleteDescription() {
        val description = StringBuilder()
        description.append(resources.getString(R.string.accessibility_delete_credit_card))
        description.append(" ")
        val label = creditCard.label

        // Only null falls back to the enum name; an empty label yields the delete text followed by
        // a lone space.
        if (label != null) {
            description.append(label)
        } else {
            description.append(creditCard.cardType.name)
        }

        binding.deleteButton.contentDescription = description.toString()
    }

    private fun bindExpirationDate() {
        val formattedDate = DateFormatter.formatMonthYear(creditCard.cardExpirationDate, context)
        val formattedDateWithLibelle = context.getString(R.string.my_account_credit_card_expiration_date, formattedDate)
        binding.expirationDate.text = formattedDateWithLibelle
    }

    private fun bindExpirationWarning() {
        // Codes 0 to 4 are handled below; any other value leaves the banner's background, text and
        // visibility as set by the previous bind.
        val cardExpirationCategory = CreditCardHelper.getExpirationCategory(creditCard.cardExpirationDate)

        when (cardExpirationCategory) {
            // card expired
            0 -> {
                binding.expirationWarningLayout.setBackgroundResource(R.color.mea_alert)
                binding.expirationWarningText.text = resources.getString(R.string.my_account_home_card_expired)
                binding.expirationWarningText.visibility = View.VISIBLE
            }
            // card expires within a day
            1 -> {
                binding.expirationWarningLayout.setBackgroundResource(R.color.mea_warning)
                binding.expirationWarningText.text = resources.getString(R
                        .string.my_account_credit_card_expiration_in_one_day)
                binding.expirationWarningText.visibility = View.VISIBLE
            }
            // card expires within several days
            2 -> {
                binding.expirationWarningLayout.setBackgroundResource(R.color.mea_warning)
                // The day count from DateUtils.daysBetween, with the expiry date passed first and
                // now second, fills the message placeholder as text.
                val expirationDelayInDays = DateUtils.daysBetween(creditCard.cardExpirationDate, Date())
                binding.expirationWarningText.text = resources.getString(R.string.my_account_credit_card_expiration_in_several_days,
                        expirationDelayInDays.toString())
                binding.expirationWarningText.visibility = View.VISIBLE
            }
            // card expires within a month
            3 -> {
                binding.expirationWarningLayout.setBackgroundResource(R.color.mea_warning)
                binding.expirationWarningText.text = resources.getString(R.string.my_account_credit_card_expiration_in_one_month)
                binding.expirationWarningText.visibility = View.VISIBLE
            }
            // card expires later
            4 -> {
                // The banner stays visible with a grey background; only its text is hidden.
                binding.expirationWarningLayout.setBackgroundResource(R.color.grey_4H)
                binding.expirationWarningText.visibility = View.GONE
            }
        }
    }

    /**
     * Listener and card are stored before the binders run because each binder reads them; the
     * view's own description is set last, from the same card.
     */
    open fun bind(newCreditCard: CreditCard, listener: OnCreditCardDeleteListener?) {
        this.listener = listener
        this.creditCard = newCreditCard

        bindDeleteButton()
        bindCardImage()
        bindLabel()
        bindCardNumber()
        bindExpirationDate()
        bindExpirationWarning()
        updateContentDescription()
    }

    /**
     * Only ever shows the tick; bind never hides it, so a reused view keeps the tick from an
     * earlier card.
     */
    fun showSelectedTick() {
        binding.selectedTick.visibility = View.VISIBLE
    }

    interface OnCreditCardDeleteListener {
        fun onCreditCardDelete(creditCard: CreditCard)
    }
}
