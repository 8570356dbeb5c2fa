/*
 * Lists card types in a `RecyclerView`, each row showing the icon, the name, a check mark on the
 * selected type and an accessibility label. A tap reports the row position to the listener. The
 * selected type is fixed at construction, so this adapter never moves the check mark itself.
 */
package com.velbemex.feature.aftersale.exchange.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.layoutbinding.ImagePairBinding as ViewPaymentCardTypeItemBinding
import com.velbemex.core.ui.components.creditcard.CreditCardType as CreditCardType2

class PaymentCardTypesAdapter(
    private val context: Context,
    private val paymentCardTypes: List<CreditCardType2>,
    private val selectedPaymentCard: CreditCardType2,
    private val listener: OnPaymentCardSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because `onCreateViewHolder` only ever creates `PaymentCardViewHolder`.
        val viewholder = holder as PaymentCardViewHolder

        val item = paymentCardTypes[position]
        viewholder.cardImage.setImageResource(item.iconRes)
        viewholder.cardName.text = context.getString(item.nameRes)
        // Compares with the card type's `equals`; for example, with the second of three types
        // selected, only position 1 shows the check.
        viewholder.checkIcon.visibility = if(item == selectedPaymentCard) View.VISIBLE else View.GONE
        // `contentDescription` uses `labelRes`, separate from the visible `nameRes` text.
        viewholder.itemView.contentDescription = context.getString(item.labelRes)

        viewholder.itemView.setOnClickListener {
            // Passes the position captured at bind time, not the card, so the listener must index
            // its own copy of the same list.
            listener.onPaymentCardSelected(position)
        }
    }

    override fun getItemCount(): Int = paymentCardTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaymentCardViewHolder(
            ViewPaymentCardTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface OnPaymentCardSelectedListener {
        fun onPaymentCardSelected(position: Int)
    }

    inner class PaymentCardViewHolder(binding: ViewPaymentCardTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val checkIcon: ImageView = binding.viewPaymentCardTypeItemCheck
        val cardImage: ImageView = binding.viewPaymentCardTypeItemImage
        val cardName: TextView = binding.viewPaymentCardTypeItemText
    }
}
