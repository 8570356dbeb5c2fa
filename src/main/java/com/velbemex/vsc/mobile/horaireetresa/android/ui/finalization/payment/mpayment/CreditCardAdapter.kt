/*
 * Shows the user's saved payment cards in a RecyclerView, one SelectableCreditCardView per card,
 * and forwards taps, security-code edits and info clicks to a CreditCardListener. The adapter
 * holds the selection. setSelectedCard changes it and redraws every row, and onBindViewHolder
 * marks the selected row, focuses its security-code field and clears or shows its error.
 * selectCard arms a one-shot error flag that the next bind of the selected row consumes, so the
 * validation message appears once and is cleared on later binds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.mpayment

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.CreditCardHelper
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SelectableCreditCardView

@Suppress("DEPRECATION")
class CreditCardAdapter(
    creditCards: List<CreditCard>,
    val listener: CreditCardListener
) : RecyclerView.Adapter<CreditCardAdapter.CreditCardViewHolder>() {

    private val cards: List<CreditCard> = creditCards
    private var selectedCard: CreditCard? = null
    /**
     * Set by selectCard and reset only by a bind of the selected row, which then displays the
     * error; binds of other rows leave it armed.
     */
    private var pendingError = false

    override fun getItemCount(): Int {
        return cards.size
    }

    class CreditCardViewHolder(val cardView: SelectableCreditCardView) : RecyclerView.ViewHolder(
        cardView
    ) {
        val securityCodeInput: TextInputLayout = cardView.findViewById(R.id.payment_card_security_number_input)
        val securityCodeInfo: View = cardView.findViewById(R.id.credit_card_security_code_info)
        val ouiProIcon: View = cardView.findViewById(R.id.credit_card_oui_pro_icon)
        var securityCodeWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardViewHolder {
        val cardView = SelectableCreditCardView(parent.context)
        return CreditCardViewHolder(cardView)
    }

    override fun onBindViewHolder(holder: CreditCardViewHolder, position: Int) {
        val card = cards[position]
        val isSelected = card == selectedCard
        holder.cardView.bind(card, null)
        holder.cardView.setCardSelected(isSelected)
        holder.cardView.setOnClickListener { v ->
            listener.onCardSelected(card)
        }
        // Caps typing at the card type's code length, e.g. a length of 3 blocks a fourth digit. It
        // is reset on every bind because the holder may have shown another card type before.
        holder.securityCodeInput.editText?.filters = arrayOf(
            InputFilter.LengthFilter(card.cardType.cryptoLength)
        )
        holder.cardView.tag = card.cardType.name
        if (isSelected) {
            holder.securityCodeInput.editText?.requestFocus()
            // Show the security code error once after a failed validation
            if (pendingError) {
                // Cleared before showing, so any later rebind of this row (scrolling or a notify
                // call) clears the error instead of repeating it.
                pendingError = false
                UserMessages.setInputError(
                    holder.cardView.context,
                    R.string.payment_error_message_crypto,
                    holder.securityCodeInput,
                    card.cardType.cryptoLength
                )
            } else {
                holder.securityCodeInput.error = null
            }
        }
        holder.ouiProIcon.visibility =
            if (CreditCardHelper.isOuiproCard(card)) View.VISIBLE else View.GONE
        // Holders are recycled, so the watcher from the previous bind must be removed first.
        // Otherwise each bind adds another watcher, and one keystroke would report the code
        // several times, including for cards no longer shown in this row.
        holder.securityCodeWatcher?.let { holder.securityCodeInput.editText?.removeTextChangedListener(it) }
        val securityCodeWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                listener.onSecurityCodeChanged(holder.cardView.getSecurityCode())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        holder.securityCodeWatcher = securityCodeWatcher
        holder.securityCodeInput.editText?.addTextChangedListener(securityCodeWatcher)
        holder.securityCodeInfo.contentDescription = holder.cardView.context.getString(
            R.string.credit_card_security_code_accessibility
        )
        holder.securityCodeInfo.setOnClickListener { view ->
            listener.onInfoClick()
        }
    }

    fun selectCard(creditCard: CreditCard) {
        pendingError = true
        // Only sets the flag and redraws one row. It does not change selectedCard, so the error
        // shows only if this card is already the selected one.
        notifyItemChanged(cards.indexOf(creditCard))
    }

    fun setSelectedCard(creditCard: CreditCard?) {
        // A null card, a card not in the list or the already selected card leaves state untouched
        // and triggers no redraw.
        if (cards.contains(creditCard) && creditCard != selectedCard) {
            selectedCard = creditCard
            // The whole list is redrawn because both the old and the new selected rows change
            // appearance.
            notifyDataSetChanged()
        }
    }

    interface CreditCardListener {
        fun onCardSelected(creditCard: CreditCard?)
        fun onSecurityCodeChanged(securityCode: String?)
        fun onInfoClick()
    }

}
