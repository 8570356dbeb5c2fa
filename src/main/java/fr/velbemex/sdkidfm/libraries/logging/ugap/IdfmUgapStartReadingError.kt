/*
 * Keys from the info are set through super.log before CrashlyticsLogger.log is called with the
 * Crashlytics instance.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.CrashlyticsLogger
import javax.inject.Inject

class IdfmUgapStartReadingError @Inject constructor() : AbsIdfmUgapError() {
    override fun log(info: IdfmUgapInfo) {
        super.log(info)
        CrashlyticsLogger.log("", FirebaseCrashlytics.getInstance())
    }
}
