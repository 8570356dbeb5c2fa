/*
 * Passes an error message from the refused-confirmation case to Crashlytics by overriding logHttp
 * from AbsIdfm4XX5XX.
 */
package fr.velbemex.sdkidfm.libraries.logging.sis.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.CrashlyticsLogger
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

class IdfmSisConfirmation4XXRefused @Inject constructor() : AbsIdfm4XX5XX() {

    override fun logHttp(exceptionMessage: String) {
        // The message goes to CrashlyticsLogger unchanged, with the default Crashlytics instance.
        CrashlyticsLogger.log(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}
