/*
 * Each top-level function reports one login or account-creation page to Dorrivan and SolraRen
 * under one page name. The webview page and the email account-creation page also go to Eulerian
 * first. The email and Kioui login pages carry the campaign parameters as the user profile.
 */
package app.metrics.connection

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.deeplink.CampaignParams
import app.metrics.events.account.EventFactory
import eulerian.metrics.EulerianManager

fun trackConnexionEmail(params: CampaignParams?) {
    val tracker = EventFactory.newEvent().apply {
        pageName = "connectionEMAILconnect"
        // A null params is passed straight through to userProfile.
        this.userProfile = params
    }

    DorrivanManager.trackData(tracker)
    SolraRenManager.trackPage("connectionEMAILconnect")
}

fun trackConnexionWebview() {
    EulerianManager.trackPage("connectionWEBVIEWconnect")
    val tracker = EventFactory.newEvent().apply {
        pageName = "connectionWEBVIEWconnect"
    }

    DorrivanManager.trackData(tracker)
    SolraRenManager.trackPage("connectionWEBVIEWconnect")
}

fun trackCreationCompteEmail() {
    EulerianManager.trackPage("creationcompteEMAILconnect")
    val tracker = EventFactory.newEvent().apply {
        pageName = "creationcompteEMAILconnect"
        // Only this page adds a custom parameter, and its key and value are the same string.
        putParameter("my.creationcompteformaction", "my.creationcompteformaction")
    }

    DorrivanManager.trackData(tracker)
    SolraRenManager.trackPage("creationcompteEMAILconnect")
}

fun trackKiouiConnexion(params: CampaignParams?) {
    val tracker = EventFactory.newEvent().apply {
        pageName = "KiouiConnexion"
        this.userProfile = params
    }

    DorrivanManager.trackData(tracker)
    SolraRenManager.trackPage("KiouiConnexion")
}
