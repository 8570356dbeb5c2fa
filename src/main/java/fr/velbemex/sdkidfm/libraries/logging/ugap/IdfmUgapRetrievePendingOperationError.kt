/*
 * Delegates to AbsIdfmUgapError.log to record the info and its keys, then calls
 * CrashlyticsLogger.log with the Crashlytics instance.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.CrashlyticsLogger
import javax.inject.Inject

class IdfmUgapRetrievePendingOperationError @Inject constructor() : AbsIdfmUgapError() {
    override fun log(info: IdfmUgapInfo) {
        super.log(info)
        CrashlyticsLogger.log("", FirebaseCrashlytics.getInstance())
    }
}
