/*
 * Login sets the account id and a hashed e-mail attribute through BatchHelper, and logout undoes
 * both.
 */
package app.metrics.events.account

import app.batch.BatchHelper
import app.masking.Hasher
import app.tracking.Tracking

fun onLoginSuccess(accountId: String, email: String) {
    Tracking.launchNonCancellable {
        BatchHelper.setIdentifier2(accountId)
        // The e-mail is only sent hashed
        BatchHelper.setAttributes(
            mapOf(
                "vsccustomereccountemail" to Hasher.sha256(email)
            )
        )
    }
}

fun onLogoutSuccess() {
    Tracking.launchNonCancellable {
        BatchHelper.clearIdentifier()

        // This key must match the one set at login, or the hashed e-mail outlives the session.
        BatchHelper.removeAttributes(setOf("vsccustomereccountemail"))
    }
}
