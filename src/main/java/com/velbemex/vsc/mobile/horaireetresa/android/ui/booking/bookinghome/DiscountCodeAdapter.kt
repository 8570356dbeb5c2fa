/*
 * Adapter for a RecyclerView of discount codes, showing a type label and the code on each row.
 * Only BUSINESS rows are interactive: tapping the row calls the listener, and unless readOnly, a
 * remove button deletes the entry. A removal changes the caller's own list, then notifies the
 * adapter, then the listener. cuiCount picks the singular or plural ADVANTAGE label and also
 * shifts lastItemPosition.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData

/**
 * discountCodes is the list passed in, and removals are made on it directly, so the caller sees
 * them too.
 */
class DiscountCodeAdapter internal constructor(private val discountCodes: MutableList<DiscountViewData>,
                                               private val cuiCount: Int,
                                               private val listener: DiscountCodeListener,
                                               private val readOnly: Boolean)
    : RecyclerView.Adapter<DiscountCodeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.view_booking_discount_code_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val discountCode = discountCodes[position]
        val context = holder.itemView.context
        holder.prefixView.text = getDiscountLabel(context, discountCode.type)
        holder.codeView.text = discountCode.code
        // Rows are recycled, so each branch sets the button visibility and the click listener
        // again; otherwise a reused row could keep another type's remove button.
        if (discountCode.type == OfferType.BUSINESS) {
            if (!readOnly) {
                holder.removeButton.visibility = View.VISIBLE
                holder.removeButton.setOnClickListener {
                    // The position is read when the click happens, not at bind time, since earlier
                    // removals shift rows; NO_POSITION means the row is no longer in the adapter.
                    val removedPosition = holder.adapterPosition
                    if (removedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    discountCodes.removeAt(removedPosition)
                    // Must follow removeAt so that the item count RecyclerView sees matches the
                    // list after the removal.
                    notifyItemRemoved(removedPosition)
                    listener.onDiscountRemoved()
                }
            } else {
                holder.removeButton.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                listener.onDiscountTapped()
            }
        } else {
            holder.removeButton.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Example: ADVANTAGE with cuiCount 1 gives the singular label plus a space, and any other
     * cuiCount gives the plural label. BUSINESS gives its label plus " : ", and null or any other
     * type gives null.
     */
    private fun getDiscountLabel(context: Context, offerType: OfferType?): String? {
        return when (offerType) {
            OfferType.ADVANTAGE -> {
                if (cuiCount == 1) {
                    "${context.getString(R.string.booking_bvd_cui_promocode_sing)} "
                } else {
                    "${context.getString(R.string.booking_bvd_cui_promocode)} "
                }
            }
            OfferType.BUSINESS -> {
                "${context.getString(R.string.booking_business_code)} : "
            }
            else -> null
        }
    }

    override fun getItemCount() = discountCodes.size

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same layout, so there is a single view type.
        return 0
    }

    /**
     * Example: 3 codes with cuiCount 2 gives 3 + 1 = 4, while cuiCount 0 gives 3; the result
     * starts from the item count, not from size minus one.
     */
    val lastItemPosition: Int
        get() {
            var pos = itemCount
            if (cuiCount > 0) pos += cuiCount - 1
            return pos
        }

    /**
     * Looks up the three child views once per holder, so binding doesn't search the layout again.
     */
    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val prefixView: TextView = itemView.findViewById(R.id.view_booking_discount_code_prefix)
        internal val codeView: TextView = itemView.findViewById(R.id.view_booking_discount_code_code)
        internal val removeButton: ImageButton = itemView.findViewById(R.id.view_booking_discount_code_remove_button)
    }

    /**
     * onDiscountRemoved fires only after the list and the adapter are updated; onDiscountTapped
     * fires for taps on BUSINESS rows only.
     */
    interface DiscountCodeListener {
        fun onDiscountTapped()
        fun onDiscountRemoved()
    }

}
