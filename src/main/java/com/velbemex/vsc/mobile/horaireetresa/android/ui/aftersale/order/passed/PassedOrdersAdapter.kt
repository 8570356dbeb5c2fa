/*
 * Shows passed orders in a RecyclerView as three kinds of row, chosen per item: a title row, a
 * dematerialised commercial card row or a ticket row. getItemViewType picks the type from the
 * item's data, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the row
 * view to its component and binds the item. Ticket actions (receipt, PDF, details) go to the
 * TicketsPresenter listener; proof clicks on a card go to ItemActionListener with the row position
 * and card view. The backing list is the one passed in and is grown in place.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.passed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedBradeLiaView
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedOrderViewData
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedTicketView
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedTitleView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.TicketsPresenter

class PassedOrdersAdapter(context: Context, private val orders: ArrayList<AfterSalePassedOrderViewData>, val listener: TicketsPresenter.TicketListener, val myListener: ItemActionListener) : RecyclerView.Adapter<PassedOrdersAdapter.ViewHolder>() {

    /**
     * Appends to the backing list without any notify call, so the caller has to notify the
     * RecyclerView for the new rows to appear.
     */
    fun addOlderOrders(olderOrders: List<AfterSalePassedOrderViewData>) {
        orders.addAll(olderOrders)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ItemActionListener {
        fun onCardClick(position: Int, card: AfterSalePassedBradeLiaView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        when (holder.itemViewType) {

            0 -> {  // type "Ticket"
                // The cast relies on the root of item_passed_ticket being an
                // AfterSalePassedTicketView, otherwise it throws ClassCastException.
                val view = holder.itemView as AfterSalePassedTicketView
                view.bind(orders[position], object : AfterSalePassedTicketView.Listener {
                    override fun openReceipt(url: String) {
                        listener.openReceipt(url)
                    }

                    override fun downloadPdf(url: String, fileName: String) {
                        listener.downloadPdf(url, fileName)
                    }

                    override fun onShowMore() {
                        listener.openDetails()
                    }
                })
            }

            1 -> {
                val view = holder.itemView as AfterSalePassedBradeLiaView
                view.bind(
                        orders[position],
                        object : AfterSalePassedBradeLiaView.ProofClickListener {
                            override fun onProofClick() {
                                // Reports the position captured when this row was bound, along
                                // with the card view, so the listener can act on that row.
                                myListener.onCardClick(position, holder.itemView as AfterSalePassedBradeLiaView)
                            }
                        }
                )
            }

            else -> { // type "titre"
                // Reached for type 2, and for any other type value.
                val view = holder.itemView as AfterSalePassedTitleView
                view.setupView(orders[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_passed_ticket, parent, false))
            1 -> ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_passed_commercial_card, parent, false))
            else -> ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_passed_order_title, parent, false))
        }
    }

    override fun getItemCount() = orders.size

    // 0: ticket, 1: dematerialised commercial card, 2: title
    override fun getItemViewType(position: Int): Int {
        return when {
            // A title wins over everything: an item with both a title and dematerialised data is
            // shown as a title. With title null and orderDetailData null the safe call gives null,
            // so the row is a ticket (0).
            orders[position].title != null -> 2
            else -> if (orders[position].orderDetailData?.dematerialised != null) 1 else 0
        }
    }
}
