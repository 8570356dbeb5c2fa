/*
 * Analytics data for one ticket: its after-sale details plus display name, context string,
 * optional deep-link source and an alerts flag.
 */
package app.metrics.aftersale.model

import app.deeplink.CampaignParams

data class MyTicketEventData(
        val displayName: String,
        val contextData: String,
        val deepLinkSource: CampaignParams?,
        val aftersaleEventData: AftersaleEventData,
        val hasDigipassAlerts: Boolean
)
