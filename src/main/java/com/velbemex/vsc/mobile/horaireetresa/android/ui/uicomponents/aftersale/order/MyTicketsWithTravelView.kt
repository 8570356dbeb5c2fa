/*
 * Shows a list of upcoming ticket folders and passes the user's row actions on to the hosting
 * screen. On construction it inflates R.layout.travel_ticket_view into itself and ButterKnife
 * fills the view fields. bind stores the screen's Callbacks and installs a fresh
 * AftersaleFolderAdapter with this view as the row listener. Each row action is logged and then
 * forwarded to those Callbacks, so clicks before bind go nowhere. setupClickListener separately
 * wires the add button to the order list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.key
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.OrderListView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.TicketsPresenter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.upcoming.UpcomingTicketsFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton
import app.ui.dimens.Logger2
import app.aftersale.rules.AftersaleRules

class MyTicketsWithTravelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AfterSaleTicketView.AfterSaleTicketListener {
    /**
     * These three lateinit fields are assigned only by ButterKnife.bind in init, so reading them
     * before init completes would throw.
     */
    @BindView(R.id.mytickets_add_ticket_layout)
    lateinit var addTicketLayout: LinearLayout
    @BindView(R.id.mytickets_add_ticket_button)
    lateinit var addTicketButton: LeftDrawableButton
    @BindView(R.id.mytickets_tickets_recycler)
    lateinit var ticketsRecycler: RecyclerView

    /**
     * Null until bind runs; every callback uses a safe call, so a click that arrives earlier is
     * logged and then dropped.
     */
    private var listener: UpcomingTicketsFragment.Callbacks? = null

    init {
        // With this as the root, inflate attaches the layout's children to this LinearLayout and
        // returns this same view.
        val view = inflate(context, R.layout.travel_ticket_view, this)
        ButterKnife.bind(this, view)
    }

    override fun onCb2dClicked(folder: AftersaleFolder) {
        Logger2.logDebug("MyTickets : startCB2D")
        // The folder is reduced to its key plus two rule flags here, so the callback never
        // receives the folder object itself.
        val hasMultipleSegments = AftersaleRules.hasMultipleSegments(folder)
        val isOuibusProduct = AftersaleRules.isOuibusProduct(folder)
        listener?.startCb2d(folder.key, hasMultipleSegments, isOuibusProduct)
    }

    override fun onOptionClicked(folder: AftersaleFolder) {
        Logger2.logDebug("MyTickets : startPayment")
        listener?.startPayment(folder)
    }

    override fun onFullDetailsClicked(folder: AftersaleFolder) {
        Logger2.logDebug("MyTickets : startMyTicket")
        listener?.startMyTicket(folder.key)
    }

    override fun onEurostarCheckInClicked(folderKey: String) {
        Logger2.logDebug("MyTickets : startEtapCheckIn")
        listener?.startEtapCheckIn(folderKey)
    }

    override fun onInfeasibleTravelMoreInfo() {
        Logger2.logDebug("MyTickets : infeasibleTravelMoreInfo")
        listener?.infeasibleTravelMoreInfo()
    }

    /**
     * Each call replaces the listener and builds a new adapter, so the previous adapter and its
     * list are discarded rather than diffed against.
     */
    fun bind(folders: List<AftersaleFolder>, listener: UpcomingTicketsFragment.Callbacks) {
        this.listener = listener

        val adapter = AftersaleFolderAdapter(this)
        ticketsRecycler.layoutManager = LinearLayoutManager(ticketsRecycler.context)
        ticketsRecycler.adapter = adapter
        // This is the first submission to a new, empty adapter, so every folder is added as a new
        // row.
        adapter.submitList(folders)
        // force MATCH_PARENT and BOTTOM gravity
        addTicketLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        addTicketLayout.gravity = Gravity.BOTTOM

    }

    /**
     * Each call replaces the previous click handler; with a null orderListView a click still
     * pauses tracking but switches nothing.
     */
    fun setupClickListener(orderListView: OrderListView?) {
        addTicketButton.setOnClickListener {
            TicketsPresenter.pauseTracking()
            orderListView?.showPassedTickets()
        }
    }
}
