/*
 * Passes an error message from the confirmation call to Crashlytics by overriding logHttp from
 * AbsIdfm4XX5XX.
 */
package fr.velbemex.sdkidfm.libraries.logging.sis.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.CrashlyticsLogger
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

class IdfmSisConfirmation4XX @Inject constructor() : AbsIdfm4XX5XX() {

    override fun logHttp(exceptionMessage: String) {
        // Looks up the default Crashlytics instance on each call rather than storing one.
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}
