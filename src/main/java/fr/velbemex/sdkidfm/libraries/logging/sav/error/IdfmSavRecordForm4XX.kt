/*
 * For HTTP 4XX failures, records a Crashlytics error through CrashlyticsLogger whose message is
 * the text passed in; SavLogger passes the request URL.
 */
package fr.velbemex.sdkidfm.libraries.logging.sav.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.CrashlyticsLogger
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

class IdfmSavRecordForm4XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        CrashlyticsLogger.recordError(exceptionMessage, FirebaseCrashlytics.getInstance())
    }
}
