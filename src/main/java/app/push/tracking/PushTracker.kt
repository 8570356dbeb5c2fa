/*
 * Tracks an opened push card by building a visit event, setting campaign parameters from the push
 * URI and the card name as page, then sending it to DorrivanManager.
 */
package app.push.tracking

import android.net.Uri
import app.analytics.dorrivan.DorrivanManager
import app.deeplink.CampaignParams
import app.tracking.misc.VisitEventFactory

object PushTracker {
    fun trackPushedCard(uri: Uri, pushedCardName: String) {
        val analyticsData = VisitEventFactory.createVisitEvent()
        analyticsData.userProfile = CampaignParams(uri)
        analyticsData.pageName = pushedCardName
        DorrivanManager.trackData(analyticsData)
    }
}
