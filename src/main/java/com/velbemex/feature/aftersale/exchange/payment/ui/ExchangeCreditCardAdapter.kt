/*
 * Shows the credit cards for the exchange payment step in a RecyclerView, tracks one selected
 * card, and forwards clicks and security-code edits to a Listener. selectCreditCard stores the
 * choice and rebinds every row. onBindViewHolder then compares each card with that choice, and the
 * selected row is expanded and has its code input focused. Each holder keeps its own TextWatcher,
 * so a rebind swaps that watcher instead of adding another.
 */
package com.velbemex.feature.aftersale.exchange.payment.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import aftersale.exchange.navigation.IdIds
import aftersale.exchange.navigation.ViewIds
import app.error.model.TextInputErrorPresenter
import com.google.android.material.textfield.TextInputLayout

class ExchangeCreditCardAdapter(
    private val creditCards: List<ExchangeCreditCardViewData>,
    val listener: Listener
) : RecyclerView.Adapter<ExchangeCreditCardAdapter.ViewHolder>() {

    interface Listener {
        fun onCreditCardSelected(creditCard: ExchangeCreditCardViewData)
        fun onSecurityCodeChanged(code: String)
        fun onSecurityInfoClick()
    }

    /**
     * When true, the next bind of the selected row shows the security-code error once and resets
     * the flag; otherwise that row's error is cleared.
     */
    private var pendingFocus: Boolean = false

    var selectedCreditCard: ExchangeCreditCardViewData? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val creditCardView = ExchangeCreditCardView(parent.context)
        return ViewHolder(creditCardView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val creditCard = creditCards[position]
        // Uses data-class equality, so a card matches the selection by all of its fields.
        val isSelected = creditCard == selectedCreditCard

        // Set information
        holder.creditCardView.bind(creditCard = creditCard, listener = null)

        // Set selected state
        holder.creditCardView.updateSelected(selected = isSelected)
        // A click only reports the card; the selected state changes only through selectCreditCard.
        holder.creditCardView.setOnClickListener { listener.onCreditCardSelected(creditCard = creditCard) }
        // Limits a typed security code to the cvvLength of the card's type.
        holder.securityInput.editText?.filters =
            arrayOf(InputFilter.LengthFilter(creditCard.type.cvvLength))
        holder.creditCardView.tag = creditCard.type.name

        if (isSelected) {
            holder.securityInput.editText?.requestFocus()
            if (pendingFocus) {
                pendingFocus = false
                TextInputErrorPresenter.showFieldError(
                    holder.creditCardView.context,
                    IdIds.security_code_error,
                    holder.securityInput,
                    creditCard.type.cvvLength
                )
            } else {
                holder.securityInput.error = null
            }
        }

        // Setup security layout
        holder.securityWatcher?.let { holder.securityInput.editText?.removeTextChangedListener(it) }
        // The watcher removed just above is replaced by a new one saved on the holder, so a
        // recycled row never stacks watchers.
        holder.securityInput.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Sends the view's full current code text rather than the Editable it
                    // receives.
                    listener.onSecurityCodeChanged(holder.creditCardView.securityCode)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Nothing
                }
            }.also { holder.securityWatcher = it }
        )

        // Info click
        holder.infoView.contentDescription =
            holder.creditCardView.context.getString(IdIds.security_code_info_content_description)
        holder.infoView.setOnClickListener { listener.onSecurityInfoClick() }
    }

    override fun getItemCount(): Int = creditCards.size

    fun selectCreditCard(creditCard: ExchangeCreditCardViewData?) {
        // Ignores null, cards not in the list and the current selection; otherwise every row
        // rebinds, so the old and new selected rows both update.
        if (creditCard in creditCards && creditCard != selectedCreditCard) {
            selectedCreditCard = creditCard
            this.notifyDataSetChanged()
        }
    }

    class ViewHolder(val creditCardView: ExchangeCreditCardView) : RecyclerView.ViewHolder(creditCardView) {
        val infoView: View = creditCardView.findViewById(ViewIds.exchange_credit_card_security_code_info)
        val securityInput: TextInputLayout =
            creditCardView.findViewById(ViewIds.exchange_credit_card_security_number_input)
        /**
         * Holds the watcher attached to the code input, so the next bind can remove it.
         */
        var securityWatcher: TextWatcher? = null
    }
}
