/*
 * Shows credit card types as rows, each with a logo, a label, its own accessibility text and a
 * check mark on the row whose type equals the selected one. A tap reports only the row's position
 * to OnCardTypeClickListener, so the listener has to look the type up in the same list it passed
 * in.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.vsc.mobile.horaireetresa.android.binding.PaymentCardTypeItemBinding
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getAccessibilityResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getCardResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getLogoResId

class CreditCardTypeAdapter(
        private val context: Context,
        private val paymentCardTypes: List<CreditCardType>,
        private val selectedPaymentCard: CreditCardType,
        private val listener: OnCardTypeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnCardTypeClickListener {
        fun onCardTypeClicked(position: Int)
    }

    override fun getItemCount(): Int = paymentCardTypes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds nothing but CardTypeViewHolder.
        val cardHolder = holder as CardTypeViewHolder
        val type: CreditCardType = paymentCardTypes[position]

        cardHolder.cardImage.setImageResource(type.getLogoResId())
        cardHolder.cardText.text = context.getString(type.getCardResId())
        // Both branches are set because a recycled row may still carry the previous row's
        // visibility.
        cardHolder.checkImage.visibility = if (type == selectedPaymentCard) View.VISIBLE else View.GONE

        holder.itemView.contentDescription = context.getString(type.getAccessibilityResId())

        // Reports the position captured when this row was bound.
        cardHolder.itemView.setOnClickListener { listener.onCardTypeClicked(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PaymentCardTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardTypeViewHolder(binding)
    }

    inner class CardTypeViewHolder(binding: PaymentCardTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var cardImage: ImageView = binding.image
        var cardText: TextView = binding.text
        var checkImage: ImageView = binding.check
    }

}
