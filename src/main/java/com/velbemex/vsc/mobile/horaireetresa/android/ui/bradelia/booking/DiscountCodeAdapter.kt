/*
 * Shows a mutable list of discount codes in a RecyclerView, one row per code with a label prefix,
 * the code text and a remove button. Removal edits the list passed in, in place, so the caller's
 * list shrinks as well, and the adapter reports each removal with the remaining count to the
 * listener. Tapping a row body asks the listener to add a discount.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.R

class DiscountCodeAdapter(private val discountCodes: MutableList<BradeLiaDiscountViewData>, private val listener: DiscountCodeListener) :
    RecyclerView.Adapter<DiscountCodeAdapter.DiscountCodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountCodeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_booking_discount_code_list_item, parent, false)
        return DiscountCodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: DiscountCodeViewHolder, position: Int) {
        val discountCode = discountCodes[position]
        holder.prefixView.text = buildPrefixText(holder.itemView.context, discountCode.isAdvantageTypeCode)
        holder.codeView.text = discountCode.code
        holder.removeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The position is read at click time because earlier removals shift rows;
                // NO_POSITION, seen while a row is leaving, is ignored.
                val index = holder.adapterPosition
                if (index == RecyclerView.NO_POSITION) return
                discountCodes.removeAt(index)
                notifyItemRemoved(index)
                // The count is taken after removal: with two codes, removing one reports 1.
                listener.onDiscountRemoved(discountCode.type, discountCode.isAdvantageTypeCode, discountCodes.size)
            }
        })
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onAddDiscountClicked()
            }
        })
    }

    /**
     * Advantage-type codes get the promo-code label and the others get the business-code label,
     * each followed by ": ".
     */
    private fun buildPrefixText(context: Context, isAdvantageCard: Boolean): String {
        return if (isAdvantageCard) {
            context.getString(R.string.exchange_promocode) + ": "
        } else {
            context.getString(R.string.booking_business_code) + ": "
        }
    }

    override fun getItemCount(): Int {
        return discountCodes.size
    }

    inner class DiscountCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val prefixView: TextView = itemView.findViewById(R.id.view_booking_discount_code_prefix)
        val codeView: TextView = itemView.findViewById(R.id.view_booking_discount_code_code)
        val removeButton: ImageButton = itemView.findViewById(R.id.view_booking_discount_code_remove_button)
    }

    interface DiscountCodeListener {
        fun onAddDiscountClicked()
        fun onDiscountRemoved(type: BradeLiaType?, isPromoCode: Boolean, discountCodesCount: Int)
    }
}
