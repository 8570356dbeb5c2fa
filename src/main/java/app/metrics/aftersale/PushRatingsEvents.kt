/*
 * Sends one fixed Dorrivan click label for each button of the rating prompts, each from a job
 * started by Tracking's launchNonCancellable. The labels fall into three groups by their middle
 * part: notationangry for close, feedback and help; notationstore for the yes and no rate buttons;
 * and notationincitation for yes, never and no.
 */
package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanManager
import app.tracking.Tracking

fun trackClickClose() {
    Tracking.instance.launchNonCancellable {
        DorrivanManager.trackClick("MesBillets_notationangry_fermer")
    }
}

fun trackClickSendFeedback() {
    Tracking.instance.launchNonCancellable {
        DorrivanManager.trackClick("MesBillets_notationangry_commentaire")
    }
}

fun trackClickHelp() {
    Tracking.instance.launchNonCancellable {
        DorrivanManager.trackClick("MesBillets_notationangry_aide")
    }
}

fun trackClickNotationNoRate() {
    Tracking.instance.launchNonCancellable {
        DorrivanManager.trackClick("MesBillets_notationstore_non")
    }
}

fun trackClickNotationYesRate() {
    Tracking.instance.launchNonCancellable {
        DorrivanManager.trackClick("MesBillets_notationstore_oui")
    }
}

/**
 * In this group the choice follows a hyphen rather than an underscore.
 */
fun trackClickNotationYes() {
    Tracking.instance.launchNonCancellable {
        DorrivanManager.trackClick("MesBillets_notationincitation-oui")
    }
}

fun trackClickNotationNever() {
    Tracking.instance.launchNonCancellable {
        DorrivanManager.trackClick("MesBillets_notationincitation-stop")
    }
}

fun trackClickNotationNo() {
    Tracking.instance.launchNonCancellable {
        DorrivanManager.trackClick("MesBillets_notationincitation-non")
    }
}
