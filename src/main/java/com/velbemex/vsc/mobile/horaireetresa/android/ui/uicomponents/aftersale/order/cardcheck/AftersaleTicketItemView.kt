/*
 * Builds an after-sale ticket card whose content is a Cb2dTicketView filled from the view data,
 * and supplies its own departure-date text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck

import android.content.Context
import android.view.View
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData

class AftersaleTicketItemView(context: Context) : BaseCb2dTicketView(context) {

    override fun createContentView(viewData: Cb2dViewData): View {
        val view = Cb2dTicketView(context)
        view.setupView(viewData)
        return view
    }

    override fun formatDepartureDate(viewData: Cb2dViewData): String {
        val travelDate = viewData.ticketDetail?.travelDate
        // A non-empty travelDate wins; the base format runs only when departureDate is set;
        // otherwise the text is empty.
        return when {
            !travelDate.isNullOrEmpty() -> travelDate
            viewData.departureDate != null -> super.formatDepartureDate(viewData)
            else -> ""
        }
    }
}
