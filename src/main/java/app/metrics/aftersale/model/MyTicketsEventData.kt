/*
 * Analytics data for a ticket list: its AftersaleEventData entries, an optional deep-link source
 * and two origin flags.
 */
package app.metrics.aftersale.model

import app.deeplink.CampaignParams

data class MyTicketsEventData(
        val deepLinkSource: CampaignParams?,
        val fromShortcut: Boolean,
        val fromHomeTicketBloc: Boolean,
        val aftersaleEventDatas: List<AftersaleEventData>
)
